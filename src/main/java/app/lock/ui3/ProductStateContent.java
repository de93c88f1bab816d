/*
 * Compose content holder that renders one product row and picks the composable by caseIndex: 0
 * calls TutorialScreensKt.ProductCheckboxRow, and any other value calls
 * ResetProductContent.ProductCard. Both get the same name, product, enabled flag and no-argument
 * click callback, plus the Composer from invoke and flags of updateChangedFlags(1).
 */
package app.lock.ui3;

import app.ui.screens2.ResetProductContent;
import app.ui3.TutorialScreensKt;

import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductStateContent implements Function2 {
    public final int caseIndex;
    public final String name;
    public final XLProduct product;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The fifth argument is dropped and caseIndex comes last, so callers must pass caseIndex after
     * the unused int.
     */
    public ProductStateContent(String name, XLProduct product, boolean enabled, Function0 onClick, int unusedFlags,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.name = name;
        this.product = product;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any caseIndex other than 0, including negative values, takes the ProductCard branch, so
        // no value throws here.
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    boolean enabled = this.enabled;
                    Function0 onClick = this.onClick;
                    TutorialScreensKt.ProductCheckboxRow(name, product, enabled, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    XLProduct product = this.product;
                    boolean enabled = this.enabled;
                    Function0 onClick = this.onClick;
                    ResetProductContent.ProductCard(name, product, enabled, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
