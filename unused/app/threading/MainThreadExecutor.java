/*
 * Provides one lazily created, process-wide executor whose post() runs a Runnable on the main
 * thread through the handler kept by MainHandlerHolder.
 */
package app.threading;

import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

public final class MainThreadExecutor extends TaskExecutor {
    public final MainHandlerHolder handlerHolder = new MainHandlerHolder();

    public static MainThreadExecutor getInstance() {
        // The fast path reads the volatile instance without locking. The second null check inside
        // the class lock stops two racing threads from each creating an instance.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    // Creates the main-thread handler lazily (double-checked locking) before posting.
    public final void post(Runnable runnable) {
        MainHandlerHolder mainHandlerHolder = this.handlerHolder;
        if (mainHandlerHolder.handler == null) {
            synchronized (mainHandlerHolder.lock) {
                if (mainHandlerHolder.handler == null) {
                    mainHandlerHolder.handler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The runnable is queued on the main looper and runs later, never before post returns.
        mainHandlerHolder.handler.post(runnable);
    }

    public static volatile MainThreadExecutor instance = null;
}
