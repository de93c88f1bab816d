/*
 * Runs one request and reply exchange over a BLE characteristic. A command is framed into a salted
 * record with a CRC32, padded and passed through aesCbc when a client key is given, then split
 * into chunks that each start with a one-byte preamble. sendMessage resets the counters and sends
 * every chunk through sendChunk, which writes it, blocks for the matching reply chunk, checks its
 * sequence number and control code and appends any reply data to responseBuffer. Once the remote
 * signals completion, sendMessage decrypts and checks the merged reply and leaves its data in
 * payload and its salt in salt for the next call. publishProgress reports the combined send and
 * receive percentage, and each sendMessage call resets and reuses the public state fields.
 */
package com.bravenex.xlockprotocol.bluetooth;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.channels.Channel;

import logging.Logger2;

import android.bluetooth.BluetoothGattCharacteristic;

import events.BleEventListener;

import app.ui3.CryptoKt;

import com.bravenex.xlock.BleCallbacks;
import com.bravenex.xlock.LockConnection;
import com.bravenex.xlock.WriteReadWithTimeoutSuspend;
import com.bravenex.xlockprotocol.exception.XLException;

import kotlin.Pair;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.zip.CRC32;

import kotlin.coroutines.EmptyCoroutineContext;

import com.polidea.rxandroidble2.RxBleConnection;

/**
 * Responsible for sending and receiving requests and responses
 * wrapped in chunks via a given communication channel stream.
 */
public final class ChunkedTransport {

    /**
     * Clamped by the constructor to 2..130; every chunk, first or not, carries at most
     * MAX_CHUNK_LEN - 1 data bytes after its preamble.
     */
    public final int MAX_CHUNK_LEN;                                     // Chunk size including the one byte preamble

    /**
     * Supplies the device, characteristic, connection and data sink that sendChunk casts and
     * passes to WriteReadWithTimeoutSuspend.
     */
    public final BleCallbacks link;                                     // Handles communication with Channel
    /**
     * Supplies the fallback expected reply length and the event listener used by publishProgress.
     */
    public final BleCommandClient config;
    public final Logger2 logger;

    /**
     * Written into bytes 0..3 of every request, and replaced by the salt of each successfully
     * parsed reply or of a protocol error body, so the next request carries the value the remote
     * last sent.
     */
    public int salt = 0x00000000;
    public byte sequenceNumber = 0x00;                                  // 0x00-0x3F, inc on each chunk then wrap back around to zero
    /**
     * Command id read from bytes 4..5 of the last valid reply.
     */
    public short responseCommand = 0x0000;
    /**
     * Data bytes of the last valid reply, taken from between its 10-byte header and its 4-byte
     * CRC.
     */
    public byte[] payload = null;
    public byte[] responseBuffer = null;                                // Merged response chunk data, i.e. request result
    /**
     * Taken from bit 0x80 of each reply chunk's preamble, so after the polling loop it reflects
     * the final chunk.
     */
    public boolean encrypted = false;                                   // Whether AES encryption was used

    // Number of bytes sent (sum of all sent chunks) and expected in total
    public int bytesSent = 0;
    /**
     * totalLength is the serialized request length including header, CRC and padding, while
     * bytesSent leaves out the one-byte preambles.
     */
    public int totalLength = -1;

    // Number of bytes received (sum of all received chunks)
    // and expected in total (-1 while not yet known)
    public int bytesReceived = 0;
    /**
     * Set by sendChunk once enough of the reply is buffered to read its length field; sendMessage
     * compares the final buffer against it.
     */
    public int expectedLength = -1;

