// Library copy (stays out of the build): androidx.concurrent.futures.CallbackToFutureAdapter$SafeFuture
package future;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import concurrent.ListeningFuture;

/**
 * Future handed to callers: it forwards reads and listeners to delegate and, after a successful
 * cancel, also clears the owning ResultTask if that task is still reachable.
 */
public final class CancellableFuture implements ListeningFuture {
    /**
     * Weak, so this future does not keep the ResultTask alive; get() returns null once the task
     * has been collected.
     */
    public final WeakReference ownerRef;
    public final ResolvableFuture delegate;

    @Override // concurrent.ListeningFuture
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override // concurrent.ListeningFuture, java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read before cancelling; if it was already collected, only the delegate is
        // cancelled.
        ResultTask resultTask = (ResultTask)ownerRef.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);

        // Skipped when delegate.cancel returns false, which leaves the task's value, listener and
        // completer untouched.
        if (cancelled && resultTask != null) {
            resultTask.value = null;
            resultTask.listener = null;
            resultTask.completer.set(null);
        }

        return cancelled;
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        return delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Checks the type of the delegate's state object directly, rather than calling a method on
        // the delegate.
        return (delegate.state instanceof Cancellation);
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    public CancellableFuture(ResultTask resultTask) {
        delegate = new ResolvableFuture(this);
        ownerRef = new WeakReference(resultTask);
    }
}
