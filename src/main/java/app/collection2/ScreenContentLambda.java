/*
 * Captures a CollectionViewState, a product and twelve callbacks in a Function2 that Compose calls
 * with a composer and a flags value. invoke only type-checks the flags argument, then calls
 * ProductScreenKt.CollectionForm with the stored values. The same captured inputs are therefore
 * reused on every invocation.
 */
package app.collection2;

import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.firebase.ref.ProductScreenKt;

/**
 * Forwards its captured state, product and callbacks to ProductScreenKt.CollectionForm.
 */
public final class ScreenContentLambda implements Function2 {
    public final CollectionViewState state;
    public final XLProduct product;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final Function1 onRefresh;
    public final Function1 onSelect;
    public final Function1 onClose;
    public final Function1 onConfirm;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    public final Function0 onBack;
    public final Function0 onNext;

    /**
     * The trailing int is accepted but never stored.
     */
    public ScreenContentLambda(CollectionViewState state, XLProduct product, Function1 onEdit, Function1 onDelete,
                               Function1 onSave, Function1 onCancel, Function1 onRefresh, Function1 onSelect,
                               Function1 onClose, Function1 onConfirm, Function1 onDismiss, Function1 onRetry,
                               Function0 onBack, Function0 onNext, int unused) {
        super();
        this.state = state;
        this.product = product;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The caller's flags argument is only cast to Integer, which throws on null or on a
        // non-Integer. Its value is discarded, and the form always gets flags computed from 1.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments are positional. The ten Function1 callbacks share one type, so swapping
        // two of them here would still compile but wire the wrong handler.
        ProductScreenKt.CollectionForm(this.state, this.product, this.onEdit, this.onDelete, this.onSave, this.onCancel, this.onRefresh, this.onSelect, this.onClose, this.onConfirm, this.onDismiss, this.onRetry, this.onBack, this.onNext, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
