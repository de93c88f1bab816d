/*
 * A suspend lambda taking an XLProduct that stores it in the owner's AppState: create makes a
 * fresh copy holding the product, invoke runs that copy at once, and invokeSuspend writes a new
 * state built from the current one. It never suspends, so invoke always returns Unit.
 */
package app.di;

import app.ui3.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import com.bravenex.ralsarix.app.AppState;
import com.bravenex.xlockprotocol.dto.XLProduct;

public final class ProductSelectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object product;
    public final AppViewModel owner;

    public ProductSelectLambda(AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = appViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductSelectLambda productSelectLambda = new ProductSelectLambda(this.owner, continuation);
        // Stored untyped: invoke casts before calling create, and invokeSuspend casts again, so a
        // non-XLProduct passed straight to create fails only when the body runs.
        productSelectLambda.product = obj;
        return productSelectLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        XLProduct xLProduct = (XLProduct) obj;
        ProductSelectLambda productSelectLambda = (ProductSelectLambda) create(xLProduct, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        productSelectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the state is read, so anything it throws leaves the holder unchanged.
        ResultUtils.throwIfFailure(obj);
        XLProduct xLProduct = (XLProduct) this.product;
        AppStateHolder appStateHolder = this.owner.getAppStateRepository();
        AppState current = appStateHolder.getState();
        // The first four arguments are read back from current unchanged, so only the product
        // differs between the old state and the new one.
        appStateHolder.setState(current.copy(current.getBluetoothEnabled(), current.getUserLocation(), current.isInWizardOrKeylessScreen(), current.isInFormFactorScreen(), xLProduct));
        return Unit.INSTANCE;
    }
}
