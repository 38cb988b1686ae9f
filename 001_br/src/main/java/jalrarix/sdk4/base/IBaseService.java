/*
 * Defines the terminal's base service as a binder interface and carries each call between
 * processes. A caller gets an IBaseService from Stub.asInterface. In another process a Proxy
 * writes the interface token and the arguments into a Parcel, sends them under a numbered code and
 * reads the reply. On the service side, Stub.onTransact reads the same values in the same order
 * and calls the implementation. It then writes back the result and every array argument. Codes,
 * argument order and reply order must match on both sides, and Proxy.readBack copies returned
 * arrays into the caller's arrays.
 */
package jalrarix.sdk4.base;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The terminal's base service, reached through the base binder pool by Core, BankCard and
 * Printer. Every method returns the terminal's status code (0 for success) unless it returns a
 * String; array arguments are sent to the service and the service's contents are copied back.
 */
public interface IBaseService extends IInterface {

	/**
	 * Only the package name goes out; the reply holds the status alone and nothing is copied back
	 * into the caller.
	 */
	int printNotice(String callingPackage) throws RemoteException;

	/**
	 * datetime is sent to the service and what the service's copy holds afterward is copied into
	 * the same caller array, so the caller allocates it; a null array goes as null and stays null.
	 */
	int getDateTime(byte[] datetime) throws RemoteException;

	/**
	 * Uses the same two-way copy as getDateTime: the caller's datetime is overwritten with the
	 * service's copy after the call returns.
	 */
	int setDateTime(byte[] datetime) throws RemoteException;

	/**
	 * sn and length both return into the caller's arrays. A returned array must be as long as the
	 * caller's for the copy to succeed, and the Stub returns the array it built at the sent
	 * length.
	 */
	int readSN(byte[] sn, int[] length) throws RemoteException;

	/**
	 * Two plain ints go out and only the status returns.
	 */
	int SerailDebugPort(int onoff, int keep) throws RemoteException;

	/**
	 * data returns first and length second, matching the order they are sent in.
	 */
	int EmvLib_GetPrintStatus(byte[] data, int[] length) throws RemoteException;

	/**
	 * batteryLevel is the only array and is filled back into the caller's buffer.
	 */
	int getBatteryLevel(byte[] batteryLevel) throws RemoteException;

	/**
	 * Same byte array plus int array shape as readSN; both arrays return.
	 */
	int getTamper(byte[] result, int[] length) throws RemoteException;

	/**
	 * Identical wire layout to getTamper; only its transaction code tells the two apart.
	 */
	int enableTamper(byte[] result, int[] length) throws RemoteException;

	/**
	 * devicesVersion and length return into the caller's arrays in that order.
	 */
	int getDevicesVersion(byte[] devicesVersion, int[] length) throws RemoteException;

	int getGMStatus(byte[] gm, int[] length) throws RemoteException;

	/**
	 * length is a separate int that this code never compares with callBackData.length; the whole
	 * array goes out and comes back whatever length says.
	 */
	int writeCallBackData(byte[] callBackData, int length) throws RemoteException;

	/**
	 * The command id is sent before the array, so both sides must handle an int, then the array,
	 * then length.
	 */
	int writeCallBackDataWithCommandID(int commandID, byte[] callBackData, int length) throws RemoteException;

	int buzzer() throws RemoteException;

	int buzzerEx(int beeptime) throws RemoteException;

	int led(int led1, int led2, int led3, int led4, int open) throws RemoteException;

	/**
	 * formatdata and pandata return into the caller's arrays. The ints and packageName travel one
	 * way only. emvcallback is sent as a binder, or as a null binder when it is null.
	 */
	int startPinInput(int timeouttime, String packageName, int supportbypass, int pinlenmin, int pinlenmax, int pinblockformat, byte[] formatdata, int panlen, byte[] pandata, ICallbackListener emvcallback) throws RemoteException;

	int pinPadRotation() throws RemoteException;

	/**
	 * sn travels both ways; len is a separate int not checked against sn.length.
	 */
	int writeSN(byte[] sn, int len) throws RemoteException;

	/**
	 * pbindata is copied back as well as pbOut and pwOutLen, so the caller's first array ends up
	 * holding whatever the service's copy held when the call returned.
	 */
	int dataEnDecrypt(byte[] pbindata, int pwInLen, byte[] pbOut, int[] pwOutLen) throws RemoteException;

