/*
 * Pairs a command with its session id and payload for SendCmdThread's queue.
 */
package app.av;

import app.packet.DevicePacket;

public final class QueuedCommand {
    public int sessionId;
    public byte[] payload;
    public DevicePacket command;

    public QueuedCommand() {
    }
}
