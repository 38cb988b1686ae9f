/*
 * Wraps the key manager remote interface taken from the shared binder pool. The constructor first
 * makes sure the pool singleton exists, then turns the pool's binder into a KeyManagerService
 * proxy and registers with it the package name looked up for the calling uid. Every other public
 * method hands its arguments to that proxy unchanged and returns its int result. The exception is
 * updateKeyBr, which filters command codes before it forwards anything.
 */
package jalrarix.sdk4.client;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import jalrarix.sdk4.binderpool.KeyManagerService;

public final class KeyManagerClient extends BinderPoolManager {
    private KeyManagerService keyManager;
    private String callerPackage = "";

    public KeyManagerClient(Context context) {
        // Creating the singleton binds to the pool service and waits for the connection unless the
        // bind is refused, so the lookup below normally finds a connected pool.
        BinderPoolManager.getInstance(context);
        // getBinder returns null when the pool is still unconnected or the remote call fails;
        // keyManager then stays null and the registration below is skipped.
        keyManager = KeyManagerService.Stub.asInterface(BinderPoolManager.getBinder(-1));
        callerPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        try {
            if (keyManager != null) keyManager.registerPackage(callerPackage);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any command code is forwarded. updateKeyBr is the filtered variant.
     */
    public final int updateKey(int commandCode, int destinationId, int subCommandCode,
                              byte[] payloadBuffer, byte[] responseBuffer, boolean enabled,
                              int responseId, byte[] auxiliaryBuffer, String callerPackageName,
                              int sequenceNumber) throws RemoteException {
        // callerPackageName goes through exactly as given; the package registered in the
        // constructor is not substituted for it.
        return keyManager.updateKey(commandCode, destinationId, subCommandCode, payloadBuffer,
                responseBuffer, enabled, responseId, auxiliaryBuffer, callerPackageName, sequenceNumber);
    }

    // Only command codes 8, 9 and 25 are forwarded; anything else returns -98
    public final int updateKeyBr(int commandCode, int destinationId, int subCommandCode,
                                        byte[] payloadBuffer, byte[] responseBuffer,
                                        boolean enabled, int responseId, byte[] auxiliaryBuffer,
                                        String callerPackageName, int sequenceNumber) throws RemoteException {
        // A rejected code never reaches the service: for example, commandCode 10 returns -98 at
        // once and cannot raise a RemoteException.
        if ((commandCode == 8) || (commandCode == 9) || (commandCode == 25)) {
            return keyManager.updateKey(commandCode, destinationId, subCommandCode, payloadBuffer,
                    responseBuffer, enabled, responseId, auxiliaryBuffer, callerPackageName, sequenceNumber);
        } else {
            return -98;
        }
    }

    public final int erasePed() throws RemoteException {
        return keyManager.erasePed();
    }

    public final int checkKeyExist(String keyLabel, int keyId) throws RemoteException {
        return keyManager.checkKeyExist(keyLabel, keyId);
    }

    public final int injectIksn(String keyLabel, int keyId, byte[] keyData) throws RemoteException {
        return keyManager.injectIksn(keyLabel, keyId, keyData);
    }

    public final int getKsn(String keyLabel, byte[] keyData, int[] keyLength) throws RemoteException {
        return keyManager.getKsn(keyLabel, keyData, keyLength);
    }

    public final int increaseKsn(String keyLabel) throws RemoteException {
        return keyManager.increaseKsn(keyLabel);
    }

    public final int getKeyKcv(String keyName, int keyId, int encryptMode, byte[] data, int[] dataLength) throws RemoteException {
        return keyManager.getKeyKcv(keyName, keyId, encryptMode, data, dataLength);
    }
}
