/*
 * Builds one SmartXDto for each stored device row, in input order, from the device entity, its
 * SmartX record and its live session data. No bridge-access check is made here. invoke copies the
 * inputs into a fresh instance and runs invokeSuspend, which finishes without suspending.
 */
package app.lock.mapping;

import app.database.model.DeviceWithSmartX;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;
import com.bravenex.ralsarix.core.dto.lock.LockSessionData;
import com.bravenex.ralsarix.core.dto.lock.SmartXDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Maps stored SmartX devices to DTOs; devices without session data get a default session.
public final class SmartXListMapper extends SuspendLambda implements Function3<List<? extends DeviceWithSmartX>, Map<LockId, ? extends LockSessionData>, Continuation<? super List<? extends SmartXDto>>, Object> {
    public List<? extends DeviceWithSmartX> entities;
    public Map<LockId, ? extends LockSessionData> sessionDataById;

    /**
     * The arity comes from the caller; invoke always passes 3, counting the continuation.
     */
    public SmartXListMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(List<? extends DeviceWithSmartX> list, Map<LockId, ? extends LockSessionData> map, Continuation<? super List<? extends SmartXDto>> continuation) {
        // One instance per call keeps concurrent calls' entities and sessionDataById separate; the
        // receiver holds no state of its own.
        SmartXListMapper smartXListMapper = new SmartXListMapper(3, continuation);
        smartXListMapper.entities = list;
        smartXListMapper.sessionDataById = map;
        return smartXListMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, so no list is built.
        ResultKt.throwOnFailure(obj);
        List<? extends DeviceWithSmartX> list = this.entities;
        Map map = (Map) this.sessionDataById;
        // The List's size presizes the result; 10 applies only to an iterable that is not a
        // collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DeviceWithSmartX deviceWithSmartX : list) {
            LockId id = deviceWithSmartX.getDevice().getId();
            DeviceEntity deviceEntity = deviceWithSmartX.getDevice();
            // A device missing from the map gets a new session for its id, with both flags false
            // and all other fields null. With rows A and B and only A mapped, B gets this default
            // and A keeps its stored session.
            LockSessionData lockSessionData = (LockSessionData) map.getOrDefault(id, new LockSessionData(deviceEntity.getId(), false, false, null, null, null, null, null, null, null));
            SmartXDto.Mapper mapper = SmartXDto.Mapper.INSTANCE;
            arrayList.add(mapper.fromDbAndLocal(deviceEntity, deviceWithSmartX.getSmartx(), lockSessionData));
        }
        return arrayList;
    }
}
