/*
 * Defines a Binder contract for a key management service with seventeen remote calls, each
 * identified by a transaction code from 1 to 17. Stub.asInterface gives a client either a local
 * implementation or a Proxy that wraps the remote binder. Proxy writes an interface token and the
 * arguments into a Parcel, sends them, then reads back the exception status and the result.
 * Stub.onTransact checks the token, reads the same fields in the same order, calls the abstract
 * method and writes the status and result. Both sides must agree on every code and field order,
 * because one misplaced field shifts every field read after it. For transformData, getKsn and
 * getKeyKcv only array lengths go out, and the service's filled arrays are copied back into the
 * caller's arrays.
 */
package jalrarix.sdk4.binderpool;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method throws RemoteException, so callers must handle a binder failure or an exception the
 * service reported back through the reply.
 */
public interface KeyManagerService extends IInterface {

    /**
     * Transaction 1 carries one string. Its reply holds only the exception status, so a normal
     * return means the service reported no error.
     */
    void registerPackage(String target) throws RemoteException;

    /**
     * Transaction 2. The int result is the only value returned. Every byte array here, dataOut
     * included, is written as input, and no array is read back from the reply.
     */
    int processBlock(int algorithmMode, int blockSize, byte[] key, byte[] dataIn, boolean enc, int keyIndex, byte[] dataOut, String keyName, int keyType) throws RemoteException;

    /**
     * Transaction 3 sends no arguments and returns one int.
     */
    int getState() throws RemoteException;

    /**
     * Transaction 4 sends ten fields. As with processBlock, dataOut is sent to the service and
     * nothing is copied back into it.
     */
    int updateKey(int targetKekSlot, int algorithmMode, int blockSize, byte[] target, byte[] keyData, boolean enc, int keyIndex, byte[] dataOut, String keyName, int keyType) throws RemoteException;

    /**
     * Transaction 5 sends no arguments and returns an int status.
     */
    int erasePed() throws RemoteException;

    /**
     * Transaction 6 sends the name first, then the type.
     */
    int checkKeyExist(String keyName, int keyType) throws RemoteException;

    /**
     * Transaction 7 is the only call whose result travels as a string rather than an int.
     */
    String getInfo() throws RemoteException;

    /**
     * Transaction 8 sends the index first, then the name.
     */
    int storeKeyName(int keyIndex, String keyName) throws RemoteException;

    /**
     * Transaction 9 sends thirteen inputs in three groups, a, b and c, in the order declared here.
     * Only the int result comes back.
     */
    int exchangeKeys(int keyType_a, int keyIndex_a, int keyLevel_a, byte[] kek_a, byte[] iv_a, int keyType_b, int keyIndex_b, byte[] kek_b, byte[] iv_b, int keyType_c, int keyIndex_c, byte[] keyData_a, byte[] keyData_b) throws RemoteException;

    /**
     * Transaction 10. keyData is an out buffer: only its length is sent, and the service's bytes
     * are copied back into it afterwards. The caller must therefore pass an array of the exact
     * size it wants filled, or null.
     */
    int transformData(int encDec, int algorithmMode, int blockSize, int src_offset, int dst_offset, int len, byte[] iv, int ivSize, byte[] dataIn, int algorithmMode2, int keyIndex, byte[] keyName, int keyType, byte[] KcvIn, byte[] keyData, String KcvOut) throws RemoteException;

    /**
     * Transaction 11 sends name, type and key bytes as inputs only.
     */
    int injectIksn(String keyName, int keyType, byte[] key) throws RemoteException;

    /**
     * Transaction 12. keyData and keyDatalen are both out buffers, sized by the caller and filled
     * from the reply.
     */
    int getKsn(String keyName, byte[] keyData, int[] keyDatalen) throws RemoteException;

    /**
     * Transaction 13 sends only the name.
     */
    int increaseKsn(String keyName) throws RemoteException;

    /**
     * Transaction 14. The string sits second, between two ints, so the field order differs from
     * checkKeyExist and the other calls.
     */
    int verifyKey(int keyType, String keyName, int keyIndex, byte[] dataIn, byte[] dataOut, int algorithmMode, byte[] fiexddata, boolean enc, int keyIndex2) throws RemoteException;

