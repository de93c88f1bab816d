package app.imaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cancellation.PendingContinuation;

import lang.Done;

/**
 * Resumes the pending continuation with Done once the observed lifecycle reaches STARTED.
 */
public final class StartResumeObserver implements DefaultLifecycleObserver {
    public final PendingContinuation continuation;

    public StartResumeObserver(PendingContinuation pendingContinuation) {
        this.continuation = pendingContinuation;
    }

    /**
     * Only onStart resumes. The other lifecycle callbacks keep the default no-op behaviour.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        Done done = Done.INSTANCE;
        this.continuation.resume(done);
    }
}
