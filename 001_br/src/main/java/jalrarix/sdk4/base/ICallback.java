/*
 * Defines a Binder interface whose single call sends one int and returns an int result.
 * asInterface returns a same-process implementation if one is registered under DESCRIPTOR and
 * otherwise wraps the binder in CommonCallbackProxy. The proxy writes the token and argument,
 * transacts, and reads back exception status then the int. onTransact on the stub reads in that
 * order, calls handle, and writes the reply in the same order.
 */
package jalrarix.sdk4.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallback extends IInterface {

	public int handle(int code) throws RemoteException;

	public abstract static class CommonCallbackStub extends Binder implements ICallback {

		/**
		 * Shared token checked by enforceInterface in onTransact. A caller with another token is
		 * rejected.
		 */
		protected static final String DESCRIPTOR = "jalrarix.sdk4.base.ICommonCallback";

		static final int TRANSACTION_handle = (IBinder.FIRST_CALL_TRANSACTION + 0);

		public static ICallback asInterface(
				IBinder obj) {
			if (obj==null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null)&&(iin instanceof ICallback))) {
				return ((ICallback)iin);
			}
			return new ICallback.CommonCallbackStub.CommonCallbackProxy(obj);
		}

		public boolean onTransact(
				int code,
				Parcel data,
				Parcel reply,
				int flags) throws
				RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_handle: {
				// Verifies the interface token before the argument is read, so the int is read
				// from the right position.
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				int _result = this.handle(_arg0);
				// Written before the result because the proxy calls readException before readInt.
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		static final class CommonCallbackProxy implements ICallback {

			private IBinder remote;

			CommonCallbackProxy(
					IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return remote;
			}

			/**
			 * The parameter is named slotNo here but is sent as the same single int the stub
			 * passes to handle.
			 */
			public int handle(
					int slotNo) throws
					RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(slotNo);
					remote.transact(TRANSACTION_handle, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

		}
	}
}
