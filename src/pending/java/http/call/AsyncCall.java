// Library copy (stays out of the build): OkHttp's RealCall.AsyncCall.
package http.call;

import app.ui3.PlatformRapidFlow;
import http.client.AppLifecycle;
import http.client.Response;
import http.platform.Platform;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one call on a worker thread and reports the outcome to the callback at most once, as either
 * a response or a failure.
 */
public final class AsyncCall implements Runnable {
    public final PushDispatcher call;
    public final AppLifecycle responseCallback;
    public volatile AtomicInteger callCount;

    public AsyncCall(PushDispatcher push, AppLifecycle appLifecycle) {
        this.call = push;
        this.responseCallback = appLifecycle;
        this.callCount = new AtomicInteger(0);
    }

    @Override // java.lang.Runnable
    public void run() {
        // The worker thread is renamed after the request while the call runs, and the outer
        // finally restores the old name.
        String name = "OkHttp " + this.call.request.url.toLogString();
        PushDispatcher push = this.call;
        Thread currentThread = Thread.currentThread();
        String name2 = currentThread.getName();
        currentThread.setName(name);
        try {
            // Starts the call's timeout before the response is requested.
            push.timeout.enter();
            // Becomes true once a response exists. A later exception is then taken to come from
            // the callback and is only logged, whereas an earlier one goes to onFailure.
            boolean z = false;
            try {
                Response response = push.getResponse();
                z = true;
                this.responseCallback.onResponse(push, response);
            } catch (IOException e) {
                if (z) {
                    Platform platform = Platform.INSTANCE;
                    platform.getClass();
                    Platform.log("Callback failure for " + PushDispatcher.toLoggableString(push), 4, e);
                } else {
                    this.responseCallback.onFailure(push, e);
                }
            } catch (Throwable th) {
                // Any other throwable cancels the call and is rethrown. If no response was
                // delivered, it first goes to onFailure wrapped in an IOException that carries it
                // as suppressed.
                push.cancel();
                if (!z) {
                    IOException iOException = new IOException("canceled due to " + th);
                    PlatformRapidFlow.addSuppressed(iOException, th);
                    this.responseCallback.onFailure(push, iOException);
                }
                throw th;
            } finally {
                // Runs on every path, so the dispatcher always learns that this call has finished.
                push.client.dispatcher.finished(this);
            }
        } finally {
            currentThread.setName(name2);
        }
    }
}
