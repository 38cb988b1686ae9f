package jalrarix.sdk4.client;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import jalrarix.sdk4.binderpool.KeyManagerService;

public final class KeyManagerClient extends BinderPoolManager {
    private KeyManagerService keyManager;
    private String callerPackage = "";

    public KeyManagerClient(Context context) {
        // This blocks until the binder pool service is connected. getBinder returns null if it is
        // not.
        BinderPoolManager.getInstance(context);
        keyManager = KeyManagerService.Stub.asInterface(BinderPoolManager.getBinder(-1));
        // Outside an incoming binder call, getCallingUid returns this process's own uid. The tag
        // is therefore this app's name as the package manager knows it.
        callerPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        try {
            if (keyManager != null) keyManager.setTag(callerPackage);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any command code is forwarded. transmitRestricted is the filtered variant.
     */
    public final int transmit(int commandCode, int destinationId, int subCommandCode,
                              byte[] payloadBuffer, byte[] responseBuffer, boolean enabled,
                              int responseId, byte[] auxiliaryBuffer, String callerPackageName,
                              int sequenceNumber) throws RemoteException {
        return keyManager.processKeyBlock(commandCode, destinationId, subCommandCode, payloadBuffer,
                responseBuffer, enabled, responseId, auxiliaryBuffer, callerPackageName, sequenceNumber);
    }

    // Only command codes 8, 9 and 25 are forwarded; anything else returns -98
    public final int transmitRestricted(int commandCode, int destinationId, int subCommandCode,
                                        byte[] payloadBuffer, byte[] responseBuffer,
                                        boolean enabled, int responseId, byte[] auxiliaryBuffer,
                                        String callerPackageName, int sequenceNumber) throws RemoteException {
        if ((commandCode == 8) || (commandCode == 9) || (commandCode == 25)) {
            return keyManager.processKeyBlock(commandCode, destinationId, subCommandCode, payloadBuffer,
                    responseBuffer, enabled, responseId, auxiliaryBuffer, callerPackageName, sequenceNumber);
        } else {
            // This value is returned locally without contacting the service, so this path never
            // throws RemoteException.
            return -98;
        }
    }

    public final int getKeyCount() throws RemoteException {
        return keyManager.getKeyCount();
    }

    public final int authenticate(String secretKey, int keyId) throws RemoteException {
        return keyManager.loadKeyByName(secretKey, keyId);
    }

    public final int authenticateWithData(String secretKey, int keyId, byte[] keyData) throws RemoteException {
        return keyManager.importKey(secretKey, keyId, keyData);
    }

    public final int exchange(String secretKey, byte[] keyData, int[] keyLength) throws RemoteException {
        return keyManager.getKeyData(secretKey, keyData, keyLength);
    }

    public final int queryByName(String secretKey) throws RemoteException {
        return keyManager.deleteKey(secretKey);
    }

    public final int exchangeData(String keyName, int keyId, int encryptMode, byte[] data, int[] dataLength) throws RemoteException {
        return keyManager.getKeyInfo(keyName, keyId, encryptMode, data, dataLength);
    }
}
