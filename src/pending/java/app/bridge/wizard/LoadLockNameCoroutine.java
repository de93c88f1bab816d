package app.bridge.wizard;

import kotlin.ResultKt;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.dto.lock.LockDto;

/**
 * Coroutine that fills the lock name into the current state of the owner.
 */
public final class LoadLockNameCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final AllowRemoteAccessViewModel owner;

    public LoadLockNameCoroutine(AllowRemoteAccessViewModel bridgeWizardViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = bridgeWizardViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadLockNameCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it at once, so each call reads the state anew.
        return ((LoadLockNameCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // State is read before the lookup, and the copy below is based on this snapshot.
        RemoteAccessState value = (RemoteAccessState) owner.state.getValue();
        LockId lockId = owner.screenArgs.lockId;
        LockDto dto = owner.lockRepository.findById(lockId);
        // A lockId that findById does not find gives a null name rather than keeping an earlier
        // one.
        owner.setState(RemoteAccessState.copy(value, dto != null ? dto.getName() : null, null, 2));
        return kotlin.Unit.INSTANCE;
    }
}
