package app.attribution2;

import Bd.CoroutineScope;
import app.ui3.ResultUtils;
import dd.Unit;
import hd.Continuation;
import jd.SuspendLambda;
import rd.Function2;

public final class MeasurementRegistrationCoroutine extends SuspendLambda implements Function2 {

    public Object scopeValue;
    public final AttributionRegistrar measurement;

    public MeasurementRegistrationCoroutine(AttributionRegistrar measurement, Continuation completion) {
        super(2, completion);
        this.measurement = measurement;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        // Each run gets a fresh instance sharing the same registrar, so the scope slot is never
        // shared between runs.
        MeasurementRegistrationCoroutine created = new MeasurementRegistrationCoroutine(this.measurement, completion);
        MeasurementRegistrationCoroutine coroutine = created;
        coroutine.scopeValue = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Binds the scope to a new instance and starts it with Unit as the resume value.
        return ((MeasurementRegistrationCoroutine) this.i(((Continuation) continuation), ((CoroutineScope) scope))).l(Unit.a);
    }

    @Override
    public final Object l(Object result) {
        ResultUtils.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeValue;
        throw null;
    }
}
