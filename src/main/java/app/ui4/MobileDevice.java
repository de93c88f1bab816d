/*
 * Replays a call to ButtonsKt.HeadlineWithSubtitle with the captured title, modifier, subtitle,
 * two TextStyles, a TextAlign and an extra int, when invoked with a Composer.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;

public final class MobileDevice implements Function2 {
    public final int changedFlags;
    /**
     * A TextAlign, passed as the sixth argument to HeadlineWithSubtitle.
     */
    public final TextAlign focusState;
    public final Modifier modifier;
    public final int defaultFlags;
    public final TextStyle subtitleSpec;
    public final TextStyle titleSpec;
    public final String title;
    /**
     * Passed unchanged, just before the composer, while changedFlags is updated first.
     */
    public final int extraFlags;
    public final String subtitle;

    public MobileDevice(String title, Modifier modifier, String subtitle, TextStyle titleSpec, TextStyle subtitleSpec, TextAlign focusState, int extraFlags, int changedFlags, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.titleSpec = titleSpec;
        this.subtitleSpec = subtitleSpec;
        this.focusState = focusState;
        this.extraFlags = extraFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changed must be a non-null Integer as it is cast and dereferenced; its value is ignored.
     * Arguments follow constructor order, with the composer inserted after extraFlags and followed
     * by updated changed flags and defaults.
     */
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 1 is set on changedFlags before updateChangedFlags, and defaultFlags is passed as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int extra = this.extraFlags;
        int defaults = this.defaultFlags;
        ButtonsKt.HeadlineWithSubtitle(this.title, this.modifier, this.subtitle, this.titleSpec, this.subtitleSpec, this.focusState, extra, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
