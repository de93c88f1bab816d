/*
 * Coroutine block that receives a Map from AccessoryEntity to a list of fingerprints and stores it
 * in the AccessUserScheduleViewModel's state as a list of AccessoryWithFingerprints pairs. invoke
 * casts the map, create wraps it in a fresh instance through L$0, and invokeSuspend runs once with
 * Unit, converts the entries and calls setState without suspending.
 */
package lockaccess;

import app.addaccessory.AccessoryWithFingerprints;
import kotlin.ResultKt;
import app.viewmodel.StateViewModel;
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccessoryPinMappingSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AccessUserScheduleViewModel this$0;

    public AccessoryPinMappingSync(AccessUserScheduleViewModel accessUserScheduleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accessUserScheduleViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        AccessoryPinMappingSync sync = new AccessoryPinMappingSync(this.this$0, completion);
        sync.L$0 = value;
        return sync;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Map map = (Map) o;
        AccessoryPinMappingSync sync = (AccessoryPinMappingSync) create(map, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Map map = (Map) this.L$0;
        StateViewModel stateViewModel = this.this$0;
        AccessUserState value = (AccessUserState) stateViewModel.state.getValue();
        // Presized to the entry count; the list follows the map's own iteration order, and an
        // empty map yields an empty list that replaces the previous contents.
        ArrayList list = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each entry becomes one pair, keeping the fingerprint list as given.
            AccessoryEntity key = (AccessoryEntity) entry.getKey();
            List fingerprints = (List) entry.getValue();
            list.add(new AccessoryWithFingerprints(key, fingerprints));
        }
        // Only the eighth copy argument changes, the slot KeypadPinMappingSync fills from
        // getFingerprintMappings; every other field, including getPinMappings, is copied from the
        // state value read above.
        stateViewModel.setState(value.copy(value.getLockDto(), value.getOriginalLockAccessUserDto(), value.getLockAccessUserDto(), value.getScheduleEntities(), value.getPermanentAccess(), value.getHasBridge(), value.getLanlavelCode(), list, value.getPinMappings(), value.getBordoFingerprints(), value.getCanAddAccessory(), value.getFingerprintActions(), value.getFingerprints(), value.getAccessories(), value.getHasAccessoryCredentials(), value.getAppAccessLevels()));
        return Unit.INSTANCE;
    }
}
