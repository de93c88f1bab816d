/*
 * Builds one Fca4100Dto for each stored device row, in input order, from that row's device entity,
 * its FCA4100 record, its live session data and a bridge-access flag. invoke copies the two inputs
 * into a fresh instance and runs invokeSuspend at once. invokeSuspend never suspends, so the
 * result returns from that call.
 */
package app.lock.mapping;

import app.database.model.DeviceWithFca4100;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto;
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

// Maps stored FCA4100 locks to DTOs, including whether the lock is reachable via its bridges.
public final class Fca4100ListMapper extends SuspendLambda implements Function3<List<? extends DeviceWithFca4100>, Map<LockId, ? extends LockSessionData>, Continuation<? super List<? extends Fca4100Dto>>, Object> {
    public List<? extends DeviceWithFca4100> entities;
    public Map<LockId, ? extends LockSessionData> sessionDataById;
    /**
     * The repository is shared with each instance invoke creates and is used only for the
     * canAccessLock check on every row.
     */
    public final DeviceLockRepository repository;

    public Fca4100ListMapper(DeviceLockRepository deviceLockRepository, Continuation continuation) {
        // The arity of 3 is invoke's parameter count, including the continuation.
        super(3, continuation);
        this.repository = deviceLockRepository;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(List<? extends DeviceWithFca4100> list, Map<LockId, ? extends LockSessionData> map, Continuation<? super List<? extends Fca4100Dto>> continuation) {
        // A separate instance per call keeps concurrent calls' input fields from overwriting each
        // other; this one only provides the repository.
        Fca4100ListMapper fca4100ListMapper = new Fca4100ListMapper(this.repository, continuation);
        fca4100ListMapper.entities = list;
        fca4100ListMapper.sessionDataById = map;
        return fca4100ListMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so mapping never begins.
        ResultKt.throwOnFailure(obj);
        List<? extends DeviceWithFca4100> list = this.entities;
        Map map = (Map) this.sessionDataById;
        // The List's size presizes the output; the capacity of 10 is only the fallback for
        // iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DeviceWithFca4100 deviceWithFca4100 : list) {
            // A device without a map entry gets a new session for its id, with both flags false
            // and the remaining fields null. Rows A and B with only A mapped leave B on this
            // default.
            LockSessionData lockSessionData = (LockSessionData) map.getOrDefault(deviceWithFca4100.getDevice().getId(), new LockSessionData(deviceWithFca4100.getDevice().getId(), false, false, null, null, null, null, null, null, null));
            Fca4100Dto.Mapper mapper = Fca4100Dto.Mapper.INSTANCE;
            DeviceEntity deviceEntity = deviceWithFca4100.getDevice();
            DeviceLockRepository deviceLockRepository = this.repository;
            DeviceEntity deviceEntity2 = deviceWithFca4100.getDevice();
            // canAccessLock is given the device, its bridge cross-references and its connected
            // bridges, and its boolean is passed to the mapper last.
            arrayList.add(mapper.fromDbAndLocal(deviceEntity, deviceWithFca4100.getFca4100(), lockSessionData, deviceLockRepository.canAccessLock(deviceEntity2, (List) deviceWithFca4100.getBridgeCrossRef(), (List) deviceWithFca4100.getConnectedBridges())));
        }
        return arrayList;
    }
}
