/*
 * Wraps a no-argument function and, depending on kind, either runs it for its side effect or turns
 * its numeric result into a Float. Kinds 4 to 7 tolerate a null action. Kinds 0 to 3, kinds 8 to
 * 19 and the default branch call it directly.
 */
package app.compose;

import app.ui3.ImageRangeUtils;

public final class WrappingAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * May be null only for kinds 4 to 7; any other kind throws NullPointerException on a null
     * action.
     */
    public final kotlin.jvm.functions.Function0 action;

    public WrappingAction(int kind, kotlin.jvm.functions.Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }

    /**
     * Kinds 0 to 12 and 14 to 19 return kotlin.Unit.INSTANCE and discard whatever action returns. Kind 13 and
     * the default branch return a Float.
     */
    @Override
    public final Object invoke() {
        // The 19 kinds that return kotlin.Unit differ only in whether they null-check action, so
        // kinds 0 and 19, for example, behave alike.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            // Kinds 4 to 7 read the field once into a local and skip the call when it is null,
            // still returning kotlin.Unit.
            case 4: {
                kotlin.jvm.functions.Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlin.jvm.functions.Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                kotlin.jvm.functions.Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                kotlin.jvm.functions.Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            // The action's result must be a Number, or the cast throws ClassCastException before
            // any clamping.
            case 13:
                // Result clamped to the range 0..1
                return ImageRangeUtils.INSTANCE.clampFloat(((Number) this.action.invoke()).floatValue(), 0.0f, 1.0f);
            case 14:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            // Catches kind 20 and above and every negative kind. The action must return a Number,
            // which goes through floatValue, so an Integer 3 becomes Float 3.0 and a Double 0.1
            // loses precision.
            default:
                return Float.valueOf(((Number) this.action.invoke()).floatValue());
        }
    }
}
