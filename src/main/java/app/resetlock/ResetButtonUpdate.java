package app.resetlock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens2.ResetProductContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the product reset step's button (ResetProductContent.ResetButton): on
 * recomposition it draws the button again with the same label, enabled state and click action.
 */
public final class ResetButtonUpdate implements Function2 {
    public final String imageUrl;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ResetButtonUpdate(String imageUrl, boolean enabled, Function0 onClick, int changed) {
        this.imageUrl = imageUrl;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        ResetProductContent.ResetButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.imageUrl, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
