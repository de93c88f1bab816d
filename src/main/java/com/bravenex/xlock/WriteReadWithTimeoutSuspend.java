/*
 * Runs one chunk exchange as a Kotlin suspend lambda: the constructor captures the connection,
 * device, characteristic, outgoing bytes and response channel, create makes a fresh copy bound to
 * a new continuation, and invoke starts it. invokeSuspend is a two-step state machine: it calls
 * writeReadWithTimeout once and then either returns its result directly or, after a suspension,
 * returns the value it is resumed with.
 */
package com.bravenex.xlock;

import android.bluetooth.BluetoothGattCharacteristic;
import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

/**
 * The coroutine that ChunkedTransport runs for one chunk: writeReadWithTimeout on the connection,
 * giving the response chunk, or null when writing or reading failed.
 */
public final class WriteReadWithTimeoutSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super byte[]>, Object> {
    public final RxBleConnection device;
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] data;
    public final LockConnection connection;
    public final Channel<byte[]> dataSink;
    /**
     * Progress of the state machine: 0 before writeReadWithTimeout is called, 1 after it; any
     * other value ends in an IllegalStateException.
     */
    public int label;

    public WriteReadWithTimeoutSuspend(RxBleConnection device, BluetoothGattCharacteristic characteristic, byte[] data,
                                       LockConnection connection, Channel<byte[]> dataSink, Continuation<Object> completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.device = device;
        this.characteristic = characteristic;
        this.data = data;
        this.connection = connection;
        this.dataSink = dataSink;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each invocation runs on a new instance, so its label starts at 0 whatever state this one
        // is in.
        return (Continuation) new WriteReadWithTimeoutSuspend(device, characteristic, data, connection, dataSink, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super byte[]> completion) {
        return ((WriteReadWithTimeoutSuspend) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension enters case 1 rather than
                // starting the exchange again.
                label = 1;
                Object response = WriteReadWithTimeoutSuspendKt.writeReadWithTimeout(connection, device, characteristic, data, dataSink, this);
                return response == suspended ? suspended : response;
            case 1:
                // On resume, result carries the response chunk, or a failure that is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
