/*
 * Defines a Binder interface with one call, exchange, that sends a byte array and returns an int
 * plus two arrays filled on the remote side. For rsp and ctx, the proxy sends only their lengths,
 * or -1 for null. The stub allocates fresh arrays of those lengths and passes them to the
 * implementation, then writes the result and both arrays back. The proxy then copies the returned
 * contents into the caller's own rsp and ctx. Both sides must keep the same field order: slot,
 * snd, rsp length, ctx length, and then result, rsp, ctx in the reply.
 */
package jalrarix.sdk4.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallbackListener extends IInterface {

	public int exchange(int slotNo, byte[] snd, byte[] rsp, int[] ctx) throws RemoteException;

	public abstract static class CallbackListenerStub extends Binder implements ICallbackListener {

		protected static final String DESCRIPTOR = "jalrarix.sdk4.base.ICallbackListener";

		static final int TRANSACTION_exchange = (IBinder.FIRST_CALL_TRANSACTION + 0);

		/**
		 * Attaching itself under DESCRIPTOR makes queryLocalInterface return this object in the
		 * same process, so asInterface can skip the proxy and its copying.
		 */
		public CallbackListenerStub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static ICallbackListener asInterface(
				IBinder obj) {
			if (obj==null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null)&&(iin instanceof ICallbackListener))) {
				return ((ICallbackListener)iin);
			}
			return new ICallbackListener.CallbackListenerStub.CallbackListenerProxy(obj);
		}

		/**
		 * The stub is its own binder, while the proxy returns the remote one.
		 */
		public IBinder asBinder() {
			return this;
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
			case TRANSACTION_exchange: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				// snd arrives as a full copy. If the caller passed null, it arrives as null.
				byte[] _arg1 = data.createByteArray();
				byte[] _arg2;
				// Only a size travels here, never contents. For example, a 256-byte rsp becomes a
				// new 256-byte zeroed array, and -1 becomes null.
				int length = data.readInt();
				if (length<0) {
					_arg2 = null;
				} else {
					_arg2 = new byte[length];
				}
				int[] _arg3;
				length = data.readInt();
				if (length<0) {
					_arg3 = null;
				} else {
					_arg3 = new int[length];
				}
				// The implementation fills _arg2 and _arg3 in place. Those same arrays are then
				// sent back below.
				int _result = this.exchange(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				// Order must match the proxy: result first, then rsp, then ctx.
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		static final class CallbackListenerProxy implements ICallbackListener {

			private IBinder remote;

			CallbackListenerProxy(
					IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return remote;
			}

			public int exchange(
					int slotNo,
					byte[] snd,
					byte[] rsp,
					int[] ctx) throws
					RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(slotNo);
					_data.writeByteArray(snd);
					// Sends the capacity rather than the bytes, since rsp is only written by the
					// remote side.
					if (rsp==null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(rsp.length);
					}
					if (ctx==null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(ctx.length);
					}
					remote.transact(TRANSACTION_exchange, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					// Copies the returned bytes into the caller's existing array. The reply length
					// must equal rsp.length, which holds because the stub allocated exactly that
					// size.
					_reply.readByteArray(rsp);
					// Fills the caller's ctx the same way, so the output reaches the caller
					// through the arrays it passed in.
					_reply.readIntArray(ctx);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

		}
	}
}
