/*
 * Re-runs ProductInfoCard with the serial, product, enabled flag, modifier, content and default
 * mask captured at construction, using whichever Composer the caller passes in. The flags handed
 * on are derived from the captured changed value, not from the second argument of invoke.
 */
package app.camera.link;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bravenex.xlockprotocol.dto.XLProduct;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProductScreenBinder implements Function2 {
    public final String $serial;
    public final XLProduct $product;
    public final boolean $enabled;
    public final Modifier $this_ProductInfoCard;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    public ProductScreenBinder(String serial, XLProduct product, boolean enabled, Modifier modifier, Function2 content, int changed, int defaults) {
        this.$serial = serial;
        this.$product = product;
        this.$enabled = enabled;
        this.$this_ProductInfoCard = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String serial = this.$serial;
        XLProduct product = this.$product;
        boolean enabled = this.$enabled;
        Modifier modifier = this.$this_ProductInfoCard;
        Function2 content = this.$content;
        int defaults = this.$$default;
        CameraLinkScreenKt.ProductInfoCard(serial, product, enabled, modifier, content, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
