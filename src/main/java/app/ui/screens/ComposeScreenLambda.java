/*
 * Re-runs one of six composables that take a single Function0 callback, chosen by caseId, when
 * Compose invalidates that composable's scope. The instance keeps the callback and the caller's
 * changed flags. invoke receives the Composer and passes both back with updated flags. Case 4
 * differs: ScreenAnimation takes flags as its first argument, and its own changed value is derived
 * from 1 alone.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui3.DismissibleDialogKt;
import app.ui3.ScreenAnimationKt;
import app.ui3.UrlEncoder;
import app.ui4.TopAppBarKt;
import app.ui.screens2.ProceedScreenKt;
import app.camera.link.CameraLinkScreenKt;

public final class ComposeScreenLambda implements Function2 {
    public final int caseId;
    public final Function0 content;
    public final int flags;

    public ComposeScreenLambda(Function0 content, int flags, int caseId) {
        this.caseId = caseId;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The third argument is ignored and caseId is fixed at 4, the ScreenAnimation case, so this
     * overload is the only way to build that case.
     */
    public ComposeScreenLambda(int flags, Function0 content, int ignored) {
        this.caseId = 4;
        this.flags = flags;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (caseId) {
            case 0: {
                // ORing in 1 sets bit 0, the force bit, so the restarted call recomposes instead
                // of skipping, and updateChangedFlags recomputes the remaining stored bits for
                // this pass.
                int updatedChange = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                UrlEncoder.DoneButton(content, c, updatedChange);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChange = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProceedScreenKt.ProceedButton(content, c, updatedChange);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedChange = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TopAppBarKt.CloseButton(content, c, updatedChange);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedChange = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DismissibleDialogKt.AlertDialogContent(content, c, updatedChange);
                return Unit.INSTANCE;
            }
            case 4:
                ScreenAnimationKt.ScreenAnimation(flags, content, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any caseId other than 0 to 4, including 5, reaches ConfirmButton.
            default: {
                int updatedChange = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CameraLinkScreenKt.ConfirmButton(content, c, updatedChange);
                return Unit.INSTANCE;
            }
        }
    }
}
