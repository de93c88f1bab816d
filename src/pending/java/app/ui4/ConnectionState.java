package app.ui4;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;
import composable.ComposableLambda;
import core.Unit;
import functions.Function1;
import functions.Function2;
import input.KeyInputMeta;
import input.LeadingIcon;
import layout.ComposeModifier;
import state.TextFieldState;
import state.ValueState;
import style.FocusState;
import text.TextSpec;

/**
 * Stores the arguments for one of two text-field composables to be called later. The constructor
 * used fixes kind, and kind decides how extra is cast and where hint goes in the call.
 */
public final class ConnectionState implements Function2 {
    public final int kind;
    public final Object extra;
    public final int defaultFlags;
    public final int extraFlags;
    public final int changedFlags;
    public final int flags;

    /**
     * kind 1: extra is a KeyInputMeta and goes first to OutlinedTextFieldWithState, text goes
     * second and hint goes fifth.
     */
    public ConnectionState(KeyInputMeta extra, String text, Function1 onValueChange, ComposeModifier modifier, String hint, boolean enabled, boolean readOnly, TextSpec textSpec, ComposableLambda label, boolean singleLine, CharSequence placeholder, LeadingIcon leadingIcon, TextFieldState textFieldState, ValueState valueState, boolean isError, FocusState focusState, int flags, int changedFlags, int defaultFlags, int extraFlags) {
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
    public final LeadingIcon leadingIcon;
    public final TextFieldState textFieldState;
    public final ValueState valueState;
    public final ComposeModifier modifier;
    public final ComposableLambda label;
    public final TextSpec textSpec;
    public final FocusState focusState;

    /**
     * kind 0: extra is a String and goes fifth to EditableField, right after modifier, and hint
     * goes second.
     */
    public ConnectionState(String text, String hint, Function1 onValueChange, ComposeModifier modifier, String extra, boolean enabled, boolean readOnly, TextSpec textSpec, ComposableLambda label, boolean singleLine, CharSequence placeholder, LeadingIcon leadingIcon, TextFieldState textFieldState, ValueState valueState, boolean isError, FocusState focusState, int flags, int changedFlags, int defaultFlags, int extraFlags) {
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

    public final Object invoke(Object composer, Object changed) {
        n_2 activeComposer;
        switch (this.kind) {
            case 0:
                {
                    n_2 composer2 = (n_2) composer;
                    ((Integer) changed).getClass();
                    // changedFlags always gets bit 1 set before c_2.H. defaultFlags also goes
                    // through H, while flags and extraFlags are passed as stored.
                    int iUpdateChangedFlags = c_2.H(this.changedFlags | 1);
                    int iUpdateChangedFlags2 = c_2.H(this.defaultFlags);
                    // This cast holds because only the String constructor sets kind 0.
                    String extraText = (String) this.extra;
                    int flagsArg = this.flags;
                    int extraArg = this.extraFlags;
                    activeComposer = composer2;
                    ButtonsKt.EditableField(this.text, this.hint, this.onValueChange, this.modifier, extraText, this.enabled, this.readOnly, this.textSpec, this.label, this.singleLine, this.placeholder, this.leadingIcon, this.textFieldState, this.valueState, this.isError, this.focusState, flagsArg, activeComposer, iUpdateChangedFlags, iUpdateChangedFlags2, extraArg);
                    break;
                }
            default:
                {
                    n_2 composer3 = (n_2) composer;
                    ((Integer) changed).getClass();
                    int iUpdateChangedFlags3 = c_2.H(this.changedFlags | 1);
                    int iUpdateChangedFlags4 = c_2.H(this.defaultFlags);
                    // This cast holds because only the KeyInputMeta constructor sets kind 1.
                    KeyInputMeta keyInputMeta = (KeyInputMeta) this.extra;
                    int flagsArg = this.flags;
                    int extraArg = this.extraFlags;
                    activeComposer = composer3;
                    ButtonsKt.OutlinedTextFieldWithState(keyInputMeta, this.text, this.onValueChange, this.modifier, this.hint, this.enabled, this.readOnly, this.textSpec, this.label, this.singleLine, this.placeholder, this.leadingIcon, this.textFieldState, this.valueState, this.isError, this.focusState, flagsArg, activeComposer, iUpdateChangedFlags3, iUpdateChangedFlags4, extraArg);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
