/*
 * Re-runs one of three composables when Compose invalidates their scope:
 * UpdateScreens.UpdateContent, UpdateFlowScreen.content or TutorialScreensKt.TutorialPageScreen.
 * Each constructor sets caseId and packs its arguments into shared generic fields, and invoke
 * casts them back in the order that case's composable expects. The fields are reused across cases,
 * so arg4 holds an onRetry callback, a message string or a body lambda, depending on the
 * constructor.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui3.UpdateFlowScreen;

import com.bravenex.ralsarix.screen.tutorial.TutorialPage;
import com.bravenex.ralsarix.screen.tutorial.TutorialScreensKt;
import com.bravenex.xlockprotocol.dto.XLProduct;
import com.bravenex.xlockprotocol.dto.XLUserLevel;


public final class UpdateContentLambda implements Function2 {
    public final int caseId;

    /**
     * The meaning depends on the case: in case 0 it carries progress, because UpdateScreens passes
     * progress in this position, in case 1 it is an int argument to content, and in case 3 it is
     * the changed mask that gets bit 0 forced.
     */
    public final int changedBits;
    public final Object arg2;
    public final Object arg3;
    public final boolean enabled;
    /**
     * In cases 0 and 1 this is the caller's changed mask; in case 3 it is passed through unchanged
     * as the final argument.
     */
    public final int changedBits2;
    public final Object arg4;
    public final Object arg5;
    /**
     * First typed argument of each case: an UpdateStatus, a title string or a TutorialPage.
     */
    public final Object arg0;

    // restart lambda of UpdateScreens.UpdateContent
    public UpdateContentLambda(int changedBits, UpdateStatus phase, boolean canRetry,
            Function0 onCancel, Function0 onFinish, Function0 onRetry,
            XLProduct product, int changedBits2) {
        // No constructor here sets caseId 2, so invoke's default branch serves case 3.
        this.caseId = 0;
        this.changedBits = changedBits;
        this.arg0 = phase;
        this.enabled = canRetry;
        this.arg2 = onCancel;
        this.arg3 = onFinish;
        this.arg4 = onRetry;
        this.arg5 = product;
        this.changedBits2 = changedBits2;
    }

    // restart lambda of UpdateFlowScreen.content
    public UpdateContentLambda(String title, String message, XLUserLevel userLevel, int changedBits,
            boolean enabled, Function0 onConfirm, Function0 onCancel, int changedBits2) {
        this.caseId = 1;
        this.arg0 = title;
        this.arg4 = message;
        this.arg5 = userLevel;
        this.changedBits = changedBits;
        this.enabled = enabled;
        this.arg2 = onConfirm;
        this.arg3 = onCancel;
        this.changedBits2 = changedBits2;
    }

    // restart lambda of TutorialScreensKt.TutorialPageScreen
    public UpdateContentLambda(TutorialPage page, boolean enabled, androidx.compose.ui.Modifier modifier,
            String actionLabel, androidx.compose.runtime.internal.ComposableLambda body, androidx.compose.runtime.internal.ComposableLambda after,
            int changedBits, int changedBits2) {
        this.caseId = 3;
        this.arg0 = page;
        this.enabled = enabled;
        this.arg2 = modifier;
        this.arg3 = actionLabel;
        this.arg4 = body;
        this.arg5 = after;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int updatedChanged;
        switch (caseId) {
            case 0: // UpdateScreens.UpdateContent
                // Forcing bit 0 makes the restarted UpdateContent recompose; it then compares its
                // arguments again against the stored values.
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits2 | 1);
                UpdateScreens.UpdateContent(changedBits, (UpdateStatus) arg0, enabled,
                        (Function0) arg2, (Function0) arg3,
                        (Function0) arg4, (XLProduct) arg5, c, updatedChanged);
                return Unit.INSTANCE;
            case 1: // UpdateFlowScreen content
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits2 | 1);
                // The casts must match the constructor's packing: arg4 is the message and arg5 the
                // user level in this case.
                UpdateFlowScreen.content((String) arg0, (String) arg4, (XLUserLevel) arg5,
                        changedBits, enabled, (Function0) arg2, (Function0) arg3, c, updatedChanged);
                return Unit.INSTANCE;
            default: // tutorial page
                // Here changedBits, not changedBits2, is the mask that gets forced, matching how
                // the tutorial constructor stores the two masks.
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                TutorialScreensKt.TutorialPageScreen((TutorialPage) arg0, enabled, (androidx.compose.ui.Modifier) arg2,
                        (String) arg3, (androidx.compose.runtime.internal.ComposableLambda) arg4, (androidx.compose.runtime.internal.ComposableLambda) arg5,
                        c, updatedChanged, changedBits2);
                return Unit.INSTANCE;
        }
    }
}
