// Library copy: androidx.loader.content.ModernAsyncTask (with AsyncTaskLoader.LoadTask); stays out of the build
package async;

import android.os.Handler;
import android.os.Looper;

import app.core2.LoaderListener;

import concurrent.WorkerCallable;
import concurrent.WorkerThreadFactory;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps one LoaderListener load: the result flows from TaskFuture.done through postResult to the
 * shared main-thread ResultHandler, which updates the listener and releases finished.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Five threads run before the 10-slot queue fills; only then start extra threads, up to 128,
     * idling at most 1 second. Beyond that the default policy throws RejectedExecutionException.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(10), new WorkerThreadFactory(1));
    public static ResultHandler mainHandler;
    public final LoaderListener worker;
    /**
     * Starts at 1; ResultHandler sets it to 3 once a result has been handled normally.
     */
    public volatile int state = 1;
    public final AtomicBoolean started = new AtomicBoolean();
    /**
     * When set, TaskFuture.done posts nothing, so ResultHandler never sees this task and finished
     * is not counted down by it.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final WorkerCallable callable = new WorkerCallable(2, this);
    public final TaskFuture taskFuture = new TaskFuture(this, this.callable);
    public final CountDownLatch finished = new CountDownLatch(1);

    public BackgroundTask(LoaderListener worker) {
        this.worker = worker;
    }

    public final void run() {
        this.worker.reload();
    }

    public final void postResult(Object result) {
        Handler handler;
        // The class lock ensures concurrent first callers all end up sharing a single kind-0
        // handler on the main looper.
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new ResultHandler(Looper.getMainLooper(), 0, false);
            }
            handler = mainHandler;
        }
        // What 1 selects the result branch in ResultHandler.handleMessage.
        handler.obtainMessage(1, new TaskMessage(this, result)).sendToTarget();
    }
}
