/*
 * Asks the lock for its alias with command 140 over the Bluetooth connection and returns it as a
 * UTF-8 string with NUL bytes trimmed from both ends. invoke makes a fresh copy through create and
 * runs its invokeSuspend at once, which finishes without suspending.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import java.nio.charset.StandardCharsets;

public final class DeviceAliasReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection this$0;

    public DeviceAliasReader(LockConnection lockConnection, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = lockConnection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeviceAliasReader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call gets its own instance, so the only state shared between runs is the
        // LockConnection.
        return ((DeviceAliasReader) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.logger.debug("getDeviceAlias()");
        byte[] sendCommand = this.this$0.getBluetoothConnection().sendCommand((short) 140, null, 18, 18);
        int length = sendCommand.length;
        // skip leading NUL padding
        int firstNonNullByte = 0;
        for (int i = 0; i < length; i++) {
            if (sendCommand[i] != 0) {
                firstNonNullByte = i;
                break;
            }
        }
        // Starting one below the first non-NUL index means an all-zero or empty reply gives a
        // length of 0: with eighteen zero bytes firstNonNullByte stays 0, length2 stays -1, and
        // the string is empty.
        int length2 = firstNonNullByte - 1;
        // find the last non-NUL byte
        for (int length3 = sendCommand.length - 1; length3 >= firstNonNullByte; length3--) {
            if (sendCommand[length3] != 0) {
                length2 = length3;
                break;
            }
        }
        // Only the span between the two ends is decoded, so NUL bytes inside it are kept: reply 00
        // 41 00 42 00 decodes bytes 1 to 3 as the three chars A, NUL, B.
        String str = new String(sendCommand, firstNonNullByte, length2 - firstNonNullByte + 1, StandardCharsets.UTF_8);
        this.this$0.logger.debug("getDeviceAlias() result " + str);
        return str;
    }
}
