/*
 * Defines a binder-pool interface over Android IPC: a caller passes an integer code and gets back
 * another IBinder from the remote service. The stub's asInterface returns the local object when
 * the service runs in the same process. Otherwise it wraps the binder in a proxy that marshals
 * getBinder as transaction 1, and onTransact on the service side unmarshals that call and passes
 * it to the implementation's getBinder.
 */
package jalrarix.sdk4.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BinderPool extends IInterface {
    public static abstract class BinderPoolStub extends Binder implements BinderPool {
        private static class BinderPoolProxy implements BinderPool {
            private IBinder remoteBinder;

            BinderPoolProxy(IBinder iBinder) {
                remoteBinder = iBinder;
            }

            public IBinder asBinder() {
                return remoteBinder;
            }

            public IBinder getBinder(int binderCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must match the string that enforceInterface checks in onTransact,
                    // or the service side rejects the call with a SecurityException.
                    _data.writeInterfaceToken("jalrarix.sdk4.keymanager.IBinderPool");
                    _data.writeInt(binderCode);
                    remoteBinder.transact(1, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply before the returned
                    // binder is read.
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static BinderPool asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iin = iBinder.queryLocalInterface("jalrarix.sdk4.keymanager.IBinderPool");
            // A null or foreign local interface means the service lives in another process, so
            // calls must go through the proxy.
            if (iin == null || !(iin instanceof BinderPool)) {
                return new BinderPoolProxy(iBinder);
            }
            return (BinderPool) iin;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("jalrarix.sdk4.keymanager.IBinderPool");
                    IBinder binder = getBinder(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(binder);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("jalrarix.sdk4.keymanager.IBinderPool");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    IBinder getBinder(int binderCode) throws RemoteException;
}
