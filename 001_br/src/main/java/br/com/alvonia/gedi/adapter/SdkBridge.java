/*
 * Wraps the terminal's vendor SDK behind one object. It holds clients for core functions (clock,
 * PIN entry, crypto, random numbers), for the card reader and for key management. It also calls a
 * system manager class looked up by reflection, and optionally binds a factory service that
 * updateClearPinKey uses as a fallback. bindServices must run first: until then the clients and
 * the reflected manager are null and every wrapper fails. Most wrappers are synchronized on this
 * instance, so SDK calls run one at a time. Some return the SDK's raw status code, while others
 * turn a nonzero code into a GediException.
 */
package br.com.alvonia.gedi.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.Button;

import br.com.alvonia.Logger;
import br.com.alvonia.factory.FactoryService;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jalrarix.sdk4.base.ICallbackListener;
import jalrarix.sdk4.client.KeyManagerClient;
import jalrarix.sdk4.libbasebinder.BankCard;
import jalrarix.sdk4.libbasebinder.Core;
import jalrarix.sdk4.libbasebinder.Printer;

/**
 * Encapsulates calls to the SDK framework.
 */
class SdkBridge {

    private static final Logger logger = Logger.getLogger(SdkBridge.class.getName());

    /* Accessed through reflection */
    private Class managerClass;
    /**
     * If the reflective lookup in bindServices fails, this field and managerClass stay null, and
     * each reflective wrapper below then throws NullPointerException from managerClass.getMethod.
     */
    private Object managerInstance;

    /**
     * Set only in onServiceConnected, so it stays null until the asynchronous bind completes or if
     * binding is never attempted; updateClearPinKey checks for null before using it.
     */
    private FactoryService service;

    private Core core;
    /**
     * Rebuilt by iccDetect and cardReaderDetect when a call fails with DeadObjectException or
     * NullPointerException.
     */
    private BankCard bankCard;
    /**
     * Holds key-management calls; rebuilt in checkKeyExist when its remote end dies.
     */
    private KeyManagerClient keyManager;

    /**
     * Kept so that clients can be rebuilt later with the same context after their remote end dies.
     */
    private Context context;

    /**
     * Initializer for the sdk
     *
     * @param context current context
     */
    SdkBridge(Context context) {
        this.context = context;
    }

