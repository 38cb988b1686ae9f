package jalrarix.sdk4.libbasebinder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseBinderTest {
    @Test
    public void aRefusedBindReturnsInsteadOfWaitingForever() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Binding to this action now fails, which is the refused bind under test.
        shadowOf(app).declareActionUnbindable("jalrarix.sdk4.base.service.BinderPoolService");
        // The pool is shared by the process; a start in an earlier test may have connected it.
        Field pool = BaseBinder.class.getDeclaredField("binderPool");
        pool.setAccessible(true);
        Object connected = pool.get(null);
        // Cleared so that getInstance tries a new bind instead of reusing the pool.
        pool.set(null, null);
        // Run in a thread, so a wait that never ends fails after 5 seconds instead of hanging the
        // whole run.
        Thread binding = new Thread(() -> BaseBinder.getInstance(app));
        try {
            binding.start();
            binding.join(5000);
            assertFalse(binding.isAlive());
            assertNull(BaseBinder.getBinder());
        } finally {
            // A thread still waiting holds the binder's locks; release it for the tests after this.
            binding.interrupt();
            pool.set(null, connected);
        }
    }
}