	/**
	 * Same shape as dataEnDecrypt: pbindata, pbOutdata and pbOutdataLen all return in that order.
	 */
	int getMac(byte[] pbindata, int indatalen, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	/**
	 * vectordata, datain, pbOut and pwOutLen return in that order. vectorlen, datalen and the mode
	 * ints are plain values sent separately from the arrays.
	 */
	int dataEnDecryptEx(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException;

	/**
	 * Same wire shape as dataEnDecryptEx, but with makIndex first and no package name.
	 */
	int dataEnDecryptExIndex(int makIndex, int algorithmFlag, int operationmode, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException;

	/**
	 * vectordata, data, pbOutdata and pbOutdataLen all return; makIndex and the other ints go one
	 * way.
	 */
	int getMacExIndex(int makIndex, int algorithmFlag, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	int getMacEx(String pkgname, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	int getMacWithAlgorithm(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	/**
	 * length goes as an int and randombytes as an array that returns. This code does not compare
	 * the two, so the caller sizes randombytes itself.
	 */
	int genereateRandomNum(int length, byte[] randombytes) throws RemoteException;

	/**
	 * arg0 is sent as a single byte, not an int, so both sides must use writeByte and readByte for
	 * it.
	 */
	int dataEnDecryptDevice(byte arg0, int arg1, int arg2, int arg3, int arg4, byte[] vectordata, int val, byte[] data, int arg8, byte[] output, int[] length) throws RemoteException;

	/**
	 * Same layout as getMacWithAlgorithm under its own transaction code.
	 */
	int getMacForIPEK(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	/**
	 * Same layout as dataEnDecryptEx under its own transaction code.
	 */
	int dataEnDecryptForIPEK(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException;

	/**
	 * Same layout as startPinInput, including the callback binder, under its own transaction code.
	 */
	int startPinInputForIPEK(int timeouttime, String packageName, int supportbypass, int pinlenmin, int pinlenmax, int pinblockformat, byte[] formatdata, int panlen, byte[] pandata, ICallbackListener emvcallback) throws RemoteException;

	int ledFlash(int led1, int led2, int led3, int led4, int openTime, int closeTime, int duration) throws RemoteException;

	/**
	 * The int array logLength comes before logData both in the request and in the reply, the
	 * reverse of the byte-then-int order most calls use.
	 */
	int GetSPLog(int logType, int offset, int[] logLength, byte[] logData) throws RemoteException;

	int SetKernel(int aReserveParam, int setKernel, int bReserveParam) throws RemoteException;

	int clearTamperStatus() throws RemoteException;

	int SDK_SendData(byte[] sendData, int len) throws RemoteException;

	int SDK_ReadData(byte[] readData, int[] len) throws RemoteException;

	/**
	 * Returns a String instead of a status, so there is no code to check. The String is null when
	 * the service returns null.
	 */
	String getSystemSn() throws RemoteException;

	/**
	 * sn, time and outData return in that order; snLen and timeLen are separate ints.
	 */
	int Get_KeySign(int keyType, int keyIndex, int snLen, byte[] sn, int timeLen, byte[] time, byte[] outData) throws RemoteException;

	int getSpID(byte[] outData, int[] outDataLen) throws RemoteException;

	/**
	 * Like getSystemSn, the reply holds only a String.
	 */
	String getSDKVersion() throws RemoteException;

	int piccDetect() throws RemoteException;

	int iccDetect() throws RemoteException;

	/**
	 * cardType is a single byte and packageName is the last value sent; only data and retlen2
	 * return.
	 */
	int readCard(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, String packageName) throws RemoteException;

	/**
	 * Replaces readCard's trailing package name with three index ints; data and retlen2 still
	 * return.
	 */
	int readCardIndex(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, int pikIndex, int makIndex, int tdkIndex) throws RemoteException;

	/**
	 * indata returns as well as outdata and outlen, so the command buffer can also be changed by
	 * the call.
	 */
	int sendAPDU(int cardType, byte[] indata, int inlen, byte[] outdata, int[] outlen) throws RemoteException;

	int getCardSNFunction(byte[] outdata, int[] len) throws RemoteException;

	int openCloseCardReader(int readertype, int operation) throws RemoteException;

	int cardReaderDetact(int cardtype, int readertype, int cardmode, byte[] outdata, int[] datalength, String packageName) throws RemoteException;

	int readContactlessInfo(byte[] outdata, int[] outlength) throws RemoteException;

	int breakOffCommand() throws RemoteException;

	int icsLotPower(int slottype, int operationtype, int time, byte[] arg3, int[] arg4) throws RemoteException;

	/**
	 * key, sn, result and resultLen all return, in that order; arg4 is a plain int sent between
	 * key and sn.
	 */
	int m1CardKeyAuth(int keytype, int blocknum, int keylen, byte[] key, int arg4, byte[] sn, byte[] result, int[] resultLen) throws RemoteException;

	int m1CardReadBlockData(int blocknum, byte[] outdata, int[] datalen) throws RemoteException;

	int m1CardWriteBlockData(int blocknum, int indatalen, byte[] indata, byte[] result, int[] resultlen) throws RemoteException;

	int m1CardValueOperation(int opertype, int operblocknum, int operamount, int operwritblocknum, byte[] result, int[] resultlen) throws RemoteException;

	int ReadLogicCardData(int addr, int len, byte[] outdata, int[] datalen) throws RemoteException;

	/**
	 * pwd is sent first and also comes back, followed by indata, result and resultlen.
	 */
	int WriteLogicCardData(byte[] pwd, int addr, int indatalen, byte[] indata, byte[] result, int[] resultlen) throws RemoteException;

	int NFCTagReadBlock(int tagid, byte[] outdata, int[] len) throws RemoteException;

	int NFCTagWriteBlock(int tagid, byte[] outdata) throws RemoteException;

	int L1_Contactless_wupa() throws RemoteException;

	/**
	 * outCardNums is an int array placed before outData, and the reply follows the same order.
	 */
	int Felica_Open(int cardSlotNums, int sysEncode, int respType, int[] outCardNums, byte[] outData, int[] outDataLen) throws RemoteException;

	int Felica_Transmit(byte[] inData, int inDataLen, byte[] outData, int[] outDataLen) throws RemoteException;

	int CardActivation(int arg0, int arg1, byte[] outData, int[] outDataLen) throws RemoteException;

	int VerifyLogicCardPwd(byte[] pwd, byte[] result, int[] resultlen) throws RemoteException;

	int DesFire_Auth(int keyNo, int keyType, int keyLen, byte[] keyData) throws RemoteException;

	int DesFire_SelApp(int aidLen, byte[] aidData, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_DelFile(int fileType, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_GetCardInfo(int mode, int id, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_ReadFile(int fileType, int fileId, int offset, int readLen, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_WriteFile(int fileType, int fileId, int offset, int writeLen, byte[] writeData, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_CreatApp(int fileType, int keySet, int keyNo, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_CreatFile(int fileType, int fileId, int mode, byte[] accessData, byte[] fileSize, byte[] outData, int[] outDataLen) throws RemoteException;

	/**
	 * Has five byte arrays and one int array, more arrays than any other call. All six return in
	 * the order they were sent. limitCredit is a plain int between value and outData.
	 */
	int DesFire_CreatValueFile(int fileType, int fileId, int mode, byte[] accessData, byte[] limit, byte[] max, byte[] value, int limitCredit, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_CreatLine_CycleFile(int fileType, int fileId, int mode, byte[] accessData, byte[] recordSize, byte[] numRecords, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_Comfirm_Cancel(int fileType, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_ValueFileOpr(int fileType, int fileId, byte[] operateValue, byte[] outData, int[] outDataLen) throws RemoteException;

	int DesFire_ISO7816(byte[] apdu, byte[] outData, int[] outDataLen) throws RemoteException;

	/**
	 * state is the only array and returns into the caller's int array.
	 */
	int getPrinterStatus(int[] state) throws RemoteException;

	int clearPrintDataCache() throws RemoteException;

	int printInit() throws RemoteException;

	int printPaper(int nUnit) throws RemoteException;

	int printFinish() throws RemoteException;

	/**
	 * isBold and isItalic travel as the ints 1 or 0.
	 */
	int printString(String content, int fontSize, int align, boolean isBold, boolean isItalic) throws RemoteException;

	/**
	 * wordsWidth and lineHeight travel as floats and the three flags as ints 1 or 0.
	 */
	int printStringBase(String text, int wordsSpacing, float wordsWidth, float lineHeight, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException;

	int printStringExt(String text, int wordsSpacing, float wordsWidth, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException;

	int print2StringInLine(String strLeft, String strRight, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException;

	int printStringWithScaleX(String text, int wordsSpacing, float wordsWidth, float lineHeight, float scaleX, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException;

	/**
	 * A null image is allowed: an int flag ahead of it tells the Stub whether a Bitmap follows.
	 */
	int printImage(Bitmap image, int height, int align) throws RemoteException;

	int printImageBase(Bitmap image, int width, int height, int align, int offsetY) throws RemoteException;

	int printBarCode(String content, int lineHeight, boolean showContent) throws RemoteException;

	int printBarCodeBase(String content, int type, int width, int lineHeight, int offset) throws RemoteException;

	int printQRCode(String content) throws RemoteException;

	int printQRCodeExt(String content, String arg1, int size, int arg3) throws RemoteException;

	int printPDF417(String content, int arg1, int arg2, int arg3) throws RemoteException;

	int setGrayLevel(int level) throws RemoteException;

	int SDK_Printer_Test() throws RemoteException;

	/**
	 * callback is passed as a binder, or as a null binder when null; only the status comes back.
	 */
	int blueToothPrint(int arg0, ICallback callback) throws RemoteException;

	/**
	 * printData returns into the caller's array after the call.
	 */
	int escposBlueToothPrint(byte[] printData) throws RemoteException;

	int Get_ClearPrinterMileage(int state, byte[] reason) throws RemoteException;

	int printPaper_trade(int tradeType, int step) throws RemoteException;

	/**
	 * b returns into the caller's array after the call.
	 */
	int setPrintFontType(byte[] b) throws RemoteException;

	/**
	 * Base class for the service side. Its onTransact turns each incoming transaction back into a
	 * call on the implementing subclass, and its asInterface is how callers obtain an
	 * IBaseService.
	 */
	public abstract static class Stub extends Binder implements IBaseService {

		/**
		 * Written by the Proxy at the head of every request and checked by the Stub before any
		 * argument is read. Both sides must use the same string, here the interface's qualified
		 * name.
		 */
		protected static final String DESCRIPTOR = "jalrarix.sdk4.base.IBaseService";

		/**
		 * Each method has a fixed code equal to FIRST_CALL_TRANSACTION plus its position; the
		 * Proxy sends it and onTransact switches on it. Codes are positional, so inserting a
		 * method anywhere but the end renumbers all later ones. A peer still using the earlier
		 * numbers would then run the wrong method. Example: getDateTime is FIRST_CALL_TRANSACTION
		 * + 1 and setDateTime + 2.
		 */
		static final int TRANSACTION_printNotice = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_getDateTime = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_setDateTime = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_readSN = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_SerailDebugPort = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_EmvLib_GetPrintStatus = (IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_getBatteryLevel = (IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_getTamper = (IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_enableTamper = (IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_getDevicesVersion = (IBinder.FIRST_CALL_TRANSACTION + 9);
		static final int TRANSACTION_getGMStatus = (IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_writeCallBackData = (IBinder.FIRST_CALL_TRANSACTION + 11);
		static final int TRANSACTION_writeCallBackDataWithCommandID = (IBinder.FIRST_CALL_TRANSACTION + 12);
		static final int TRANSACTION_buzzer = (IBinder.FIRST_CALL_TRANSACTION + 13);
		static final int TRANSACTION_buzzerEx = (IBinder.FIRST_CALL_TRANSACTION + 14);
		static final int TRANSACTION_led = (IBinder.FIRST_CALL_TRANSACTION + 15);
		static final int TRANSACTION_startPinInput = (IBinder.FIRST_CALL_TRANSACTION + 16);
		static final int TRANSACTION_pinPadRotation = (IBinder.FIRST_CALL_TRANSACTION + 17);
		static final int TRANSACTION_writeSN = (IBinder.FIRST_CALL_TRANSACTION + 18);
		static final int TRANSACTION_dataEnDecrypt = (IBinder.FIRST_CALL_TRANSACTION + 19);
		static final int TRANSACTION_getMac = (IBinder.FIRST_CALL_TRANSACTION + 20);
		static final int TRANSACTION_dataEnDecryptEx = (IBinder.FIRST_CALL_TRANSACTION + 21);
		static final int TRANSACTION_dataEnDecryptExIndex = (IBinder.FIRST_CALL_TRANSACTION + 22);
		static final int TRANSACTION_getMacExIndex = (IBinder.FIRST_CALL_TRANSACTION + 23);
		static final int TRANSACTION_getMacEx = (IBinder.FIRST_CALL_TRANSACTION + 24);
		static final int TRANSACTION_getMacWithAlgorithm = (IBinder.FIRST_CALL_TRANSACTION + 25);
		static final int TRANSACTION_genereateRandomNum = (IBinder.FIRST_CALL_TRANSACTION + 26);
		static final int TRANSACTION_dataEnDecryptDevice = (IBinder.FIRST_CALL_TRANSACTION + 27);
		static final int TRANSACTION_getMacForIPEK = (IBinder.FIRST_CALL_TRANSACTION + 28);
		static final int TRANSACTION_dataEnDecryptForIPEK = (IBinder.FIRST_CALL_TRANSACTION + 29);
		static final int TRANSACTION_startPinInputForIPEK = (IBinder.FIRST_CALL_TRANSACTION + 30);
		static final int TRANSACTION_ledFlash = (IBinder.FIRST_CALL_TRANSACTION + 31);
		static final int TRANSACTION_GetSPLog = (IBinder.FIRST_CALL_TRANSACTION + 32);
		static final int TRANSACTION_SetKernel = (IBinder.FIRST_CALL_TRANSACTION + 33);
		static final int TRANSACTION_clearTamperStatus = (IBinder.FIRST_CALL_TRANSACTION + 34);
		static final int TRANSACTION_SDK_SendData = (IBinder.FIRST_CALL_TRANSACTION + 35);
		static final int TRANSACTION_SDK_ReadData = (IBinder.FIRST_CALL_TRANSACTION + 36);
		static final int TRANSACTION_getSystemSn = (IBinder.FIRST_CALL_TRANSACTION + 37);
		static final int TRANSACTION_Get_KeySign = (IBinder.FIRST_CALL_TRANSACTION + 38);
		static final int TRANSACTION_getSpID = (IBinder.FIRST_CALL_TRANSACTION + 39);
		static final int TRANSACTION_getSDKVersion = (IBinder.FIRST_CALL_TRANSACTION + 40);
		/**
		 * The numbering stays contiguous: piccDetect follows getSDKVersion at 41 and each later
		 * line adds one, so the order of these lines is itself part of the wire format.
		 */
		static final int TRANSACTION_piccDetect = (IBinder.FIRST_CALL_TRANSACTION + 41);
		static final int TRANSACTION_iccDetect = (IBinder.FIRST_CALL_TRANSACTION + 42);
		static final int TRANSACTION_readCard = (IBinder.FIRST_CALL_TRANSACTION + 43);
		static final int TRANSACTION_readCardIndex = (IBinder.FIRST_CALL_TRANSACTION + 44);
		static final int TRANSACTION_sendAPDU = (IBinder.FIRST_CALL_TRANSACTION + 45);
		static final int TRANSACTION_getCardSNFunction = (IBinder.FIRST_CALL_TRANSACTION + 46);
		static final int TRANSACTION_openCloseCardReader = (IBinder.FIRST_CALL_TRANSACTION + 47);
		static final int TRANSACTION_cardReaderDetact = (IBinder.FIRST_CALL_TRANSACTION + 48);
		static final int TRANSACTION_readContactlessInfo = (IBinder.FIRST_CALL_TRANSACTION + 49);
		static final int TRANSACTION_breakOffCommand = (IBinder.FIRST_CALL_TRANSACTION + 50);
		static final int TRANSACTION_icsLotPower = (IBinder.FIRST_CALL_TRANSACTION + 51);
		static final int TRANSACTION_m1CardKeyAuth = (IBinder.FIRST_CALL_TRANSACTION + 52);
		static final int TRANSACTION_m1CardReadBlockData = (IBinder.FIRST_CALL_TRANSACTION + 53);
		static final int TRANSACTION_m1CardWriteBlockData = (IBinder.FIRST_CALL_TRANSACTION + 54);
		static final int TRANSACTION_m1CardValueOperation = (IBinder.FIRST_CALL_TRANSACTION + 55);
		static final int TRANSACTION_ReadLogicCardData = (IBinder.FIRST_CALL_TRANSACTION + 56);
		static final int TRANSACTION_WriteLogicCardData = (IBinder.FIRST_CALL_TRANSACTION + 57);
		static final int TRANSACTION_NFCTagReadBlock = (IBinder.FIRST_CALL_TRANSACTION + 58);
		static final int TRANSACTION_NFCTagWriteBlock = (IBinder.FIRST_CALL_TRANSACTION + 59);
		static final int TRANSACTION_L1_Contactless_wupa = (IBinder.FIRST_CALL_TRANSACTION + 60);
		static final int TRANSACTION_Felica_Open = (IBinder.FIRST_CALL_TRANSACTION + 61);
		static final int TRANSACTION_Felica_Transmit = (IBinder.FIRST_CALL_TRANSACTION + 62);
		static final int TRANSACTION_CardActivation = (IBinder.FIRST_CALL_TRANSACTION + 63);
		static final int TRANSACTION_VerifyLogicCardPwd = (IBinder.FIRST_CALL_TRANSACTION + 64);
		static final int TRANSACTION_DesFire_Auth = (IBinder.FIRST_CALL_TRANSACTION + 65);
		static final int TRANSACTION_DesFire_SelApp = (IBinder.FIRST_CALL_TRANSACTION + 66);
		static final int TRANSACTION_DesFire_DelFile = (IBinder.FIRST_CALL_TRANSACTION + 67);
		static final int TRANSACTION_DesFire_GetCardInfo = (IBinder.FIRST_CALL_TRANSACTION + 68);
		static final int TRANSACTION_DesFire_ReadFile = (IBinder.FIRST_CALL_TRANSACTION + 69);
		static final int TRANSACTION_DesFire_WriteFile = (IBinder.FIRST_CALL_TRANSACTION + 70);
		static final int TRANSACTION_DesFire_CreatApp = (IBinder.FIRST_CALL_TRANSACTION + 71);
		static final int TRANSACTION_DesFire_CreatFile = (IBinder.FIRST_CALL_TRANSACTION + 72);
		static final int TRANSACTION_DesFire_CreatValueFile = (IBinder.FIRST_CALL_TRANSACTION + 73);
		static final int TRANSACTION_DesFire_CreatLine_CycleFile = (IBinder.FIRST_CALL_TRANSACTION + 74);
		static final int TRANSACTION_DesFire_Comfirm_Cancel = (IBinder.FIRST_CALL_TRANSACTION + 75);
		static final int TRANSACTION_DesFire_ValueFileOpr = (IBinder.FIRST_CALL_TRANSACTION + 76);
		static final int TRANSACTION_DesFire_ISO7816 = (IBinder.FIRST_CALL_TRANSACTION + 77);
		/**
		 * getPrinterStatus takes 78; the printing calls that follow run on to 101.
		 */
		static final int TRANSACTION_getPrinterStatus = (IBinder.FIRST_CALL_TRANSACTION + 78);
		static final int TRANSACTION_clearPrintDataCache = (IBinder.FIRST_CALL_TRANSACTION + 79);
		static final int TRANSACTION_printInit = (IBinder.FIRST_CALL_TRANSACTION + 80);
		static final int TRANSACTION_printPaper = (IBinder.FIRST_CALL_TRANSACTION + 81);
		static final int TRANSACTION_printFinish = (IBinder.FIRST_CALL_TRANSACTION + 82);
		static final int TRANSACTION_printString = (IBinder.FIRST_CALL_TRANSACTION + 83);
		static final int TRANSACTION_printStringBase = (IBinder.FIRST_CALL_TRANSACTION + 84);
		static final int TRANSACTION_printStringExt = (IBinder.FIRST_CALL_TRANSACTION + 85);
		static final int TRANSACTION_print2StringInLine = (IBinder.FIRST_CALL_TRANSACTION + 86);
		static final int TRANSACTION_printStringWithScaleX = (IBinder.FIRST_CALL_TRANSACTION + 87);
		static final int TRANSACTION_printImage = (IBinder.FIRST_CALL_TRANSACTION + 88);
		static final int TRANSACTION_printImageBase = (IBinder.FIRST_CALL_TRANSACTION + 89);
		static final int TRANSACTION_printBarCode = (IBinder.FIRST_CALL_TRANSACTION + 90);
		static final int TRANSACTION_printBarCodeBase = (IBinder.FIRST_CALL_TRANSACTION + 91);
		static final int TRANSACTION_printQRCode = (IBinder.FIRST_CALL_TRANSACTION + 92);
		static final int TRANSACTION_printQRCodeExt = (IBinder.FIRST_CALL_TRANSACTION + 93);
		static final int TRANSACTION_printPDF417 = (IBinder.FIRST_CALL_TRANSACTION + 94);
		static final int TRANSACTION_setGrayLevel = (IBinder.FIRST_CALL_TRANSACTION + 95);
		static final int TRANSACTION_SDK_Printer_Test = (IBinder.FIRST_CALL_TRANSACTION + 96);
		static final int TRANSACTION_blueToothPrint = (IBinder.FIRST_CALL_TRANSACTION + 97);
		static final int TRANSACTION_escposBlueToothPrint = (IBinder.FIRST_CALL_TRANSACTION + 98);
		static final int TRANSACTION_Get_ClearPrinterMileage = (IBinder.FIRST_CALL_TRANSACTION + 99);
		static final int TRANSACTION_printPaper_trade = (IBinder.FIRST_CALL_TRANSACTION + 100);
		/**
		 * setPrintFontType at + 101 is the last code, giving 102 codes, one for each interface
		 * method.
		 */
		static final int TRANSACTION_setPrintFontType = (IBinder.FIRST_CALL_TRANSACTION + 101);

		/**
		 * Each service object extends Stub and is thereby a Binder that can be handed to other
		 * processes.
		 */
		public Stub() {
			// Registers this object under DESCRIPTOR so that queryLocalInterface on it returns the
			// object itself; asInterface relies on that to skip the Proxy for callers in the same
			// process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Null gives null; a service in this process is returned as it is, anything else is wrapped
		 * in a proxy.
		 */
		public static IBaseService asInterface(IBinder obj) {
			// A null binder yields null rather than a Proxy, so callers must check the result.
			if (obj == null) {
				return null;
			}
			// Gives the object registered through attachInterface when the binder lives in this
			// process, and null for a binder from another process.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// A local object of another type under the same descriptor falls through to the Proxy
			// instead of being cast.
			if ((iin != null) && (iin instanceof IBaseService)) {
				return ((IBaseService) iin);
			}
			// Every call on the returned Proxy is marshalled through transact on obj.
			return new IBaseService.Stub.Proxy(obj);
		}

		/**
		 * The Stub is itself the binder the service hands out, so it returns this.
		 */
		public IBinder asBinder() {
			return this;
		}

		/**
		 * Runs in the service's process for each incoming call. data holds the caller's token and
		 * arguments, and reply receives the result. Returning true tells Binder that the code was
		 * handled.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			// Answers the framework's descriptor query with DESCRIPTOR; nothing is read from data.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			// Every case follows one order. enforceInterface throws a SecurityException when the
			// token differs from DESCRIPTOR. The arguments are then read in the order the Proxy
			// wrote them and the method runs. writeNoException marks success for the Proxy's
			// readException, and the result comes after it.
			case TRANSACTION_printNotice: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _result = this.printNotice(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// createByteArray builds a new array with the length the caller sent, or null if the
			// caller sent null. That same array is written back after the result, so the reply
			// array keeps the caller's length.
			case TRANSACTION_getDateTime: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.getDateTime(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			// Mirrors getDateTime: the array that arrived goes to the implementation and is then
			// returned with whatever it holds.
			case TRANSACTION_setDateTime: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.setDateTime(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			// Worked trace: a caller with a 16-byte sn and a one-int length gets a 16-byte and a
			// 1-int array here. The reply carries the status, the 16 bytes and the int, in the
			// order the Proxy reads them.
			case TRANSACTION_readSN: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readSN(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			// Only ints come in and only the status goes out, so nothing follows the result in the
			// reply.
			case TRANSACTION_SerailDebugPort: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _result = this.SerailDebugPort(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Same byte array then int array layout as readSN; the reply order must stay status,
			// data, length.
			case TRANSACTION_EmvLib_GetPrintStatus: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.EmvLib_GetPrintStatus(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			// The single array is written back after the status for the Proxy's one readBack.
			case TRANSACTION_getBatteryLevel: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.getBatteryLevel(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			// getTamper and enableTamper have identical layouts; only the case label decides which
			// method runs, so swapping their codes would silently call the other.
			case TRANSACTION_getTamper: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.getTamper(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_enableTamper: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.enableTamper(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			// Byte array then int array, both returned after the status in that order.
			case TRANSACTION_getDevicesVersion: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.getDevicesVersion(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			// Same layout as getDevicesVersion under its own code.
			case TRANSACTION_getGMStatus: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.getGMStatus(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			// The int length is read after the array and only passed on; the array is written back
			// at its own length whatever the int says.
			case TRANSACTION_writeCallBackData: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				int _result = this.writeCallBackData(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			// The command id comes before the array here. Reading the array first would misparse
			// every later field.
			case TRANSACTION_writeCallBackDataWithCommandID: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _arg2 = data.readInt();
				int _result = this.writeCallBackDataWithCommandID(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				return true;
			}
			// No arguments follow the token; only the status is returned.
			case TRANSACTION_buzzer: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.buzzer();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_buzzerEx: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _result = this.buzzerEx(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Five ints read in the Proxy's order, led1 to led4 then open.
			case TRANSACTION_led: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _result = this.led(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Nine plain values and arrays are read in order, followed by a binder for the
			// callback. The reply returns formatdata then pandata, and nothing for the ints, the
			// String or the callback.
			case TRANSACTION_startPinInput: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				String _arg1 = data.readString();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				byte[] _arg6 = data.createByteArray();
				int _arg7 = data.readInt();
				byte[] _arg8 = data.createByteArray();
				// readStrongBinder returns the binder the Proxy wrote, or null when its callback
				// was null.
				ICallbackListener _arg9 = ICallbackListener.CallbackListenerStub.asInterface(data.readStrongBinder());
				int _result = this.startPinInput(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg6);
				reply.writeByteArray(_arg8);
				return true;
			}
			case TRANSACTION_pinPadRotation: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.pinPadRotation();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// sn is returned after the status; len is only passed on.
			case TRANSACTION_writeSN: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				int _result = this.writeSN(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			// pbindata is written back before pbOut and pwOutLen, matching the three readBack
			// calls in the Proxy.
			case TRANSACTION_dataEnDecrypt: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.dataEnDecrypt(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			// Same order as dataEnDecrypt: input array, length int, output array, int array; three
			// arrays return.
			case TRANSACTION_getMac: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.getMac(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			// The String is the third value read, and its position fixes the layout of all later
			// fields. The reply skips the ints and the String and returns the four arrays in
			// argument order.
			case TRANSACTION_dataEnDecryptEx: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				String _arg2 = data.readString();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int _arg8 = data.readInt();
				byte[] _arg9 = data.createByteArray();
				int[] _arg10 = data.createIntArray();
				int _result = this.dataEnDecryptEx(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeByteArray(_arg9);
				reply.writeIntArray(_arg10);
				return true;
			}
			// Like dataEnDecryptEx but with makIndex first and no String; the same four arrays
			// return.
			case TRANSACTION_dataEnDecryptExIndex: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int _arg8 = data.readInt();
				byte[] _arg9 = data.createByteArray();
				int[] _arg10 = data.createIntArray();
				int _result = this.dataEnDecryptExIndex(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeByteArray(_arg9);
				reply.writeIntArray(_arg10);
				return true;
			}
			// Three byte arrays and one int array return, in the order vectordata, data,
			// pbOutdata, pbOutdataLen.
			case TRANSACTION_getMacExIndex: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int[] _arg8 = data.createIntArray();
				int _result = this.getMacExIndex(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeIntArray(_arg8);
				return true;
			}
			// Starts with the package name; three byte arrays and the int array return in argument
			// order.
			case TRANSACTION_getMacEx: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int _arg3 = data.readInt();
				byte[] _arg4 = data.createByteArray();
				int _arg5 = data.readInt();
				byte[] _arg6 = data.createByteArray();
				int[] _arg7 = data.createIntArray();
				int _result = this.getMacEx(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg6);
				reply.writeIntArray(_arg7);
				return true;
			}
			// Differs from getMacEx only by the algorithm int read right after the package name.
			case TRANSACTION_getMacWithAlgorithm: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int[] _arg8 = data.createIntArray();
				int _result = this.getMacWithAlgorithm(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeIntArray(_arg8);
				return true;
			}
			// The length int comes before the array. The array written back is the one built here
			// at the caller's array length, regardless of the int.
			case TRANSACTION_genereateRandomNum: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _result = this.genereateRandomNum(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				return true;
			}
			// readByte matches the Proxy's writeByte for arg0; reading it as an int would shift
			// every later field.
			case TRANSACTION_dataEnDecryptDevice: {
				data.enforceInterface(DESCRIPTOR);
				byte _arg0 = data.readByte();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int _arg8 = data.readInt();
				byte[] _arg9 = data.createByteArray();
				int[] _arg10 = data.createIntArray();
				int _result = this.dataEnDecryptDevice(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeByteArray(_arg9);
				reply.writeIntArray(_arg10);
				return true;
			}
			// Same reading order as getMacWithAlgorithm under its own code.
			case TRANSACTION_getMacForIPEK: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int[] _arg8 = data.createIntArray();
				int _result = this.getMacForIPEK(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeIntArray(_arg8);
				return true;
			}
			// Same reading order as dataEnDecryptEx under its own code.
			case TRANSACTION_dataEnDecryptForIPEK: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				String _arg2 = data.readString();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int _arg8 = data.readInt();
				byte[] _arg9 = data.createByteArray();
				int[] _arg10 = data.createIntArray();
				int _result = this.dataEnDecryptForIPEK(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeByteArray(_arg9);
				reply.writeIntArray(_arg10);
				return true;
			}
			// Same reading order as startPinInput, callback binder included, under its own code.
			case TRANSACTION_startPinInputForIPEK: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				String _arg1 = data.readString();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				byte[] _arg6 = data.createByteArray();
				int _arg7 = data.readInt();
				byte[] _arg8 = data.createByteArray();
				ICallbackListener _arg9 = ICallbackListener.CallbackListenerStub.asInterface(data.readStrongBinder());
				int _result = this.startPinInputForIPEK(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg6);
				reply.writeByteArray(_arg8);
				return true;
			}
			// Seven ints read in order: led1 to led4, openTime, closeTime, duration.
			case TRANSACTION_ledFlash: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				int _arg6 = data.readInt();
				int _result = this.ledFlash(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// The int array is read and written back before the byte array, unlike readSN where
			// the byte array comes first.
			case TRANSACTION_GetSPLog: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int[] _arg2 = data.createIntArray();
				byte[] _arg3 = data.createByteArray();
				int _result = this.GetSPLog(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeIntArray(_arg2);
				reply.writeByteArray(_arg3);
				return true;
			}
			// Three ints in, status out.
			case TRANSACTION_SetKernel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _result = this.SetKernel(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_clearTamperStatus: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.clearTamperStatus();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// sendData returns after the status; len is only passed on.
			case TRANSACTION_SDK_SendData: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				int _result = this.SDK_SendData(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			// readData then len return, in the order they arrived.
			case TRANSACTION_SDK_ReadData: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.SDK_ReadData(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			// writeString carries the String result; there is no int status in this reply.
			case TRANSACTION_getSystemSn: {
				data.enforceInterface(DESCRIPTOR);
				String _result = this.getSystemSn();
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}
			// snLen and timeLen are ints read between arrays; sn, time and outData return in that
			// order.
			case TRANSACTION_Get_KeySign: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				byte[] _arg6 = data.createByteArray();
				int _result = this.Get_KeySign(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg6);
				return true;
			}
			// outData then outDataLen return after the status.
			case TRANSACTION_getSpID: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.getSpID(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			// Like getSystemSn, the reply holds only the String.
			case TRANSACTION_getSDKVersion: {
				data.enforceInterface(DESCRIPTOR);
				String _result = this.getSDKVersion();
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}
			// No arguments; only the status is returned.
			case TRANSACTION_piccDetect: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.piccDetect();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_iccDetect: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.iccDetect();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// cardType is read with readByte, and packageName is read last, after the two arrays.
			case TRANSACTION_readCard: {
				data.enforceInterface(DESCRIPTOR);
				byte _arg0 = data.readByte();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				String _arg5 = data.readString();
				int _result = this.readCard(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			// Three index ints are read after the arrays where readCard reads its String.
			case TRANSACTION_readCardIndex: {
				data.enforceInterface(DESCRIPTOR);
				byte _arg0 = data.readByte();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _arg5 = data.readInt();
				int _arg6 = data.readInt();
				int _arg7 = data.readInt();
				int _result = this.readCardIndex(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			// indata is written back too, ahead of outdata and outlen.
			case TRANSACTION_sendAPDU: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _result = this.sendAPDU(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			case TRANSACTION_getCardSNFunction: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.getCardSNFunction(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			// Two ints in, status out.
			case TRANSACTION_openCloseCardReader: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _result = this.openCloseCardReader(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Three ints, the two arrays, then the package name are read; only the arrays return.
			case TRANSACTION_cardReaderDetact: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				String _arg5 = data.readString();
				int _result = this.cardReaderDetact(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			// outdata then outlength return after the status.
			case TRANSACTION_readContactlessInfo: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readContactlessInfo(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_breakOffCommand: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.breakOffCommand();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Three ints are followed by a byte array and an int array, and both arrays return.
			case TRANSACTION_icsLotPower: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _result = this.icsLotPower(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			// arg4 is an int read between key and sn. The three byte arrays and resultLen return
			// in argument order.
			case TRANSACTION_m1CardKeyAuth: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				byte[] _arg6 = data.createByteArray();
				int[] _arg7 = data.createIntArray();
				int _result = this.m1CardKeyAuth(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg6);
				reply.writeIntArray(_arg7);
				return true;
			}
			// The block number is an int; outdata and datalen return.
			case TRANSACTION_m1CardReadBlockData: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.m1CardReadBlockData(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			// indatalen is read before indata; indata, result and resultlen all return.
			case TRANSACTION_m1CardWriteBlockData: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _result = this.m1CardWriteBlockData(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			// Four ints are followed by result and resultlen, and only the two arrays return.
			case TRANSACTION_m1CardValueOperation: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.m1CardValueOperation(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			// Two ints then outdata and datalen; the arrays return.
			case TRANSACTION_ReadLogicCardData: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.ReadLogicCardData(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			// pwd is the first value read and the first array written back, ahead of indata,
			// result and resultlen.
			case TRANSACTION_WriteLogicCardData: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.WriteLogicCardData(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			// tagid then outdata and len; both arrays return.
			case TRANSACTION_NFCTagReadBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.NFCTagReadBlock(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			// The single array is written back even though it is the only data argument.
			case TRANSACTION_NFCTagWriteBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _result = this.NFCTagWriteBlock(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				return true;
			}
			case TRANSACTION_L1_Contactless_wupa: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.L1_Contactless_wupa();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Here an int array, outCardNums, comes before the byte array outData, and the reply
			// keeps that order.
			case TRANSACTION_Felica_Open: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int[] _arg3 = data.createIntArray();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.Felica_Open(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeIntArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			// inData returns along with outData and outDataLen.
			case TRANSACTION_Felica_Transmit: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.Felica_Transmit(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			// Two ints then outData and outDataLen; only the arrays return.
			case TRANSACTION_CardActivation: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.CardActivation(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			// pwd, result and resultlen all return in argument order.
			case TRANSACTION_VerifyLogicCardPwd: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.VerifyLogicCardPwd(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			// Only keyData returns; the three ints before it do not.
			case TRANSACTION_DesFire_Auth: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _result = this.DesFire_Auth(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				return true;
			}
			// aidData is returned before outData and outDataLen.
			case TRANSACTION_DesFire_SelApp: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.DesFire_SelApp(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			// aid_fidData then outData and outDataLen return.
			case TRANSACTION_DesFire_DelFile: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.DesFire_DelFile(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			// Two ints then the output arrays, which return.
			case TRANSACTION_DesFire_GetCardInfo: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.DesFire_GetCardInfo(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			// Four ints then outData and outDataLen; only the arrays return.
			case TRANSACTION_DesFire_ReadFile: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.DesFire_ReadFile(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			// writeData returns too, ahead of outData and outDataLen.
			case TRANSACTION_DesFire_WriteFile: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				byte[] _arg4 = data.createByteArray();
				byte[] _arg5 = data.createByteArray();
				int[] _arg6 = data.createIntArray();
				int _result = this.DesFire_WriteFile(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg5);
				reply.writeIntArray(_arg6);
				return true;
			}
			// aid_fidData, outData and outDataLen return after three ints.
			case TRANSACTION_DesFire_CreatApp: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.DesFire_CreatApp(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			// accessData, fileSize and outData are byte arrays; all three plus outDataLen return.
			case TRANSACTION_DesFire_CreatFile: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				byte[] _arg5 = data.createByteArray();
				int[] _arg6 = data.createIntArray();
				int _result = this.DesFire_CreatFile(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg5);
				reply.writeIntArray(_arg6);
				return true;
			}
			// limitCredit is read as an int between value and outData. The reply then carries five
			// byte arrays and one int array.
			case TRANSACTION_DesFire_CreatValueFile: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				byte[] _arg5 = data.createByteArray();
				byte[] _arg6 = data.createByteArray();
				int _arg7 = data.readInt();
				byte[] _arg8 = data.createByteArray();
				int[] _arg9 = data.createIntArray();
				int _result = this.DesFire_CreatValueFile(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg6);
				reply.writeByteArray(_arg8);
				reply.writeIntArray(_arg9);
				return true;
			}
			// Four byte arrays and one int array return in argument order.
			case TRANSACTION_DesFire_CreatLine_CycleFile: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				byte[] _arg5 = data.createByteArray();
				byte[] _arg6 = data.createByteArray();
				int[] _arg7 = data.createIntArray();
				int _result = this.DesFire_CreatLine_CycleFile(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg6);
				reply.writeIntArray(_arg7);
				return true;
			}
			// One int then outData and outDataLen; both arrays return.
			case TRANSACTION_DesFire_Comfirm_Cancel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.DesFire_Comfirm_Cancel(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			// operateValue returns ahead of outData and outDataLen.
			case TRANSACTION_DesFire_ValueFileOpr: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _result = this.DesFire_ValueFileOpr(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			// apdu is written back too, ahead of outData and outDataLen.
			case TRANSACTION_DesFire_ISO7816: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.DesFire_ISO7816(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			// state is the only argument and is returned after the status.
			case TRANSACTION_getPrinterStatus: {
				data.enforceInterface(DESCRIPTOR);
				int[] _arg0 = data.createIntArray();
				int _result = this.getPrinterStatus(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeIntArray(_arg0);
				return true;
			}
			// No arguments; only the status is returned.
			case TRANSACTION_clearPrintDataCache: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.clearPrintDataCache();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printInit: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.printInit();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// One int in, status out.
			case TRANSACTION_printPaper: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _result = this.printPaper(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printFinish: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.printFinish();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Booleans arrive as ints, and any non-zero value reads as true.
			case TRANSACTION_printString: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				boolean _arg3 = (0 != data.readInt());
				boolean _arg4 = (0 != data.readInt());
				int _result = this.printString(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// The two floats are read with readFloat at the positions where the Proxy wrote them;
			// three flag ints follow.
			case TRANSACTION_printStringBase: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				float _arg2 = data.readFloat();
				float _arg3 = data.readFloat();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				boolean _arg6 = (0 != data.readInt());
				boolean _arg7 = (0 != data.readInt());
				boolean _arg8 = (0 != data.readInt());
				int _result = this.printStringBase(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Like printStringBase with an extra font int before fontSize.
			case TRANSACTION_printStringExt: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				float _arg2 = data.readFloat();
				float _arg3 = data.readFloat();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				int _arg6 = data.readInt();
				boolean _arg7 = (0 != data.readInt());
				boolean _arg8 = (0 != data.readInt());
				boolean _arg9 = (0 != data.readInt());
				int _result = this.printStringExt(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Two Strings, one float, three ints, then three flags.
			case TRANSACTION_print2StringInLine: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				String _arg1 = data.readString();
				float _arg2 = data.readFloat();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				boolean _arg6 = (0 != data.readInt());
				boolean _arg7 = (0 != data.readInt());
				boolean _arg8 = (0 != data.readInt());
				int _result = this.print2StringInLine(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Three floats in a row, then three ints, then three flags.
			case TRANSACTION_printStringWithScaleX: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				float _arg2 = data.readFloat();
				float _arg3 = data.readFloat();
				float _arg4 = data.readFloat();
				int _arg5 = data.readInt();
				int _arg6 = data.readInt();
				int _arg7 = data.readInt();
				boolean _arg8 = (0 != data.readInt());
				boolean _arg9 = (0 != data.readInt());
				boolean _arg10 = (0 != data.readInt());
				int _result = this.printStringWithScaleX(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// The leading int is a presence flag. 0 gives a null Bitmap; anything else means
			// Bitmap.CREATOR rebuilds the image from the data that follows.
			case TRANSACTION_printImage: {
				data.enforceInterface(DESCRIPTOR);
				Bitmap _arg0 = (0 != data.readInt()) ? Bitmap.CREATOR.createFromParcel(data) : null;
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _result = this.printImage(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Same presence flag as printImage, then four ints.
			case TRANSACTION_printImageBase: {
				data.enforceInterface(DESCRIPTOR);
				Bitmap _arg0 = (0 != data.readInt()) ? Bitmap.CREATOR.createFromParcel(data) : null;
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _result = this.printImageBase(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// The boolean arrives as an int, and non-zero means true.
			case TRANSACTION_printBarCode: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				boolean _arg2 = (0 != data.readInt());
				int _result = this.printBarCode(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// A String then four ints; nothing but the status returns.
			case TRANSACTION_printBarCodeBase: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _result = this.printBarCodeBase(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printQRCode: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _result = this.printQRCode(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Two Strings then two ints.
			case TRANSACTION_printQRCodeExt: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				String _arg1 = data.readString();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _result = this.printQRCodeExt(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// A String then three ints.
			case TRANSACTION_printPDF417: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _result = this.printPDF417(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// One int in, status out.
			case TRANSACTION_setGrayLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _result = this.setGrayLevel(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_SDK_Printer_Test: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.SDK_Printer_Test();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// The callback arrives as a binder and is wrapped by
			// ICallback.CommonCallbackStub.asInterface before the call.
			case TRANSACTION_blueToothPrint: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				ICallback _arg1 = ICallback.CommonCallbackStub.asInterface(data.readStrongBinder());
				int _result = this.blueToothPrint(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// printData is written back after the status.
			case TRANSACTION_escposBlueToothPrint: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.escposBlueToothPrint(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			// reason is written back after the status.
			case TRANSACTION_Get_ClearPrinterMileage: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _result = this.Get_ClearPrinterMileage(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				return true;
			}
			// Two ints in, status out.
			case TRANSACTION_printPaper_trade: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _result = this.printPaper_trade(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// The last case: the byte array is written back after the status.
			case TRANSACTION_setPrintFontType: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.setPrintFontType(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			}
			// Codes not matched above go to Binder's own onTransact, which handles the framework
			// codes it knows and returns false for the rest.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Client side used when the service lives in another process. Each method packs the
		 * arguments into a Parcel and makes a blocking transact call with its own code. It then
		 * unpacks the reply into the return value and the caller's arrays.
		 */
		static final class Proxy implements IBaseService {

			/**
			 * The remote binder that every call goes through; it is set once, in the constructor.
			 */
			private IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			/**
			 * Returns the remote binder, so passing this proxy on hands over the service rather
			 * than the proxy object.
			 */
			public IBinder asBinder() {
				return remote;
			}

			/**
			 * Copies an array the service sent back into the caller's array; a null array only has
			 * its place in the reply skipped.
			 */
			private static void readBack(Parcel reply, byte[] out) {
				// Skipping matters because the Stub writes a slot for each array argument, even a
				// null one. The next read must start at the following slot.
				if (out == null) {
					reply.createByteArray();
				} else {
					// readByteArray copies into the existing array and throws when the reply's
					// length differs. The Stub sends back the array it built at the sent length,
					// so the lengths match.
					reply.readByteArray(out);
				}
			}

			/**
			 * Same rule for int arrays: null only skips, non-null is overwritten in place.
			 */
			private static void readBack(Parcel reply, int[] out) {
				if (out == null) {
					reply.createIntArray();
				} else {
					reply.readIntArray(out);
				}
			}

			/**
			 * Every proxy method follows this pattern. It obtains two pooled parcels, writes the
			 * token then the arguments, and calls transact. readException rethrows anything the
			 * service reported, and then the result is read. Both parcels are recycled in finally.
			 */
			public int printNotice(String callingPackage) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(callingPackage);
					// Flags 0 makes the call two-way, so the thread waits until the service
					// replies.
					remote.transact(TRANSACTION_printNotice, _data, _reply, 0);
					// Consumes the header written by writeNoException; when the service wrote an
					// exception instead, it is thrown here and neither result nor arrays are read.
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					// Both parcels go back to the pool on every path, including a RemoteException
					// from transact; the result is already in a local.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * The caller's array is written out whole. After the status its returned copy is read
			 * into the same array. If readException throws, the array keeps its earlier contents.
			 */
			public int getDateTime(byte[] datetime) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(datetime);
					remote.transact(TRANSACTION_getDateTime, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					// Must come after the status, since the Stub writes the status first and the
					// array after it.
					readBack(_reply, datetime);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Same round trip as getDateTime, so the caller's datetime can change after a set.
			 */
			public int setDateTime(byte[] datetime) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(datetime);
					remote.transact(TRANSACTION_setDateTime, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, datetime);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Replies are read in the order the Stub writes them: status, sn, length. If the sn
			 * copy throws, length stays unchanged.
			 */
			public int readSN(byte[] sn, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(sn);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_readSN, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, sn);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only ints go out, so no readBack is needed.
			 */
			public int SerailDebugPort(int onoff, int keep) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(onoff);
					_data.writeInt(keep);
					remote.transact(TRANSACTION_SerailDebugPort, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * data then length are read back, matching the Stub's write order.
			 */
			public int EmvLib_GetPrintStatus(byte[] data, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(data);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_EmvLib_GetPrintStatus, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, data);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * One array out and one readBack after the status.
			 */
			public int getBatteryLevel(byte[] batteryLevel) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(batteryLevel);
					remote.transact(TRANSACTION_getBatteryLevel, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, batteryLevel);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * result and length are copied back in the order written.
			 */
			public int getTamper(byte[] result, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(result);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_getTamper, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, result);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Same body as getTamper apart from the transaction code.
			 */
			public int enableTamper(byte[] result, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(result);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_enableTamper, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, result);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * devicesVersion then length are read back.
			 */
			public int getDevicesVersion(byte[] devicesVersion, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(devicesVersion);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_getDevicesVersion, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, devicesVersion);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * gm then length are read back.
			 */
			public int getGMStatus(byte[] gm, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(gm);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_getGMStatus, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, gm);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * length is written after the array as an independent int. A 10-byte array with length
			 * 4 sends all 10 bytes and the 4, and all 10 bytes come back.
			 */
			public int writeCallBackData(byte[] callBackData, int length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(callBackData);
					_data.writeInt(length);
					remote.transact(TRANSACTION_writeCallBackData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, callBackData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * commandID is written first, which is the order the Stub reads in.
			 */
			public int writeCallBackDataWithCommandID(int commandID, byte[] callBackData, int length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(commandID);
					_data.writeByteArray(callBackData);
					_data.writeInt(length);
					remote.transact(TRANSACTION_writeCallBackDataWithCommandID, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, callBackData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the token is sent.
			 */
			public int buzzer() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_buzzer, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int buzzerEx(int beeptime) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(beeptime);
					remote.transact(TRANSACTION_buzzerEx, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * The five ints are written in parameter order; nothing returns but the status.
			 */
			public int led(int led1, int led2, int led3, int led4, int open) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(led1);
					_data.writeInt(led2);
					_data.writeInt(led3);
					_data.writeInt(led4);
					_data.writeInt(open);
					remote.transact(TRANSACTION_led, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Sends nine values and then the callback's binder, which gives the service a handle
			 * it can call into this process with; a null callback writes a null binder.
			 */
			public int startPinInput(int timeouttime, String packageName, int supportbypass, int pinlenmin, int pinlenmax, int pinblockformat, byte[] formatdata, int panlen, byte[] pandata, ICallbackListener emvcallback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(timeouttime);
					_data.writeString(packageName);
					_data.writeInt(supportbypass);
					_data.writeInt(pinlenmin);
					_data.writeInt(pinlenmax);
					_data.writeInt(pinblockformat);
					_data.writeByteArray(formatdata);
					_data.writeInt(panlen);
					_data.writeByteArray(pandata);
					_data.writeStrongBinder(((emvcallback != null) ? emvcallback.asBinder() : null));
					remote.transact(TRANSACTION_startPinInput, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					// Only formatdata and pandata are read back; the ints, String and callback are
					// not returned.
					readBack(_reply, formatdata);
					readBack(_reply, pandata);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int pinPadRotation() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_pinPadRotation, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * sn is read back after the status; len is not returned.
			 */
			public int writeSN(byte[] sn, int len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(sn);
					_data.writeInt(len);
					remote.transact(TRANSACTION_writeSN, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, sn);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * pbindata is read back too, so the caller's input array ends up as the service's copy
			 * of it.
			 */
			public int dataEnDecrypt(byte[] pbindata, int pwInLen, byte[] pbOut, int[] pwOutLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(pbindata);
					_data.writeInt(pwInLen);
					_data.writeByteArray(pbOut);
					_data.writeIntArray(pwOutLen);
					remote.transact(TRANSACTION_dataEnDecrypt, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, pbindata);
					readBack(_reply, pbOut);
					readBack(_reply, pwOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * pbindata, pbOutdata and pbOutdataLen are read back in that order.
			 */
			public int getMac(byte[] pbindata, int indatalen, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(pbindata);
					_data.writeInt(indatalen);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_getMac, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, pbindata);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * The String is written third; changing its place would desynchronise the Stub's reads
			 * for all later fields.
			 */
			public int dataEnDecryptEx(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(algorithmFlag);
					_data.writeInt(operationmode);
					_data.writeString(pkgname);
					_data.writeInt(encryptmode);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(datain);
					_data.writeInt(pddmode);
					_data.writeByteArray(pbOut);
					_data.writeIntArray(pwOutLen);
					remote.transact(TRANSACTION_dataEnDecryptEx, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					// Four readBack calls, in argument order, for the four arrays.
					readBack(_reply, vectordata);
					readBack(_reply, datain);
					readBack(_reply, pbOut);
					readBack(_reply, pwOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * makIndex leads, and there is no String; otherwise this matches dataEnDecryptEx.
			 */
			public int dataEnDecryptExIndex(int makIndex, int algorithmFlag, int operationmode, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(makIndex);
					_data.writeInt(algorithmFlag);
					_data.writeInt(operationmode);
					_data.writeInt(encryptmode);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(datain);
					_data.writeInt(pddmode);
					_data.writeByteArray(pbOut);
					_data.writeIntArray(pwOutLen);
					remote.transact(TRANSACTION_dataEnDecryptExIndex, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, datain);
					readBack(_reply, pbOut);
					readBack(_reply, pwOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * vectordata, data, pbOutdata and pbOutdataLen are read back in argument order.
			 */
			public int getMacExIndex(int makIndex, int algorithmFlag, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(makIndex);
					_data.writeInt(algorithmFlag);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(data);
					_data.writeInt(macmode);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_getMacExIndex, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * The package name is written first; three byte arrays and the int array come back.
			 */
			public int getMacEx(String pkgname, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(pkgname);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(data);
					_data.writeInt(macmode);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_getMacEx, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Writes algorithm right after the package name, the only difference from getMacEx.
			 */
			public int getMacWithAlgorithm(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(pkgname);
					_data.writeInt(algorithm);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(data);
					_data.writeInt(macmode);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_getMacWithAlgorithm, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Example: length 8 with a new byte[8] sends the 8 and the 8 bytes, and the reply's 8
			 * bytes land in randombytes. With a new byte[4], 4 bytes return whatever length says.
			 */
			public int genereateRandomNum(int length, byte[] randombytes) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(length);
					_data.writeByteArray(randombytes);
					remote.transact(TRANSACTION_genereateRandomNum, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, randombytes);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * arg0 goes with writeByte, the one byte-typed argument here; the Stub reads it with
			 * readByte.
			 */
			public int dataEnDecryptDevice(byte arg0, int arg1, int arg2, int arg3, int arg4, byte[] vectordata, int val, byte[] data, int arg8, byte[] output, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(arg0);
					_data.writeInt(arg1);
					_data.writeInt(arg2);
					_data.writeInt(arg3);
					_data.writeInt(arg4);
					_data.writeByteArray(vectordata);
					_data.writeInt(val);
					_data.writeByteArray(data);
					_data.writeInt(arg8);
					_data.writeByteArray(output);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_dataEnDecryptDevice, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, output);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Same layout as getMacWithAlgorithm with its own code.
			 */
			public int getMacForIPEK(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(pkgname);
					_data.writeInt(algorithm);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(data);
					_data.writeInt(macmode);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_getMacForIPEK, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Same layout as dataEnDecryptEx with its own code.
			 */
			public int dataEnDecryptForIPEK(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(algorithmFlag);
					_data.writeInt(operationmode);
					_data.writeString(pkgname);
					_data.writeInt(encryptmode);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(datain);
					_data.writeInt(pddmode);
					_data.writeByteArray(pbOut);
					_data.writeIntArray(pwOutLen);
					remote.transact(TRANSACTION_dataEnDecryptForIPEK, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, datain);
					readBack(_reply, pbOut);
					readBack(_reply, pwOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Same layout as startPinInput with its own code, callback binder included.
			 */
			public int startPinInputForIPEK(int timeouttime, String packageName, int supportbypass, int pinlenmin, int pinlenmax, int pinblockformat, byte[] formatdata, int panlen, byte[] pandata, ICallbackListener emvcallback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(timeouttime);
					_data.writeString(packageName);
					_data.writeInt(supportbypass);
					_data.writeInt(pinlenmin);
					_data.writeInt(pinlenmax);
					_data.writeInt(pinblockformat);
					_data.writeByteArray(formatdata);
					_data.writeInt(panlen);
					_data.writeByteArray(pandata);
					_data.writeStrongBinder(((emvcallback != null) ? emvcallback.asBinder() : null));
					remote.transact(TRANSACTION_startPinInputForIPEK, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, formatdata);
					readBack(_reply, pandata);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Seven ints written in parameter order.
			 */
			public int ledFlash(int led1, int led2, int led3, int led4, int openTime, int closeTime, int duration) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(led1);
					_data.writeInt(led2);
					_data.writeInt(led3);
					_data.writeInt(led4);
					_data.writeInt(openTime);
					_data.writeInt(closeTime);
					_data.writeInt(duration);
					remote.transact(TRANSACTION_ledFlash, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * logLength is written and read back before logData, matching the Stub's order for
			 * this call.
			 */
			public int GetSPLog(int logType, int offset, int[] logLength, byte[] logData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(logType);
					_data.writeInt(offset);
					_data.writeIntArray(logLength);
					_data.writeByteArray(logData);
					remote.transact(TRANSACTION_GetSPLog, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, logLength);
					readBack(_reply, logData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Three ints out, status back.
			 */
			public int SetKernel(int aReserveParam, int setKernel, int bReserveParam) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(aReserveParam);
					_data.writeInt(setKernel);
					_data.writeInt(bReserveParam);
					remote.transact(TRANSACTION_SetKernel, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int clearTamperStatus() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_clearTamperStatus, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * sendData is read back after the status.
			 */
			public int SDK_SendData(byte[] sendData, int len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(sendData);
					_data.writeInt(len);
					remote.transact(TRANSACTION_SDK_SendData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, sendData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * readData then len are read back.
			 */
			public int SDK_ReadData(byte[] readData, int[] len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(readData);
					_data.writeIntArray(len);
					remote.transact(TRANSACTION_SDK_ReadData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, readData);
					readBack(_reply, len);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * The reply holds the String right after the exception header, with no int status.
			 */
			public String getSystemSn() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getSystemSn, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * sn, time and outData are read back in order; the two length ints are not.
			 */
			public int Get_KeySign(int keyType, int keyIndex, int snLen, byte[] sn, int timeLen, byte[] time, byte[] outData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(keyType);
					_data.writeInt(keyIndex);
					_data.writeInt(snLen);
					_data.writeByteArray(sn);
					_data.writeInt(timeLen);
					_data.writeByteArray(time);
					_data.writeByteArray(outData);
					remote.transact(TRANSACTION_Get_KeySign, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, sn);
					readBack(_reply, time);
					readBack(_reply, outData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outData then outDataLen are read back.
			 */
			public int getSpID(byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_getSpID, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Like getSystemSn, only a String is read from the reply.
			 */
			public String getSDKVersion() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getSDKVersion, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the token goes out.
			 */
			public int piccDetect() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_piccDetect, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the token goes out.
			 */
			public int iccDetect() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_iccDetect, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * cardType goes with writeByte and packageName goes last. data and retlen2 are read
			 * back.
			 */
			public int readCard(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, String packageName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(cardType);
					_data.writeInt(cardMode);
					_data.writeInt(timeOut);
					_data.writeByteArray(data);
					_data.writeIntArray(retlen2);
					_data.writeString(packageName);
					remote.transact(TRANSACTION_readCard, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, data);
					readBack(_reply, retlen2);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Writes three index ints where readCard writes the package name.
			 */
			public int readCardIndex(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, int pikIndex, int makIndex, int tdkIndex) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(cardType);
					_data.writeInt(cardMode);
					_data.writeInt(timeOut);
					_data.writeByteArray(data);
					_data.writeIntArray(retlen2);
					_data.writeInt(pikIndex);
					_data.writeInt(makIndex);
					_data.writeInt(tdkIndex);
					remote.transact(TRANSACTION_readCardIndex, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, data);
					readBack(_reply, retlen2);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * indata is read back before outdata and outlen, so the command array can be
			 * overwritten.
			 */
			public int sendAPDU(int cardType, byte[] indata, int inlen, byte[] outdata, int[] outlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(cardType);
					_data.writeByteArray(indata);
					_data.writeInt(inlen);
					_data.writeByteArray(outdata);
					_data.writeIntArray(outlen);
					remote.transact(TRANSACTION_sendAPDU, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, indata);
					readBack(_reply, outdata);
					readBack(_reply, outlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outdata then len are read back.
			 */
			public int getCardSNFunction(byte[] outdata, int[] len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(outdata);
					_data.writeIntArray(len);
					remote.transact(TRANSACTION_getCardSNFunction, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, len);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Two ints out, status back.
			 */
			public int openCloseCardReader(int readertype, int operation) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(readertype);
					_data.writeInt(operation);
					remote.transact(TRANSACTION_openCloseCardReader, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * packageName is written after the arrays; only the arrays are read back.
			 */
			public int cardReaderDetact(int cardtype, int readertype, int cardmode, byte[] outdata, int[] datalength, String packageName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(cardtype);
					_data.writeInt(readertype);
					_data.writeInt(cardmode);
					_data.writeByteArray(outdata);
					_data.writeIntArray(datalength);
					_data.writeString(packageName);
					remote.transact(TRANSACTION_cardReaderDetact, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, datalength);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outdata then outlength are read back.
			 */
			public int readContactlessInfo(byte[] outdata, int[] outlength) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(outdata);
					_data.writeIntArray(outlength);
					remote.transact(TRANSACTION_readContactlessInfo, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, outlength);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the token goes out.
			 */
			public int breakOffCommand() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_breakOffCommand, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * arg3 and arg4 are read back after the status.
			 */
			public int icsLotPower(int slottype, int operationtype, int time, byte[] arg3, int[] arg4) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(slottype);
					_data.writeInt(operationtype);
					_data.writeInt(time);
					_data.writeByteArray(arg3);
					_data.writeIntArray(arg4);
					remote.transact(TRANSACTION_icsLotPower, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, arg3);
					readBack(_reply, arg4);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Three byte arrays and resultLen are read back in argument order; arg4 travels as a
			 * plain int.
			 */
			public int m1CardKeyAuth(int keytype, int blocknum, int keylen, byte[] key, int arg4, byte[] sn, byte[] result, int[] resultLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(keytype);
					_data.writeInt(blocknum);
					_data.writeInt(keylen);
					_data.writeByteArray(key);
					_data.writeInt(arg4);
					_data.writeByteArray(sn);
					_data.writeByteArray(result);
					_data.writeIntArray(resultLen);
					remote.transact(TRANSACTION_m1CardKeyAuth, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, key);
					readBack(_reply, sn);
					readBack(_reply, result);
					readBack(_reply, resultLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outdata then datalen are read back.
			 */
			public int m1CardReadBlockData(int blocknum, byte[] outdata, int[] datalen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(blocknum);
					_data.writeByteArray(outdata);
					_data.writeIntArray(datalen);
					remote.transact(TRANSACTION_m1CardReadBlockData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, datalen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * indata, result and resultlen are read back in that order.
			 */
			public int m1CardWriteBlockData(int blocknum, int indatalen, byte[] indata, byte[] result, int[] resultlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(blocknum);
					_data.writeInt(indatalen);
					_data.writeByteArray(indata);
					_data.writeByteArray(result);
					_data.writeIntArray(resultlen);
					remote.transact(TRANSACTION_m1CardWriteBlockData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, indata);
					readBack(_reply, result);
					readBack(_reply, resultlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Four ints out; result and resultlen are read back.
			 */
			public int m1CardValueOperation(int opertype, int operblocknum, int operamount, int operwritblocknum, byte[] result, int[] resultlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(opertype);
					_data.writeInt(operblocknum);
					_data.writeInt(operamount);
					_data.writeInt(operwritblocknum);
					_data.writeByteArray(result);
					_data.writeIntArray(resultlen);
					remote.transact(TRANSACTION_m1CardValueOperation, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, result);
					readBack(_reply, resultlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outdata then datalen are read back.
			 */
			public int ReadLogicCardData(int addr, int len, byte[] outdata, int[] datalen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(addr);
					_data.writeInt(len);
					_data.writeByteArray(outdata);
					_data.writeIntArray(datalen);
					remote.transact(TRANSACTION_ReadLogicCardData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, datalen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * pwd is written first and read back first, ahead of indata, result and resultlen.
			 */
			public int WriteLogicCardData(byte[] pwd, int addr, int indatalen, byte[] indata, byte[] result, int[] resultlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(pwd);
					_data.writeInt(addr);
					_data.writeInt(indatalen);
					_data.writeByteArray(indata);
					_data.writeByteArray(result);
					_data.writeIntArray(resultlen);
					remote.transact(TRANSACTION_WriteLogicCardData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, pwd);
					readBack(_reply, indata);
					readBack(_reply, result);
					readBack(_reply, resultlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outdata then len are read back.
			 */
			public int NFCTagReadBlock(int tagid, byte[] outdata, int[] len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(tagid);
					_data.writeByteArray(outdata);
					_data.writeIntArray(len);
					remote.transact(TRANSACTION_NFCTagReadBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, len);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outdata is read back after the status.
			 */
			public int NFCTagWriteBlock(int tagid, byte[] outdata) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(tagid);
					_data.writeByteArray(outdata);
					remote.transact(TRANSACTION_NFCTagWriteBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the token goes out.
			 */
			public int L1_Contactless_wupa() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_L1_Contactless_wupa, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * The int array outCardNums is written and read back before outData.
			 */
			public int Felica_Open(int cardSlotNums, int sysEncode, int respType, int[] outCardNums, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(cardSlotNums);
					_data.writeInt(sysEncode);
					_data.writeInt(respType);
					_data.writeIntArray(outCardNums);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_Felica_Open, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outCardNums);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * inData, outData and outDataLen are read back in order.
			 */
			public int Felica_Transmit(byte[] inData, int inDataLen, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(inData);
					_data.writeInt(inDataLen);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_Felica_Transmit, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, inData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outData then outDataLen are read back.
			 */
			public int CardActivation(int arg0, int arg1, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(arg0);
					_data.writeInt(arg1);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_CardActivation, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * pwd, result and resultlen are read back in order.
			 */
			public int VerifyLogicCardPwd(byte[] pwd, byte[] result, int[] resultlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(pwd);
					_data.writeByteArray(result);
					_data.writeIntArray(resultlen);
					remote.transact(TRANSACTION_VerifyLogicCardPwd, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, pwd);
					readBack(_reply, result);
					readBack(_reply, resultlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only keyData is read back.
			 */
			public int DesFire_Auth(int keyNo, int keyType, int keyLen, byte[] keyData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(keyNo);
					_data.writeInt(keyType);
					_data.writeInt(keyLen);
					_data.writeByteArray(keyData);
					remote.transact(TRANSACTION_DesFire_Auth, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, keyData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * aidData, outData and outDataLen are read back in order.
			 */
			public int DesFire_SelApp(int aidLen, byte[] aidData, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(aidLen);
					_data.writeByteArray(aidData);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_SelApp, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, aidData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * aid_fidData, outData and outDataLen are read back.
			 */
			public int DesFire_DelFile(int fileType, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeByteArray(aid_fidData);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_DelFile, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, aid_fidData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outData then outDataLen are read back.
			 */
			public int DesFire_GetCardInfo(int mode, int id, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(mode);
					_data.writeInt(id);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_GetCardInfo, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Four ints out; outData and outDataLen are read back.
			 */
			public int DesFire_ReadFile(int fileType, int fileId, int offset, int readLen, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(offset);
					_data.writeInt(readLen);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_ReadFile, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * writeData, outData and outDataLen are read back.
			 */
			public int DesFire_WriteFile(int fileType, int fileId, int offset, int writeLen, byte[] writeData, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(offset);
					_data.writeInt(writeLen);
					_data.writeByteArray(writeData);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_WriteFile, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, writeData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * aid_fidData, outData and outDataLen are read back.
			 */
			public int DesFire_CreatApp(int fileType, int keySet, int keyNo, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(keySet);
					_data.writeInt(keyNo);
					_data.writeByteArray(aid_fidData);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_CreatApp, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, aid_fidData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * accessData, fileSize, outData and outDataLen are read back.
			 */
			public int DesFire_CreatFile(int fileType, int fileId, int mode, byte[] accessData, byte[] fileSize, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(mode);
					_data.writeByteArray(accessData);
					_data.writeByteArray(fileSize);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_CreatFile, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, accessData);
					readBack(_reply, fileSize);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Six readBack calls follow the status, one for each array. limitCredit is written
			 * between value and outData and is not returned.
			 */
			public int DesFire_CreatValueFile(int fileType, int fileId, int mode, byte[] accessData, byte[] limit, byte[] max, byte[] value, int limitCredit, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(mode);
					_data.writeByteArray(accessData);
					_data.writeByteArray(limit);
					_data.writeByteArray(max);
					_data.writeByteArray(value);
					_data.writeInt(limitCredit);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_CreatValueFile, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, accessData);
					readBack(_reply, limit);
					readBack(_reply, max);
					readBack(_reply, value);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Four byte arrays and outDataLen are read back in argument order.
			 */
			public int DesFire_CreatLine_CycleFile(int fileType, int fileId, int mode, byte[] accessData, byte[] recordSize, byte[] numRecords, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(mode);
					_data.writeByteArray(accessData);
					_data.writeByteArray(recordSize);
					_data.writeByteArray(numRecords);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_CreatLine_CycleFile, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, accessData);
					readBack(_reply, recordSize);
					readBack(_reply, numRecords);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * outData then outDataLen are read back.
			 */
			public int DesFire_Comfirm_Cancel(int fileType, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_Comfirm_Cancel, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * operateValue, outData and outDataLen are read back.
			 */
			public int DesFire_ValueFileOpr(int fileType, int fileId, byte[] operateValue, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeByteArray(operateValue);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_ValueFileOpr, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, operateValue);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * apdu, outData and outDataLen are read back.
			 */
			public int DesFire_ISO7816(byte[] apdu, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(apdu);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_DesFire_ISO7816, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, apdu);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * state is written out and copied back after the status.
			 */
			public int getPrinterStatus(int[] state) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeIntArray(state);
					remote.transact(TRANSACTION_getPrinterStatus, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, state);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the token goes out.
			 */
			public int clearPrintDataCache() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_clearPrintDataCache, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the token goes out.
			 */
			public int printInit() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_printInit, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * One int out, status back.
			 */
			public int printPaper(int nUnit) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(nUnit);
					remote.transact(TRANSACTION_printPaper, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the token goes out.
			 */
			public int printFinish() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_printFinish, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Booleans are written as 1 or 0 ints, which the Stub turns back into booleans by
			 * testing for non-zero.
			 */
			public int printString(String content, int fontSize, int align, boolean isBold, boolean isItalic) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					remote.transact(TRANSACTION_printString, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Two floats then ints then three flag ints, the order the Stub reads them in.
			 */
			public int printStringBase(String text, int wordsSpacing, float wordsWidth, float lineHeight, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(text);
					_data.writeInt(wordsSpacing);
					_data.writeFloat(wordsWidth);
					_data.writeFloat(lineHeight);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					_data.writeInt(isUnderline ? 1 : 0);
					remote.transact(TRANSACTION_printStringBase, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Adds a font int before fontSize compared with printStringBase.
			 */
			public int printStringExt(String text, int wordsSpacing, float wordsWidth, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(text);
					_data.writeInt(wordsSpacing);
					_data.writeFloat(wordsWidth);
					_data.writeFloat(lineHeight);
					_data.writeInt(font);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					_data.writeInt(isUnderline ? 1 : 0);
					remote.transact(TRANSACTION_printStringExt, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Two Strings, one float, three ints and three flag ints.
			 */
			public int print2StringInLine(String strLeft, String strRight, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(strLeft);
					_data.writeString(strRight);
					_data.writeFloat(lineHeight);
					_data.writeInt(font);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					_data.writeInt(isUnderline ? 1 : 0);
					remote.transact(TRANSACTION_print2StringInLine, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Three floats are written in a row before the ints and flags.
			 */
			public int printStringWithScaleX(String text, int wordsSpacing, float wordsWidth, float lineHeight, float scaleX, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(text);
					_data.writeInt(wordsSpacing);
					_data.writeFloat(wordsWidth);
					_data.writeFloat(lineHeight);
					_data.writeFloat(scaleX);
					_data.writeInt(font);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					_data.writeInt(isUnderline ? 1 : 0);
					remote.transact(TRANSACTION_printStringWithScaleX, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * A flag int comes before the image: 1 followed by the Bitmap's parcel form, or 0
			 * alone when the image is null.
			 */
			public int printImage(Bitmap image, int height, int align) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (image != null) {
						_data.writeInt(1);
						image.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					};
					_data.writeInt(height);
					_data.writeInt(align);
					remote.transact(TRANSACTION_printImage, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Same presence flag as printImage, followed by four ints.
			 */
			public int printImageBase(Bitmap image, int width, int height, int align, int offsetY) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (image != null) {
						_data.writeInt(1);
						image.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					};
					_data.writeInt(width);
					_data.writeInt(height);
					_data.writeInt(align);
					_data.writeInt(offsetY);
					remote.transact(TRANSACTION_printImageBase, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * showContent goes as 1 or 0.
			 */
			public int printBarCode(String content, int lineHeight, boolean showContent) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeInt(lineHeight);
					_data.writeInt(showContent ? 1 : 0);
					remote.transact(TRANSACTION_printBarCode, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * A String and four ints; nothing but the status returns.
			 */
			public int printBarCodeBase(String content, int type, int width, int lineHeight, int offset) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeInt(type);
					_data.writeInt(width);
					_data.writeInt(lineHeight);
					_data.writeInt(offset);
					remote.transact(TRANSACTION_printBarCodeBase, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the String goes out.
			 */
			public int printQRCode(String content) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					remote.transact(TRANSACTION_printQRCode, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Two Strings then two ints.
			 */
			public int printQRCodeExt(String content, String arg1, int size, int arg3) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeString(arg1);
					_data.writeInt(size);
					_data.writeInt(arg3);
					remote.transact(TRANSACTION_printQRCodeExt, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * A String then three ints.
			 */
			public int printPDF417(String content, int arg1, int arg2, int arg3) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeInt(arg1);
					_data.writeInt(arg2);
					_data.writeInt(arg3);
					remote.transact(TRANSACTION_printPDF417, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * One int out, status back.
			 */
			public int setGrayLevel(int level) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(level);
					remote.transact(TRANSACTION_setGrayLevel, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Only the token goes out.
			 */
			public int SDK_Printer_Test() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_SDK_Printer_Test, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * callback is written as its binder, or as a null binder when it is null; only the
			 * status is read back.
			 */
			public int blueToothPrint(int arg0, ICallback callback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(arg0);
					_data.writeStrongBinder(((callback != null) ? callback.asBinder() : null));
					remote.transact(TRANSACTION_blueToothPrint, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * printData is read back into the caller's array after the status.
			 */
			public int escposBlueToothPrint(byte[] printData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(printData);
					remote.transact(TRANSACTION_escposBlueToothPrint, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, printData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * reason is read back after the status.
			 */
			public int Get_ClearPrinterMileage(int state, byte[] reason) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(state);
					_data.writeByteArray(reason);
					remote.transact(TRANSACTION_Get_ClearPrinterMileage, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, reason);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Two ints out, status back.
			 */
			public int printPaper_trade(int tradeType, int step) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(tradeType);
					_data.writeInt(step);
					remote.transact(TRANSACTION_printPaper_trade, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * b is read back into the caller's array after the status.
			 */
			public int setPrintFontType(byte[] b) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(b);
					remote.transact(TRANSACTION_setPrintFontType, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, b);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}
}
