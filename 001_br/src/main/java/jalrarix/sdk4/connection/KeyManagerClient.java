/*
 * Client facade over the key-manager binder that the pool returns for code -1. The constructor
 * ensures the pool connection exists, which may block while binding, then wraps the returned
 * binder as IKeyManager and registers a package name with it. Most other methods pass their
 * arguments straight to that interface and return its result. transmitCommandChecked first filters
 * on sessionHandle.
 */
package jalrarix.sdk4.connection;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import jalrarix.sdk4.binderpool.IKeyManager;

public class KeyManagerClient extends BinderPoolManager {
    private IKeyManager binderPool;
    private Context context;
    private String packageName = "";

    public KeyManagerClient(Context context) {
        this.context = context;
        // Only ensures the static pool is bound. The returned instance is not kept, because
        // queryBinder reads the shared static field.
        BinderPoolManager.getInstance(context);
        // With no pool connected, queryBinder returns null and asInterface then returns null, so
        // binderPool is null and registration below is skipped.
        binderPool = IKeyManager.Stub.asInterface(queryBinder(-1));
        // Outside an incoming binder call, getCallingUid returns this process's own uid.
        // getNameForUid can return null for a uid it does not know.
        packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        try {
            // A failed registration, or no key manager to register with, is only logged. The
            // client is still constructed.
            if (binderPool != null) registerPackage(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dereferences binderPool without a check; the constructor calls it only when the pool is
     * non-null.
     */
    public void registerPackage(String packageName) throws RemoteException {
        binderPool.registerPackage(packageName);
    }


    public int sendStringIntsData(String cmd, int cmdLen, int datalenMax, byte[] data, int[] datalen) throws RemoteException {
        return binderPool.sendStringIntsData(cmd, cmdLen, datalenMax, data, datalen);
    }

    public int transmitCommand(int sessionHandle, int tag, int channel, byte[] inputData, byte[] outputData, boolean applyCheck, int timeoutMs, byte[] outputRetCode, String cmd, int cmdLen) throws RemoteException {
        return binderPool.transmitCommand(sessionHandle, tag, channel, inputData, outputData, applyCheck, timeoutMs, outputRetCode, cmd, cmdLen);
    }

    public int transmitCommandChecked(int sessionHandle, int tag, int channel, byte[] inputData, byte[] outputData, boolean applyCheck, int timeoutMs, byte[] outputRetCode, String cmd, int cmdLen) throws RemoteException {
        // Returned without contacting the service when sessionHandle is not 8, 9 or 25. For
        // example, sessionHandle 9 forwards the call and returns the service's result, while
        // sessionHandle 7 returns -98.
        int result = -98;
        switch (sessionHandle) {
            case 8:
            case 9:
            case 25:
                // The accepted cases fall through to default, whose break only leaves the switch
                // after the result is set.
                result = binderPool.transmitCommand(sessionHandle, tag, channel, inputData, outputData, applyCheck, timeoutMs, outputRetCode, cmd, cmdLen);
            default:
                break;
        }
        return result;
    }


    public int getVersion() throws RemoteException {
        return binderPool.getVersion();
    }

    public int sendStringInt(String cmd, int blockNo) throws RemoteException {
        return binderPool.sendStringInt(cmd, blockNo);
    }

    public int sendStringIntData(String cmd, int cmdLen, byte[] data) throws RemoteException {
        return binderPool.sendStringIntData(cmd, cmdLen, data);
    }

    public int sendStringDataLen(String cmd, byte[] data, int[] datalen) throws RemoteException {
        return binderPool.sendStringDataLen(cmd, data, datalen);
    }
    public int queryByName(String name) throws RemoteException {
        return binderPool.queryByName(name);
    }

}
