/*
 * A no-argument callback that calls a captured one-argument function with a constant picked by
 * kind and returns Unit. Kinds 4 to 7 pass the four AcousticSignal values, 23 and 24 pass a new
 * ProgressState, and 25 and 26 pass TutorialSelection directions. Most of the other kinds pass a
 * Boolean.
 */
package app.ui2;

import calibration.ProgressState;

import app.tutorial.TutorialSelection;

import com.bravenex.xlockprotocol.dto.AcousticSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The kind picks a fixed argument for the function, whose result is discarded. The function must
 * accept that argument's type: Boolean, null, AcousticSignal, String, ProgressState or
 * TutorialSelection.
 */
public final class SignalCallback implements Function0 {
    /**
     * Set once at construction, so an instance passes the same argument on every invocation.
     */
    public final int kind;
    /**
     * Exceptions thrown by this function propagate out of invoke.
     */
    public final Function1 function;

    public SignalCallback(int kind, Function1 function2) {
        this.kind = kind;
        this.function = function2;
    }

    @Override
    public final Object invoke() {
        // Several kinds make identical calls. Kinds 1 and 2 both pass FALSE, and kind 3 and the
        // default both pass null. From 9 to 22, odd kinds pass TRUE and even kinds pass FALSE, so
        // kind 13 passes TRUE and kind 14 passes FALSE.
        switch (this.kind) {
            case 0: {
                Boolean value = Boolean.TRUE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean value = Boolean.FALSE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean value = Boolean.FALSE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 3: {
                // The function receives null here, so one built for kind 3 must accept a null
                // argument.
                this.function.invoke(null);
                return Unit.INSTANCE;
            }
            case 4: {
                AcousticSignal signal = AcousticSignal.OnStart;
                this.function.invoke(signal);
                return Unit.INSTANCE;
            }
            case 5: {
                AcousticSignal signal = AcousticSignal.OnOpen;
                this.function.invoke(signal);
                return Unit.INSTANCE;
            }
            case 6: {
                AcousticSignal signal = AcousticSignal.OnLock;
                this.function.invoke(signal);
                return Unit.INSTANCE;
            }
            case 7: {
                AcousticSignal signal = AcousticSignal.OnPositionChange;
                this.function.invoke(signal);
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 is the only one that passes a String.
                this.function.invoke("");
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean value = Boolean.TRUE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean value = Boolean.FALSE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 11: {
                Boolean value = Boolean.TRUE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 12: {
                Boolean value = Boolean.FALSE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean value = Boolean.TRUE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 14: {
                Boolean value = Boolean.FALSE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 15: {
                Boolean value = Boolean.TRUE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 16: {
                Boolean value = Boolean.FALSE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 17: {
                Boolean value = Boolean.TRUE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 18: {
                Boolean value = Boolean.FALSE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 19: {
                Boolean value = Boolean.TRUE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 20: {
                Boolean value = Boolean.FALSE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 21: {
                Boolean value = Boolean.TRUE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 22: {
                Boolean value = Boolean.FALSE;
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 23: {
                // A new ProgressState is built on each call, so two invocations never share an
                // instance. Kind 23 builds it with 1 and kind 24 with 0.
                ProgressState state = new ProgressState(1);
                this.function.invoke(state);
                return Unit.INSTANCE;
            }
            case 24: {
                ProgressState state = new ProgressState(0);
                this.function.invoke(state);
                return Unit.INSTANCE;
            }
            case 25: {
                // Kinds 25 and 26 pass TutorialSelection.Left and TutorialSelection.Right.
                TutorialSelection direction = TutorialSelection.Left;
                this.function.invoke(direction);
                return Unit.INSTANCE;
            }
            case 26: {
                TutorialSelection direction = TutorialSelection.Right;
                this.function.invoke(direction);
                return Unit.INSTANCE;
            }
            // Any kind above 26, or any negative kind, lands here and passes null, the same as
            // kind 3.
            default: {
                this.function.invoke(null);
                return Unit.INSTANCE;
            }
        }
    }
}
