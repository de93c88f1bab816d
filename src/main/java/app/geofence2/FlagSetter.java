/*
 * Single function object that changes a shared Boolean MutableState, with variant choosing the
 * change: set it to false, set it to true, or invert it. Each case returns Unit, so an instance
 * can serve as a no-argument callback.
 */
package app.geofence2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class FlagSetter implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the action in invoke. Values 0 to 28 have explicit cases, and anything else,
     * negative values included, takes the default.
     */
    public final int variant;
    /**
     * Must hold a non-null Boolean for the inverting variants; the variants that only set it never
     * read it.
     */
    public final MutableState $state;

    public FlagSetter(MutableState state, int i) {
        this.variant = i;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // Variants 1, 3, 8, 11, 14, 17 and 20 set true; 2, 5, 23, 26 and 27 invert; every other
        // variant sets false. A new case must pick one of these three behaviours.
        switch (this.variant) {
            case 0:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2: {
                MutableState state = this.$state;
                // Reads the current value and writes its negation: false becomes true, and a
                // second call turns it back to false. A null value fails on unboxing, and a
                // non-Boolean value fails the cast.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 3:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5: {
                MutableState state = this.$state;
                // Same inversion as variant 2, applied to this instance's state.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 6:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23: {
                MutableState state = this.$state;
                // Same inversion as variants 2 and 5.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 24:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26: {
                MutableState state = this.$state;
                // Variants 26 and 27 invert too, so calling either one twice restores the starting
                // value.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 27: {
                MutableState state = this.$state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 28:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Reached by any variant above 28 or below 0, which therefore clears the flag instead
            // of failing.
            default:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
