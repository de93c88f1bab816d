package app.ui4;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;
import core.Unit;
import functions.Function2;
import layout.ComposeModifier;
import style.MessageStyle;
import text.IconSlot;

/**
 * Captures MessageBanner arguments. color and contentColor are separate longs and are passed in
 * that order.
 */
public final class KeypadSetupViewModel implements Function2 {
    public final IconSlot trailingIcon;
    public final int changedFlags;
    public final long contentColor;
    public final IconSlot icon;
    public final long color;
    public final int defaultFlags;
    public final ComposeModifier modifier;
    public final MessageStyle style;

    public KeypadSetupViewModel(IconSlot icon, ComposeModifier modifier, long color, long contentColor, IconSlot trailingIcon, MessageStyle style, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.trailingIcon = trailingIcon;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composer, Object changed) {
        n_2 composer2 = (n_2) composer;
        ((Integer) changed).getClass();
        // changedFlags gets bit 1 set before c_2.H, while defaultFlags is passed as stored.
        int iUpdateChangedFlags = c_2.H(this.changedFlags | 1);
        MessageStyle style = this.style;
        int defaults = this.defaultFlags;
        ButtonsKt.MessageBanner(this.icon, this.modifier, this.color, this.contentColor, this.trailingIcon, style, composer2, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
