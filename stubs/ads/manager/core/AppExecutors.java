package ads.manager.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement for the ad library's thread helper: a pool of background threads, and the main
 * thread.
 */
public class AppExecutors {
    public final ExecutorService background = Executors.newCachedThreadPool();
    public final Executor main = new Executor() {
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };

    public Executor getBackgroundExecutor() {
        return background;
    }

    public Executor getMainExecutor() {
        return main;
    }
}
