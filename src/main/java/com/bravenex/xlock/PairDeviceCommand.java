/*
 * Coroutine body that sends a pairing invitation to the lock. invoke makes a copy bound to the
 * given continuation and runs invokeSuspend, which logs the invitation and sends its serialized
 * bytes as command 0x11.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLInvitation;

public final class PairDeviceCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;
    public final XLInvitation xlInvitation;

    public PairDeviceCommand(
            LockConnection connection, XLInvitation xlInvitation,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.connection = connection;
        this.xlInvitation = xlInvitation;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The same invitation is carried into each new instance, so every run sends identical
        // bytes.
        XLInvitation invitation = this.xlInvitation;
        return new PairDeviceCommand(connection, invitation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        PairDeviceCommand command = (PairDeviceCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // Any failure the coroutine was resumed with is rethrown here, so nothing is sent.
        kotlin.ResultKt.throwOnFailure($result);
        connection.logger.debug("pairDevice(xlInvitation: " + this.xlInvitation + ')');
        // The payload is exactly what XLInvitation.toByteArray produces; unlike the other commands
        // in this package, this one goes through a LockConnection rather than an XLockSession.
        connection.getBluetoothConnection().sendCommand((short) 0x11, this.xlInvitation.toByteArray(), 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
