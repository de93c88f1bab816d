// Library copy: androidx.loader.content.ModernAsyncTask.InternalHandler (merged library Handler subclasses); stays out of the build
package async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import app.core2.LoaderListener;

import java.util.concurrent.CountDownLatch;

/**
 * Handler whose work depends on kind: kind 0 finishes BackgroundTask deliveries on its looper, and
 * every other kind falls back to the base Handler behaviour.
 */
public class ResultHandler extends Handler {
    public final int kind;

    public ResultHandler(Looper looper, int i, boolean z) {
        super(looper);
        this.kind = i;
    }

    /**
     * Same kind selection, plus a Handler.Callback that the base Handler offers each message
     * first; when it returns true, handleMessage is skipped.
     */
    public ResultHandler(Looper looper, Callback callback, int i) {
        super(looper, callback);
        this.kind = i;
    }

    public ResultHandler(Looper looper, int i) {
        super(looper);
        this.kind = i;
        switch (i) {
            case 3:
                Looper mainLooper = Looper.getMainLooper();
                return;
            case 5:
                Looper mainLooper2 = Looper.getMainLooper();
                return;
            default:
                Looper mainLooper3 = Looper.getMainLooper();
                return;
        }
    }

    /**
     * For kind 0, what 1 delivers a task result and what 2 only checks the task; any other what is
     * ignored.
     */
    public void handleMessage(Message message) {
        CountDownLatch countDownLatch;
        switch (this.kind) {
            case 0:
                // message.obj must be a TaskMessage; anything else throws ClassCastException
                // before any task state changes.
                TaskMessage taskMessage = (TaskMessage) message.obj;
                switch (message.what) {
                    case 1:
                        BackgroundTask backgroundTask = taskMessage.task;
                        Object obj = taskMessage.results[0];
                        // When started is set, the result is never published; the only possible
                        // effect is ending a pending cancellation.
                        if (backgroundTask.started.get()) {
                            countDownLatch = backgroundTask.finished;
                            try {
                                LoaderListener loaderListener = backgroundTask.worker;
                                // cancellingTask is cleared before reload runs, so reload sees no
                                // task being cancelled; any other task changes nothing here.
                                if (loaderListener.cancellingTask == backgroundTask) {
                                    SystemClock.uptimeMillis();
                                    loaderListener.cancellingTask = null;
                                    loaderListener.reload();
                                }
                            } finally {
                                // Counted down in finally so threads waiting on finished are
                                // released even when reload throws.
                                countDownLatch.countDown();
                            }
                        } else {
                            try {
                                LoaderListener loaderListener = backgroundTask.worker;
                                // A task that is no longer currentTask is stale: its result is
                                // dropped, at most ending its cancellation as above.
                                if (loaderListener.currentTask != backgroundTask) {
                                    if (loaderListener.cancellingTask == backgroundTask) {
                                        SystemClock.uptimeMillis();
                                        loaderListener.cancellingTask = null;
                                        loaderListener.reload();
                                    }
                                } else if (!loaderListener.abandoned) {
                                    SystemClock.uptimeMillis();
                                    loaderListener.currentTask = null;
                                    MutableLiveData liveData = loaderListener.liveData;
                                    if (liveData != null) {
                                        // LiveData.setValue may only run on the main thread; other
                                        // loopers use postValue, which applies the value later on
                                        // the main thread.
                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                            liveData.setValue(obj);
                                        } else {
                                            liveData.postValue(obj);
                                        }
                                    }
                                }
                            } finally {
                                backgroundTask.finished.countDown();
                            }
                        }
                        // Reached only when delivery returns normally; an exception from reload
                        // skips this after the latch is released.
                        backgroundTask.state = 3;
                        return;
                    case 2:
                        // Throws NullPointerException for a null task, otherwise does nothing.
                        taskMessage.task.getClass();
                        return;
                    default:
                        return;
                }
            default:
                super.handleMessage(message);
                return;
        }
    }
}
