/*
 * Defines a one-method binder interface that returns a service binder for an integer code, along
 * with the Stub and Proxy that carry the call over Binder. A client wraps the remote binder with
 * asInterface. The Proxy writes the descriptor token and the code into a parcel and sends
 * transaction 1. On the service side, onTransact checks the token, reads the code, calls its own
 * getBinder and writes the binder back. Both sides must use the same descriptor string and
 * transaction code 1.
 */
package jalrarix.sdk4.binderpool;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBinderPool extends IInterface{
    public IBinder getBinder(int binderCode) throws RemoteException;

    public abstract class Stub extends Binder implements IBinderPool {
        /**
         * The proxy writes this token into every request and the service checks it with
         * enforceInterface, so a caller with a different descriptor fails that check.
         */
        private static final String DESCRIPTOR = "jalrarix.sdk4.keymanager.IBinderPool";

        private static class Proxy implements jalrarix.sdk4.binderpool.IBinderPool{
            private IBinder binder;
            Proxy(IBinder binder){
                this.binder=binder;
            }
            @Override
            public IBinder asBinder() {
                return binder;
            }
            @Override
            public IBinder getBinder(int binderCode) throws RemoteException{
                Parcel data=Parcel.obtain();
                Parcel reply=Parcel.obtain();
                IBinder binder1;
                try{
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(binderCode);
                    // Flags 0 makes this a two-way call, so the thread blocks until the service
                    // has filled the reply.
                    binder.transact(1,data,reply,0);
                    // Rethrows any exception the service wrote into the reply before the binder is
                    // read. The read order must match onTransact, which writes writeNoException
                    // and then writeStrongBinder.
                    reply.readException();
                    binder1=reply.readStrongBinder();
                }finally{
                    // Runs in finally, so both parcels return to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return binder1;
            }
        }

        /*
         * 将服务端通用的binder进行转换，此方法在客户端调用
         * */
        public static IBinderPool asInterface(IBinder iBinder){
            if(iBinder==null){
                return null;
            }
            // When the binder lives in this process, this returns the Stub itself, so calls go
            // straight to it without parceling; otherwise a Proxy wraps the remote binder.
            IInterface iInterface=iBinder.queryLocalInterface(DESCRIPTOR);
            if(iInterface!=null  && (iInterface instanceof IBinderPool)){
                return (IBinderPool)iInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public boolean onTransact(int code,Parcel data,Parcel reply,int flags) throws RemoteException{
            switch(code){
                // Answers Binder's standard descriptor query, which asks which interface this
                // object serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    int int1;
                    int1=data.readInt();

                    IBinder ibinder;
                    ibinder=this.getBinder(int1);
                    reply.writeNoException();
                    reply.writeStrongBinder(ibinder);
                    return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code,data,reply,flags);
        }
    }
}
