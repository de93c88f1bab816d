package app.ui.screens2;

// LIBRARY COPY, stays out of the build: RxJava 2's io.reactivex.internal.util.EndConsumerHelper.setOnce(
// AtomicReference<Disposable>, Disposable, Class) with its reportDoubleSubscription message, moved here
// unchanged from ProductScreens, whose own composables stay there. Nothing in the app calls it.

import checks.ObjectHelper;
import components.ErrorReporter;
import disposal.DisposableHelper;
import formatting.LogFormatter;
import io.reactivex.exceptions.ProtocolViolationException;
import disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RxEndConsumerHelperCopy {
    /**
     * Puts next into an empty reference exactly once. If a value is already there, next is
     * disposed, and a ProtocolViolationException is reported unless that value is
     * DisposableHelper.DISPOSED.
     */
    public static void subscribeOnce(AtomicReference atomicReference, Disposable next, Class cls) {
        ObjectHelper.checkNotNull("next is null", next);
        while (!atomicReference.compareAndSet(null, next)) {
            // A null here means the reference was cleared after the failed compareAndSet, so the
            // loop tries again.
            if (atomicReference.get() != null) {
                next.dispose();
                // A reference that is already disposed ends with next disposed and nothing
                // reported.
                if (atomicReference.get() != DisposableHelper.DISPOSED) {
                    String name = cls.getName();
                    ErrorReporter.report(new ProtocolViolationException(LogFormatter.concat("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
                    return;
                }
                return;
            }
        }
    }
}
