// Library copy (stays out of the build): privacy-sandbox ads-adservices-java's MeasurementManagerFutures.Api33Ext5JavaImpl getMeasurementApiStatusAsync coroutine.
package app.attribution2;

import kotlinx.coroutines.CoroutineScope;
import app.ui3.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend lambda over a registrar: invoke makes a fresh copy bound to the caller's
 * continuation and starts it.
 */
public final class MeasurementRegistrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create to the scope argument and cast back to CoroutineScope when the body runs.
     */
    public Object scopeValue;
    public final AttributionRegistrar measurement;

    public MeasurementRegistrationCoroutine(AttributionRegistrar measurement, Continuation completion) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, completion);
        this.measurement = measurement;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance, so state from one run never leaks into another; the
        // registrar is shared.
        MeasurementRegistrationCoroutine created = new MeasurementRegistrationCoroutine(this.measurement, completion);
        MeasurementRegistrationCoroutine coroutine = created;
        coroutine.scopeValue = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit is the first resume value, since a fresh lambda has nothing to receive.
        return ((MeasurementRegistrationCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeValue;
        throw null;
    }
}
