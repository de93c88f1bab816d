/*
 * Coroutine body that hands each List it receives to AccessoryDetailsViewModel as a
 * ListUpdateFunction built with code 13. create gives every value its own instance, stored in
 * list, and invoke runs invokeSuspend on it at once; invokeSuspend checks the resume result,
 * dispatches and returns Unit without suspending.
 */
package app.accessory.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.lock.ui.ListUpdateFunction;

import app.ui3.ResultUtils;

import java.util.List;

public final class ListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;

    public final AccessoryDetailsViewModel viewModel;

    public ListCollector(AccessoryDetailsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        ListCollector listCollector = new ListCollector(this.viewModel, completion);
        listCollector.list = object;
        return listCollector;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        // Any List passes this cast whatever its element type; a value that is not a List throws
        // ClassCastException here.
        return ((ListCollector) create((List) list, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        List list = (List) this.list;
        ListUpdateFunction dispatch = new ListUpdateFunction(13, list);
        this.viewModel.dispatch(dispatch);
        return Unit.INSTANCE;
    }
}
