/*
 * Binds to the key manager's binder pool service and hands out sub-binders from it by integer
 * code. getInstance creates the manager while no pool is held, and its constructor calls
 * connectService. That method binds and, off the main thread, waits on a latch that
 * onServiceConnected releases after storing the pool and registering a death recipient. When the
 * remote process dies, binderDied clears the pool and binds again. getBinder reads the volatile
 * pool once and returns null when no pool is connected or the call fails.
 */
package jalrarix.sdk4.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import jalrarix.sdk4.binder.BinderPool;

import java.util.concurrent.CountDownLatch;

public class BinderPoolManager {
    private Context context;
    protected boolean connected = false;
    /**
     * Static, so every manager object reads the same pool, including subclasses built with the
     * no-argument constructor.
     */
    private static volatile BinderPool binderPool = null;
    private static BinderPoolManager instance;
    private CountDownLatch bindLatch;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder bindService) {
            Log.e("BaseBinder","mBinderPoolConnection onServiceConnected start 1 --->>>");
            binderPool = BinderPool.BinderPoolStub.asInterface (bindService);
            Log.e("BaseBinder","mBinderPoolConnection onServiceConnected start 2 --->>>");
            try {
                Log.e("BaseBinder","mBinderPoolConnection onServiceConnected start 3 --->>>");
                binderPool.asBinder().linkToDeath (deathRecipient, 0);
                Log.e("BaseBinder","mBinderPoolConnection onServiceConnected start 4 --->>>");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Releases the wait in connectService; it is counted down even when linkToDeath
            // failed.
            bindLatch.countDown();
            connected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    // Reconnects to the service when the remote binder dies
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient () {
        @Override
        public void binderDied() {
            binderPool.asBinder ().unlinkToDeath (deathRecipient, 0);
            binderPool = null;
            connectService ();
        }
    };

    private BinderPoolManager(Context context) {
        this.context = context;
        binderPool = null;
        connectService ();
    }
    /**
     * Leaves context null and binds nothing; a subclass built this way reaches the service through
     * getInstance, which fills the shared static pool that getBinder reads.
     */
    public  BinderPoolManager(){

    }

    /**
     * The check is on binderPool, not instance, so a new manager and a new binding are made
     * whenever no pool is connected, as on the main thread, where connectService returns before
     * the callback arrives.
     */
    static BinderPoolManager getInstance(Context context) {
        if (binderPool == null) {
            synchronized (BinderPoolManager.class) {
                if (binderPool == null) {
                    instance = new BinderPoolManager(context);
                }
            }
        }
        return instance;
    }

    // Binds to the binder pool service and blocks until it is connected
    private synchronized void connectService() {
        bindLatch=new CountDownLatch(1);
        Intent intent = new Intent ("jalrarix.sdk4.keymanager.service.BinderPoolService");
        intent.setPackage("jalrarix.sdk4.keymanager");
        boolean bound = context.bindService (intent, connection, Context.BIND_AUTO_CREATE);
        // A refused bind never connects, and on the main thread the wait would hold up the very
        // callback it waits for; either way the method returns with binderPool still null.
        if (!bound || Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        Log.e("BaseBinder","mBinderPoolConnection connectBinderPoolService start 1 --->>>");
        try {
            Log.e("BaseBinder","mBinderPoolConnection connectBinderPoolService start 2 --->>>");
            bindLatch.await();
            Log.e("BaseBinder","mBinderPoolConnection connectBinderPoolService start 3 --->>>");
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    IBinder getBinder(int binderCode) {
        IBinder IBinder = null;
        BinderPool pool = binderPool;
        if (pool != null) {
            try {
                IBinder = pool.getBinder(binderCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return IBinder;
    }

}
