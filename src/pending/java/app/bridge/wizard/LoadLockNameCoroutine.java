package app.bridge.wizard;

import app.ui3.r7_2;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.dto.lock.LockDto;

/**
 * Coroutine that fills the lock name into the current state of the owner.
 */
public final class LoadLockNameCoroutine extends jd.i implements rd.e_2 {

    public final AllowRemoteAccessViewModel owner;

    public LoadLockNameCoroutine(AllowRemoteAccessViewModel bridgeWizardViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = bridgeWizardViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new LoadLockNameCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it at once, so each call reads the state anew.
        return ((LoadLockNameCoroutine) i((hd.c_2) obj2, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        // State is read before the lookup, and the copy below is based on this snapshot.
        RemoteAccessState value = (RemoteAccessState) owner.state.getValue();
        LockId lockId = owner.screenArgs.lockId;
        LockDto dto = owner.lockRepository.findById(lockId);
        // A lockId that findById does not find gives a null name rather than keeping an earlier
        // one.
        owner.setState(RemoteAccessState.copy(value, dto != null ? dto.getName() : null, null, 2));
        return dd.z_2.a;
    }
}
