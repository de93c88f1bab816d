/*
 * Handles each LockDto emitted to the ToneViewModel as a suspend block. It uses the same pattern
 * as the other collectors. create copies the block with the item stored, invoke runs it at once,
 * and invokeSuspend rethrows a failure and then hands the view model a state update built from the
 * DTO. It never suspends and always returns Unit.
 */
package app.recalibrate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.lock.ui.LockScreenLambda;
import kotlin.Unit;
import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

public final class LockDtoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ToneViewModel viewModel;

    public LockDtoCollector(ToneViewModel toneViewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = toneViewModel;
    }

    /**
     * Each emission gets its own instance, so the stored value belongs to that emission only.
     */
    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        LockDtoCollector lockDtoCollector = new LockDtoCollector(this.viewModel, $completion);
        lockDtoCollector.value = obj;
        return lockDtoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object $completion) {
        LockDto lockDto = (LockDto) obj;
        LockDtoCollector lockDtoCollector = (LockDtoCollector) create(lockDto, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        lockDtoCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value stops the update before updateState is reached.
        ResultUtils.throwIfFailure($result);
        LockDto lockDto = (LockDto) this.value;
        // The state update is a LockScreenLambda built from the DTO with mode 3. Its effect is set
        // by that class, not here.
        this.viewModel.updateState((kotlin.jvm.functions.Function1) new LockScreenLambda(lockDto, 3));
        return Unit.INSTANCE;
    }
}
