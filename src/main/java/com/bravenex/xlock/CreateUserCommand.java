/*
 * Checks the inputs for a new lock user, packs them into a fixed 69-byte payload and sends
 * CMD_CREATE_USER over the session's Bluetooth connection, returning the one-byte result. It runs
 * as a suspend lambda: invoke uses create to build a fresh copy bound to the given continuation,
 * then runs invokeSuspend on that copy with Unit. All three length checks run before the payload
 * is built, so a bad name, key or hash throws XLException and nothing is sent.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.bluetooth.BlCommands;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserLevel;
import com.bravenex.xlockprotocol.exception.XLException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CreateUserCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public CreateUserCommand(XLockSession client, XLUserFlags flags, XLUserLevel level, String userName, byte[] aes, byte[] secretHash, Continuation continuation) {
        super(2, continuation);
        this.secretHash = secretHash;
        this.client = client;
        this.flags = flags;
        this.level = level;
        this.userName = userName;
        this.aes = aes;
    }

    /**
     * The arrays are stored by reference, so changing them after construction changes what is
     * later packed and sent.
     */
    public final byte[] aes;

    public final XLockSession client;

    public final XLUserFlags flags;

    public final XLUserLevel level;

    public final byte[] secretHash;

    public final String userName;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        XLockSession xLockSession = this.client;
        // trimMargin strips each line up to its "|" margin; the key and hash are never written to
        // the log.
        xLockSession.logger.log(StringsKt.trimMargin("createUser( \n                |userFlag: " + this.flags + ", \n                |userLevel: " + this.level + ", \n                |userName: " + this.userName + ", \n                |aes: <redacted>, \n                |userSecretHash: <redacted>", "|"));
        BleCommandClient connection = xLockSession.getBluetoothConnection();
        short userFlags = this.flags.getFlags();
        byte userLevel = this.level.value;
        // The limit counts bytes in the platform default charset, not characters: 18 ASCII letters
        // fit, but 10 characters that each take two bytes make 20 bytes and throw.
        if (this.userName.getBytes().length > 18) {
            throw new XLException("User Name longer than maximum length!", (short) -1, (short) -1);
        }
        if (this.aes.length != 16) {
            throw new XLException("Invalid AES Key!", (short) -1, (short) -1);
        }
        if (this.secretHash.length != 32) {
            throw new XLException("Invalid User Secret Hash!", (short) -1, (short) -1);
        }
        // Layout: flags (2, little endian), level (1), user name (18), AES key (16), secret hash (32)
        byte[] payload = new byte[69];
        // Offsets follow from the field sizes: name at 3 to 20, key at 21 to 36, hash at 37 to 68,
        // so 2+1+18+16+32 = 69. Flags 0x0102 are written as bytes 02 01.
        ByteBuffer.wrap(payload, 0, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(userFlags);
        payload[2] = userLevel;
        // A name shorter than 18 bytes leaves the rest of its slot as zeros, because a new array
        // starts zero-filled.
        System.arraycopy(this.userName.getBytes(), 0, payload, 3, this.userName.getBytes().length);
        System.arraycopy(this.aes, 0, payload, 21, 16);
        System.arraycopy(this.secretHash, 0, payload, 37, 32);
        // An expected result length of 1 makes sendCommand throw unless the response holds exactly
        // one byte.
        byte result = (byte) connection.sendCommand(BlCommands.CMD_CREATE_USER, payload, 1, 1)[0];
        String withPrefix = "createUser() result " + result;
        xLockSession.logger.log(withPrefix);
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy reuses the same session, values and array references; only the continuation
        // differs.
        return new CreateUserCommand(this.client, this.flags, this.level, this.userName, this.aes, this.secretHash, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CreateUserCommand) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
