/*
 * Suspend lambda that writes a given entity into the observer's entityState. invoke builds a fresh
 * copy through create, which binds the entity, and then runs that copy's invokeSuspend with Unit.
 */
package app.bridge3;

import app.device2.EntityObserver;

import com.bravenex.ralsarix.core.database.entity.ObteLioEntity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.ui3.ResultUtils;

import kotlin.Unit;

/**
 * Two-argument suspend lambda that saves a ObteLioEntity through the observer's entityState.
 */
public final class InsertObteLioLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entity;
    public final EntityObserver this$0;

    public InsertObteLioLambda(final EntityObserver entityObserver, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = entityObserver;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Each call gets a fresh instance, so every entity sits on its own object and two runs
        // never overwrite one shared field.
        final InsertObteLioLambda insertObteLioLambda = new InsertObteLioLambda(this.this$0, continuation);
        insertObteLioLambda.entity = value;
        return insertObteLioLambda;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((InsertObteLioLambda) this.create((ObteLioEntity) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.throwIfFailure(o);
        // The stored Object is cast back here. invoke has already cast p1, but a value bound only
        // through create is first checked at this point.
        this.this$0.getEntityState().setValue((ObteLioEntity) this.entity);
        return Unit.INSTANCE;
    }
}
