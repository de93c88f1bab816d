/*
 * Resumes a waiting coroutine with Unit when the observed lifecycle reaches the started state.
 */
package app.imaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class StartResumeObserver implements DefaultLifecycleObserver {
    public final CancellableContinuation continuation;

    public StartResumeObserver(CancellableContinuation pendingContinuation) {
        this.continuation = pendingContinuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Unit done = Unit.INSTANCE;
        // The other lifecycle callbacks keep their empty defaults, so only onStart resumes the
        // continuation.
        this.continuation.resumeWith(done);
    }
}
