/*
 * Builds one Cfa3100Dto for each stored device row, in input order, from that row's device entity,
 * its CFA3100 record, its live session data and a bridge-access flag. invoke copies the two inputs
 * into a fresh instance and runs invokeSuspend at once. invokeSuspend has no suspension point, so
 * the list comes back in the same call.
 */
package app.lock.mapping;

import app.database.model.DeviceWithCfa3100;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto;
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

// Maps stored CFA3100 locks to DTOs, including whether the lock is reachable via its bridges.
public final class Cfa3100ListMapper extends SuspendLambda implements Function3<List<? extends DeviceWithCfa3100>, Map<LockId, ? extends LockSessionData>, Continuation<? super List<? extends Cfa3100Dto>>, Object> {
    public List<? extends DeviceWithCfa3100> entities;
    public Map<LockId, ? extends LockSessionData> sessionDataById;
    /**
     * The same repository is passed to every instance that invoke creates, and it is used here
     * only for the per-device canAccessLock check.
     */
    public final DeviceLockRepository repository;

    public Cfa3100ListMapper(DeviceLockRepository deviceLockRepository, Continuation continuation) {
        // The arity of 3 matches invoke's three parameters, with the continuation counted.
        super(3, continuation);
        this.repository = deviceLockRepository;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(List<? extends DeviceWithCfa3100> list, Map<LockId, ? extends LockSessionData> map, Continuation<? super List<? extends Cfa3100Dto>> continuation) {
        // A new instance per call keeps the entities and sessionDataById of concurrent calls
        // apart; this instance only supplies the repository.
        Cfa3100ListMapper cfa3100ListMapper = new Cfa3100ListMapper(this.repository, continuation);
        cfa3100ListMapper.entities = list;
        cfa3100ListMapper.sessionDataById = map;
        return cfa3100ListMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so mapping never starts on a
        // failed result.
        ResultKt.throwOnFailure(obj);
        List<? extends DeviceWithCfa3100> list = this.entities;
        Map map = (Map) this.sessionDataById;
        // entities is a List, so its size presizes the result; the fallback capacity of 10 applies
        // only to an iterable that is not a collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DeviceWithCfa3100 deviceWithCfa3100 : list) {
            // A device with no map entry gets a fresh session for its own id, with both flags
            // false and every other field null. For example, rows A and B with only A in the map
            // give A its stored session and B this default.
            LockSessionData lockSessionData = (LockSessionData) map.getOrDefault(deviceWithCfa3100.getDevice().getId(), new LockSessionData(deviceWithCfa3100.getDevice().getId(), false, false, null, null, null, null, null, null, null));
            Cfa3100Dto.Mapper mapper = Cfa3100Dto.Mapper.INSTANCE;
            DeviceEntity deviceEntity = deviceWithCfa3100.getDevice();
            DeviceLockRepository deviceLockRepository = this.repository;
            DeviceEntity deviceEntity2 = deviceWithCfa3100.getDevice();
            // canAccessLock takes the device plus its bridge cross-references and connected
            // bridges, and its boolean becomes the mapper's last argument.
            arrayList.add(mapper.fromDbAndLocal(deviceEntity, deviceWithCfa3100.getCfa3100(), lockSessionData, deviceLockRepository.canAccessLock(deviceEntity2, (List) deviceWithCfa3100.getBridgeCrossRef(), (List) deviceWithCfa3100.getConnectedBridges())));
        }
        return arrayList;
    }
}
