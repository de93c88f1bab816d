/*
 * Handles each Fca4100Dto emitted to a MountViewModel. Like the other collectors, it copies itself
 * with the item through create and runs at once in invoke, without suspending. invokeSuspend
 * rethrows a failed result, then asks the view model to replace the DTO in its MountViewState.
 */
package app.recalibrate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto;

public final class ReadyDtoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MountViewModel viewModel;

    public ReadyDtoCollector(MountViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        // Each emission gets a fresh instance, with the item kept in value.
        ReadyDtoCollector readyDtoCollector = new ReadyDtoCollector(this.viewModel, $completion);
        readyDtoCollector.value = obj;
        return readyDtoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object $completion) {
        Fca4100Dto fca4100Dto = (Fca4100Dto) obj;
        ReadyDtoCollector readyDtoCollector = (ReadyDtoCollector) create(fca4100Dto, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        readyDtoCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure($result);
        Fca4100Dto dto = (Fca4100Dto) this.value;
        // Mode 1 sends DispatchFunction down its MountViewState branch, keeping name, mountState
        // and forwardAnim unchanged.
        this.viewModel.updateState((kotlin.jvm.functions.Function1) new DispatchFunction(dto, 1));
        return Unit.INSTANCE;
    }
}
