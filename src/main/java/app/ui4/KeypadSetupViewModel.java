/*
 * Replays a call to ButtonsKt.MessageBanner with an AnnotatedString, modifier, two packed colors,
 * a trailing slot and a text style captured at construction, adding the Composer and flags when
 * invoked.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

public final class KeypadSetupViewModel implements Function2 {
    public final Function2 trailingIcon;
    public final int changedFlags;
    public final long contentColor;
    public final AnnotatedString icon;
    public final long color;
    public final int defaultFlags;
    public final Modifier modifier;
    public final TextStyle style;

    public KeypadSetupViewModel(AnnotatedString icon, Modifier modifier, long color, long contentColor, Function2 trailingIcon, TextStyle style, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.trailingIcon = trailingIcon;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changed must be a non-null Integer since it is cast and dereferenced; its value is unused,
     * and the call relies on the stored changedFlags and defaultFlags.
     */
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // changedFlags gets bit 1 set before updateChangedFlags, while defaultFlags is passed as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextStyle style = this.style;
        int defaults = this.defaultFlags;
        // color and contentColor keep constructor order; the composer comes after style, then
        // updated changed flags, then defaults.
        ButtonsKt.MessageBanner(this.icon, this.modifier, this.color, this.contentColor, this.trailingIcon, style, composer2, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
