/*
 * Coroutine body that puts each XLProduct it receives into the DeviceListViewModel's
 * lockStatusState. create stores the value in a fresh instance bound to the same view model, and
 * invoke runs that instance at once and returns Unit.
 */
package app.account.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProductStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object product;
    public final DeviceListViewModel holder;

    public ProductStateUpdater(DeviceListViewModel holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProductStateUpdater updater = new ProductStateUpdater(this.holder, completion);
        updater.product = value;
        return updater;
    }

    @Override
    public final Object invoke(Object product, Object completion) {
        ProductStateUpdater updater = (ProductStateUpdater) create(product, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When the resume value is a failure, throwOnFailure rethrows its exception before the
        // state is changed.
        ResultKt.throwOnFailure(result);
        // A value of another type throws ClassCastException here, while null passes the cast and
        // is stored as the state value.
        XLProduct product = (XLProduct) this.product;
        ((MutableState) this.holder.lockStatusState).setValue(product);
        return Unit.INSTANCE;
    }
}
