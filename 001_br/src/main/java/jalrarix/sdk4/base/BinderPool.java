/*
 * Defines a Binder interface with one remote call that maps an integer code to an IBinder.
 * asInterface returns the local object when the binder lives in the same process and otherwise
 * wraps it in BinderPoolProxy. The proxy writes the descriptor token and the code, then reads back
 * the returned binder. The stub's onTransact reads them in the same order and calls the
 * implementation's getBinder. Both sides rely on the same DESCRIPTOR and transaction number.
 */
package jalrarix.sdk4.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface BinderPool extends IInterface {

	public IBinder getBinder(int binderCode) throws RemoteException;

	public abstract static class BinderPoolStub extends Binder implements BinderPool {

		/**
		 * Must be identical on both sides. The proxy writes it as the interface token and the stub
		 * checks it with enforceInterface.
		 */
		protected static final String DESCRIPTOR = "jalrarix.sdk4.base.IBinderPool";

		/**
		 * The only call this interface handles. Any other code goes to Binder's default
		 * onTransact.
		 */
		static final int TRANSACTION_getBinder = (IBinder.FIRST_CALL_TRANSACTION + 0);

		public static BinderPool asInterface(
				IBinder obj) {
			if (obj==null) {
				return null;
			}
			// Returns an object only if something attached under this descriptor in the same
			// process. Otherwise all calls go through the proxy.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null)&&(iin instanceof BinderPool))) {
				return ((BinderPool)iin);
			}
			return new BinderPoolStub.BinderPoolProxy(obj);
		}

		public boolean onTransact(
				int code,
				android.os.Parcel data,
				android.os.Parcel reply,
				int flags) throws
				android.os.RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_getBinder: {
				// Throws SecurityException when the incoming token differs from DESCRIPTOR, so a
				// caller using another interface cannot reach getBinder.
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				IBinder _result = this.getBinder(_arg0);
				// The exception header comes before the result so the proxy's readException
				// precedes readStrongBinder.
				reply.writeNoException();
				reply.writeStrongBinder(_result);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		static final class BinderPoolProxy implements BinderPool {

			private IBinder remote;

			BinderPoolProxy(
					IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return remote;
			}

			public IBinder getBinder(
					int binderCode) throws
					RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				IBinder _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(binderCode);
					remote.transact(TRANSACTION_getBinder, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readStrongBinder();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

		}
	}
}
