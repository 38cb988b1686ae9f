/*
 * Binds to a binder-pool service in the key-manager package and keeps the resulting IBinderPool in
 * a static field. Because the field is static, any instance can look up service binders by code,
 * including subclasses built with the public no-arg constructor. getInstance creates the instance,
 * which binds the service and blocks on a latch until onServiceConnected stores the pool;
 * queryBinder then reads that field. When the service dies, a death recipient clears the pool and
 * binds again, and queryBinder returns null until a pool is held again.
 */
package jalrarix.sdk4.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

import jalrarix.sdk4.binderpool.IBinderPool;

public class  BinderPoolManager {

    /**
     * getInstance():创建和获得实例
     * connectBinderPoolService():查看和连接服务
     * queryBinder()：根据binderCode查询并返回对应服务的binder
     */
    private static BinderPoolManager sInstance;
    private Context mContext;
    /**
     * Shared by all instances and read without a lock. Volatile makes the value stored by the
     * connection callback visible to the thread that waited on the latch.
     */
    private static volatile IBinderPool sBinderPool = null;
    /**
     * A new latch is made for each connect attempt; onServiceConnected counts it down once.
     */
    private CountDownLatch connectedLatch;
    protected boolean connected = false;



    /**
     * Leaves mContext null and binds nothing. Instances built this way depend on the static pool
     * set up through getInstance.
     */
    public BinderPoolManager() {
    }

    private BinderPoolManager(Context context) {
        mContext = context;
        sBinderPool = null;
        connectBinderPoolService();
    }

    /**
     * The double check tests sBinderPool rather than sInstance. While no pool is held, for example
     * after a refused bind, each call builds a new instance and binds again. That path blocks, so
     * it must not run on the main thread.
     */
    static BinderPoolManager getInstance(Context context) {
        if (sBinderPool == null) {
            synchronized (BinderPoolManager.class) {
                if (sBinderPool == null) {
                    sInstance = new BinderPoolManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Blocks until onServiceConnected releases the latch. That callback comes on the main thread,
     * so this must not run there. If the bind is refused or the wait interrupted, it returns with
     * sBinderPool still null.
     */
    private synchronized void connectBinderPoolService() {
        // A fresh latch lets a reconnect after binderDied wait on its own count rather than on one
        // already released.
        connectedLatch = new CountDownLatch(1);
        Intent service = new Intent("jalrarix.sdk4.keymanager.service.BinderPoolService");
        service.setPackage("jalrarix.sdk4.keymanager");
        // A refused bind never connects, so there is nothing to wait for.
        if (!mContext.bindService(service, connection, Context.BIND_AUTO_CREATE)) {
            return;
        }
        Log.e("BaseBinder","mBinderPoolConnection connectBinderPoolService start 1 --->>>");
        try {
            Log.e("BaseBinder","mBinderPoolConnection connectBinderPoolService start 2 --->>>");
            connectedLatch.await();
            Log.e("BaseBinder","mBinderPoolConnection connectBinderPoolService start 3 --->>>");
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns null both when no pool is connected and when the remote call throws, so callers must
     * check the result.
     */
    IBinder queryBinder(int binderCode) {
        IBinder binder = null;
        IBinderPool pool = sBinderPool;
        if (pool != null) {
            try {
                binder = pool.getBinder(binderCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return binder;
    }

    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("BaseBinder","mBinderPoolConnection onServiceConnected start 1 --->>>");
            // The pool is stored before the latch is released, so the waiting thread sees it once
            // await returns.
            sBinderPool = IBinderPool.Stub.asInterface(service);
            Log.e("BaseBinder","mBinderPoolConnection onServiceConnected start 2 --->>>");
            try {
                Log.e("BaseBinder","mBinderPoolConnection onServiceConnected start 3 --->>>");
                // If the binder is already dead, linkToDeath throws; the exception is only printed
                // and the latch below is still released.
                sBinderPool.asBinder().linkToDeath(deathRecipient, 0);
                Log.e("BaseBinder","mBinderPoolConnection onServiceConnected start 4 --->>>");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Releases connectBinderPoolService. Without this call the binding thread would wait
            // forever.
            connectedLatch.countDown();
            connected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {

        @Override
        public void binderDied() {
            // Runs on a binder thread after the service process dies. It clears the pool, so
            // queryBinder returns null, then blocks in connectBinderPoolService until the service
            // is bound again.
            sBinderPool.asBinder().unlinkToDeath(deathRecipient, 0);
            sBinderPool = null;
            connectBinderPoolService();
        }
    };

}
