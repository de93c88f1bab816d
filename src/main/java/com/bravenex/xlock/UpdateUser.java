/*
 * Coroutine body that updates one user record on the device. It logs all arguments and rejects
 * names whose encoded form is over 18 bytes. It then packs the user id, flags, level and name into
 * a 22-byte payload and sends it under command code 8. create copies the captured session and the
 * four arguments into a new instance, and invoke runs it.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserLevel;
import com.bravenex.xlockprotocol.exception.XLException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UpdateUser extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final XLockSession $tmp0_receiver;
    public final byte $userId;
    public final XLUserFlags $userFlags;
    public final XLUserLevel $userLevel;
    public final String $userName;

    public UpdateUser(XLockSession $receiver, byte $userId, XLUserFlags $userFlags, XLUserLevel $userLevel, String $userName, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$userId = $userId;
        this.$userFlags = $userFlags;
        this.$userLevel = $userLevel;
        this.$userName = $userName;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new UpdateUser(this.$tmp0_receiver, this.$userId, this.$userFlags, this.$userLevel, this.$userName, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((UpdateUser) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        // The '|' margins let trimMargin below strip the line indentation, leaving one argument
        // per log line.
        String logS = "updateUser(\n                |userId: " + (int) $userId + ", \n                |userFlags: " + $userFlags + ", \n                |userLevel: " + $userLevel + ", \n                |userName: " + $userName + ")";

        $tmp0_receiver.logger.log(StringsKt.trimMargin(logS, "|"));
        BleCommandClient connection = $tmp0_receiver.getBluetoothConnection();
        short flagsValue = $userFlags.getFlags();
        byte levelCode = $userLevel.value;
        // Counts bytes in the platform default charset, not characters, so a name with multi-byte
        // characters can fail with fewer than 18 characters. Exactly 18 bytes fits payload bytes 4
        // to 21.
        if ($userName.getBytes().length > 18) {
            // Thrown before the payload is built, so nothing is sent for an over-long name.
            throw new XLException("User Name longer than maximum length!", (short) -1, (short) -1);
        }
        // payload: user id, flags (little-endian), level, then the name bytes
        byte[] payload = new byte[22];
        payload[0] = $userId;
        // Writes the flags into bytes 1 and 2 with the low byte first: flags 0x0102 give
        // payload[1] = 0x02 and payload[2] = 0x01.
        ByteBuffer.wrap(payload, 1, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(flagsValue);
        payload[3] = levelCode;
        // getBytes is called again here, with the same charset as the check, so the length
        // matches. Shorter names leave the tail zero: a 5-byte name fills bytes 4 to 8, and bytes
        // 9 to 21 stay 0.
        System.arraycopy($userName.getBytes(), 0, payload, 4, $userName.getBytes().length);
        connection.sendCommand((short) 8, payload, 0, 0);

        return Unit.INSTANCE;
    }
}
