// Library copy: androidx.loader.content.ModernAsyncTask's FutureTask merged with lottie LottieTask.LottieFutureTask; stays out of the build
package async;

import android.util.Log;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

import concurrent.WorkerCallable;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * FutureTask that reports completion one of two ways: kind 0 hands a BackgroundTask's result to
 * postResult, kind 1 gives a LottieTask a LottieResult.
 */
public final class TaskFuture extends FutureTask {
    public final int kind;
    public Object owner;

    /**
     * owner stays null here and has to be set to the LottieTask before the future completes, or
     * done throws NullPointerException.
     */
    public TaskFuture(Callable callable) {
        super(callable);
        this.kind = 1;
    }

    public TaskFuture(BackgroundTask task, WorkerCallable callable) {
        super(callable);
        this.kind = 0;
        this.owner = task;
    }

    /**
     * FutureTask calls done after normal completion, failure or cancellation, so get below returns
     * or throws immediately.
     */
    public final void done() {
        Throwable th;
        switch (this.kind) {
            case 0:
                BackgroundTask backgroundTask = (BackgroundTask) this.owner;
                try {
                    Object obj = get();
                    // With cancelled set nothing is posted, so the handler never runs for this
                    // task.
                    if (!backgroundTask.cancelled.get()) {
                        backgroundTask.postResult(obj);
                        return;
                    }
                    return;
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                    return;
                } catch (ExecutionException e2) {
                    th = e2;
                    // A failure inside the callable escapes unchecked, carrying its original
                    // cause.
                    throw new RuntimeException("An error occurred while executing doInBackground()", th.getCause());
                } catch (CancellationException e3) {
                    // A cancelled future still posts null unless cancelled is set, so the handler
                    // can count down finished.
                    if (!backgroundTask.cancelled.get()) {
                        backgroundTask.postResult(null);
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    th = th2;
                    throw new RuntimeException("An error occurred while executing doInBackground()", th);
                }
            default:
                try {
                    // A cancelled future delivers nothing to the LottieTask.
                    if (!isCancelled()) {
                        // Interruption or failure becomes a LottieResult carrying the exception
                        // rather than being thrown.
                        try {
                            ((LottieTask) this.owner).setResult((LottieResult) get());
                        } catch (InterruptedException | ExecutionException e4) {
                            ((LottieTask) this.owner).setResult(new LottieResult(e4));
                        }
                    }
                    return;
                } finally {
                    // Cleared in finally, so the finished future drops its reference to the
                    // LottieTask even if setResult throws.
                    this.owner = null;
                }
        }
    }
}