    public ChunkedTransport(int requestedChunkSize, BleCallbacks link, BleCommandClient config,
                            Logger2 logger) {
        // Examples of the clamp: 20 stays 20, 500 becomes 130 and 0 becomes 2, which leaves room
        // for the preamble and at least one data byte.
        MAX_CHUNK_LEN = Math.max(2,
                Math.min(requestedChunkSize, 130));
        this.link = link;
        this.config = config;
        this.logger = logger;
    }

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    /**
     * Renders each byte as two uppercase hex digits, so byte -1 masks to 255 and becomes FF; null
     * yields an empty string.
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) return "";
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            chars[i * 2]     = HEX_DIGITS[v >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(chars);
    }


    /**
     * Serializes one request, sends it chunk by chunk, then polls with empty chunks until the
     * reply is complete and leaves the parsed result in payload, responseCommand and salt. A
     * non-null clientKey selects padding and aesCbc for the request; sessionKey goes to sendChunk
     * and decrypts the reply. Any framing, sequence, length or CRC failure throws XLException.
     */
    public final void sendMessage(short commandId, byte[] request,
                                  byte[] clientKey, byte[] sessionKey) {
        // Initialize
        if (request == null) request = new byte[0];
        int requestLength = request.length;
        // Plain layout is a 4-byte salt, a 2-byte command id, a 4-byte length, n data bytes and a
        // 4-byte CRC32, hence n + 14.
        int serializedLength = requestLength + 14;              // No encryption
        if (clientKey != null) {
            serializedLength = requestLength + 29;              // padding
            // Rounds n + 14 up to a multiple of 16: n = 2 gives 31 / 16 * 16 = 16, and n = 3 gives
            // 32.
            serializedLength = 16 * (serializedLength / 16);    // padding
        }

        // Counters are reset before the first publishProgress so the percentage starts from this
        // request; sequenceNumber 0 makes the first chunk number 1.
        bytesSent = 0;
        totalLength = serializedLength;
        bytesReceived = 0;
        expectedLength = -1;
        sequenceNumber = 0;
        publishProgress(commandId);

        // Prepare serialized data request
        byte[] serialized = new byte[serializedLength];
        // 4 byte salt
        ByteBuffer.wrap(serialized, 0, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(salt);
        // 2 byte command id
        ByteBuffer.wrap(serialized, 4, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(commandId);
        // 4 byte request length
        ByteBuffer.wrap(serialized, 6, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(requestLength);
        // n byte data
        System.arraycopy(request, 0, serialized, 10, request.length);
        // 4 byte Crc32 checksum
        CRC32 crc32 = new CRC32();
        // The CRC covers the 10-byte header and the data, not the padding.
        crc32.update(serialized, 0, 10 + request.length);
        ByteBuffer.wrap(serialized, 10 + request.length, 4).order(ByteOrder.LITTLE_ENDIAN).putInt((int) crc32.getValue());
        if (clientKey != null) {
            // Random padding up to the next 16 byte boundary
            int requiredPadding = serializedLength - 14 - request.length;
            // Padding fills the bytes after the CRC up to serializedLength, and those bytes exist
            // only when clientKey is set.
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < requiredPadding; i++) {
                serialized[14 + request.length + i] = (byte) random.nextInt();
            }
            serialized = CryptoKt.aesCbc(serialized, clientKey, true);
        }

        // Split serialized data to fit channel object requirements (MTU)
        int availableBytesInFirstChunk = MAX_CHUNK_LEN - 2;
        int availableBytesInNonFirstChunk = MAX_CHUNK_LEN - 1;
        // Ceiling division by the per-chunk capacity, since MAX_CHUNK_LEN - 2 is that capacity
        // minus one: with MAX_CHUNK_LEN 20 and 30 bytes, (18 + 30) / 19 = 2 chunks carrying 19 and
        // 11 data bytes.
        int chunks = (availableBytesInFirstChunk + serializedLength) / availableBytesInNonFirstChunk;
        // Cleared so that sendChunk appends only reply data from this exchange.
        responseBuffer = new byte[0];                                   // Server will have received all chunks before responding
        byte lastControlCode = -1;
        for (int i = 0; i < chunks; i++) {
            // Build preamble
            int chunkLength = Math.min(availableBytesInNonFirstChunk,
                    serialized.length - i * availableBytesInNonFirstChunk) + 1;
            byte[] chunk = new byte[chunkLength];
            // Numbers advance before use and wrap from 63 to 0, staying within the six low bits
            // that the reply must echo.
            sequenceNumber = sequenceNumber == 63 ? 0 : (byte) (sequenceNumber + 1);
            chunk[0] = sequenceNumber;
            // Bit 0x80 marks an encrypted request and bit 0x40 the first chunk of a message; the
            // low six bits hold the sequence number.
            if (clientKey != null) {
                chunk[0] |= 0x80;
            }
            if (i == 0) {
                chunk[0] |= 0x40;
            }
            System.arraycopy(serialized, i * availableBytesInNonFirstChunk, chunk, 1, chunk.length - 1);

            // Send chunk
            lastControlCode = sendChunk(commandId, chunk, sessionKey);
            // Every chunk but the last must be acknowledged with control code 1; the last must
            // return 0 (reply complete) or 2 (reply data, keep polling).
            if (i != chunks - 1) {
                if (lastControlCode != 1) {
                    throw new XLException(
                            "Unexpected response control code " + lastControlCode
                                    + " (Expected: 1)", (short) -1, (short) -1
                    );
                }
            } else {
                if (lastControlCode != 0 && lastControlCode != 2) {
                    throw new XLException(
                            "Unexpected response control code " + lastControlCode
                                    + " (Expected: 0 or 2), negotiated MTU must be == chunk size",
                            (short) -1, (short) -1
                    );
                }
            }
        }

        // Keep sending empty chunks until the remote host answers with control code 0
        while (lastControlCode != 0) {
            // A one-byte chunk carries only the preamble, never the first-chunk bit, and asks the
            // remote for the next reply chunk; codes 1 and 2 keep the loop going, and code 3
            // throws inside sendChunk.
            byte[] chunk = new byte[1];
            sequenceNumber = sequenceNumber == 63 ? 0 : (byte) (sequenceNumber + 1);
            chunk[0] = sequenceNumber;
            if (clientKey != null) {
                chunk[0] |= 0x80;
            }
            lastControlCode = sendChunk(commandId, chunk, sessionKey);
        }

        // Decrypt response if required
        if (encrypted) {
            // Whether to decrypt depends on the encryption flag of the last reply chunk.
            responseBuffer = CryptoKt.aesDecrypt(responseBuffer, sessionKey);
        }

        // Response result not complete or invalid/doesn't match keys
        if (expectedLength != responseBuffer.length) {
            throw new XLException(
                    "Response length mismatch! Wrong AES key?",
                    (short) -1, (short) -1
            );
        }

        // At least the 10-byte header and the 4-byte CRC must be present before any field is read.
        if (responseBuffer.length < 14) {
            throw new XLException(
                    "Insufficient data in server response!",
                    (short) -1, (short) -1
            );
        }

        // Parse received data
        int length = ByteBuffer.wrap(responseBuffer, 6, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        // Bounds the declared length so the CRC read at 10 + length stays inside the buffer; a
        // negative value also fails here.
        if (length < 0 || length > responseBuffer.length - 14) {
            throw new XLException(
                    "Invalid response length field! Wrong AES key?",
                    (short) -1, (short) -1
            );
        }
        // Stored for the next request header; see salt.
        salt = ByteBuffer.wrap(responseBuffer, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        responseCommand = ByteBuffer.wrap(responseBuffer, 4, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
        CRC32 crc32Resp = new CRC32();
        crc32Resp.update(responseBuffer, 0, 10 + length);
        // Both sides are compared as signed ints, matching how the CRC is written into requests.
        if ((int) crc32Resp.getValue() != ByteBuffer.wrap(responseBuffer, 10 + length, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()) {
            throw new XLException(
                    "Response CRC32 mismatch! Wrong AES key used?",
                    (short) -1, (short) -1
            );
        }

        // Copies exactly length bytes, dropping the header, the CRC and any padding.
        payload = new byte[length];
        System.arraycopy(responseBuffer, 10, payload, 0, length);
    }

    /**
     * Writes one chunk, blocks the calling thread in runBlocking until the reply chunk arrives,
     * checks it and appends its data to responseBuffer, then returns its control code. Codes 0 and
     * 2 carry data, 1 is a bare acknowledgement, and 3 is a protocol error that always throws. The
     * key parameter decrypts error bodies and the reply header.
     */
    public final byte sendChunk(short commandId, byte[] chunk, byte[] clientKey) {

        byte[] response;
        try {
        response = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new WriteReadWithTimeoutSuspend((RxBleConnection) link.device,
                        (BluetoothGattCharacteristic) link.characteristic,
                        chunk,
                        (LockConnection) link.connection,
                        (Channel<byte[]>) link.dataSink,
                        null));
        } catch (InterruptedException e) {
            throw new XLException("Interrupted while waiting for the response chunk", (short) -1, commandId);
        }
        if (response == null) {
            throw new XLException(
                    "Failed to send request chunk or receive response chunk!",
                    (short) -1, commandId
            );
        }
        // The counters leave out the one-byte request preamble and the two reply header bytes,
        // which are the preamble and the control code.
        bytesSent += chunk.length - 1;
        bytesReceived += response.length - 2;
        publishProgress(commandId);

        // Check received data
        if (response.length < 2)
            throw new XLException(
                    "Insufficient data in server response!",
                    (short) -1, (short) -1
            );
        // Only the six sequence bits must match, so flag bits may differ between request and
        // reply.
        if ((response[0] & 0x3F) != (chunk[0] & 0x3F))
            throw new XLException(
                    "Unexpected Sequence Number!",
                    (short) -1, (short) -1
            );
        // Bit 0x80 of the reply preamble marks encrypted data, and such a reply fails here when no
        // key was passed.
        encrypted = (response[0] & 0x80) != 0;
        if (encrypted && clientKey == null)
            throw new XLException(
                    "No AES key provided to decrypt response!",
                    (short) -1, (short) -1
            );
        byte controlCode = response[1];
        switch (controlCode) {
            case 0:
            case 2:
                if (response.length == 2)
                    throw new XLException(
                            "Response chunk data is missing!",
                            (short) -1, (short) -1
                    );
                // Response length will be checked by caller
                break;
            case 1:
                // Ack: remote expects the next chunk
                if (response.length != 2)
                    throw new XLException(
                            "Unexpected response chunk data!",
                            (short) -1, (short) -1
                    );
                break;
            case 3:
                // Error response
                if (response.length != 2 + 16)
                    throw new XLException(
                            "Invalid error response",
                            (short) -1, (short) -1
                    );
                byte[] body = new byte[16];
                System.arraycopy(response, 2, body, 0, 16);
                if (encrypted) {
                    body = CryptoKt.aesDecrypt(body, clientKey);
                }
                CRC32 crc32Body = new CRC32();
                // The last 4 body bytes hold a CRC32 of the first 12, the same layout that
                // ProtocolHeader.toBytes produces.
                crc32Body.update(body, 0, body.length - 4);
                int crcReturn = ByteBuffer.wrap(body, body.length - 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                if ((int) crc32Body.getValue() != crcReturn)
                    throw new XLException(
                            "CRC32 mismatch in protocol error response! Wrong AES key used?",
                            (short) -1, (short) -1
                    );
                short error = ByteBuffer.wrap(body, 0, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
                logger.d("Protocol error 0x" + Integer.toHexString(error) + " reported by remote peer! CmdId 0x" + Integer.toHexString(commandId));
                // The remote supplies a new salt at offset 2, and it replaces salt before the
                // exception so a retry uses it.
                int newSalt = ByteBuffer.wrap(body, 2, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                logger.e("Updating salt from error body, old salt " + salt + " new salt " + newSalt);
                salt = newSalt;
                throw new XLException(
                        "Protocol error 0x" + Integer.toHexString(error) + " reported by remote peer!",
                        error, commandId
                );
            default:
                throw new XLException(
                        "Unexpected response control code " + controlCode
                                + " (Expected: 0, 1, 2 or 3)", (short) -1, (short) -1
                );
        }

        // Build up response buffer
        if(response.length > 2) {
            byte[] newResponseBuffer = new byte[responseBuffer.length + response.length - 2];
            if(expectedLength >= 0 && newResponseBuffer.length > expectedLength)
                throw new XLException(
                        "More data sent than indicated by result length field! Wrong AES key used?",
                        (short) -1, (short) -1
                );
            System.arraycopy(responseBuffer, 0, newResponseBuffer, 0, responseBuffer.length);
            System.arraycopy(response, 2, newResponseBuffer, responseBuffer.length, response.length - 2);
            responseBuffer = newResponseBuffer;
            // Tries to learn the total reply length as soon as the header bytes are buffered;
            // until then, each later data chunk tries again.
            if (expectedLength < 0) {   // Expected length not known yet
                if (encrypted) {
                    if (responseBuffer.length >= 16) {
                        // We can only determine the current length if the header is present
                        byte[] headers = new byte[16];
                        System.arraycopy(responseBuffer, 0, headers, 0, 16);
                        // Decrypts only the first 16-byte block to read the length field at offset
                        // 6; the full buffer is decrypted only in sendMessage.
                        byte[] headersDecrypted = CryptoKt.aesDecrypt(headers, clientKey);
                        int currentPayloadLength = ByteBuffer.wrap(headersDecrypted, 6, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                        // Uses the same rounding as the request, so a length of 5 gives 16 * (34 /
                        // 16) = 32.
                        expectedLength = 16 * ((currentPayloadLength + 29) / 16);
                    }
                } else {
                    if (responseBuffer.length >= 10) {
                        // We can only determine the current length if the header is present
                        int currentPayloadLength = ByteBuffer.wrap(responseBuffer, 6, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                        // A length of 5 gives 19 bytes: 10 header, 5 data and 4 CRC.
                        expectedLength = 14 + currentPayloadLength;
                    }
                }
                // Published again because the reply total may have just become known.
                publishProgress(commandId);
            }
        }
        return controlCode;
    }


    /**
     * Emits a rounded percentage of request bytes sent plus reply bytes received, measured against
     * their expected totals and paired with the command id, to the listener connection's
     * progressFlow; nothing is emitted without a listener.
     */
    public final void publishProgress(short currentCommandId) {
        int ts = bytesSent;
        int tt = totalLength;
        int ds = bytesReceived;
        int dt = expectedLength;

        // Fall back to the configured expected response length while the real one is unknown
        int expectedLengthReal = dt < 0 ? config.expectedLength + 14 : dt;

        // Calc rounded percent (0..100)
        int combinedDone  = ts + ds;
        int combinedTotal = tt + expectedLengthReal;

        int percentage = 0;
        if (combinedTotal > 0) {
            // Adds half the divisor to round to nearest, so 20 done of 50 gives (2000 + 25) / 50 =
            // 40.
            percentage = (combinedDone * 100 + combinedTotal / 2) / combinedTotal;
        }
        // Clamped to 0..100 because the fallback total is only an estimate and the counters can
        // pass it.
        if (percentage < 0) percentage = 0;
        if (percentage > 100) percentage = 100;
        BleEventListener listener = config.eventListener;
        if(listener != null)
            ((LockConnection) listener.connection).progressFlow.tryEmit(new Pair<>(currentCommandId, percentage));
    }
}