    /**
     * Transaction 15. inputLen follows the boolean here, but in encryptData it comes before the
     * arrays, so the two marshalling blocks cannot be swapped.
     */
    int signData(int keyType, int keyIndex, byte[] dataIn, byte[] dataOut, boolean enc, int inputLen, byte[] iv, String padding, String keyName, int keyType2) throws RemoteException;

    /**
     * Transaction 16. All arrays are sent as inputs only, and the reply holds just the int result.
     */
    int encryptData(int keyType, int keyIndex, int inputLen, byte[] dataIn, byte[] dataOut, boolean enc, int algorithmMode, byte[] iv, String padding, String keyName, int keyType2) throws RemoteException;

    /**
     * Transaction 17. kcvIn is sent as a plain int, while keynum and keyInfo are out buffers
     * filled from the reply.
     */
    int getKeyKcv(String keyName, int keyType, int kcvIn, byte[] keynum, int[] keyInfo) throws RemoteException;

    /**
     * Service-side base class. A concrete service extends it and implements the seventeen methods.
     * Because Stub does not implement asBinder, the subclass must supply it. onTransact turns each
     * incoming Parcel back into one of those calls.
     */
    public abstract static class Stub extends Binder implements KeyManagerService {

        /**
         * Client entry point that turns a raw binder into this interface.
         */
        public static KeyManagerService asInterface(IBinder binder) {
            // A null binder, for example before a service connection is made, yields null rather
            // than a proxy.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns an object only when one was registered under this
            // descriptor in the same process. In that case calls run directly, with no parceling.
            IInterface localInterface = binder.queryLocalInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
            // The instanceof check keeps an unrelated interface registered under the same
            // descriptor from being cast.
            if ((localInterface != null) && ((localInterface instanceof KeyManagerService))) {
                return (KeyManagerService) localInterface;
            }
            // In every other case calls are marshalled through a new Proxy over the binder.
            return new Proxy(binder);
        }

