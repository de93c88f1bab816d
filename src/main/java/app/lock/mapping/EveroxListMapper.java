/*
 * Builds one EveroxDto for each stored device row, in input order, from the device entity, its
 * Everox record and its live session data. No bridge-access check is made here. invoke copies the
 * inputs into a fresh instance and runs invokeSuspend, which completes without suspending.
 */
package app.lock.mapping;

import app.database.model.DeviceWithEverox;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;
import com.bravenex.ralsarix.core.dto.lock.EveroxDto;
import com.bravenex.ralsarix.core.dto.lock.LockSessionData;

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

// Maps stored Everox locks to DTOs; devices without session data get a default session.
public final class EveroxListMapper extends SuspendLambda implements Function3<List<? extends DeviceWithEverox>, Map<LockId, ? extends LockSessionData>, Continuation<? super List<? extends EveroxDto>>, Object> {
    public List<? extends DeviceWithEverox> entities;
    public Map<LockId, ? extends LockSessionData> sessionDataById;

    /**
     * The arity comes from the caller; invoke always passes 3, counting the continuation.
     */
    public EveroxListMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(List<? extends DeviceWithEverox> list, Map<LockId, ? extends LockSessionData> map, Continuation<? super List<? extends EveroxDto>> continuation) {
        // A fresh instance per call keeps concurrent calls' entities and sessionDataById apart,
        // since the receiver carries no state they need.
        EveroxListMapper everoxListMapper = new EveroxListMapper(3, continuation);
        everoxListMapper.entities = list;
        everoxListMapper.sessionDataById = map;
        return everoxListMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception if the coroutine resumed with a failure, before any mapping
        // starts.
        ResultKt.throwOnFailure(obj);
        List<? extends DeviceWithEverox> list = this.entities;
        Map map = (Map) this.sessionDataById;
        // entities is a List, so its size presizes the result; 10 is only the fallback for
        // iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DeviceWithEverox deviceWithEverox : list) {
            LockId id = deviceWithEverox.getDevice().getId();
            DeviceEntity deviceEntity = deviceWithEverox.getDevice();
            // A device missing from the map gets a new session with its own id, both flags false
            // and other fields null. For rows A and B with only A mapped, A keeps its session and
            // B gets this default.
            LockSessionData lockSessionData = (LockSessionData) map.getOrDefault(id, new LockSessionData(deviceEntity.getId(), false, false, null, null, null, null, null, null, null));
            EveroxDto.Mapper mapper = EveroxDto.Mapper.INSTANCE;
            arrayList.add(mapper.fromDbAndLocal(deviceEntity, deviceWithEverox.getEverox(), lockSessionData));
        }
        return arrayList;
    }
}