    /**
     * Initialize SDK services
     */
    final void bindServices() {

        // The SDK clients are created before the reflection and binding steps, so card and key
        // calls still work if either of those steps fails.
        core = new Core(context);
        keyManager = new KeyManagerClient(context);


        bankCard = new BankCard(context);

        new Printer(context);


        try {
            // A failure here is printed and swallowed, leaving the manager null rather than
            // aborting initialisation.
            managerClass = Class.forName("android.os.JalraRixManager");
            managerInstance = managerClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* INICIO BINDSERVICE */
        try {
            // Probes the classpath: the factory service is bound only when this class exists, and
            // a ClassNotFoundException silently skips binding.
            Class.forName("br.com.alvonia.ppcomp.PPComp");
            try {
                Intent mIntService = new Intent();

                mIntService.setAction("br.com.alvonia.service.FactoryService");

                // Android 5 and later reject implicit intents for bindService, so the action is
                // first resolved to a concrete component.
                Intent mExplicitIntent = new Intent(getExplicitIntent(context, mIntService));
                // Binding is asynchronous; a true flag only means the request was accepted, and
                // service is assigned later by the connection callback.
                boolean bind = context.bindService(mExplicitIntent, connection, Context.BIND_AUTO_CREATE);
                logger.debug("[bindService] flag={}", bind);
            } catch (Exception ex) {
                logger.warn("[bindService] Error. ", ex);
            }
        } catch (ClassNotFoundException ex) {
        }
        /* FIM BINDSERVICE */

        logger.error("Sign Level {}", getInstallKey());
    }

    /**
     * Resolves the implicit intent to the single service that handles it.
     *
     * @return explicit intent, or null when no single service matches
     */
    private static Intent getExplicitIntent(Context context, Intent implicitIntent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        // Both no match and more than one match return null, for example when two installed
        // packages export the same action.
        if (resolveInfo == null || resolveInfo.size() != 1) {
            logger.debug("[getExplicitIntent] Service not found");
            return null;
        }
        ResolveInfo info = resolveInfo.get(0);
        ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    /**
     * Looks up the package name for the calling uid and invokes the PackageManager method
     * getInstallKey by reflection; any failure, such as the method being absent, yields an empty
     * string.
     */
    private String getInstallKey() {
        try {
            PackageManager pm = context.getPackageManager();
            String name = pm.getNameForUid(Binder.getCallingUid());
            Method metodo = pm.getClass().getMethod("getInstallKey", String.class);
            return (String) metodo.invoke(pm, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Images built before 2018-08-20 take the old PIN block format.
     */
    final boolean isImageTooOld() {
        // Example: with a Build.DISPLAY of WPOS-3_V1.01_180715xyz, group 2 is 180715, which sorts
        // before 180820, so the result is true. A display string that does not match the pattern
        // returns false. Six-digit yymmdd strings compare correctly as text.
        Matcher m = Pattern.compile("^(WPOS-3_V1.01|WPOS-MINI_P0_V00.01)_(\\d{6}).*").matcher(Build.DISPLAY);
        return m.matches() && m.group(2).compareTo("180820") < 0;
    }

    /**
     * This and the other plain core and bankCard wrappers pass the SDK status code back unchanged
     * for the caller to interpret.
     */
    final synchronized int getDateTime(byte[] now) throws RemoteException {
        return core.getDateTime(now);
    }

    /**
     * The method is looked up again on every call; reflective failures propagate as Exception to
     * the caller.
     */
    final synchronized String getCustomerSn() throws Exception {
        Method getCustomerSN = managerClass.getMethod("getCustomerSN");
        return (String) getCustomerSN.invoke(managerInstance);
    }

    final synchronized int getDevicesVersion(byte[] version, int[] version_len) throws RemoteException {
        return core.getDevicesVersion(version, version_len);
    }

    final synchronized int startPinInput(int pinMinLen,
                                         String cardNo,
                                         int pinMaxLen,
                                         int pinBlockFormat,
                                         int ExtractBmp,
                                         int Format,
                                         byte[] pin,
                                         int language,
                                         byte[] digital_eventtype,
                                         ICallbackListener callback) throws RemoteException {
        return core.startPinInput(pinMinLen,
                cardNo,
                pinMaxLen,
                pinBlockFormat,
                ExtractBmp,
                Format,
                pin,
                language,
                digital_eventtype,
                callback);
    }

    final synchronized void setCustomerSn(String serialNumber) throws Exception {
        Method setCustomerSN = managerClass.getMethod("setCustomerSN", String.class);
        setCustomerSN.invoke(managerInstance, serialNumber);
    }

    /**
     * alg is the block mode (1 ECB, 2 CBC). The resDataLen argument is ignored; the call always
     * passes 0 in its place. Any nonzero result becomes error 12200.
     */
    final synchronized void dataEnDecrypt(int keyType, int checkExpire, String keyName, int alg, int mode,
                                          byte[] data, int datalen, byte[] resData, int resDataLen,
                                          byte[] vector, int[] dataOutLen) throws RemoteException, GediException {
        int ret;

        if ((ret = core.dataEnDecryptEx(keyType, checkExpire, keyName, alg, mode,
                data, datalen, resData, 0, vector, dataOutLen)) != 0) {
            logger.error("[dataEnDecryptEx] ret: {}", ret);
            throw new GediException(GEDI_e_Ret.KMS_ERROR);
        }
    }

    /**
     * Unlike its neighbours this wrapper is not synchronized, so it can run at the same time as
     * other calls on this instance.
     */
    final int generatePinPrepareData(byte[] keycode,
                                     Button key1,
                                     Button key2,
                                     Button key3,
                                     Button key4,
                                     Button key5,
                                     Button key6,
                                     Button key7,
                                     Button key8,
                                     Button key9,
                                     Button key0,
                                     Button keyCancel,
                                     Button keyEnter,
                                     Button keyClear,
                                     Activity activity) {
        return core.generatePINPrepareData(keycode,
                key1,
                key2,
                key3,
                key4,
                key5,
                key6,
                key7,
                key8,
                key9,
                key0,
                keyCancel,
                keyEnter,
                keyClear,
                activity);
    }

    final synchronized int generateRandomNum(int len, byte[] random_number) throws RemoteException {
        return core.genereateRandomNum(len, random_number);
    }

    /**
     * Same arguments and error mapping as dataEnDecrypt, routed to the IPEK variant.
     */
    final synchronized void dataEnDecryptForIpek(int keyType, int checkExpire, String keyName, int alg, int mode,
                                                 byte[] data, int datalen, byte[] resData, int resDataLen,
                                                 byte[] vector, int[] dataOutLen) throws RemoteException, GediException {
        int ret;

        if ((ret = core.dataEnDecryptForIPEK(keyType, checkExpire, keyName, alg, mode,
                data, datalen, resData, 0, vector, dataOutLen)) != 0) {
            logger.error("[dataEnDecryptForIPEK] ret: {}", ret);
            throw new GediException(GEDI_e_Ret.KMS_ERROR);
        }
    }

    final synchronized int startPinInputForIpek(int pinMinLen,
                                                String cardNo,
                                                int pinMaxLen,
                                                int pinBlockFormat,
                                                int ExtractBmp,
                                                int format,
                                                byte[] pin,
                                                int language,
                                                byte[] digital_eventtype,
                                                ICallbackListener callback) throws RemoteException {
        return core.startPinInputForIPEK(pinMinLen,
                cardNo,
                pinMaxLen,
                pinBlockFormat,
                ExtractBmp,
                format,
                pin,
                language,
                digital_eventtype,
                callback);
    }

    final synchronized int iccDetect() throws RemoteException {
        try {
            // On a dead remote or a null client, a fresh BankCard is built and the exception is
            // still rethrown, so this call fails but the caller's next call uses the new client.
            return bankCard.iccDetect();
        }catch (DeadObjectException | NullPointerException e){
            bankCard = new BankCard(context);
            throw e;
        }

    }

    final synchronized int sendApdu(int slot, byte[] apdu_send, int lenS, byte[] apdu_recv, int[] lenR) throws RemoteException {
        return bankCard.sendAPDU(slot, apdu_send, lenS, apdu_recv, lenR);
    }

    final synchronized int openCloseCardReader(int slot, int op_status) throws RemoteException {
        return bankCard.openCloseCardReader(slot, op_status);
    }

    final synchronized int cardReaderDetect(int time_out, int slot, int mode, byte[] tech, int[] card_type, String package_name) throws RemoteException {
        try {
            // The time_out argument is not forwarded; 0 is always passed in its place. The
            // recovery path matches iccDetect.
            return bankCard.cardReaderDetact(0, slot, mode, tech, card_type, package_name);
        }catch (DeadObjectException | NullPointerException e){
            bankCard = new BankCard(context);
            throw e;
        }
    }

    final synchronized int readContactlessInfo(byte[] card_info, int[] len) throws RemoteException {
        return bankCard.readContactlessInfo(card_info, len);
    }

    final synchronized void updateKeyWithAlgorithm(int key_type, int key_index, int key_index2, byte[] key_info_in, byte[] key_info_out,
                                                   boolean deriveMainKey, int size, byte[] key_len, String ksn, int op)
            throws RemoteException, GediException {
        int ret;

        // Only key_type, key_index, key_info_in, key_info_out, key_len and ksn are forwarded; the
        // other parameters are replaced by 0 or false.
        if ((ret = keyManager.updateKey(key_type, key_index, 0, key_info_in, key_info_out,
                false, 0, key_len, ksn, 0)) != 0) {
            GEDI_e_Ret retGedi = null;
            switch (ret) {
                case 0:
                    retGedi = GEDI_e_Ret.OK;
                    break;
                // A status of 165 becomes KMS_INVALID_KEY, and any other nonzero status becomes
                // KMS_ERROR; ksn is reported as the package in the message.
                case 165:
                    retGedi = GEDI_e_Ret.KMS_INVALID_KEY;
                    break;
                default:
                    retGedi = GEDI_e_Ret.KMS_ERROR;
                    break;
            }
            throw new GediException(retGedi, String.format("[updateKeyWithAlgorithm] Error. Package:%s; Ret:%d", ksn, ret));
        }
    }

    final synchronized void updateKeyWithAlgorithmBr(int key_type, int key_index, int key_index2, byte[] key_info_in, byte[] key_info_out,
                                                     boolean deriveMainKey, int size, byte[] key_len, String ksn, int op)
            throws RemoteException, GediException {
        int ret;

        // The caller's key_index2 is overwritten, so 3 is always sent whatever was passed.
        key_index2 = 3;

        if ((ret = keyManager.updateKeyBr(key_type, key_index, key_index2, key_info_in, key_info_out,
                false, 0, key_len, ksn, 0)) != 0) {
            throw new GediException(GEDI_e_Ret.KMS_ERROR, "[updateKeyWithAlgorithm_br] ret: " + ret);
        }
    }

    final synchronized void updateClearPinKey(int key_type, int key_index, int key_index2, byte[] key_info_in, byte[] key_info_out,
                                              boolean deriveMainKey, int size, byte[] key_len, String ksn, int op)
            throws RemoteException, GediException {
        int ret;

        // Falls back to the factory service when the SDK call fails.
        key_type = 8;
        // All three key selectors are fixed here, so the caller's values are ignored and the SDK
        // call and the factory fallback receive the same ones.
        key_index = 1;
        key_index2 = 3;

        if ((ret = keyManager.updateKeyBr(key_type, key_index, key_index2, key_info_in, key_info_out,
                false, 0, key_len, ksn, 0)) != 0) {
            logger.error("[updateClearPinKey] updateKeyWithAlgorithm_br ret: {}", ret);

            // Without a connected factory service there is nothing to fall back to.
            if (service == null || (ret = service.execute(key_type, key_index, key_index2, key_info_in, key_info_out,
                    false, 0, key_len, ksn, 0)) != 0) {
                // The code in the message comes from whichever call failed last. Example: if
                // updateKeyBr returns 5 and service is null, the message carries 5. If service
                // exists and returns 7, it carries 7. If service returns 0, nothing is thrown.
                throw new GediException(GEDI_e_Ret.KMS_INVALID_KEY, "[updateClearPinKey] updateKeyWithAlgorithm ret: " + ret);
            }
        }
    }

    final synchronized int erasePed() throws RemoteException {
        return keyManager.erasePed();
    }

    /**
     * Only DeadObjectException rebuilds keyManager; the rethrow still fails this call.
     */
    final synchronized int checkKeyExist(String keyPackName, int keyType) throws RemoteException {
        try {
            return keyManager.checkKeyExist(keyPackName, keyType);
        } catch (DeadObjectException e) {
            keyManager = new KeyManagerClient(context);
            throw e;
        }
    }

    final synchronized void injectIksn(String keyPackName, int keyType, byte[] keyString) throws RemoteException, GediException {
        int ret;

        // keyPackName is logged under the label Index before a nonzero status is mapped to
        // KMS_ERROR.
        if ((ret = keyManager.injectIksn(keyPackName, keyType, keyString)) != 0) {
            logger.error("[InjectIKSN] Error. Index:{}; Error:{}", keyPackName, ret);
            throw new GediException(GEDI_e_Ret.KMS_ERROR);
        }
    }

    final synchronized int increaseKsn(String keyPackName) throws RemoteException {
        return keyManager.increaseKsn(keyPackName);
    }


    final synchronized int getKsn(String name, byte[] ksn) throws RemoteException {
        // The SDK fills a 16-byte buffer. Bytes 2 through 11 are then copied into ksn whatever
        // length the SDK reports, so ksn must hold at least 10 bytes or arraycopy throws.
        byte[] ksnHex = new byte[16];
        int[] len = new int[1];
        int ret;

        if ((ret = keyManager.getKsn(name, ksnHex, len)) != 0) {
            logger.debug("[GetKSN] GetKSN error. Index:{}; Error:{}", name, ret);
            return ret;
        }
        // The hex dump is limited to the length the SDK reported, not to the 10 bytes copied
        // below.
        logger.debug("[GetKSN] ksnlen={}; ksn={}", len[0], HexUtil.bytesToHexLimited(ksnHex, len[0]));
        System.arraycopy(ksnHex, 2, ksn, 0, 10);

        return 0;
    }

    final synchronized int getKeyKcv(String name, int key_type, int key_indx1, byte[] keybuffer, int[] keybuffer_len) throws RemoteException {
        // key_indx1 is not forwarded; 0 is always passed.
        return keyManager.getKeyKcv(name, key_type, 0, keybuffer, keybuffer_len);
    }


    final synchronized int setFactoryKey(String strFactoryKey) throws Exception {
        Method setFactoryKey = managerClass.getMethod("setFactoryKey", String.class);
        // The reflective result is unboxed, so a null or non-Integer return from the manager
        // throws at this cast.
        return (int) setFactoryKey.invoke(managerInstance, strFactoryKey);
    }

    final synchronized int setEnhancedKey(String key) throws Exception {
        Method setEnhancedKey = managerClass.getMethod("setEnhancedKey", String.class);
        return (int) setEnhancedKey.invoke(managerInstance, key);
    }

    final synchronized int setCustomerKey(String strFactoryKey) throws Exception {
        Method setCustomerKey = managerClass.getMethod("setCustomerKey", String.class);
        return (int) setCustomerKey.invoke(managerInstance, strFactoryKey);
    }

    final synchronized void setDefaultLauncher(String Currentpackage, String defaultAppName) throws Exception {
        Method setDefaultLauncher = managerClass.getMethod("setDefaultLauncher", String.class, String.class);
        // defaultAppName is not forwarded; null is passed as the second argument.
        setDefaultLauncher.invoke(managerInstance, Currentpackage, null);
    }

    final synchronized boolean silentInstallKeepUserdata(String apkfile) throws Exception {
        Method silentInstallKeepUserdata = managerClass.getMethod("silentInstallKeepUserdata", String.class);
        // Unboxing the reflective result requires a Boolean; a null return throws
        // NullPointerException.
        return (boolean) silentInstallKeepUserdata.invoke(managerInstance, apkfile);
    }

    final synchronized void systemUpdate(String packageName) throws Exception {
        Method systemUpdate = managerClass.getMethod("systemUpdate", String.class);
        systemUpdate.invoke(managerInstance, packageName);
    }

    final synchronized boolean silentUninstall(String packageName) throws Exception {
        Method silentUninstall = managerClass.getMethod("silentUninstall", String.class);
        return (boolean) silentUninstall.invoke(managerInstance, packageName);
    }


    /**
     * Created with the instance so that bindServices can pass the same connection object to
     * bindService.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // Connection.
            logger.debug("[onServiceConnected]");

            if (iBinder != null) {
                logger.debug("[onServiceConnected] binder=", iBinder.toString());
                // Wraps the binder in a FactoryService proxy, which makes the fallback in
                // updateClearPinKey available from this point on.
                service = FactoryService.FactoryStub.asInterface(iBinder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // service is not cleared here, so it keeps the last proxy after the service
            // disconnects.
            logger.debug("[onServiceDisconnected]");
        } //Disconnection.
    };


}
