package app.account.ui;

import androidx.compose.runtime.L0_2;

import app.ui3.Preconditions;

import com.bravenex.xlockprotocol.dto.XLProduct;

import hd.Continuation;

import id.CoroutineSingletons;

import jd.SuspendLambda;

import rd.Function2;

import dd.Unit;

/**
 * Mirrors each emitted XLProduct into lockStatusState.
 */
public final class ProductStateUpdater extends SuspendLambda implements Function2 {
    public Object product;
    public final DeviceListViewModel holder;

    public ProductStateUpdater(DeviceListViewModel holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ProductStateUpdater updater = new ProductStateUpdater(this.holder, completion);
        updater.product = value;
        return updater;
    }

    @Override
    public final Object invoke(Object product, Object completion) {
        ProductStateUpdater updater = (ProductStateUpdater) create((Continuation) completion, product);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Preconditions.throwIfFailure(result);
        XLProduct product = (XLProduct) this.product;
        ((L0_2) this.holder.lockStatusState).setValue(product);
        return Unit.INSTANCE;
    }
}
