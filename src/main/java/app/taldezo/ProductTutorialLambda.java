/*
 * Restarts one of two product screens when Compose re-runs a scope. It captures a product, three
 * callbacks and the caller's changed flags, and invoke routes to TutorialScreens.TutorialContent
 * for id 0 or to MountingInstructionsScreen.showMountingInstructions for any other id.
 * TutorialScreens.TutorialContent registers it with id 0 through updateScope, so a recomposition
 * replays the same product and callbacks.
 */
package app.taldezo;

import androidx.compose.runtime.Composer;

import com.bravenex.xlockprotocol.dto.XLProduct;

import app.abus.ui.MountingInstructionsScreen;

public final class ProductTutorialLambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final XLProduct product;
    public final kotlin.jvm.functions.Function0 onProceed;
    public final kotlin.jvm.functions.Function0 onShowTutorial;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changed;

    /**
     * The id is the last argument and the changed flags the one before it; mixing them up would
     * send a restart to the wrong screen with the wrong flags.
     */
    public ProductTutorialLambda(XLProduct xLProduct, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i, int i2) {
        this.id = i2;
        this.product = xLProduct;
        this.onProceed = function0;
        this.onShowTutorial = function02;
        this.onAction = function03;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int flags;
        switch (this.id) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The int argument is only checked for type; the flags come from the captured
                // value with its lowest bit set, passed through updateChangedFlags.
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TutorialScreens.TutorialContent(this.product, this.onProceed, this.onShowTutorial, this.onAction, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MountingInstructionsScreen.showMountingInstructions(this.product, this.onProceed, this.onShowTutorial, this.onAction, composer, flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
