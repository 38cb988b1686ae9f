package jalrarix.sdk4.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * exchange passes snd to the remote side. rsp and ctx are output arrays that the remote side
 * fills, and the int result comes back separately.
 */
public interface CardParams extends IInterface {

	public int exchange(int slotNo, byte[] snd, byte[] rsp, int[] ctx) throws RemoteException;

	public abstract static class CallbackListenerStub extends Binder implements CardParams {

		protected static final String DESCRIPTOR = "jalrarix.sdk4.base.ICallbackListener";

		static final int TRANSACTION_exchange = (IBinder.FIRST_CALL_TRANSACTION + 0);

		/**
		 * Attaching this stub lets queryLocalInterface return it directly for callers in the same
		 * process.
		 */
		public CallbackListenerStub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static CardParams asInterface(
				IBinder obj) {
			if (obj==null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null)&&(iin instanceof CardParams))) {
				return ((CardParams)iin);
			}
			return new CardParams.CallbackListenerStub.CallbackListenerProxy(obj);
		}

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
				// Fields must be read in the order the proxy writes them: slot, snd bytes, rsp
				// length, ctx length.
				data.enforceInterface(DESCRIPTOR);
				int i_arg0;
				i_arg0 = data.readInt();
				byte[] b_arg1 = data.createByteArray();
				byte[] b_arg2;
				// Only a length arrives for rsp, with -1 meaning null. The server fills a fresh
				// zeroed array of that size, so the caller's original contents are never sent.
				int length = data.readInt();
				if (length<0) {
					b_arg2 = null;
				} else {
					b_arg2 = new byte[length];
				}
				int[] i_arg3;
				length = data.readInt();
				if (length<0) {
					i_arg3 = null;
				} else {
					i_arg3 = new int[length];
				}
				int i_result0 = this.exchange(i_arg0, b_arg1, b_arg2, i_arg3);
				reply.writeNoException();
				reply.writeInt(i_result0);
				// Arrays are written back after the result, in the same order the proxy reads
				// them.
				reply.writeByteArray(b_arg2);
				reply.writeIntArray(i_arg3);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		static final class CallbackListenerProxy implements CardParams {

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
				int i_result0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(slotNo);
					_data.writeByteArray(snd);
					// -1 marks a null array. Otherwise only the size is sent so the server can
					// allocate a matching output buffer.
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
					// The result is read first, then rsp and ctx are copied into the caller's
					// arrays, which keep their lengths.
					i_result0 = _reply.readInt();
					_reply.readByteArray(rsp);
					_reply.readIntArray(ctx);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return i_result0;
			}

		}
	}
}
