/*
 * Suspend lambda that, for each list it is invoked with, builds a ListUpdateFunction of kind 0
 * around that list and passes it to the view model's updateState.
 */
package app.lock.ui;

import app.ui3.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;

// Hands each collected list to the view model as a state update.
public final class ProductListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object productList;
    public final LockViewModel viewModel;

    public ProductListSuspend(LockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        ProductListSuspend lambda = new ProductListSuspend(viewModel, continuation);
        lambda.productList = o;
        return lambda;
    }

    /**
     * Creates a fresh instance holding the list, then runs invokeSuspend at once; its result is
     * ignored and Unit is returned. A non-List argument fails the cast.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        ((ProductListSuspend) create((List) o, (Continuation) o2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        List productList2 = (List) productList;
        LockViewModel.Companion companion = LockViewModel.Companion;
        // The list is handed to ListUpdateFunction as received, an empty list included.
        viewModel.updateState(new ListUpdateFunction(0, productList2));
        return Unit.INSTANCE;
    }
}
