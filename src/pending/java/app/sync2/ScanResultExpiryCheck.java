/*
 * A suspending predicate over a ScanResult that tells whether the scan state of accessoryLock has
 * expired. create binds a new instance to the same lock, invoke builds one and returns its body's
 * result, and invokeSuspend compares the expiry time with the current clock. The ScanResult
 * argument itself is never read.
 */
package app.sync2;

import android.bluetooth.le.ScanResult;

import app.accessory.sync2.AccessoryLock;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScanResultExpiryCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessoryLock accessoryLock;

    public ScanResultExpiryCheck(AccessoryLock accessoryLock, Continuation continuation) {
        super(2, continuation);
        this.accessoryLock = accessoryLock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanResultExpiryCheck(this.accessoryLock, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanResult scanResult = (ScanResult) obj;
        Continuation continuation = (Continuation) obj2;

        ScanResultExpiryCheck scanResultExpiryCheck = (ScanResultExpiryCheck) create(scanResult, continuation);
        return scanResultExpiryCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The body runs only on a successful resume. An expiresAt equal to the current millisecond
        // already counts as expired and gives true, while one a millisecond later still gives
        // false.
        ResultKt.throwOnFailure(result);
        // True once the lock's scan state is no longer in the future.
        return !(this.accessoryLock.getScanState().expiresAt > System.currentTimeMillis());
    }
}
