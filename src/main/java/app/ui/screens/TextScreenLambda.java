/*
 * Re-runs one of three composables that take a single String, chosen by caseId, when Compose
 * invalidates their scope. Every case passes updateChangedFlags(1), so the restarted call is
 * forced to recompose and does not reuse any earlier changed bits.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui3.DumpUtils;
import app.ui3.ImageUtils;
import app.access.SetupScreens;

public final class TextScreenLambda implements Function2 {
    public final int caseId;
    public final String text;

    /**
     * The middle argument is not stored, and the caller's changed flags are not kept.
     */
    public TextScreenLambda(String text, int ignored, int caseId) {
        this.caseId = caseId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (caseId) {
            case 0: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                ImageUtils.ImageFromUrl(text, c, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                SetupScreens.ProductHeader(text, c, updated);
                return Unit.INSTANCE;
            }
            // Any caseId other than 0 and 1 calls DumpUtils.dump.
            default: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                DumpUtils.dump(text, c, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
