// Library copy (stays out of the build): RxJava's ObservableScalarXMap.tryScalarXMapSubscribe.
package app.ui.screens2;

import app.checks.Checks;
import app.mapping.Mapper;
import app.reactive.Receiver;
import app.reactive.Source;
import app.scalar.ScalarEmission;
import app.signals.TerminalSignals;
import app.ui3.ErrorReporter;

import java.util.concurrent.Callable;

public abstract class ObservableScalarSubscriber {
    public static final int DEFAULT_FLAGS = 0;

    // When the source is a Callable, its value is mapped and delivered directly instead of a regular subscription.
    public static boolean subscribeCallable(Source source, Receiver receiver, Mapper mapper) {
        // When the source is not a Callable, this returns false having done nothing, so the caller
        // subscribes normally. Every other path returns true.
        if (source instanceof Callable) {
            Object value;
            try {
                // A throw here is reported and sent to the receiver as an error. The method still
                // returns true, because the receiver has been handled.
                value = ((Callable) source).call();
            } catch (Throwable e) {
                ErrorReporter.report(e);
                TerminalSignals.error(e, receiver);
                return true;
            }
            // A null value completes the receiver without calling the mapper.
            if (value == null) {
                TerminalSignals.complete(receiver);
                return true;
            }
            Source mappedSource;
            try {
                // A throw from the mapper or from the null check takes the same report-and-error
                // path.
                Object mapped = mapper.apply(value);
                Checks.requireNonNull("The mapper returned a null ObservableSource", mapped);
                mappedSource = (Source) mapped;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                TerminalSignals.error(e, receiver);
                return true;
            }
            // A Callable result is read at once and, if non-null, wrapped in a ScalarEmission. The
            // receiver gets the wrapper through onSubscribe before run is called on it.
            if (mappedSource instanceof Callable) {
                Object scalar;
                try {
                    scalar = ((Callable) mappedSource).call();
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    TerminalSignals.error(e, receiver);
                    return true;
                }
                if (scalar == null) {
                    TerminalSignals.complete(receiver);
                    return true;
                }
                ScalarEmission Wrapper = new ScalarEmission(receiver, scalar);
                receiver.onSubscribe(Wrapper);
                Wrapper.run();
                return true;
            }
            // Any other mapped source is subscribed to directly.
            mappedSource.subscribe(receiver);
            return true;
        }
        return false;
    }
}
