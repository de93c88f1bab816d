/*
 * Coroutine body that takes an AccessoryEntity and stores it as the owner's entity state value.
 * create makes a copy bound to the same owner holding the entity, invoke casts its arguments,
 * builds that copy and runs invokeSuspend at once with Unit, and invokeSuspend publishes the
 * entity without ever suspending.
 */
package app.device2;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AccessorySaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument; invoke already casts that argument to
     * AccessoryEntity, so any other type fails before the body runs.
     */
    public Object entity;
    public final EntityObserver owner;

    public AccessorySaveContinuation(EntityObserver entityObserver, Continuation continuation) {
        super(2, continuation);
        this.owner = entityObserver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccessorySaveContinuation accessorySaveContinuation = new AccessorySaveContinuation(this.owner, continuation);
        accessorySaveContinuation.entity = obj;
        return accessorySaveContinuation;
    }

    @Override // rd.Function2
    public final Object invoke(Object obj, Object obj2) {
        AccessorySaveContinuation accessorySaveContinuation = (AccessorySaveContinuation)create((AccessoryEntity)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        // The body completes synchronously on the fresh copy, so its return is discarded and Unit
        // is returned.
        accessorySaveContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        final AccessoryEntity accessoryEntity = (AccessoryEntity)this.entity;
        this.owner.getEntityState().setValue(accessoryEntity);
        return Unit.INSTANCE;
    }
}
