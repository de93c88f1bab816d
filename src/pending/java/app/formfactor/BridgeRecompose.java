/*
 * Wraps three composables in Compose's Function2 shape, each called again with one stored int:
 * kind 0 draws FormFactorImage, kind 1 LoadingIndicator, and any other kind LockImagePreview.
 */
package app.formfactor;

import app.lock.ui5.LockScreenComponentsKt;
import kotlin.Unit;
import app.ui.screens2.PairingScreensKt;

public final class BridgeRecompose implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int value;

    /**
     * extra is accepted but not stored; only value and kind are kept.
     */
    public BridgeRecompose(int value, int extra, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int value = this.value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Kind 0 builds its mask from 7 and the other kinds from 1, and every target takes
                // value first, then the mask, then the composer.
                int imageChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                FormFactorScreenKt.FormFactorImage(value, imageChanged, composer);
                return Unit.INSTANCE;
            case 1:
                int loadingChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PairingScreensKt.LoadingIndicator(value, loadingChanged, composer);
                return Unit.INSTANCE;
            default:
                int previewChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LockScreenComponentsKt.LockImagePreview(value, previewChanged, composer);
                return Unit.INSTANCE;
        }
    }
}
