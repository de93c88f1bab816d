/*
 * Replays a call to ButtonsKt.ShowMessageWithIcon with the captured title, modifier, packed color,
 * message, optional icon resource, icon slot, style string and action, when invoked with a
 * Composer.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ProductIconInfo implements Function2 {
    public final Function2 icon;
    public final Function0 action;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final long color;
    /**
     * A boxed Integer, so it can hold null; it is passed through as is.
     */
    public final Integer iconRes;
    public final String style;
    public final String title;
    public final String message;

    public ProductIconInfo(String title, Modifier modifier, long color, String message, Integer iconRes, ComposableLambda icon, String style, Function0 action, int changedFlags, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.color = color;
        this.message = message;
        this.iconRes = iconRes;
        // The constructor takes a ComposableLambda and stores it widened to Function2.
        this.icon = icon;
        this.style = style;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changed must be a non-null Integer because it is cast and dereferenced; its value is unused.
     * The composer follows action, then updated changed flags and defaultFlags.
     */
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 1 is set on changedFlags before updateChangedFlags, and defaultFlags is passed as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 action = this.action;
        int defaults = this.defaultFlags;
        ButtonsKt.ShowMessageWithIcon(this.title, this.modifier, this.color, this.message, this.iconRes, this.icon, this.style, action, composer2, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
