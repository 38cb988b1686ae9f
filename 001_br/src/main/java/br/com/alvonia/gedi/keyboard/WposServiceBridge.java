/*
 * Gives the package one object for the SDK Core, BankCard and Printer objects, the keyManager
 * object and a reflectively loaded system manager; nearly all device calls are synchronized, so
 * they run one at a time. initServices must run first: it creates each SDK object, looks up the
 * manager class, binds the factory service when the PPComp class is present, and checks the image
 * version. Pass-through methods return SDK codes unchanged and fill the caller's output arrays,
 * while the decrypt, key-update and IKSN methods throw GediException on non-zero codes. Both
 * card-detection calls and injectKeyIndex rebuild their SDK object after a dead service, then
 * rethrow.
 */
package br.com.alvonia.gedi.keyboard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.Button;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.ipc.FactoryInterface;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jalrarix.sdk4.libbasebinder.BankCard;
import jalrarix.sdk4.libbasebinder.Core;
import jalrarix.sdk4.libbasebinder.Printer;

/**
 * Bridge to the WPOS SDK services (core, bank card, key manager, printer and system manager).
 */
class WposServiceBridge {

    private static final Logger logger = Logger.getLogger(WposServiceBridge.class.getName());

    private Core core;

    /**
     * Created in initServices; injectKeyIndex alone replaces it with a new instance, when its call
     * throws DeadObjectException.
     */
    private jalrarix.sdk4.c.b keyManager;

    /**
     * Replaced with a new instance by detectIccCard and detectCardReader when their call throws
     * DeadObjectException or NullPointerException; the other card methods use whichever instance
     * is current.
     */
    private BankCard bankCard;
    private Printer printer;
    /**
     * Every reflective method looks up its target by name on this class at each call and invokes
     * it on managerInstance, so a renamed or missing method reaches the caller as
     * NoSuchMethodException.
     */
    private Class managerClass;
    private Object managerInstance;
    /**
     * False only when initServices finds the PPComp class, which is also the only case in which
     * the factory service is bound.
     */
    private boolean noPpComp = true;
    private Context context;
    /**
     * Set when the factory service connects, which happens asynchronously after bindService; until
     * then, or if binding never happened, it is null. updateClearPinWK uses it as its fallback
     * path.
     */
    private FactoryInterface remoteService;
    /**
     * Set by checkImageVersion during initServices, and false before that.
     */
    private boolean imageTooOld = false;

    private ServiceConnection serviceConnection = new ServiceConnection() {

        // Converts the binder through the AIDL stub; a disconnect only logs, leaving remoteService
        // pointing at the old proxy.
        public void onServiceConnected(ComponentName arg0, IBinder binder) {
            logger.debug("[onServiceConnected]");
            if (binder != null) {
            	logger.debug("[onServiceConnected] binder=", binder.toString());
                remoteService = FactoryInterface.Stub.asInterface(binder);
            }
        }

        public void onServiceDisconnected(ComponentName arg0) {
        	logger.debug("[onServiceDisconnected]");
        }
    };

    /**
     * Only stores the context; no SDK object exists until initServices runs.
     */
    WposServiceBridge(Context context) {
        this.context = context;
    }

