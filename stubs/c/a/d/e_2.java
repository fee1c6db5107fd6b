package c.a.d;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement for the ad library's thread helper: a pool of background threads, and the main
 * thread.
 */
public class e_2 {
    public final ExecutorService background = Executors.newCachedThreadPool();
    public final Handler main = new Handler(Looper.getMainLooper());

    public Executor getBackgroundExecutor() {
        return background;
    }

    public Executor getMainExecutor() {
        return new Executor() {
            @Override
            public void execute(Runnable runnable) {
                main.post(runnable);
            }
        };
    }
}
