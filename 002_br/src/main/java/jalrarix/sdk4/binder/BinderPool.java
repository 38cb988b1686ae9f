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

            public IBinder getBinder(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The interface token must equal the one checked by enforceInterface in
                    // onTransact, or the remote side rejects the call.
                    obtain.writeInterfaceToken("jalrarix.sdk4.keymanager.IBinderPool");
                    obtain.writeInt(i);
                    // Transaction code 1 selects getBinder on the remote side; flags 0 make this a
                    // blocking call that waits for the reply.
                    remoteBinder.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote before the result is read.
                    obtain2.readException();
                    return obtain2.readStrongBinder();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static BinderPool asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Within the same process the local object is returned directly, avoiding a proxy and
            // parceling.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("jalrarix.sdk4.keymanager.IBinderPool");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof BinderPool)) {
                return new BinderPoolProxy(iBinder);
            }
            return (BinderPool) queryLocalInterface;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case 1:
                    parcel.enforceInterface("jalrarix.sdk4.keymanager.IBinderPool");
                    IBinder binder = getBinder(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(binder);
                    return true;
                // This code is the standard Binder interface-descriptor query; the reply is the
                // descriptor string.
                case 1598968902:
                    parcel2.writeString("jalrarix.sdk4.keymanager.IBinderPool");
                    return true;
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }

    IBinder getBinder(int i) throws RemoteException;
}
