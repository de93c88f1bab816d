/*
 * A coroutine body that loads the name of the lock given by screenArgs.lockId through the lock
 * repository and writes it into the AllowRemoteAccessViewModel state, keeping the current user
 * list. It has no suspension point, so it finishes on its first run.
 */
package app.bridge.wizard;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.dto.lock.LockDto;

public final class LoadLockNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AllowRemoteAccessViewModel owner;

    public LoadLockNameCoroutine(AllowRemoteAccessViewModel bridgeWizardViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = bridgeWizardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLockNameCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to CoroutineScope, so any other first argument throws ClassCastException.
        return ((LoadLockNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result given on resume is rethrown here, so the state is left unchanged.
        ResultKt.throwOnFailure(obj);
        RemoteAccessState value = (RemoteAccessState) owner.state.getValue();
        LockId lockId = owner.screenArgs.lockId;
        LockDto dto = owner.lockRepository.findById(lockId);
        // If findById returns null, the name is set to null rather than the old name being kept;
        // users always carries over from the state read above.
        owner.setState(value.copy(dto != null ? dto.getName() : null, value.getUsers()));
        return Unit.INSTANCE;
    }
}
