/*
 * Composable callback that draws one of six screens or dialogs, picked by caseIndex, each taking
 * the same title and two callbacks. A caller builds it with the index and the captured values, and
 * composition later invokes it with a Composer and an Integer. The Integer is read and discarded.
 * Before each call, the stored changedFlags, with the lowest bit set, pass through
 * updateChangedFlags.
 */
package app.lock.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.accessory.ui.AccessoryDetailsKt;
import app.abuse.ui.CheckEmailContentKt;
import app.recalibrate.PromptComposables;
import com.bravenex.ralsarix.screen.bridge.details.BridgeLostConnectionScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * Values 0 to 4 select a specific screen; 5 or any other value falls through to the bridge
     * lost-connection content.
     */
    public final int caseIndex;
    public final String title;
    public final Function0 onAction;
    public final Function0 onBack;
    /**
     * Captured at construction and reused on every invoke, so repeated invocations pass the same
     * flag bits.
     */
    public final int changedFlags;

    public ScreenLambda(String title, Function0 onAction, Function0 onBack, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.onAction = onAction;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        // Whatever the case, the cast throws ClassCastException if the first argument is not a
        // Composer.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (caseIndex) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LockComposables.showProductConfirmDialog(this.title, this.onAction, this.onBack, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CheckEmailContentKt.CheckEmailContent(this.title, this.onAction, this.onBack, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AccessoryDetailsKt.InfoDialog(this.title, this.onAction, this.onBack, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AccessoryDetailsKt.ConfirmationDialog(this.title, this.onAction, this.onBack, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PromptComposables.showPromptContent(this.title, this.onAction, this.onBack, composer, changed);
                return Unit.INSTANCE;
            }
        }
        // Reached for every caseIndex outside 0 to 4; for example, caseIndex 5 and caseIndex 9
        // both render BridgeLostConnectionContent.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BridgeLostConnectionScreenKt.BridgeLostConnectionContent(this.title, this.onAction, this.onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
