/*
 * A callback that re-renders KeycardScreenKt.KeycardContent. It captures all ten of that
 * function's arguments plus the caller's changed flags, and on invoke calls KeycardContent again
 * with the same values and the Composer taken from the first argument, ignoring the second.
 */
package app.ui2;

import app.ui3.KeycardScreenKt;

import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductScreenContent implements Function2 {
    public final KeycardState $state;
    public final XLProduct $product;
    public final String $productName;
    public final Function1 $onSelect;
    public final Function0 $onConfirm;
    public final Function0 $onCancel;
    public final Function0 $onRetry;
    public final Function0 $onDismiss;
    public final Function0 $onBack;
    public final Function0 $onSkip;
    /**
     * These are the caller's changed flags, captured once and reused unchanged on every
     * invocation.
     */
    public final int $$changed;

    public ProductScreenContent(KeycardState $state, XLProduct $product, String $productName, Function1 $onSelect, Function0 $onConfirm, Function0 $onCancel, Function0 $onRetry, Function0 $onDismiss, Function0 $onBack, Function0 $onSkip, int i) {
        this.$state = $state;
        this.$product = $product;
        this.$productName = $productName;
        this.$onSelect = $onSelect;
        this.$onConfirm = $onConfirm;
        this.$onCancel = $onCancel;
        this.$onRetry = $onRetry;
        this.$onDismiss = $onDismiss;
        this.$onBack = $onBack;
        this.$onSkip = $onSkip;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        // Bit 0 is set before updateChangedFlags sees the value. For example, a captured 0 becomes
        // 1 and a captured 6 becomes 7, and 7 stays 7.
        KeycardScreenKt.KeycardContent(this.$state, this.$product, this.$productName, this.$onSelect, this.$onConfirm, this.$onCancel, this.$onRetry, this.$onDismiss, this.$onBack, this.$onSkip, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
