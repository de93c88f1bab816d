package app.compose;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.database.entity.CylinderEntity;

public final class CylinderSettingsLambda extends jd.i implements rd.e_2 {
    public Object entity;
    public final HandsfreeLockViewModel owner;

    public CylinderSettingsLambda(HandsfreeLockViewModel handsfreeLockViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = handsfreeLockViewModel;
    }

    /**
     * Only here is entity set. An instance made by the constructor alone has a null entity, and l
     * would then throw NullPointerException.
     */
    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        CylinderSettingsLambda cylinderSettingsLambda = new CylinderSettingsLambda(this.owner, continuation);
        cylinderSettingsLambda.entity = value;
        return cylinderSettingsLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CylinderEntity cylinderEntity = (CylinderEntity) p1;
        CylinderSettingsLambda lambda = (CylinderSettingsLambda) i((hd.c_2) p2, cylinderEntity);
        dd.z_2 unit = dd.z_2.a;
        lambda.l(unit);
        return unit;
    }

    /**
     * Both owner fields are assigned before access$resetWindow is called.
     */
    @Override
    public final Object l(Object result) {
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        CylinderEntity cylinderEntity = (CylinderEntity) this.entity;
        this.owner.handsfreeWindowMillis = cylinderEntity.getSecurityTimeoutMs();
        // A null movementDetection counts as false, so handsfree stays disabled until the entity
        // reports true.
        Boolean movementDetection = cylinderEntity.getMovementDetection();
        this.owner.handsfreeEnabled = movementDetection != null ? movementDetection.booleanValue() : false;
        HandsfreeLockViewModel.access$resetWindow(this.owner);
        return dd.z_2.a;
    }
}
