/*
 * Runs one fixed action against a single MutableState each time it is invoked, and the kind given
 * at construction picks that action. Most kinds write a constant Boolean or AccessCategory into
 * the holder. A few kinds toggle the current Boolean, one calls goBack on a held WebView, and two
 * read the holder and return what they find. Nothing is cached between calls, so every invoke sees
 * the holder's value at that moment.
 */
package app.ralsarix.ui;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import app.lock.ui5.AccessCategory;
import kotlin.jvm.functions.Function0;

/**
 * Many small callbacks share this class over one state holder. The value type of the holder
 * depends on kind: Boolean, a layout value, WebView, Number or AccessCategory.
 */
public final class FlagToggler implements Function0 {
    /**
     * Chosen once in the constructor; any value outside 0 to 28 falls through to the default
     * branch.
     */
    public final int kind;
    /**
     * Every branch reads or writes this holder. Its value must match the type the chosen kind
     * casts to, or invoke throws ClassCastException.
     */
    public final MutableState flag;

    /**
     * Takes the holder first and the kind second, the reverse of the field order, so call sites
     * must keep that argument order.
     */
    public FlagToggler(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Toggles the held Boolean, so true becomes false and false becomes true. A null
                // value fails on unboxing with a NullPointerException.
                MutableState current = flag;
                Boolean hiddenMode = !(Boolean) current.getValue();
                current.setValue(hiddenMode);
                return Unit.INSTANCE;
            }
            case 1:
                // Returns the held value instead of Unit, whatever its type (the layout value
                // that kind 1's holder keeps).
                return flag.getValue();
            case 2: {
                // Kinds that only write a constant ignore the previous value, so calling them
                // twice gives the same result as calling them once.
                Boolean value = Boolean.TRUE;
                flag.setValue(value);
                return Unit.INSTANCE;
            }
            case 3:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16: {
                Boolean value = Boolean.FALSE;
                flag.setValue(value);
                return Unit.INSTANCE;
            }
            case 17:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18: {
                Boolean value = Boolean.FALSE;
                flag.setValue(value);
                return Unit.INSTANCE;
            }
            case 19: {
                Boolean value = Boolean.TRUE;
                flag.setValue(value);
                return Unit.INSTANCE;
            }
            case 20: {
                // A null WebView is skipped and the call still returns Unit.
                WebView value = (WebView) flag.getValue();
                if (value != null) {
                    value.goBack();
                }
                return Unit.INSTANCE;
            }
            case 21:
                // Returns a boxed Float rather than Unit. An Integer 3 in the holder comes back as
                // 3.0f, and a null value throws NullPointerException.
                return ((Number) flag.getValue()).floatValue();
            case 22: {
                // Kinds 22 and 23 store an AccessCategory instead of a Boolean, so the holder for
                // these kinds must hold that enum.
                AccessCategory mode = AccessCategory.Other;
                flag.setValue(mode);
                return Unit.INSTANCE;
            }
            case 23: {
                AccessCategory mode = AccessCategory.Camera;
                flag.setValue(mode);
                return Unit.INSTANCE;
            }
            case 24:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                // Kinds 25 and 26 hide the add-fingerprint dialog (its delegated state's setter).
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27: {
                // Same toggle as kind 0, applied to whatever holder this instance was built with.
                MutableState current = flag;
                Boolean hiddenMode = !(Boolean) current.getValue();
                current.setValue(hiddenMode);
                return Unit.INSTANCE;
            }
            case 28: {
                MutableState current = flag;
                Boolean hiddenMode = !(Boolean) current.getValue();
                current.setValue(hiddenMode);
                return Unit.INSTANCE;
            }
            default:
                // Any kind without its own case, such as -1 or 29, writes false just as kind 3
                // does.
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
