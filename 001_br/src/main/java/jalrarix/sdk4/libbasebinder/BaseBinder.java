/*
 * Binds to a remote pool service and keeps one process-wide handle to it, from which subclasses
 * fetch a service binder. getInstance builds the shared instance while no handle is held; its
 * constructor binds and blocks until onServiceConnected stores the handle and releases the latch.
 * The handle sits in a static volatile field shared by all instances, and a death recipient clears
 * it and rebinds when the remote process dies. getBinder reads that field once and asks the pool
 * for the BINDER_NONE binder, giving null when no pool is connected or the call fails.
 */
package jalrarix.sdk4.libbasebinder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

import jalrarix.sdk4.base.BinderPool;

public class BaseBinder {
    private static final String TAG = "BaseBinder";
    private Context context;
    /**
     * Volatile so a handle written on the callback thread is seen by the thread waiting in
     * connectBinderPoolService and by getBinder; null means not connected.
     */
    private static volatile BinderPool binderPool = null;
    public static final int BINDER_NONE          = -1; //BinderPool do not care specific's sub binder object,the ID of it is defined as this.
    private static BaseBinder instance = null;
    /**
     * Replaced on every bind attempt, so each attempt waits for its own connection.
     */
    private CountDownLatch connectedLatch;
    protected boolean connected = false;
    private BaseBinder(Context context) {
        this.context = context;
        binderPool = null;
		connectBinderPoolService();
    }

    public BaseBinder() {
    }

    /**
     * The check is on binderPool, not instance: a new instance, with a new bind, is made whenever
     * no handle is held, such as after a refused bind; otherwise the existing instance is
     * returned.
     */
    protected static BaseBinder getInstance(Context context) {
        if (binderPool == null) {
            synchronized (BaseBinder.class) {
                if (binderPool == null) {
                	instance = new BaseBinder(context);
                }
            }
        }
        return instance;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(final ComponentName name, final IBinder service) {
            Log.e(TAG,  "mBinderPoolConnection onServiceConnected start 1 --->>>");
            // Stored before the latch is counted down, so the thread released from await sees the
            // handle.
            binderPool = BinderPool.BinderPoolStub.asInterface(service);
            Log.e(TAG,  "mBinderPoolConnection onServiceConnected start 2 --->>>");

            try {
                Log.e(TAG,  "mBinderPoolConnection onServiceConnected start 3 --->>>");
                binderPool.asBinder().linkToDeath(deathRecipient, 0);
                Log.e(TAG,  "mBinderPoolConnection onServiceConnected start 4 --->>>");
            } catch (final RemoteException ex) {
                // A failed link is only printed; the connection still counts as made, but no death
                // notice will trigger a rebind.
                ex.printStackTrace();
            }
            connectedLatch.countDown();
            connected = true;
        }

        @Override
        public final void onServiceDisconnected(final ComponentName name) {
        	
        }
    };

    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public final void binderDied() {
            // Runs on a binder thread, which then blocks inside connectBinderPoolService until the
            // new connection arrives.
            binderPool.asBinder().unlinkToDeath(deathRecipient, 0);
            binderPool = null;

            connectBinderPoolService();
        }
    };

    /**
     * Blocks until onServiceConnected counts the latch down. Bind callbacks arrive on the main
     * thread, so this must be called off it. If the bind is refused or the wait interrupted, it
     * returns with binderPool possibly still null.
     */
    private synchronized void connectBinderPoolService() {
        connectedLatch = new CountDownLatch(1);
        final Intent intent = new Intent("jalrarix.sdk4.base.service.BinderPoolService");
        intent.setPackage("jalrarix.sdk4.base");

        // A refused bind never connects, so there is nothing to wait for.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return;
        }
        Log.e(TAG, "mBinderPoolConnection connectBinderPoolService start 1 --->>>");

        try {
            Log.e(TAG, "mBinderPoolConnection connectBinderPoolService start 2 --->>>");
            connectedLatch.await();
            Log.e(TAG, "mBinderPoolConnection connectBinderPoolService start 3 --->>>");
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    protected static IBinder getBinder() {
        IBinder binder = null;
		// A local copy keeps a concurrent binderDied from nulling the handle between the check and
		// the call.
		BinderPool pool = binderPool;
		if (pool != null) {
			try {
				binder = pool.getBinder(BINDER_NONE);
			} catch (RemoteException ex) {
				ex.printStackTrace();
			}
		}
		return binder;
	}
}
