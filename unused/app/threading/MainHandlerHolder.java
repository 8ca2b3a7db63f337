/*
 * Creates a Handler for a Looper and stores it in a volatile field that starts null, alongside a
 * lock and a fixed pool of four worker threads. MainThreadExecutor fills the handler under this
 * lock the first time it posts, so the handler is created once and every thread then sees it fully
 * built.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerHolder extends TaskExecutor {
    public final ExecutorService executor;
    public volatile Handler handler;
    public final Object lock = new Object();

    public MainHandlerHolder() {
        this.executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }

    // Before API 28 the hidden async Handler constructor is tried via reflection, falling back to a plain Handler.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerCompat.createAsync(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
