/*
 * Captures every argument of one text-field composable call so it can be replayed later: the
 * object is a Function2 taking a Composer and a changed int, and invoke forwards the stored values
 * to the composable again. Two constructors pick the target through kind, 0 for
 * FormFieldsKt.EditableField and 1 for Widgets.INSTANCE.valueInputField, and both keep the
 * target's parameter order so invoke can pass fields back by position. The extra field is the one
 * slot whose type differs between the two targets, and the four int flags are kept raw until
 * invoke adjusts two of them.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import components.Widgets;

public final class ConnectionState implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1, and read by invoke to choose the target; any value
     * other than 0 falls to the valueInputField branch.
     */
    public final int kind;
    /**
     * Holds a String for kind 0 and a TextFieldValue for kind 1; invoke casts it to the type its
     * kind expects, so it must match the constructor that stored it.
     */
    public final Object extra;
    public final int defaultFlags;
    public final int extraFlags;
    public final int changedFlags;
    public final int flags;

    /**
     * Builds the kind 1 form, where the TextFieldValue comes first and the hint string is the
     * fifth argument, the same order valueInputField receives them in.
     */
    public ConnectionState(TextFieldValue extra, String text, Function1 onValueChange, Modifier modifier, String hint, boolean enabled, boolean readOnly, Function2 textSpec, ComposableLambda label, boolean singleLine, CharSequence placeholder, VisualTransformation leadingIcon, KeyboardOptions textFieldState, KeyboardActions valueState, boolean isError, MutableInteractionSource focusState, int flags, int changedFlags, int defaultFlags, int extraFlags) {
        this.kind = 1;
        this.extra = extra;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.hint = hint;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textSpec = textSpec;
        this.label = label;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.textFieldState = textFieldState;
        this.valueState = valueState;
        this.isError = isError;
        this.focusState = focusState;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    public final boolean enabled;
    public final boolean isError;
    public final boolean readOnly;
    public final boolean singleLine;
    public final CharSequence placeholder;
    public final VisualTransformation leadingIcon;
    public final KeyboardOptions textFieldState;
    public final KeyboardActions valueState;
    public final Modifier modifier;
    public final ComposableLambda label;
    public final Function2 textSpec;
    public final MutableInteractionSource focusState;

    /**
     * Builds the kind 0 form for EditableField, where a plain String sits in the fifth position
     * and is stored in extra.
     */
    public ConnectionState(String text, String hint, Function1 onValueChange, Modifier modifier, String extra, boolean enabled, boolean readOnly, Function2 textSpec, ComposableLambda label, boolean singleLine, CharSequence placeholder, VisualTransformation leadingIcon, KeyboardOptions textFieldState, KeyboardActions valueState, boolean isError, MutableInteractionSource focusState, int flags, int changedFlags, int defaultFlags, int extraFlags) {
        this.kind = 0;
        this.text = text;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.extra = extra;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textSpec = textSpec;
        this.label = label;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.textFieldState = textFieldState;
        this.valueState = valueState;
        this.isError = isError;
        this.focusState = focusState;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    public final String text;
    public final String hint;
    public final Function1 onValueChange;

    /**
     * Replays the stored call with the given Composer. The changed argument must be a non-null
     * Integer, since it is cast and dereferenced, but its value is not used. In both branches
     * flags goes just before the composer, the two updated values just after it, and extraFlags
     * last.
     */
    public final Object invoke(Object composer, Object changed) {
        Composer activeComposer;
        switch (this.kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // changedFlags always gets bit 1 set before updateChangedFlags. defaultFlags also goes
                    // through updateChangedFlags, while flags and extraFlags are passed as stored.
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                    String extraText = (String) this.extra;
                    int flagsArg = this.flags;
                    int extraArg = this.extraFlags;
                    activeComposer = composer2;
                    // Arguments follow the kind 0 constructor order, with the String from extra in
                    // the fifth slot.
                    FormFieldsKt.EditableField(this.text, this.hint, this.onValueChange, this.modifier, extraText, this.enabled, this.readOnly, this.textSpec, this.label, this.singleLine, this.placeholder, this.leadingIcon, this.textFieldState, this.valueState, this.isError, this.focusState, flagsArg, activeComposer, iUpdateChangedFlags, iUpdateChangedFlags2, extraArg);
                    break;
                }
            default:
                {
                    Composer composer3 = (Composer) composer;
                    ((Integer) changed).getClass();
                    int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                    // Kind 1 stored a TextFieldValue here; it becomes the first argument, and hint
                    // moves to the fifth slot.
                    TextFieldValue keyInputMeta = (TextFieldValue) this.extra;
                    int flagsArg = this.flags;
                    int extraArg = this.extraFlags;
                    activeComposer = composer3;
                    Widgets.INSTANCE.valueInputField(keyInputMeta, this.text, this.onValueChange, this.modifier, this.hint, this.enabled, this.readOnly, this.textSpec, this.label, this.singleLine, this.placeholder, this.leadingIcon, this.textFieldState, this.valueState, this.isError, this.focusState, flagsArg, activeComposer, iUpdateChangedFlags3, iUpdateChangedFlags4, extraArg);
                    break;
                }
        }
        // Both branches end here, so every call returns Unit after the composable has run.
        return Unit.INSTANCE;
    }
}
