package jalrarix.sdk4.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

import jalrarix.sdk4.binderpool.IBinderPool;

public class BinderPoolManager {

	private static BinderPoolManager instance; 
	private Context context;
	private static volatile IBinderPool binderService = null;
	private CountDownLatch connectedLatch;

	protected static BinderPoolManager getInstance(Context context) {
		// A new instance, with a new blocking bind, is made only while binderService is null. Once
		// connected, the existing instance is returned.
		if (binderService == null)
		synchronized (BinderPoolManager.class) {
			if (binderService == null) {
				instance = new BinderPoolManager(context);
			}
		}
		return instance;
	}

	private BinderPoolManager(Context context) {
		this.context = context;

		binderService = null;
		connect();

	}
	
	/**
	 * This constructor does not bind. KeyManagerClient calls getInstance to do that.
	 */
	public BinderPoolManager() {
	}

	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public final void onServiceConnected(ComponentName name, IBinder service) {
			Log.e("BaseBinder", "mBinderPoolConnection onServiceConnected start 1 --->>>");
			binderService = IBinderPool.Stub.asInterface(service);
			Log.e("BaseBinder", "mBinderPoolConnection onServiceConnected start 2 --->>>");
			
			try {
				Log.e("BaseBinder", "mBinderPoolConnection onServiceConnected start 3 --->>>");
				// Watch the remote process so the pool can be rebound if it dies
				binderService.asBinder().linkToDeath(deathRecipient, 0);
				Log.e("BaseBinder", "mBinderPoolConnection onServiceConnected start 4 --->>>");
			} catch (RemoteException e) {
				e.printStackTrace();
			}

			// The latch is counted down even when linkToDeath fails, so connect is released
			// whenever a connection arrives.
			connectedLatch.countDown();
		}

		@Override
		public final void onServiceDisconnected(ComponentName name) {
		}
	};

	private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
		@Override
		public final void binderDied() {
			binderService.asBinder().unlinkToDeath(deathRecipient, 0);
			binderService = null;
			// Rebind to the service
			connect();

		}
	};

	// Binds to the binder pool service and blocks until it is connected
	private synchronized void connect() {
		// A fresh latch is made on every bind, including the rebind from binderDied, so each call
		// waits for its own onServiceConnected.
		connectedLatch = new CountDownLatch(1);
		Intent service = new Intent("jalrarix.sdk4.keymanager.service.BinderPoolService");
		service.setPackage("jalrarix.sdk4.keymanager");
		// A refused bind never connects, so there is nothing to wait for.
		if (!context.bindService(service, connection, Context.BIND_AUTO_CREATE)) {
			return;
		}
		Log.e("BaseBinder", "mBinderPoolConnection connectBinderPoolService start 1 --->>>");
		try {
			Log.e("BaseBinder", "mBinderPoolConnection connectBinderPoolService start 2 --->>>");
			// There is no timeout, and only onServiceConnected releases the wait. This must not
			// run on the main thread, because that thread delivers ServiceConnection callbacks. On
			// interrupt the method returns with binderService possibly still null and the
			// thread's interrupt flag set again.
			connectedLatch.await();
			Log.e("BaseBinder", "mBinderPoolConnection connectBinderPoolService start 3 --->>>");
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
	}

	protected static IBinder getBinder(int binderIndex) {
		IBinder binder = null;
		IBinderPool pool = binderService;

		if (pool != null) {
			try {
				binder = pool.getBinder(-1);
			} catch (RemoteException e) {
				e.printStackTrace();
			}

		}
		return binder;
	}
}
