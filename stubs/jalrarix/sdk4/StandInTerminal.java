package jalrarix.sdk4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import br.com.alvonia.gedi.GEDI;
import br.com.alvonia.gedi.interfaces.IGEDI;

import jalrarix.sdk4.base.BinderPool;
import jalrarix.sdk4.base.TerminalStandIn;
import jalrarix.sdk4.binderpool.IBinderPool;
import jalrarix.sdk4.keymanager.KeyManagerStandIn;

/**
 * STAND-IN terminal under Robolectric: binds the stand-in base service pool and key-manager pool
 * where the library looks for the terminal's, and starts GEDI as an app does.
 */
public final class StandInTerminal {
    public static final KeyManagerStandIn keys = new KeyManagerStandIn();
    public static final TerminalStandIn terminal = new TerminalStandIn(keys);

    private static final BinderPool.BinderPoolStub basePool = new BinderPool.BinderPoolStub() {
        {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder getBinder(int binderCode) {
            return terminal;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    };

    private static final IBinderPool.Stub keyManagerPool = new IBinderPool.Stub() {
        {
            attachInterface(this, "jalrarix.sdk4.keymanager.IBinderPool");
        }

        @Override
        public IBinder getBinder(int binderCode) {
            return keys;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    };

    private StandInTerminal() {
    }

    /** Makes binding to the terminal's two service pools reach the stand-ins. */
    public static void install(Application app) {
        bind(app, "jalrarix.sdk4.base", "jalrarix.sdk4.base.service.BinderPoolService", basePool);
        bind(app, "jalrarix.sdk4.keymanager", "jalrarix.sdk4.keymanager.service.BinderPoolService", keyManagerPool);
    }

    private static void bind(Application app, String pkg, String action, IBinder pool) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(action).setPackage(pkg), new ComponentName(pkg, action), pool);
    }

    /**
     * Installs the stand-ins and starts GEDI as the code intends: init on the main thread, then
     * the main looper runs (delivering the service connections) until the instance is there.
     * It returns once the adapter has opened its readers. GEDI is built once; later calls return
     * the same instance.
     */
    public static IGEDI start(Application app) throws InterruptedException {
        install(app);
        GEDI.init(app);
        long deadline = System.currentTimeMillis() + 20000;
        while (GEDI.getInstance() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The adapter opens the contact and magnetic readers on threads of their own.
        while (!(terminal.readers.containsKey(1) && terminal.readers.containsKey(4)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        return GEDI.getInstance();
    }
}
