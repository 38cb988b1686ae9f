/*
 * Binder IPC contract with a single execute call that carries ints, three byte arrays, a flag, a
 * timeout, a string and a length, and returns an int. Stub is the receiving side: onTransact reads
 * the arguments from the parcel and calls the implementation's execute. Its nested Proxy is the
 * calling side: it writes the same arguments and blocks in transact for the result. The write
 * order in Proxy and the read order in onTransact must stay identical, or arguments land in the
 * wrong parameters.
 */
package br.com.alvonia.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FactoryInterface extends IInterface
{
    /**
     * Through the Proxy, the byte arrays travel only to the callee, and any changes the service
     * makes to recv_buffer are not returned. Only the int result comes back.
     */
    public int execute(int method, int int_1, int int_2, byte[] send_buffer, byte[] recv_buffer, boolean send_zero_length, 
            int timeout, byte[] seer, String pathname, int namelength) throws RemoteException;

    public static abstract class Stub extends Binder implements FactoryInterface
    {
        /**
         * Returns null for a null binder. An object in the same process is returned directly
         * without parcelling, and any other binder is wrapped in a Proxy.
         */
        public static FactoryInterface asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof FactoryInterface))) {
                return ((FactoryInterface) iin);
            }
            return new FactoryInterface.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code)
            {
                // Answers the framework's descriptor query.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_execute:
                {
                    // Throws SecurityException when the parcel's interface token does not match
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the reads happen in parameter
                    // order and match the Proxy's writes. The flag is decoded as true for any
                    // nonzero int.
                    int _result = this.execute(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), 0 != data.readInt(), data.readInt(), data.createByteArray(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements FactoryInterface
        {
            private IBinder remote;

            Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }


            @Override
            public int execute(int method, int int_1, int int_2, byte[] send_buffer, byte[] recv_buffer, boolean send_zero_length, int timeout, byte[] seer, String pathname, int namelength) throws RemoteException
            {
                // Parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(method);
                    _data.writeInt(int_1);
                    _data.writeInt(int_2);
                    _data.writeByteArray(send_buffer);
                    _data.writeByteArray(recv_buffer);
                    // The boolean is written as an int, 1 or 0, which onTransact reads back as
                    // nonzero.
                    _data.writeInt(((send_zero_length) ? (1) : (0)));
                    _data.writeInt(timeout);
                    _data.writeByteArray(seer);
                    _data.writeString(pathname);
                    _data.writeInt(namelength);
                    // Flags 0 makes this a synchronous call that waits for the reply.
                    remote.transact(Stub.TRANSACTION_execute, _data, _reply, 0);
                    // Rethrows an exception the service wrote into the reply before the result is
                    // read.
                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }

        /**
         * The token written by the Proxy and checked by the Stub must be identical in both
         * processes.
         */
        private static final String DESCRIPTOR = "br.com.alvonia.service.IFactoryInterface";
        /**
         * The first code available for user transactions, and the only one onTransact dispatches
         * besides the descriptor query.
         */
        static final int TRANSACTION_execute = (IBinder.FIRST_CALL_TRANSACTION + 0x0);
    }
}
