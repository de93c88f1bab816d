/*
 * Holds only a Modifier and a variant. invoke checks that obj2 is a non-null Integer, picks a
 * composable by variant, calls it with the stored Modifier, constant changed bits and the given
 * Composer, then returns Unit.
 */
package app.lock.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui3.CameraCallbacks;
import app.ui3.FirmwareDialogs;
import app.ui4.ProgressBarKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables that take only a modifier: 0 CameraContent, 1 LoadingIndicator, 2
 * FirmwareContent, anything else ProgressIndicator.
 */
public final class PreviewDispatcher implements Function2 {
    public final int variant;
    public final Modifier modifier;

    /**
     * Only variant and modifier are stored; the flags passed later come from constants inside
     * invoke.
     */
    public PreviewDispatcher(int changed, int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                {
                    // Bit 0 alone (1) is the flag value here and in the LoadingIndicator and
                    // ProgressIndicator branches.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CameraCallbacks.CameraContent(modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LockComposables.LoadingIndicator(modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // This branch passes 7, which sets bits 0 through 2, where the other branches
                    // pass 1.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                    FirmwareDialogs.FirmwareContent(modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Variants above 2 and negative variants all draw ProgressIndicator.
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ProgressBarKt.ProgressIndicator(modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