    /**
     * Must run before any other method. Every SDK object and the reflective manager are created
     * here, and a failed JalraRixManager lookup leaves managerClass null, so later reflective calls
     * would throw.
     */
    void initServices() {

        core = new Core(context);
        keyManager = new jalrarix.sdk4.c.b(context);
        bankCard = new BankCard(context);
        printer = new Printer(context);

        try {
            managerClass = Class.forName("android.os.JalraRixManager");
            managerInstance = managerClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        
        // Loading the class by name only tests that it is present; ClassNotFoundException marks it
        // absent and skips the factory binding.
        try{
        	Class.forName("br.com.alvonia.ppcomp.PPComp"); 
        	noPpComp = false;
        	bindFactoryService();
        } catch(ClassNotFoundException e2){
        	noPpComp = true;
        }
        // Logs the result of readInstallKey, which returns an empty string if the reflective
        // lookup fails.
        logger.error("Sign Level {}",  readInstallKey());
        
        checkImageVersion();
    }
    
    
    /**
     * Only display strings that start with one of the two listed prefixes, an underscore and six
     * digits are checked. The six digits are compared as text with 180820, which orders like
     * numbers because both are exactly six digits. A suffix 180715 sets imageTooOld, 181001 leaves
     * it false, and any other prefix never sets it.
     */
    private void checkImageVersion() {
        logger.info("[Kms] Image version=%s", Build.DISPLAY);
        
        String regex = "^(WPOS-3_V1.01|WPOS-MINI_P0_V00.01)_(\\d{6}).*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(Build.DISPLAY);
        if (m.matches()) {
            if (m.group(2).compareTo("180820") < 0) {
                imageTooOld = true;    
            }
        }    
    }
    
    
    boolean isImageTooOld() {
        return imageTooOld;
    }
    

    /**
     * Invokes a getInstallKey method found by reflection on the PackageManager object, passing the
     * package name for the calling UID, which outside a binder transaction is this app's own. Any
     * failure, including the method not existing, is printed and yields an empty string.
     */
    private String readInstallKey() {
    	
    	try {
            PackageManager pm = context.getPackageManager();
            String pkgName = pm.getNameForUid(Binder.getCallingUid());
            String key = (String)pm.getClass().getMethod("getInstallKey", String.class).invoke(pm, pkgName);   
            return key;
    	} catch (Exception e) {
    		 e.printStackTrace();
    	}
    	return "";
   }

    
   
   /**
    * Like the other pass-throughs below, returns the SDK result code unchanged and writes its data
    * into the caller's array.
    */
   synchronized int readDateTime(byte[] datetimeBuffer) throws RemoteException {
  	   int wposRet = core.getDateTime(datetimeBuffer);
  	   return wposRet;
   }
   
   
   /**
    * The reflective result is cast to String, and reflection failures propagate as checked
    * exceptions, hence throws Exception.
    */
   synchronized String readCustomerSN() throws Exception {
	   return (String)managerClass.getMethod("getCustomerSN").invoke(managerInstance);
   }
   
   
   
   
   synchronized int readDevicesVersion(byte[] buffer, int[] length) throws RemoteException {
	   return core.getDevicesVersion(buffer, length);
   }
   
   
   synchronized int buzz() throws RemoteException {
	   return core.buzzer();
   }
   
   
   /**
    * The monitor is held only while the start call itself runs.
    */
   synchronized int startPinInput(int iswith0, String panorpinblocknumber, int minlen, int maxlen, int timeout, int displaymod, byte[] key, int keydatalen, byte[] keystr, jalrarix.sdk4.a.c baseCb) throws RemoteException {
	   return core.startPinInput(iswith0, panorpinblocknumber, minlen, maxlen, timeout, displaymod, key, keydatalen, keystr, baseCb);
   }
   
   
   synchronized void writeCustomerSN(String csn) throws Exception {
	   managerClass.getMethod("setCustomerSN", String.class).invoke(managerInstance, csn);
   }
   
   
   /**
    * Logs every parameter except dataout, then writes the result into dataout and dataoutlen. A
    * non-zero code is logged and turned into KMS_ERROR, without the code in the exception.
    */
   synchronized void decryptDataEx(int algorithmflag, int operationmode, String pkgname, int encryptmode, 
		                           int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, 
		                           byte[] dataout, int[] dataoutlen) 
		                           throws RemoteException, GediException {
	   
    logger.debug("[dataEnDecryptEx] algorithmFlag: {}", algorithmflag);
    logger.debug("[dataEnDecryptEx] operationmode: {}", operationmode);
    logger.debug("[dataEnDecryptEx] pkgname: {}", pkgname);
    logger.debug("[dataEnDecryptEx] encryptmode: {}", encryptmode);
    logger.debug("[dataEnDecryptEx] vectorlen: {}", vectorlen);
    logger.debug("[dataEnDecryptEx] vectordata: {}", HexUtil.toHex(vectordata));
    logger.debug("[dataEnDecryptEx] datalen: {}", datalen);
    logger.debug("[dataEnDecryptEx] pddmode: {}", pddmode);
    logger.debug("[dataEnDecryptEx] datain: {}", HexUtil.toHex(datain));
	       
   int wposRet = core.dataEnDecryptEx(algorithmflag, operationmode, pkgname, encryptmode, 
	                				   vectorlen, vectordata, datalen, datain, pddmode, dataout, dataoutlen);
   
   if (wposRet != 0) {
		logger.error("[dataEnDecryptEx] ret: {}", wposRet);
		throw new GediException(GEDI_e_Ret.KMS_ERROR);
   }
   
   return;
   
   }
   
   
   
   /**
    * Unlike every other Core call in this class, it is not synchronized and does not declare
    * RemoteException; the buttons and activity are handed straight to the SDK.
    */
   int prepareGeneratePinData(byte[] key, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnClear, Button btnCancel, Button btnEnter, Activity activity) {
	   return core.generatePINPrepareData(key, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnClear, btnCancel, btnEnter, activity);
   }
   
   
   synchronized int generateRandomNum(int datalen, byte[] data) throws RemoteException {
	   return core.genereateRandomNum(datalen, data);
   }

   
   /**
    * Same contract as decryptDataEx, but without the parameter logging.
    */
   synchronized void decryptDataForIpek(int algorithmflag, int operationmode, String pkgname, int encryptmode, 
           int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, 
           byte[] dataout, int[] dataoutlen) 
           throws RemoteException, GediException {
	   
	   int wposRet = core.dataEnDecryptForIPEK(algorithmflag, operationmode, pkgname, encryptmode, 
			   								   vectorlen, vectordata, datalen, datain, pddmode, dataout, dataoutlen);


	   if (wposRet != 0) {
		   logger.error("[dataEnDecryptForIPEK] ret: {}", wposRet);
		   throw new GediException(GEDI_e_Ret.KMS_ERROR);
	   }

	   return;
   }

   
   synchronized int startIpekPinInput(int iswith0, String panorpinblocknumber, int minlen, int maxlen, int timeout, int displaymod, byte[] key, int keydatalen, byte[] keystr, jalrarix.sdk4.a.c baseCb) throws RemoteException {
	   return core.startPinInputForIPEK(iswith0, panorpinblocknumber, minlen, maxlen, timeout, displaymod, key, keydatalen, keystr, baseCb);	   
   }
   
   
   /**
    * The rebuilt binding is used only from the next call on, because the exception is still
    * rethrown; CardReaderImpl.Status wraps it in a GediException.
    */
   synchronized int detectIccCard() throws RemoteException {
	   try {
		   // Recreate the BankCard binding when the call fails on a dead or missing service
		   int wposRet = bankCard.iccDetect();
		   return wposRet;
	   } catch (DeadObjectException | java.lang.NullPointerException doe) {
		   bankCard = new BankCard(context);
		   throw doe;
	   }
   }
   
   
   /**
    * Unlike the two detection calls, there is no rebuild on failure here.
    */
   synchronized int sendCardApdu(int mCmd, byte[] mSendApduBuf, int mSendApduLen, byte[] mRecvApduBuf, int[] mRecvApduLen) throws RemoteException {
	   return bankCard.sendAPDU(mCmd, mSendApduBuf, mSendApduLen, mRecvApduBuf, mRecvApduLen);   
   }
   
   
   synchronized int readCardSN(byte[] cardSNNum, int[] outLen) throws RemoteException {
	   return bankCard.getCardSNFunction(cardSNNum, outLen);
   }
   
   
//openControl() Open:1;Close:2
   synchronized int setCardReaderState(int reader, int openControl) throws RemoteException {
	   // CardReaderImpl calls this with reader 1, opening it from its polling thread and closing
	   // it in PowerOff.
	   return bankCard.openCloseCardReader(reader, openControl);
   }
   
   
   /**
    * CardReaderImpl passes slot 0, command 1 and voltage 0, treats a return of 5 as success, and
    * reads the first byte of mAnswer as the ATR length.
    */
   synchronized int detectCardReader(int mSlot, int mCmd, int mPowerVol, byte[] mAnswer, int[] atrLen, String pkgname) throws RemoteException {
	   
	   try {
		   // Recreate the BankCard binding when the call fails on a dead or missing service
		   int wposRet = bankCard.cardReaderDetact(mSlot,  mCmd, mPowerVol, mAnswer, atrLen, pkgname);
		   return wposRet;
	   } catch (DeadObjectException | java.lang.NullPointerException doe) {
		   bankCard = new BankCard(context);
		   throw doe;
	   }

   }
   
   
   /**
    * These contactless and tag block calls are plain pass-throughs, without the rebuild handling
    * of the detection calls.
    */
   synchronized int readContactlessCardInfo(byte[] readbuf, int[] readbuflen) throws RemoteException {
	   return bankCard.readContactlessInfo(readbuf,readbuflen);
   }
   
   synchronized int authenticateM0Key(byte[] cardauthkey, int authkeylen, byte[] authresp, int[] authresplen) throws RemoteException {
	   return bankCard.M0CardKeyAuth(cardauthkey, authkeylen, authresp, authresplen);
   }
   
   synchronized int getM0SignData(int signdatalen, byte[] signdata, int[] signresplen) throws RemoteException {
	   return bankCard.M0GetSignData(signdatalen,signdata,signresplen);
   }
   
   synchronized int readM1Block(int blockindex, byte[] blockdata, int[] outblockdatalen) throws RemoteException {
	   return bankCard.m1CardReadBlockData(blockindex, blockdata,outblockdatalen);
   }
   
   synchronized int readNfcTagBlock(int blocknumber, byte[] outdata, int[] outdatalen) throws RemoteException {
	   return bankCard.NFCTagReadBlock(blocknumber,outdata,outdatalen);
   }
   
   synchronized int writeNfcTagBlock(int blockcount, byte[] blockdata) throws RemoteException {
	   return bankCard.NFCTagWriteBlock(blockcount, blockdata);
   }

   
   /**
    * A non-zero code goes through toGediRet, so 0xA5 becomes KMS_INVALID_KEY and any other code
    * becomes KMS_ERROR, with the package and code in the message.
    */
   synchronized void updateKeyWithAlgorithm(int bakey_index, int algorithmtype, int keytype, byte[] certificateDataSHA1, byte[] encryptionKey, boolean hascv, int cvlength, byte[] wanppkey_cv, String pkgname, int retnum)
	   											throws RemoteException, GediException {
	  
	  int wposRet = keyManager.a(bakey_index, algorithmtype, keytype, certificateDataSHA1, encryptionKey, hascv, cvlength,wanppkey_cv, pkgname, retnum);
	  
	  if (wposRet != 0) {   
		  throw new GediException(toGediRet(wposRet), String.format("[updateKeyWithAlgorithm] Error. Package:%s; Ret:%d", pkgname, wposRet));		  
	  }
	  
	  return;
   }
   
   
   
   
   /**
    * Logs the parameters but only the length of encryptionKey. Any non-zero code becomes
    * KMS_ERROR, without the toGediRet mapping that updateKeyWithAlgorithm uses.
    */
   synchronized void updateKeyWithAlgorithmBr(int bakey_index, int algorithmtype, int keytype, byte[] certificateDataSHA1, byte[] encryptionKey, boolean hascv, int cvlength, byte[] wanppkey_cv, String pkgname, int opt) throws RemoteException, GediException 
   {
   	    logger.debug("[updateKeyWithAlgorithm_br] KeyType: " + bakey_index);
   	    logger.debug("[updateKeyWithAlgorithm_br] Algorithm: " + algorithmtype);
   	    logger.debug("[updateKeyWithAlgorithm_br] EncryptKeyType: " + keytype);
   	    logger.debug("[updateKeyWithAlgorithm_br] CertData: " + HexUtil.toHex(certificateDataSHA1));
   	    logger.debug("[updateKeyWithAlgorithm_br] key length: " + (encryptionKey == null ? 0 : encryptionKey.length));
   	    logger.debug("[updateKeyWithAlgorithm_br] isCheck: " + hascv);
   	    logger.debug("[updateKeyWithAlgorithm_br] checkvallen: " + cvlength);
   	    logger.debug("[updateKeyWithAlgorithm_br] checkval: " + HexUtil.toHex(wanppkey_cv));
   	   
   	    
	    int wposRet = keyManager.b(bakey_index, algorithmtype, keytype, certificateDataSHA1, encryptionKey, hascv, cvlength, wanppkey_cv, pkgname, opt);
	    
	    if(wposRet != 0) 
	    { 
	 	   throw new GediException(GEDI_e_Ret.KMS_ERROR, "[updateKeyWithAlgorithm_br] ret: " + wposRet);
	    }
	    
	    return;
	  
   }
   
   
   
   synchronized void updateClearPinWK(int ucKeyType, int alwaysZero, int ucKeyIndex, byte[] ucDesKeyElementCode, byte[] keystr, 
		   							  boolean hasCV, int cvlen, byte[] cvValue,	String pkgname, int retnum) 
		   									throws RemoteException, GediException {
	   
	   // Makes two attempts: keyManager.b first, then, on a non-zero code, the same arguments
	   // through remoteService. Only a non-zero second result throws KMS_INVALID_KEY, and a zero
	   // from either attempt returns normally.
	   int wposRet = keyManager.b(ucKeyType, alwaysZero, ucKeyIndex, ucDesKeyElementCode, keystr, hasCV, cvlen, cvValue, pkgname, retnum);   
	   
	   if (wposRet != 0)
	   {
		   logger.error("[updateClearPinWK] updateKeyWithAlgorithm_br ret: {}", wposRet);

		   // fall back to the factory service
		   wposRet = remoteService.updateKeyWithAlgorithm(ucKeyType, alwaysZero, ucKeyIndex, ucDesKeyElementCode, keystr, hasCV, cvlen, cvValue, pkgname, retnum);
		   if(wposRet != 0)
		   {     	
			   throw new GediException(GEDI_e_Ret.KMS_INVALID_KEY, "[updateClearPinWK] updateKeyWithAlgorithm ret: " + wposRet);       	
		   }
	   }
	   
       return;	   
   }
   
   
   
   synchronized int getKeyManagerStatus() throws RemoteException {
	   return keyManager.a();
   }
   
   
   synchronized int injectKeyIndex(String value, int keyno) throws RemoteException {
	   
	    int wposRet = 0;
	    
	    try {
		    // Only DeadObjectException triggers the rebuild; other RemoteExceptions propagate and
		    // the current instance is kept. Either way the caller sees the exception.
		    wposRet = keyManager.a(value, keyno);
	    } catch (DeadObjectException e) {
	    	keyManager = new jalrarix.sdk4.c.b(context);
	    	throw e;
	    }
	    
	    return wposRet;
   }
   
   
   synchronized void injectIksn(String encryptedKey, int len, byte[] iksn) throws RemoteException, GediException {
	
	   // A non-zero code becomes KMS_ERROR after encryptedKey and the code are logged.
	   int wposRet = keyManager.a(encryptedKey,len,iksn);
	   
	   if(wposRet != 0){
		   logger.error("[InjectIKSN] Error. Index:{}; Error:{}", encryptedKey, wposRet);
    	   throw new GediException(GEDI_e_Ret.KMS_ERROR);
	   }
	   
	   return;
   }
   
   
   synchronized int getKeyVersion(String keyIndex) throws RemoteException {
	   return keyManager.b(keyIndex);
   }
   
   
   // Copies the 10-byte KSN found at offset 2 of the key manager's answer
   synchronized int getKsn(String bdkid, byte[] ksn10) throws RemoteException {
	   
	   // Reads into a 16-byte scratch buffer. On success, bytes 2 to 11 go to ksn10 whatever
	   // length was reported, so ksn10 needs at least 10 bytes. On error, ksn10 is untouched and
	   // the code is returned.
	   byte[] wposKsn = new byte[16];
	   int[] wposKsnLen = new int[1];
	   int wposRet = keyManager.a(bdkid, wposKsn, wposKsnLen);
	   
	   if(wposRet != 0){
		   logger.debug("[GetKSN] GetKSN error. Index:{}; Error:{}", bdkid, wposRet);
		   return wposRet;
	   }
	   
	   logger.debug("[GetKSN] ksnlen={}; ksn={}", wposKsnLen[0], HexUtil.toHex(wposKsn, wposKsnLen[0]));		
	   System.arraycopy(wposKsn, 2, ksn10, 0, 10);
	   return 0;
   }
   
   
   
   synchronized int readKeyData(String key, int keyNo, int mode, byte[] outData, int[] outLen) throws RemoteException {  
	   return keyManager.a(key, keyNo, mode, outData, outLen);
   }
   
   
   synchronized int initPrinter() throws RemoteException {

	   int wposRet = printer.printInit();
	   return wposRet;
   }
   

   synchronized int clearPrintCache() throws RemoteException {
       int wposRet = printer.clearPrintDataCache();
       return wposRet;
   }
	

   synchronized int finishPrint() throws RemoteException {
       int wposRet = printer.printFinish();
       return wposRet;
   }
	
	
   synchronized int feedPaper(int len) throws RemoteException {
       int wposRet = printer.printPaper_trade(5, len);
       return wposRet;
   }
  
   
   synchronized int printBarcode(String indata, Printer.BarcodeType barcodeType, Printer.BarcodeWidth width, int height, int align) throws RemoteException {
       int wposRet = printer.printBarCodeBase(indata, barcodeType, width, height, align);
       return wposRet;
   }
  
   
   synchronized int printImage(Bitmap bmpin, int width, int height, Printer.Align align, int isthermal) throws RemoteException {
	   int wposRet = printer.printImageBase(bmpin, width, height, align, isthermal);
       return wposRet;
   }
  
   synchronized int printPdf417(String indata, int width, int height, Printer.Align align) throws RemoteException {
       int wposRet = printer.printPDF417(indata, width, height, align);
       return wposRet;
   }
   
   
   
   synchronized int readPrinterStatus(int[] status) throws RemoteException {
	   return printer.getPrinterStatus(status);
   }
   
   
   // getClearPrinterMileage(1) to read, getClearPrinterMileage(0) to clear mileage
   
   synchronized int readPrinterMileage(byte[] readmileage) throws RemoteException {
	   return printer.Get_ClearPrinterMileage(1, readmileage);
   }
   
   
   synchronized int clearPrinterMileage() throws RemoteException {
	   // The call needs an output buffer even when clearing, so a throwaway 4-byte array is
	   // passed.
	   return printer.Get_ClearPrinterMileage(0, new byte[4]);
   }
   
   
   
   synchronized int installFactoryKey(String key) throws Exception {
	   
	  // The (int) cast unboxes the Integer the reflective call returns, so a null result throws
	  // NullPointerException; silentInstall and silentUninstall unbox Boolean the same way.
	  return (int) managerClass.getMethod("setFactoryKey", String.class).invoke(managerInstance, key);
   }
   
   
   synchronized int installEnhancedKey(String key) throws Exception {
       return (int) managerClass.getMethod("setEnhancedKey", String.class).invoke(managerInstance, key);
   }
   
   
   synchronized int installCustomerKey(String key) throws Exception {
       return (int) managerClass.getMethod("setCustomerKey", String.class).invoke(managerInstance, key);
   }
   
   
   synchronized void assignDefaultLauncher(String packagename, String classname) throws Exception {
	   managerClass.getMethod("setDefaultLauncher", String.class, String.class).invoke(managerInstance, packagename, classname);  
   }
   

   
   synchronized  boolean silentInstall(String packagePath) throws Exception {
	   return (Boolean)managerClass.getMethod("silentInstallKeepUserdata", String.class).invoke(managerInstance, packagePath); 
   }
   
   
   synchronized  void runSystemUpdate(String packagePath) throws Exception {
	   managerClass.getMethod("systemUpdate", String.class).invoke(managerInstance, packagePath); 
   }
   
   
   synchronized  boolean silentUninstall(String packagename) throws Exception {
	   return (Boolean)managerClass.getMethod("silentUninstall", String.class).invoke(managerInstance, packagename); 

   }

   
   private  void bindFactoryService()  {
	  try{  
		  {  
		    // The action is resolved to an explicit component first, because current Android
		    // releases refuse to bind implicit service intents.
		    Intent ibrkp = new Intent();  
		    ibrkp.setAction("br.com.alvonia.service.FactoryService"); 
		    
		    final Intent intent = new Intent(toExplicitIntent(context, ibrkp));  
		    
		    // Flag 1 is Context.BIND_AUTO_CREATE. The connection result arrives later in
		    // serviceConnection, and any exception in this block is only logged, leaving
		    // remoteService null.
		    boolean flag = context.bindService(intent, this.serviceConnection, 1);   		    
		    logger.debug("[bindService] flag={}", flag);  
		  }  
	  }catch(Exception localException1){ 

		  logger.warn("[bindService] Error. ", localException1);  
	  }  
	}  
   
   public static Intent toExplicitIntent(Context context, Intent implicitIntent) { 
	   
	   final PackageManager packageManager = context.getPackageManager();
	   final List<ResolveInfo> resolveInfo = packageManager.queryIntentServices(implicitIntent, 0);
       
	   // An explicit copy is built only when exactly one service matches; no match or several
	   // matches return null. The copy keeps the original action and extras.
	   if(resolveInfo != null && resolveInfo.size()==1) {
		   final ResolveInfo serviceInfo = resolveInfo.get(0); // Get component info and create ComponentName  
		   String packageName = serviceInfo.serviceInfo.packageName; 
		   String className = serviceInfo.serviceInfo.name; 
		   ComponentName component = new ComponentName(packageName, className); 

		   // Create a new intent. Use the old one for extras and such reuse
		   final Intent explicitIntent = new Intent(implicitIntent); // Set the component to be explicit
		   explicitIntent.setComponent(component); 
		   return explicitIntent;

	   } 
	   logger.debug("[getExplicitIntent] Service not found");
	   return null;
	   
   }

   
   /**
    * Maps SDK key codes for updateKeyWithAlgorithm: 0 to OK, 0xA5 to KMS_INVALID_KEY, and any
    * other value, for example 3, to KMS_ERROR.
    */
   private GEDI_e_Ret toGediRet(int ret) {
   	switch(ret) {
   	case 0: return GEDI_e_Ret.OK;
   	case 0xA5: return GEDI_e_Ret.KMS_INVALID_KEY;
   	default: return GEDI_e_Ret.KMS_ERROR;
   	}
	    
   }

}
