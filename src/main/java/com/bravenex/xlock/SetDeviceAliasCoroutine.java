/*
 * Renames the lock. invokeSuspend encodes the captured alias as UTF-8, fits it into a fixed
 * 18-byte field, and sends it as command 141. It returns Unit without reading the reply.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SetDeviceAliasCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession service;
    public final String alias;

    public SetDeviceAliasCoroutine(XLockSession service, String alias, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.service = service;
        this.alias = alias;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new SetDeviceAliasCoroutine(this.service, this.alias, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetDeviceAliasCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.service.logger.debug("setDeviceAlias(alias: " + this.alias + ")");
        BleCommandClient bluetoothConnection = this.service.getBluetoothConnection();
        String aliasText = this.alias;
        // The field is measured in encoded bytes, not characters, so an alias containing non-ASCII
        // characters reaches the 18-byte limit with fewer characters.
        byte[] command = aliasText.getBytes(StandardCharsets.UTF_8);
        // alias is sent as a fixed 18-byte field
        byte[] copy = Arrays.copyOf(command, 18);
        // For "Door", the payload is the 4 letter bytes followed by 14 zero bytes. An alias longer
        // than 18 bytes is cut off at byte 18.
        bluetoothConnection.sendCommand((short)141, copy, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
