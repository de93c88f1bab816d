/*
 * Coroutine body, run with a boolean, that acts only on false. It then logs an info line under the
 * BleScanner tag and calls i on the captured v_2 object, cast to u_2, with an
 * IllegalStateException. This class's own i builds a new instance holding the boolean in Z$0.
 * invoke unboxes its first argument, builds that instance and runs its body at once with Unit.
 */
package app.ble;

import Dd.u_2;
import Dd.v_2;

import timber.log.Timber;
import app.ui3.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScanStopWatcher extends SuspendLambda implements Function2 {
    public final v_2 $this_onCompletion;
    public boolean Z$0;

    public ScanStopWatcher(v_2 producerScope, Continuation continuation) {
        super(2, continuation);
        this.$this_onCompletion = producerScope;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        ScanStopWatcher scanStopWatcher = new ScanStopWatcher(this.$this_onCompletion, continuation);
        scanStopWatcher.Z$0 = ((Boolean) obj).booleanValue();
        return scanStopWatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null first argument throws NullPointerException when unboxed, and a non-Boolean one
        // throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ScanStopWatcher scanStopWatcher = (ScanStopWatcher) i((Continuation) obj2, Boolean.valueOf(booleanValue));
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped; invoke returns Unit either way.
        scanStopWatcher.invokeSuspend(unit);
        return unit;
    }

    // Closes the scan channel once location services or bluetooth are no longer available.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        if (!this.Z$0) {
            Timber.Forest delegatingLogTree = Timber.Forest;
            delegatingLogTree.tag("BleScanner");
            delegatingLogTree.i("BLE scan closed :location services or bluetooth got disabled ");
            ((u_2) this.$this_onCompletion).i(new IllegalStateException("location services or bluetooth got disabled"));
        }
        return Unit.INSTANCE;
    }
}
