/*
 * Applies a CylinderEntity's settings to a HandsfreeLockViewModel as a suspend function. invoke
 * builds a fresh instance through create, which stores the entity, and then runs its body once
 * with kotlin.Unit as the resumed value. The body copies the security timeout and the
 * movement-detection flag into the view model and then resets its window.
 */
package app.compose;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.database.entity.CylinderEntity;

public final class CylinderSettingsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object entity;
    public final HandsfreeLockViewModel owner;

    public CylinderSettingsLambda(HandsfreeLockViewModel handsfreeLockViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = handsfreeLockViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CylinderSettingsLambda cylinderSettingsLambda = new CylinderSettingsLambda(this.owner, continuation);
        cylinderSettingsLambda.entity = value;
        return cylinderSettingsLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a CylinderEntity throws ClassCastException here, before any view-model
        // field changes.
        CylinderEntity cylinderEntity = (CylinderEntity) p1;
        CylinderSettingsLambda lambda = (CylinderSettingsLambda) create(cylinderEntity, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        CylinderEntity cylinderEntity = (CylinderEntity) this.entity;
        this.owner.handsfreeWindowMillis = cylinderEntity.getSecurityTimeoutMs();
        Boolean movementDetection = cylinderEntity.getMovementDetection();
        // A null movement-detection value counts as false, so handsfree stays disabled until the
        // entity reports true.
        this.owner.handsfreeEnabled = movementDetection != null ? movementDetection.booleanValue() : false;
        // Runs after both fields are written, so any read of them during the reset gets the new
        // values.
        HandsfreeLockViewModel.access$resetWindow(this.owner);
        return kotlin.Unit.INSTANCE;
    }
}
