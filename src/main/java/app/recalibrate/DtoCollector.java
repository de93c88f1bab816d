/*
 * Handles each Fca4100Dto emitted to the LockAliasViewModel as a suspend block. invoke makes a
 * fresh copy through create, so each emission gets its own value, and runs it straight away.
 * invokeSuspend never suspends. It rethrows a failed result, then pushes a state update that puts
 * the new DTO into the LockUiState.
 */
package app.recalibrate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto;

public final class DtoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted item set by create. It is read back as an Fca4100Dto in invokeSuspend.
     */
    public Object value;
    public final LockAliasViewModel viewModel;

    public DtoCollector(LockAliasViewModel lockAliasViewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = lockAliasViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        DtoCollector dtoCollector = new DtoCollector(this.viewModel, $completion);
        dtoCollector.value = obj;
        return dtoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object $completion) {
        Fca4100Dto fca4100Dto = (Fca4100Dto) obj;
        // A new instance is made for each call, so concurrent emissions do not overwrite each
        // other's value.
        DtoCollector dtoCollector = (DtoCollector) create(fca4100Dto, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        dtoCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure, its exception is thrown here, before any state is
        // touched.
        ResultUtils.throwIfFailure($result);
        Fca4100Dto dto = (Fca4100Dto) this.value;
        // Mode 0 makes DispatchFunction copy a LockUiState and keep its alias name and loading
        // flag.
        this.viewModel.updateState((kotlin.jvm.functions.Function1) new DispatchFunction(dto, 0));
        return Unit.INSTANCE;
    }
}
