/*
 * Carries an address, service data and other values of one ScanResultHandler.handleResult call
 * across a suspension; invokeSuspend stores the resume value, marks label and calls handleResult
 * again with null and this continuation, returning its result as is.
 */
package app.sync2;

import app.connection.ScanResultHandler;
import com.bravenex.xlockprotocol.bluetooth.SmartXServiceData;

public final class BluetoothContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String address;
    public SmartXServiceData data;
    public Object first;
    public Object result;
    public Object second;
    public int label;
    public final ScanResultHandler handler;

    public BluetoothContinuation(ScanResultHandler scanResultHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handler = scanResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleResult(null, this);
    }
}
