/*
 * Reads the lock's acoustic signal type as one AcousticSignal. invoke runs a fresh copy and
 * returns the value of invokeSuspend. That method sends command 647 with an empty payload, takes
 * the first reply byte and looks it up among the enum entries.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.AcousticSignal;

import java.util.NoSuchElementException;

public final class ReadAcousticSignalTypeCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;

    public ReadAcousticSignalTypeCommand(
            XLockSession device, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReadAcousticSignalTypeCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Unlike the commands that return Unit, this passes the value of invokeSuspend through, so
        // the caller receives the AcousticSignal.
        return ((ReadAcousticSignalTypeCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        device.logger.debug("readAcousticSignalType()");
        byte[] result = device.getBluetoothConnection().sendCommand((short) 647, new byte[0], 1, 1);
        byte code = result[0];
        // The search is linear in entry order and the first entry whose value equals the byte
        // wins, e.g. a reply byte of 2 returns the entry with value 2.
        for (AcousticSignal value : (Iterable<AcousticSignal>) AcousticSignal.getEntries()) {
            if (value.value == code) {
                device.logger.debug("readAcousticSignalType() result " + value);
                return value;
            }
        }
        // An unknown reply byte is not mapped to a default; the caller gets a
        // NoSuchElementException.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
