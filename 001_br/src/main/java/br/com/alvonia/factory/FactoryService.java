/*
 * Declares a Binder interface with one remote call, execute, together with both of its sides.
 * asInterface returns the local object when the binder lives in this process and otherwise wraps
 * it in FactoryProxy. The proxy writes the arguments into a Parcel and sends transaction 1, and
 * FactoryStub.onTransact reads them back in the same order and calls the concrete execute. Both
 * sides use the same descriptor string, so the descriptor, the transaction code and the argument
 * order must change on both sides together.
 */
package br.com.alvonia.factory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FactoryService extends IInterface {
    int execute(int eSecManagerTag, int eCmd, int eObject, byte[] baObjName,
                byte[] abData, boolean bIsEncrypted, int eCertificateType,
                byte[] baCertificate, String szPassword, int uiTimeOut) throws RemoteException;

    abstract class FactoryStub extends Binder implements FactoryService {
        public static FactoryService asInterface(IBinder obj) {
            if (null == obj) return null;

            // queryLocalInterface returns an object only when this binder was created in the same
            // process under this descriptor; a remote binder gives null, which leads to the proxy.
            IInterface iin = obj.queryLocalInterface("br.com.alvonia.service.IFactoryInterface");

            if ( (null == iin) || !(iin instanceof FactoryService) ) {
                return new FactoryProxy(obj);
            }

            return (FactoryService) iin;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("br.com.alvonia.service.IFactoryInterface");
                    return true;

                // Reads must follow the proxy's write order exactly: three ints, two byte arrays,
                // the boolean as an int, an int, a byte array, a string and a final int.
                case 1: {
                    data.enforceInterface("br.com.alvonia.service.IFactoryInterface");
                    int result = this.execute(data.readInt(), data.readInt(), data.readInt(),
                            data.createByteArray(), data.createByteArray(), (0 != data.readInt()),
                            data.readInt(), data.createByteArray(), data.readString(),
                            data.readInt());

                    // writeNoException comes before the result because the proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static final class FactoryProxy implements FactoryService {
            private IBinder binder;

            FactoryProxy(IBinder obj) {
                this.binder = obj;
            }

            @Override
            public final IBinder asBinder() {
                return this.binder;
            }

            @Override
            public final int execute(int eSecManagerTag, int eCmd, int eObject,byte[] baObjName,
                                     byte[] abData,boolean bIsEncrypted, int eCertificateType,
                                     byte[] baCertificate, String szPassword,int uiTimeOut) throws RemoteException {
                Parcel pdata = Parcel.obtain();
                Parcel preply = Parcel.obtain();

                int __result = 0;

                try {
                    pdata.writeInterfaceToken("br.com.alvonia.service.IFactoryInterface");
                    pdata.writeInt(eSecManagerTag);
                    pdata.writeInt(eCmd);
                    pdata.writeInt(eObject);
                    pdata.writeByteArray(baObjName);
                    pdata.writeByteArray(abData);
                    // The boolean travels as the int 1 or 0, and onTransact turns it back with a
                    // non-zero test.
                    pdata.writeInt((bIsEncrypted ? 1 : 0));
                    pdata.writeInt(eCertificateType);
                    pdata.writeByteArray(baCertificate);
                    pdata.writeString(szPassword);
                    pdata.writeInt(uiTimeOut);

                    this.binder.transact(1, pdata, preply, 0);
                    // readException rethrows an exception that the remote side reported, so
                    // __result is read only when the call succeeded.
                    preply.readException();
                    __result = preply.readInt();
                } finally {
                    // Recycling in finally returns both parcels even when transact or
                    // readException throws.
                    preply.recycle();
                    pdata.recycle();
                }
                return __result;
            }
        }
    }
}
