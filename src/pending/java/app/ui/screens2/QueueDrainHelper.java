// Library copy: RxJava 2 io.reactivex.internal.util.HalfSerializer; stays out of the build (README).
package app.ui.screens2;

import components.ErrorReporter;
import errors.ErrorAccumulator;
import errors.ErrorHelper;
import reactive.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueDrainHelper {
    public static final int ZERO_STATE = 0;

    /**
     * Only the caller that raises the counter from 0 delivers the terminal signal: the accumulated
     * error if terminate returns one, else onComplete. If onNextDrain holds the counter at 1, this
     * call raises it to 2 and returns. onNextDrain then finds 1 after decrementing and delivers
     * the signal itself.
     */
    public static void drainLoop(Subscriber subscriber, AtomicInteger atomicInteger, ErrorAccumulator errors) {
        if (atomicInteger.getAndIncrement() == 0) {
            errors.getClass();
            Throwable error = ErrorHelper.terminate(errors);
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onComplete();
            }
        }
    }

    public static void onErrorDrain(Subscriber subscriber, Throwable th, AtomicInteger atomicInteger, ErrorAccumulator errors) {
        errors.getClass();
        // When the accumulator refuses the error, it goes to ErrorReporter instead of the
        // subscriber.
        if (ErrorHelper.add(errors, th)) {
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(ErrorHelper.terminate(errors));
                return;
            }
            return;
        }
        ErrorReporter.report(th);
    }

    public static void onNextDrain(Subscriber subscriber, Object obj, AtomicInteger atomicInteger, ErrorAccumulator errors) {
        // Delivers only if it wins the 0-to-1 change; a value offered while the counter is nonzero
        // is not delivered.
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(obj);
            if (atomicInteger.decrementAndGet() != 0) {
                errors.getClass();
                Throwable error = ErrorHelper.terminate(errors);
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }
}
