package app.ui4;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind selects the ToggleRow variant: 0 is the plain one, 1 Center, 2 End, and any other value
 * Start.
 */
public final class ScrollBarContent implements Function2 {

    public final boolean visible;

    public final int kind;

    public ScrollBarContent(int i, int i2, boolean z) {
        this.kind = i2;
        this.visible = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Every variant gets c_2.H(7) whatever changedArg holds, plus the visible flag.
                ComposableHelpers.ToggleRow(c_2.H(7), composer, this.visible);
                return Unit.INSTANCE;
            case 1:
                ComposableHelpers.ToggleRowCenter(c_2.H(7), composer, this.visible);
                return Unit.INSTANCE;
            case 2:
                ComposableHelpers.ToggleRowEnd(c_2.H(7), composer, this.visible);
                return Unit.INSTANCE;
            default:
                ComposableHelpers.ToggleRowStart(c_2.H(7), composer, this.visible);
                return Unit.INSTANCE;
        }
    }
}
