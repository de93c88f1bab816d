/*
 * Switches the lock's active user over Bluetooth and leaves the resulting session key on the
 * session's transport. invokeSuspend first checks that the secret hash is 32 bytes, then asks the
 * connection whether command 14 is supported. It either sends the plain command 5 with the user id
 * and hash, or runs a nonce exchange on command 14 in which each side's 16-byte nonce is checked
 * with a truncated HMAC-SHA256 computed from that nonce and the 33-byte id-plus-hash payload. The
 * two nonces, combined the same way, give the new session key, and whatever connection.sessionKey
 * holds at the end is copied to device.transport.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import app.ui3.CryptoKt;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.exception.XLException;

import java.security.SecureRandom;
import java.util.Arrays;

public final class ChangeCurrentUserCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;
    public final byte xlId;
    public final byte[] aesKey;
    public final byte[] secretHash;

    public ChangeCurrentUserCommand(
            XLockSession device, byte xlId, byte[] aesKey, byte[] secretHash,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.device = device;
        this.xlId = xlId;
        this.aesKey = aesKey;
        this.secretHash = secretHash;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        byte[] aesKey = this.aesKey;
        byte[] secretHash = this.secretHash;
        return new ChangeCurrentUserCommand(device, xlId, aesKey, secretHash, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ChangeCurrentUserCommand command = (ChangeCurrentUserCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        logging.Logger2 logger = device.logger;
        String value = "changeCurrentUser(\n                |xlId: " + this.xlId
                       + ",\n                |aes: <hidden>"
                       + ",\n                |secretHash: <hidden>" + "\n                |)";
        logger.debug(kotlin.text.StringsKt.trimMargin(value, "|"));
        BleCommandClient connection = device.getBluetoothConnection();
        logging.Logger2 logger1 = connection.logger;

        byte[] secretHash = this.secretHash;

        // Rejects any hash that is not exactly 32 bytes before anything is sent, because both
        // payloads below copy exactly 32 bytes from it after the id byte.
        if (secretHash.length != 32) {
            throw new XLException("Invalid User Secret Hash!", (short) -1, (short) -1);
        }

        byte xlId = this.xlId;
        byte[] aesKey = this.aesKey;

        // Stays true only if the capability query succeeds; a failed query forces the old-command
        // path, as if command 14 were unsupported.
        boolean expected = true;

        byte caps;
        try {
            // Takes the entry for the single queried command; bit 0x02 of it selects the path,
            // e.g. caps 0x03 skips command 5, while caps 0x01 tries command 5 first.
            caps = connection.checkCommands(new short[]{ 14 } /* CMD_CHANGE_CURRENT_USER_2 */)[0];
        } catch (Exception ex) {
            logger1.error(ex, "Failed to check if BlCommands.CMD_CHANGE_CURRENT_USER_2 is supported");
            caps = 0;
            expected = false;
        }

        changeUser:
        {
            // Without confirmed support for command 14 the old command 5 is tried first
            if (!expected || (caps & 2) == 0) {
                // If command 5 throws, the error is logged and control falls through to the
                // command 14 exchange; on success the labelled break skips that exchange and keeps
                // the connection's current sessionKey.
                try {
                    // Copying an empty array to length 33 yields 33 zero bytes: byte 0 becomes the
                    // user id and bytes 1 to 32 the secret hash.
                    byte[] payload = Arrays.copyOf(new byte[0], 33);
                    payload[0] = xlId;
                    System.arraycopy(secretHash, 0, payload, 1, 32);

                    logger1.debug("Executing old change user command");
                    connection.sendCommand((short) 5, payload, 0, 0);
                    break changeUser;
                } catch (Exception ex) {
                    logger1.error(ex);
                }
            }

            byte[] payload = Arrays.copyOf(new byte[0], 33);
            payload[0] = xlId;
            System.arraycopy(secretHash, 0, payload, 1, 32);

            byte[] clientNonce = new byte[16];
            new SecureRandom().nextBytes(clientNonce);
            byte[] hmac = CryptoKt.hmacSha256Truncated(clientNonce, payload);

            // clientParams is 33 bytes: the id at 0, the client nonce at 1 to 16, and the first 16
            // HMAC bytes at 17 to 32.
            byte[] clientParams = Arrays.copyOf(new byte[0], 33);
            clientParams[0] = xlId;
            System.arraycopy(clientNonce, 0, clientParams, 1, 16);
            System.arraycopy(hmac, 0, clientParams, 17, 16);

            // The reply is read as two 16-byte halves, server nonce then server HMAC, so it must
            // hold at least 32 bytes.
            byte[] result = connection.executeCommand((short) 14 /* CMD_CHANGE_CURRENT_USER_2 */, clientParams, 32, 32, aesKey, true);

            byte[] serverNonce = new byte[16];
            byte[] serverHmac = new byte[16];
            System.arraycopy(result, 0, serverNonce, 0, 16);
            System.arraycopy(result, 16, serverHmac, 0, 16);

            byte[] serverHmac2 = CryptoKt.hmacSha256Truncated(serverNonce, payload);

            // A mismatch means the lock did not produce the same value from its nonce and this
            // id-plus-hash payload; the command aborts with code 14 before any key is set.
            if (!Arrays.equals(serverHmac2, serverHmac)) {
                throw new XLException("HMAC mismatch for server nonce!", (short) -1, (short) 14);
            }

            // The key input is client nonce then server nonce; this order is part of the
            // derivation, so both halves must stay where they are.
            byte[] tmp2 = new byte[32];
            System.arraycopy(clientNonce, 0, tmp2, 0, 16);
            System.arraycopy(serverNonce, 0, tmp2, 16, 16);

            connection.sessionKey = CryptoKt.hmacSha256Truncated(tmp2, payload);
        }

        // Reached on both paths; after command 5 this is whatever key the connection already held.
        byte[] sessionKey = connection.sessionKey;
        device.transport.sessionKey = sessionKey;
        return kotlin.Unit.INSTANCE;
    }
}
