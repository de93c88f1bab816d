// Library copy (stays out of the build): OkHttp's RealCall timeout (AsyncTimeout.timedOut cancels the call).
package http.call;

import io.buffer.TimeoutTask;

/**
 * Cancels its call when the timeout fires.
 */
public final class CancelTask extends TimeoutTask {
    public final PushDispatcher call;

    public CancelTask(PushDispatcher push) {
        this.call = push;
    }

    @Override // io.buffer.TimeoutTask
    public final void timedOut() {
        this.call.cancel();
    }
}
