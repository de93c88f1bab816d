/*
 * Sends outgoing device commands one at a time through a single bounded queue. enqueue wraps a
 * command with its session and payload bytes, and run polls the queue and writes each entry
 * through sendIOData. The static instance is the shared sender that P2PTunnelThread creates and
 * starts on first use.
 */
package app.av;

import app.errors.ErrorsKt;
import timber.log.Timber;
import app.packet.DevicePacket;
import app.ui3.ByteReader;
import app.ui3.SecureChannelCodec;

import com.jswsoft.global.JSWException;
import com.p2p.pppp_api.PPCS_APIs;

import ipcam.device.AuthTypeNames;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SendCmdThread extends Thread {
    /**
     * Holds at most 50 commands; enqueue blocks while it is full.
     */
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue(50);
    public static SendCmdThread instance;
    public boolean running = false;

    /**
     * Builds a packet of dataSize plus 20 bytes, encrypts it when needed, and writes it in one
     * PPCS_Write call; the write result is only logged and is never thrown. Example: dataSize 16
     * and commandType 0x0102 give a 36-byte packet with size value 32, bytes 4-5 set to 02 01 and
     * bytes 6-7 set to 10 00, while bytes 8-19 stay zero.
     */
    public static void sendIOData(int session, int commandType, byte[] data, int dataSize, int streamIOType, byte[] payload) {
        if (dataSize < 0 || commandType < 0) {
            JSWException e = new JSWException("data size || commandtype <0");
            e.errorType = 4;
            e.errorCode = -1;
            throw e;
        }
        int packetSize = dataSize + 20;
        byte[] packet = new byte[packetSize];
        Arrays.fill(packet, (byte) 0);
        // 20-byte header: size and IO type in bytes 0-3, command type in 4-5, data size in 6-7.
        System.arraycopy(ByteReader.intToBytes(dataSize + 16), 0, packet, 0, 4);
        // This runs after the size copy, so streamIOType replaces the fourth byte of the size
        // field; swapping the two steps would lose the type.
        packet[3] = (byte) streamIOType;
        packet[4] = (byte) commandType;
        packet[5] = (byte) (commandType >>> 8);
        packet[6] = (byte) dataSize;
        packet[7] = (byte) (dataSize >>> 8);
        System.arraycopy(data, 0, packet, 20, dataSize);
        // Type-1 packets and packets with no payload are sent unencrypted; otherwise the whole
        // packet is passed to encryptPayload along with the payload bytes.
        if (streamIOType != 1 && payload != null) {
            SecureChannelCodec.encryptPayload(packet, packetSize, payload);
        }
        int result = PPCS_APIs.PPCS_Write(session, (byte) 0, packet, packetSize);
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("[Jsw]SendCmdThread");
        logTree.i("sendIOData result: " + result + " (" + ErrorsKt.errorMessage(result) + "), size:" + packetSize + ", commandType:" + commandType + " "
                + AuthTypeNames.authTypeName(streamIOType, commandType) + ", streamIOType: " + streamIOType);
    }

    /**
     * If put is interrupted, the command is dropped and the failure is only logged.
     */
    public final void enqueue(int session, byte[] payload, DevicePacket command) {
        try {
            ArrayBlockingQueue commandQueue = this.queue;
            QueuedCommand queuedCommand = new QueuedCommand();
            queuedCommand.sessionId = session;
            queuedCommand.payload = payload;
            queuedCommand.command = command;
            commandQueue.put(queuedCommand);
        } catch (Exception e) {
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("[Jsw]SendCmdThread");
            logTree.e(e, "Failed to put command into a queue");
        }
    }

    @Override
    public final void run() {
        super.run();
        this.running = true;
        while (this.running) {
            try {
                // The 50 ms timeout lets the loop recheck running while idle; any exception from a
                // send, such as a negative size, is logged and the loop continues.
                QueuedCommand queuedCommand = (QueuedCommand) this.queue.poll(50L, TimeUnit.MILLISECONDS);
                if (queuedCommand != null) {
                    int sessionId = queuedCommand.sessionId;
                    DevicePacket command = queuedCommand.command;
                    sendIOData(sessionId, command.commandType, (byte[]) command.data, command.dataSize, command.streamIOType, queuedCommand.payload);
                }
            } catch (Exception e) {
                Timber.Forest logTree = Timber.Forest;
                logTree.tag("[Jsw]SendCmdThread");
                logTree.e(e, "Failed to poll comman from queue");
            }
        }
    }
}
