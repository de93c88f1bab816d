/*
 * Coroutine body that reads the key panel configuration and returns it as a KeyPanelConfiguration
 * entry. It sends command code 641 with an empty payload and reads one response byte. It returns
 * the first entry from KeyPanelConfiguration.getEntries whose value equals that byte, and throws
 * NoSuchElementException when none does. create and invoke copy the captured session into a fresh
 * instance and run it.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.NoSuchElementException;

public final class ReadKeyPanelConfiguration extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super KeyPanelConfiguration>, Object> {
    public final XLockSession $tmp0_receiver;

    public ReadKeyPanelConfiguration(XLockSession $receiver, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ReadKeyPanelConfiguration(this.$tmp0_receiver, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super KeyPanelConfiguration> p2) {
        return ((ReadKeyPanelConfiguration) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("readKeyPanelConfiguration()");
        // Both trailing arguments are 1, matching the single byte used below. An empty response
        // makes response[0] throw ArrayIndexOutOfBoundsException.
        byte[] response = $tmp0_receiver.getBluetoothConnection().sendCommand((short) 641, new byte[0], 1, 1);
        // first configuration whose code matches the response byte
        byte code = response[0];
        for (KeyPanelConfiguration configuration : (Iterable<KeyPanelConfiguration>) KeyPanelConfiguration.getEntries()) {
            if (configuration.value == code) {
                return configuration;
            }
        }
        // Thrown only after every entry was compared without a match, for example for a code the
        // enum does not define. The exception ends the coroutine and reaches its caller.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
