/*
 * Composable content that calls one of four ComposableHelpers toggle-row functions by kind: 0
 * calls ToggleRow, 1 ToggleRowCenter, 2 ToggleRowEnd and any other value ToggleRowStart. Each call
 * passes the visible flag and returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollBarContent implements Function2 {

    public final boolean visible;

    public final int kind;

    /**
     * Only the second int is kept, as kind; the boolean becomes visible.
     */
    public ScrollBarContent(int i, int i2, boolean z) {
        this.kind = i2;
        this.visible = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // changedArg must be an Integer for the cast below, though its value never reaches the
        // helpers.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Every variant gets androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7) whatever changedArg holds, plus the visible flag.
                ComposableHelpers.ToggleRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, this.visible);
                return Unit.INSTANCE;
            case 1:
                ComposableHelpers.ToggleRowCenter(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, this.visible);
                return Unit.INSTANCE;
            case 2:
                ComposableHelpers.ToggleRowEnd(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, this.visible);
                return Unit.INSTANCE;
            default:
                ComposableHelpers.ToggleRowStart(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, this.visible);
                return Unit.INSTANCE;
        }
    }
}
