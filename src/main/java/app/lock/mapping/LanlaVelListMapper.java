/*
 * Builds one LanlaVelDto for each stored device row, in input order, from that row's device
 * entity, its LanlaVel record, its live session data and a bridge-access flag. invoke copies the
 * two inputs into a fresh instance and runs invokeSuspend immediately. invokeSuspend has no
 * suspension point, so the list is returned directly.
 */
package app.lock.mapping;

import app.database.model.DeviceWithLanlaVel;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto;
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

// Maps stored key garages to DTOs, including whether the lock is reachable via its bridges.
public final class LanlaVelListMapper extends SuspendLambda implements Function3<List<? extends DeviceWithLanlaVel>, Map<LockId, ? extends LockSessionData>, Continuation<? super List<? extends LanlaVelDto>>, Object> {
    public List<? extends DeviceWithLanlaVel> entities;
    public Map<LockId, ? extends LockSessionData> sessionDataById;
    /**
     * The repository passes to every instance invoke creates and is used here only to compute each
     * row's access flag.
     */
    public final DeviceLockRepository repository;

    public LanlaVelListMapper(DeviceLockRepository deviceLockRepository, Continuation continuation) {
        // The arity of 3 matches invoke's three parameters, with the continuation counted.
        super(3, continuation);
        this.repository = deviceLockRepository;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(List<? extends DeviceWithLanlaVel> list, Map<LockId, ? extends LockSessionData> map, Continuation<? super List<? extends LanlaVelDto>> continuation) {
        // A new instance per call keeps the inputs of concurrent calls in separate fields; the
        // receiver only supplies its repository.
        LanlaVelListMapper lanlaVelListMapper = new LanlaVelListMapper(this.repository, continuation);
        lanlaVelListMapper.entities = list;
        lanlaVelListMapper.sessionDataById = map;
        return lanlaVelListMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failure, before any row is mapped.
        ResultKt.throwOnFailure(obj);
        List<? extends DeviceWithLanlaVel> list = this.entities;
        Map map = (Map) this.sessionDataById;
        // The input List's size presizes the result; 10 is used only for an iterable that is not a
        // collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DeviceWithLanlaVel deviceWithLanlaVel : list) {
            // With no map entry, the device gets a new session for its own id, with both flags
            // false and every other field null. For rows A and B with only A mapped, B receives
            // this default.
            LockSessionData lockSessionData = (LockSessionData) map.getOrDefault(deviceWithLanlaVel.getDevice().getId(), new LockSessionData(deviceWithLanlaVel.getDevice().getId(), false, false, null, null, null, null, null, null, null));
            LanlaVelDto.Mapper mapper = LanlaVelDto.Mapper.INSTANCE;
            DeviceEntity deviceEntity = deviceWithLanlaVel.getDevice();
            DeviceLockRepository deviceLockRepository = this.repository;
            DeviceEntity deviceEntity2 = deviceWithLanlaVel.getDevice();
            // canAccessLock takes the device plus its bridge cross-references and connected
            // bridges, and its boolean becomes the mapper's fourth argument.
            arrayList.add(mapper.fromDbAndLocal(deviceEntity, deviceWithLanlaVel.getLanlaVel(), lockSessionData, deviceLockRepository.canAccessLock(deviceEntity2, (List) deviceWithLanlaVel.getBridgeCrossRef(), (List) deviceWithLanlaVel.getConnectedBridges())));
        }
        return arrayList;
    }
}
