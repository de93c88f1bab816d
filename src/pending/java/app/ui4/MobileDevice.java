package app.ui4;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;
import core.Unit;
import functions.Function2;
import layout.ModifierCompanion;
import style.FocusState;
import text.TextSpec;

/**
 * Captures the HeadlineWithSubtitle arguments. extraFlags is passed before the composer, and the
 * two other flag ints come after it.
 */
public final class MobileDevice implements Function2 {
    public final int changedFlags;
    public final FocusState focusState;
    public final ModifierCompanion modifier;
    public final int defaultFlags;
    public final TextSpec subtitleSpec;
    public final TextSpec titleSpec;
    public final String title;
    public final int extraFlags;
    public final String subtitle;

    public MobileDevice(String title, ModifierCompanion modifier, String subtitle, TextSpec titleSpec, TextSpec subtitleSpec, FocusState focusState, int extraFlags, int changedFlags, int defaultFlags) {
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

    public final Object invoke(Object composerArg, Object changed) {
        n_2 composer = (n_2) composerArg;
        ((Integer) changed).getClass();
        // Bit 1 is set on changedFlags before c_2.H, and defaultFlags is passed as stored.
        int iUpdateChangedFlags = c_2.H(this.changedFlags | 1);
        int extra = this.extraFlags;
        int defaults = this.defaultFlags;
        ButtonsKt.HeadlineWithSubtitle(this.title, this.modifier, this.subtitle, this.titleSpec, this.subtitleSpec, this.focusState, extra, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
