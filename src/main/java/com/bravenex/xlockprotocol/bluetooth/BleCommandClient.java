/*
 * Runs one protocol command at a time over a ChunkedTransport and returns the response payload.
 * Each call checks the busy flag and, unless it is a login, the session key. It then sends through
 * the transport and reads the transport's responseCommand and payload. A non-zero code or a wrong
 * payload length becomes an XLException, and a bad-salt error code is retried once. The busy,
 * resultCode and expectedLength fields are per-call state that each request resets.
 */
package com.bravenex.xlockprotocol.bluetooth;

import com.bravenex.xlock.BleCallbacks;
import com.bravenex.xlockprotocol.LockProtocol;
import com.bravenex.xlockprotocol.dto.CommandPacket;
import com.bravenex.xlockprotocol.exception.XLException;

import events.BleEventListener;
import logging.Logger2;
import app.log.coroutine.LogInvoker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class BleCommandClient {
    public final Logger2 logger;
    public BleEventListener eventListener;
    public byte[] sessionKey = null;
    /**
     * This flag is set for the whole send and cleared in finally, and a call that finds it set
     * throws at once rather than waiting.
     */
    public volatile boolean busy = false;
    public int expectedLength = 0;
    /**
     * Reset to -1 at the start of every call; afterwards it holds the last response code received.
     */
    public short resultCode = -1;
    /**
     * When true, a non-zero response code is accepted as long as the payload length check passes.
     */
    public boolean ignoreErrors = false;
    public final ChunkedTransport transport;

    public BleCommandClient(int mtu, Logger2 logger, BleCallbacks callbacks) {
        // Chunks are 3 bytes smaller than the MTU: the BLE default MTU of 23 gives 20-byte chunks.
        transport = new ChunkedTransport(mtu - 3, callbacks, this, logger);
        this.logger = logger;
    }

    public byte[] checkCommands(short[] commandIds) {
        // Each id takes two little-endian bytes: ids {257, 258} become 01 01 02 01.
        byte[] bArr = new byte[(commandIds.length * 2)];
        int index = 0;
        while (index < commandIds.length) {
            ByteBuffer.wrap(bArr, index * 2, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(commandIds[index]);
            index++;
        }
        return sendCommand((short) 129, bArr, commandIds.length, commandIds.length);
    }

    public CommandPacket requestUpdateCommand(short commandId) {
        byte[] bArr = new byte[2];
        ByteBuffer.wrap(bArr, 0, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(commandId);
        // Passing -1 accepts a result of any length, but one shorter than 2 bytes makes the
        // ByteBuffer.wrap below throw IndexOutOfBoundsException.
        byte[] sendCommand = sendCommand((short) 154, bArr, -1, 0);
        return new CommandPacket(ByteBuffer.wrap(sendCommand, 0, 2).order(ByteOrder.LITTLE_ENDIAN).getShort(), Arrays.copyOfRange(sendCommand, 2, sendCommand.length));
    }

    public byte[] sendCommand(short commandId, byte[] parameters, int expectedResultLength, int expectedLength) {
        // The current session key is also passed as the explicit key, and a bad-salt retry is
        // allowed.
        return executeCommand(commandId, parameters, expectedResultLength, expectedLength, this.sessionKey, true);
    }

    public byte[] executeCommand(short commandId, byte[] parameters, int expectedResultLength, int expectedLength, byte[] key, boolean retryOnBadSalt) {
        byte[] payload;
        // This reset runs before the busy check, so a call rejected as busy still clears the code
        // left by the request in progress.
        this.resultCode = -1;
        if (this.busy) {
            throw new XLException("Client is busy with another request!", (short) -1, (short) -1);
        } else {
            this.expectedLength = expectedLength;
            // For ids 1 and 2 the session-key check is skipped and a null session key goes to the
            // transport.
            boolean isLogin = commandId == 1 || commandId == 2;
            if (!isLogin && this.sessionKey == null) {
                throw new XLException("Must authenticate connection first!", (short) -1, (short) -1);
            }
            try {
                this.busy = true;
                Logger2 logger2 = this.logger;
                logger2.log("Executing BLE Command CmdID=0x" + Integer.toHexString(commandId) + " Parameters=" + ChunkedTransport.toHex(parameters));
                ChunkedTransport chunkedTransport = this.transport;
                chunkedTransport.sendMessage(commandId, parameters, isLogin ? null : this.sessionKey, key);
                short responseCode = chunkedTransport.responseCommand;
                payload = chunkedTransport.payload;
                this.resultCode = responseCode;
                if (responseCode == 0 || this.ignoreErrors) {
                    // A negative expected length skips the length check; 1 requires exactly one
                    // byte.
                    if (expectedResultLength < 0 || payload.length == expectedResultLength) {
                        Logger2 logger22 = this.logger;
                        logger22.log("Executed BLE Command! CmdID=0x" + Integer.toHexString(commandId) + " ResultCode=" + this.resultCode + " Result=" + ChunkedTransport.toHex(payload));
                        return payload;
                    }
                    throw new XLException("Command CmdID=0x" + Integer.toHexString(commandId) + " unexpected result length, expected " + expectedResultLength + " got " + payload.length, this.resultCode, commandId);
                }
                throw new XLException("Command CmdID=0x" + Integer.toHexString(commandId) + " failed with ResultCode=0x" + Integer.toHexString(responseCode), responseCode, commandId);
            } catch (XLException e) {
                // 8198: bad salt, the command is retried once
                if (e.code == 8198 && retryOnBadSalt) {
                    Logger2 logger2 = this.logger;
                    LogInvoker logInvoker = LockProtocol.logger;
                    if (logInvoker != null) {
                        // Level 5 warning, sent only when a LogInvoker has been assigned to
                        // LockProtocol.logger.
                        logInvoker.invoke(logger2.tag, 5, "Got bad salt error, retrying cmd", null);
                    }
                    // Busy is cleared first so the nested call passes its own busy check; the
                    // nested call passes false, so a second bad-salt error is rethrown.
                    this.busy = false;
                    return executeCommand(commandId, parameters, expectedResultLength, expectedLength, key, false);
                }
                throw e;
            } finally {
                // Runs on success, on failure and after the retry returns. A call refused because
                // another was busy throws before reaching the try, so the other call's flag is
                // left set.
                this.busy = false;
            }
        }
    }
}
