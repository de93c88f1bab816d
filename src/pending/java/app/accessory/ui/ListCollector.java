package app.accessory.ui;

import app.lock.ui.ListUpdateFunction;

import kotlin.ResultKt;

import java.util.List;

/**
 * Collects list updates. Each received list becomes one dispatch on the view model.
 */
public final class ListCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object list;

    public final AccessoryDetailsViewModel viewModel;

    public ListCollector(AccessoryDetailsViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        // A fresh instance per value keeps each collected list apart from the others.
        ListCollector listCollector = new ListCollector(this.viewModel, completion);
        listCollector.list = object;
        return listCollector;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        // list must be a List or null, otherwise the cast throws.
        return ((ListCollector) create((List) list, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the list is used.
        ResultKt.throwOnFailure(result);
        List list = (List) this.list;
        ListUpdateFunction dispatch = new ListUpdateFunction(13, list);
        this.viewModel.dispatch(dispatch);
        return kotlin.Unit.INSTANCE;
    }
}
