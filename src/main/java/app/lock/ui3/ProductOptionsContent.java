/*
 * Compose content holder. When invoked with a Composer and an Integer, it forwards a product, two
 * booleans, a width, a height and a one-argument click callback to
 * StatusUpdateParser.INSTANCE.LockStatusBox, then returns Unit.
 */
package app.lock.ui3;

import app.ui3.StatusUpdateParser;

import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductOptionsContent implements Function2 {
    public final XLProduct product;
    public final boolean enabled;
    public final boolean visible;
    public final float width;
    public final float height;
    public final Function1 onClick;

    /**
     * The trailing int is accepted but not stored, so it has no effect on rendering.
     */
    public ProductOptionsContent(XLProduct product, boolean enabled, boolean visible, float width, float height,
            Function1 onClick, int unusedFlags) {
        this.product = product;
        this.enabled = enabled;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The flags are always the constant 1 passed through updateChangedFlags, never taken from
        // the caller or the constructor.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        float height = this.height;
        Function1 onClick = this.onClick;
        StatusUpdateParser.INSTANCE.LockStatusBox(product, enabled, visible, width, height, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
