/*
 * Coroutine block that receives a Map keyed by KeypadPinMappingEntity with an AccessoryEntity per
 * key and stores it in the AccessUserScheduleViewModel's state as a list of AccessoryWithPin
 * pairs. invoke casts the map, create stores it in L$0 of a fresh instance, and invokeSuspend runs
 * once with Unit, builds the list and calls setState without suspending.
 */
package lockaccess;

import app.addaccessory.AccessoryWithPin;
import kotlin.ResultKt;
import app.viewmodel.StateViewModel;
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity;
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class KeypadPinMappingSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AccessUserScheduleViewModel this$0;

    public KeypadPinMappingSync(AccessUserScheduleViewModel accessUserScheduleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accessUserScheduleViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        KeypadPinMappingSync sync = new KeypadPinMappingSync(this.this$0, completion);
        sync.L$0 = value;
        return sync;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Map map = (Map) o;
        KeypadPinMappingSync sync = (KeypadPinMappingSync) create(map, (Continuation) o1);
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
        // The current value is read once and used as the base for the whole copy.
        AccessUserState value = (AccessUserState) stateViewModel.state.getValue();
        // One element per entry in map iteration order; an empty map yields an empty list.
        ArrayList list = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            KeypadPinMappingEntity key = (KeypadPinMappingEntity) entry.getKey();
            AccessoryEntity accessory = (AccessoryEntity) entry.getValue();
            // The constructor takes the accessory first and the keypad mapping second, the reverse
            // of the map's key and value.
            list.add(new AccessoryWithPin(accessory, key));
        }
        // Only the ninth copy argument changes, the slot AccessoryPinMappingSync fills from
        // getPinMappings; fingerprint mappings and every other field come from the state value
        // read above.
        stateViewModel.setState(value.copy(value.getLockDto(), value.getOriginalLockAccessUserDto(), value.getLockAccessUserDto(), value.getScheduleEntities(), value.getPermanentAccess(), value.getHasBridge(), value.getLanlavelCode(), value.getFingerprintMappings(), list, value.getBordoFingerprints(), value.getCanAddAccessory(), value.getFingerprintActions(), value.getFingerprints(), value.getAccessories(), value.getHasAccessoryCredentials(), value.getAppAccessLevels()));
        return Unit.INSTANCE;
    }
}
