/*
 * Builds one CylinderDto for each stored device row, in input order, from that row's device
 * entity, its cylinder record, its live session data and a bridge-access flag. invoke copies the
 * two inputs into a fresh instance and runs invokeSuspend immediately. invokeSuspend contains no
 * suspension point, so the finished list is returned directly.
 */
package app.lock.mapping;

import app.database.model.DeviceWithCylinder;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;
import com.bravenex.ralsarix.core.dto.lock.CylinderDto;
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

// Maps stored cylinders to DTOs, including whether the lock is reachable via its bridges.
public final class CylinderListMapper extends SuspendLambda implements Function3<List<? extends DeviceWithCylinder>, Map<LockId, ? extends LockSessionData>, Continuation<? super List<? extends CylinderDto>>, Object> {
    public List<? extends DeviceWithCylinder> entities;
    public Map<LockId, ? extends LockSessionData> sessionDataById;
    /**
     * The repository is handed on to every instance invoke creates and is used here only to
     * compute each device's access flag.
     */
    public final DeviceLockRepository repository;

    public CylinderListMapper(DeviceLockRepository deviceLockRepository, Continuation continuation) {
        // The arity of 3 equals invoke's parameter count, with the continuation included.
        super(3, continuation);
        this.repository = deviceLockRepository;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(List<? extends DeviceWithCylinder> list, Map<LockId, ? extends LockSessionData> map, Continuation<? super List<? extends CylinderDto>> continuation) {
        // Creating a new instance per call keeps concurrent inputs in separate entities and
        // sessionDataById fields; the receiver only contributes its repository.
        CylinderListMapper cylinderListMapper = new CylinderListMapper(this.repository, continuation);
        cylinderListMapper.entities = list;
        cylinderListMapper.sessionDataById = map;
        return cylinderListMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no partial list is built.
        ResultKt.throwOnFailure(obj);
        List<? extends DeviceWithCylinder> list = this.entities;
        Map map = (Map) this.sessionDataById;
        // The input List's size presizes the result; the capacity of 10 applies only to an
        // iterable that is not a collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DeviceWithCylinder deviceWithCylinder : list) {
            // When the map has no entry for the device, a new session is built for its id, with
            // both flags false and the rest null. For rows A and B with only A mapped, B gets this
            // default.
            LockSessionData lockSessionData = (LockSessionData) map.getOrDefault(deviceWithCylinder.getDevice().getId(), new LockSessionData(deviceWithCylinder.getDevice().getId(), false, false, null, null, null, null, null, null, null));
            CylinderDto.Mapper mapper = CylinderDto.Mapper.INSTANCE;
            DeviceEntity deviceEntity = deviceWithCylinder.getDevice();
            DeviceLockRepository deviceLockRepository = this.repository;
            DeviceEntity deviceEntity2 = deviceWithCylinder.getDevice();
            // canAccessLock receives the device, its bridge cross-references and its connected
            // bridges, and its boolean is the mapper's fourth argument.
            arrayList.add(mapper.fromDbAndLocal(deviceEntity, deviceWithCylinder.getCylinder(), lockSessionData, deviceLockRepository.canAccessLock(deviceEntity2, (List) deviceWithCylinder.getBridgeCrossRef(), (List) deviceWithCylinder.getConnectedBridges())));
        }
        return arrayList;
    }
}