        /**
         * Dispatches on the code sent by Proxy. Each case checks the token, reads the arguments in
         * the order Proxy wrote them, calls the implementation, then writes a no-exception marker
         * and the result. Returning true tells Binder that the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Case numbers must stay equal to the codes passed to transact in the matching
                // Proxy methods.
                case 1: {
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from the descriptor, so no argument is read for a mismatched client.
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    registerPackage(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // Java evaluates arguments left to right, so these inline reads consume fields
                    // in parameter order. A boolean arrives as an int, and any non-zero value
                    // counts as true.
                    int result = processBlock(data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), 0 != data.readInt(), data.readInt(), data.createByteArray(), data.readString(), data.readInt());
                    // The no-exception marker must precede the result, because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 3: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    int result = getState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 4: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // Ten reads match updateKey's write order: three ints, two arrays, a boolean,
                    // an int, an array, a string and an int.
                    int result = updateKey(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), 0 != data.readInt(), data.readInt(), data.createByteArray(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 5: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    int result = erasePed();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 6: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // The string is read before the int, matching checkKeyExist, which writes the
                    // name before the type.
                    int result = checkKeyExist(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 7: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // Written with writeString, so a null from the implementation reaches Proxy as
                    // null.
                    String str = getInfo();
                    reply.writeNoException();
                    reply.writeString(str);
                    return true;
                }
                case 8: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    int result = storeKeyName(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 9: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // Thirteen reads in the a, b, c grouping that exchangeKeys writes.
                    int result = exchangeKeys(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 10: {
                    // Locals are filled one per statement, so the sixteen reads follow an explicit
                    // order that mirrors transformData's writes.
                    byte[] iv;
                    byte[] dataIn;
                    byte[] keyName;
                    byte[] kcvIn;
                    int keyDataLength;
                    byte[] keyData;
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    int encDec = data.readInt();
                    int algorithmMode = data.readInt();
                    int blockSize = data.readInt();
                    int srcOffset = data.readInt();
                    int dstOffset = data.readInt();
                    int len = data.readInt();
                    iv = data.createByteArray();
                    int ivSize = data.readInt();
                    dataIn = data.createByteArray();
                    int algorithmMode2 = data.readInt();
                    int keyIndex = data.readInt();
                    keyName = data.createByteArray();
                    int keyType = data.readInt();
                    kcvIn = data.createByteArray();
                    // Output buffer is allocated from the length sent by the caller
                    if ((keyDataLength = data.readInt()) < 0) {
                        // -1 from Proxy means the caller passed null, so the implementation
                        // receives null and the reply carries a null array.
                        keyData = null;
                    } else {
                        // For example, a caller's 8-byte array arrives as the length 8 and becomes
                        // a zero-filled byte[8] here. The caller's own bytes never cross the
                        // binder.
                        keyData = new byte[keyDataLength];
                    }
                    // KcvOut is the last field Proxy writes, after the buffer length, so it is
                    // read inline here after all the other locals.
                    int result = transformData(encDec, algorithmMode, blockSize, srcOffset, dstOffset, len, iv, ivSize, dataIn, algorithmMode2, keyIndex, keyName, keyType, kcvIn, keyData, data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Written after the result. Proxy reads the int first, then copies this array
                    // into the caller's buffer.
                    reply.writeByteArray(keyData);
                    return true;
                }
                case 11: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    int result = injectIksn(data.readString(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 12: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    String strKeyName = data.readString();
                    byte[] keyData;
                    int[] keyDatalen;
                    int length;
                    // The first length sizes keyData and the second sizes keyDatalen, matching the
                    // order getKsn writes them.
                    if ((length = data.readInt()) < 0) {
                        keyData = null;
                    } else {
                        keyData = new byte[length];
                    }
                    if ((length = data.readInt()) < 0) {
                        keyDatalen = null;
                    } else {
                        // A caller passing int[1], for instance, gets a fresh int[1] here for the
                        // implementation to fill.
                        keyDatalen = new int[length];
                    }
                    int result = getKsn(strKeyName, keyData, keyDatalen);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Arrays are written after the result, byte array first and then int array,
                    // which is the order getKsn reads them back.
                    reply.writeByteArray(keyData);
                    reply.writeIntArray(keyDatalen);
                    return true;
                }
                case 13: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // Only the name is read, and only an int status is returned.
                    int result = increaseKsn(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 14: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // Nine reads matching verifyKey: int, string, int, two arrays, int, array,
                    // boolean, int.
                    int result = verifyKey(data.readInt(), data.readString(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt(), data.createByteArray(), 0 != data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 15: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // The two consecutive strings are padding and then keyName, the order signData
                    // writes them.
                    int result = signData(data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), 0 != data.readInt(), data.readInt(), data.createByteArray(), data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 16: {
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // Eleven reads with inputLen third, matching encryptData's field order.
                    int result = encryptData(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), 0 != data.readInt(), data.readInt(), data.createByteArray(), data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 17: {
                    // The same out-buffer pattern as getKsn: a byte array and an int array,
                    // each sized from a length sent by the caller, with -1 mapped to null.
                    byte[] keyNum;
                    data.enforceInterface("jalrarix.sdk4.keymanager.IKeyManagerService");
                    String str = data.readString();
                    int flag = data.readInt();
                    // flag and slot receive what getKeyKcv sends as keyType and kcvIn.
                    int slot = data.readInt();
                    int[] keyInfo;
                    int length = data.readInt();
                    if (length < 0) {
                        keyNum = null;
                    } else {
                        keyNum = new byte[length];
                    }
                    if ((length = data.readInt()) < 0) {
                        keyInfo = null;
                    } else {
                        keyInfo = new int[length];
                    }
                    // Both out arrays may come back filled, and both are written after the result
                    // in the order Proxy reads them.
                    int result = getKeyKcv(str, flag, slot, keyNum, keyInfo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(keyNum);
                    reply.writeIntArray(keyInfo);
                    return true;
                }
                // Answers a descriptor query with the same string used in tokens. No token is
                // checked for this system code.
                case INTERFACE_TRANSACTION:
                    reply.writeString("jalrarix.sdk4.keymanager.IKeyManagerService");
                    return true;
                // Unrecognised codes go to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation for a service reached through a binder. Each method obtains
         * two pooled Parcels, writes the token and arguments, and makes a blocking call with flags
         * 0. It recycles both parcels in finally, so they return to the pool even when transact or
         * readException throws.
         */
        static final class Proxy implements KeyManagerService {
            /**
             * The binder every call is sent through. It is set once in the constructor.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Returns the wrapped binder, so the proxy can be handed on as the same remote object.
             */
            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void registerPackage(String target) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first, because onTransact's enforceInterface reads
                    // it before any argument.
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeString(target);
                    // Code 1 selects case 1 in onTransact. Flags 0 make this a two-way call that
                    // waits for the reply.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service recorded in place of the no-exception
                    // marker.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int processBlock(int algorithmMode, int blockSize, byte[] key, byte[] dataIn, boolean enc, int keyIndex, byte[] dataOut, String keyName, int keyType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeInt(algorithmMode);
                    data.writeInt(blockSize);
                    data.writeByteArray(key);
                    data.writeByteArray(dataIn);
                    // The boolean travels as 1 or 0, which the stub decodes with a non-zero test.
                    data.writeInt(enc ? 1 : 0);
                    data.writeInt(keyIndex);
                    data.writeByteArray(dataOut);
                    data.writeString(keyName);
                    data.writeInt(keyType);
                    // Code 2 must match the processBlock case. dataOut is sent here and is not
                    // read back below.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    // The reply holds the marker and then one int, so a single readInt yields the
                    // result.
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // Only the token is sent, because getState takes no arguments.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int updateKey(int targetKekSlot, int algorithmMode, int blockSize, byte[] target, byte[] keyData, boolean enc, int keyIndex, byte[] dataOut, String keyName, int keyType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeInt(targetKekSlot);
                    data.writeInt(algorithmMode);
                    data.writeInt(blockSize);
                    data.writeByteArray(target);
                    data.writeByteArray(keyData);
                    data.writeInt(enc ? 1 : 0);
                    data.writeInt(keyIndex);
                    data.writeByteArray(dataOut);
                    data.writeString(keyName);
                    data.writeInt(keyType);
                    // Code 4. The ten writes above must mirror the ten reads in case 4.
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int erasePed() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    // Only the token is sent, then code 5.
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int checkKeyExist(String keyName, int keyType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeString(keyName);
                    data.writeInt(keyType);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    // Read with readString to match writeString in case 7, so a null from the
                    // service comes back as null.
                    String str = reply.readString();
                    return str;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int storeKeyName(int keyIndex, String keyName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeInt(keyIndex);
                    data.writeString(keyName);
                    // Code 8 sends the index before the name, the order case 8 reads them.
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int exchangeKeys(int keyType_a, int keyIndex_a, int keyLevel_a, byte[] kek_a, byte[] iv_a, int keyType_b, int keyIndex_b, byte[] kek_b, byte[] iv_b, int keyType_c, int keyIndex_c, byte[] keyData_a, byte[] keyData_b) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeInt(keyType_a);
                    data.writeInt(keyIndex_a);
                    data.writeInt(keyLevel_a);
                    data.writeByteArray(kek_a);
                    data.writeByteArray(iv_a);
                    data.writeInt(keyType_b);
                    data.writeInt(keyIndex_b);
                    data.writeByteArray(kek_b);
                    data.writeByteArray(iv_b);
                    data.writeInt(keyType_c);
                    data.writeInt(keyIndex_c);
                    data.writeByteArray(keyData_a);
                    data.writeByteArray(keyData_b);
                    // Code 9 after thirteen writes. No array is read back.
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int transformData(int encDec, int algorithmMode, int blockSize, int src_offset, int dst_offset, int len, byte[] iv, int ivSize, byte[] dataIn, int algorithmMode2, int keyIndex, byte[] keyName, int keyType, byte[] KcvIn, byte[] keyData, String KcvOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeInt(encDec);
                    data.writeInt(algorithmMode);
                    data.writeInt(blockSize);
                    data.writeInt(src_offset);
                    data.writeInt(dst_offset);
                    data.writeInt(len);
                    data.writeByteArray(iv);
                    data.writeInt(ivSize);
                    data.writeByteArray(dataIn);
                    data.writeInt(algorithmMode2);
                    data.writeInt(keyIndex);
                    data.writeByteArray(keyName);
                    data.writeInt(keyType);
                    data.writeByteArray(KcvIn);
                    // Only the length of the output buffer is sent; its contents come back in the reply
                    if (keyData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(keyData.length);
                    }
                    // Written after the buffer length, because the stub reads KcvOut last.
                    data.writeString(KcvOut);
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    // Copies the reply bytes into the caller's array. Parcel throws a
                    // RuntimeException if the returned length differs from that array's length.
                    reply.readByteArray(keyData);
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int injectIksn(String keyName, int keyType, byte[] key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeString(keyName);
                    data.writeInt(keyType);
                    data.writeByteArray(key);
                    // Code 11. The key bytes are sent as input only.
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getKsn(String keyName, byte[] keyData, int[] keyDatalen) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeString(keyName);
                    // Two length fields follow the name: keyData's and then keyDatalen's, each -1
                    // for null.
                    if (keyData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(keyData.length);
                    }
                    if (keyDatalen == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(keyDatalen.length);
                    }
                    this.remote.transact(12, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    // Read order result, bytes, ints matches the write order in case 12. Each copy
                    // fills the caller's own array in place.
                    reply.readByteArray(keyData);
                    reply.readIntArray(keyDatalen);
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int increaseKsn(String keyName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeString(keyName);
                    // Code 13 with the name only.
                    this.remote.transact(13, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int verifyKey(int keyType, String keyName, int keyIndex, byte[] dataIn, byte[] dataOut, int algorithmMode, byte[] fiexddata, boolean enc, int keyIndex2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeInt(keyType);
                    data.writeString(keyName);
                    data.writeInt(keyIndex);
                    data.writeByteArray(dataIn);
                    data.writeByteArray(dataOut);
                    data.writeInt(algorithmMode);
                    data.writeByteArray(fiexddata);
                    data.writeInt(enc ? 1 : 0);
                    data.writeInt(keyIndex2);
                    // Code 14 after nine writes. dataOut is sent as input.
                    this.remote.transact(14, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int signData(int keyType, int keyIndex, byte[] dataIn, byte[] dataOut, boolean enc, int inputLen, byte[] iv, String padding, String keyName, int keyType2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeByteArray(dataIn);
                    data.writeByteArray(dataOut);
                    data.writeInt(enc ? 1 : 0);
                    data.writeInt(inputLen);
                    data.writeByteArray(iv);
                    data.writeString(padding);
                    data.writeString(keyName);
                    data.writeInt(keyType2);
                    // Code 15. The two strings are written padding first, then keyName.
                    this.remote.transact(15, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int encryptData(int keyType, int keyIndex, int inputLen, byte[] dataIn, byte[] dataOut, boolean enc, int algorithmMode, byte[] iv, String padding, String keyName, int keyType2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeInt(keyType);
                    data.writeInt(keyIndex);
                    data.writeInt(inputLen);
                    data.writeByteArray(dataIn);
                    data.writeByteArray(dataOut);
                    data.writeInt(enc ? 1 : 0);
                    data.writeInt(algorithmMode);
                    data.writeByteArray(iv);
                    data.writeString(padding);
                    data.writeString(keyName);
                    data.writeInt(keyType2);
                    // Code 16 after eleven writes, with inputLen third.
                    this.remote.transact(16, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getKeyKcv(String keyName, int keyType, int kcvIn, byte[] keynum, int[] keyInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.keymanager.IKeyManagerService");
                    data.writeString(keyName);
                    data.writeInt(keyType);
                    data.writeInt(kcvIn);
                    // keynum's length, or -1 for null, follows the three plain fields, then
                    // keyInfo's length follows in the same way.
                    if (keynum == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(keynum.length);
                    }
                    if (keyInfo == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(keyInfo.length);
                    }
                    this.remote.transact(17, data, reply, 0);
                    reply.readException();
                    int i = reply.readInt();
                    // Copies the returned bytes and ints into the caller's arrays, in the order
                    // case 17 wrote them.
                    reply.readByteArray(keynum);
                    reply.readIntArray(keyInfo);
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
