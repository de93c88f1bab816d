package app.bridge3;

import app.device2.EntityObserver;

import com.bravenex.ralsarix.core.database.entity.ObteLioEntity;

import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.Function2;

import app.ui3.ResultUtils;

import stdlib.Unit;

/**
 * Two-argument suspend lambda that saves a ObteLioEntity through the observer's entityState.
 */
public final class InsertObteLioLambda extends SuspendLambda implements Function2 {
    public Object entity;
    public final EntityObserver this$0;

    public InsertObteLioLambda(final EntityObserver entityObserver, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = entityObserver;
    }

    @Override
    public final Continuation i(final Continuation continuation, final Object value) {
        final InsertObteLioLambda insertObteLioLambda = new InsertObteLioLambda(this.this$0, continuation);
        insertObteLioLambda.entity = value;
        return insertObteLioLambda;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((InsertObteLioLambda) this.i((Continuation) p2, (ObteLioEntity) p1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed result is rethrown here, before anything is saved.
        ResultUtils.throwIfFailure(o);
        this.this$0.entityState.save((ObteLioEntity) this.entity);
        return Unit.INSTANCE;
    }
}
