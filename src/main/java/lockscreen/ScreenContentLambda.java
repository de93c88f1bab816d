package lockscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.lock.ui4.LockScreenState;
import app.ui.screens2.ProductScreens;
import app.ui3.DoorLockComposables;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the composables that take four values: on recomposition it calls the
 * composable again with them and the caller's changed flags. kind picks it (7: the door lock
 * layout, 11: the reset configuration's product detail item).
 */
public final class ScreenContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 7:
                DoorLockComposables.DoorLockLayout((LockScreenState) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) composer, updatedFlags);
                break;
            case 11:
                ProductScreens.ProductDetailItem(updatedFlags, (Composer) composer, (XLProduct) this.first, (String) this.second, (String) this.third, (Function0) this.fourth);
                break;
            default:
                throw new IllegalStateException("No composable of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
