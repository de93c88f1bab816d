package app.ble;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import timber.log.Timber;
import app.log.coroutine.DelegatingLogTree;
import app.ui3.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that receives one boolean per call and fails the producer scope only when that
 * boolean is false.
 */
public final class ScanStopWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProducerScope $this_onCompletion;
    public boolean Z$0;

    public ScanStopWatcher(ProducerScope producerScope, Continuation continuation) {
        super(2, continuation);
        this.$this_onCompletion = producerScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanStopWatcher scanStopWatcher = new ScanStopWatcher(this.$this_onCompletion, continuation);
        // Each call gets a fresh instance, so Z$0 holds only the flag passed to that call.
        scanStopWatcher.Z$0 = ((Boolean) obj).booleanValue();
        return scanStopWatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ScanStopWatcher scanStopWatcher = (ScanStopWatcher) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is discarded and Unit is returned directly.
        scanStopWatcher.invokeSuspend(unit);
        return unit;
    }

    // Closes the scan channel once location services or bluetooth are no longer available.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        // True means both services are still available, so nothing is logged or thrown.
        if (!this.Z$0) {
            Timber.Forest delegatingLogTree = Timber.Forest;
            delegatingLogTree.tag("BleScanner");
            delegatingLogTree.i("BLE scan closed :location services or bluetooth got disabled ");
            ((SendChannel) this.$this_onCompletion).close(new IllegalStateException("location services or bluetooth got disabled"));
        }
        return Unit.INSTANCE;
    }
}
