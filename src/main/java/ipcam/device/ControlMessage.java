/*
 * Holds a command number with a raw payload. The int constructors allocate an 8-byte payload and
 * encode the command into it through setCommand.
 */
package ipcam.device;

import java.util.Arrays;

public final class ControlMessage {
    public int command;
    public final byte[] payload;

    public ControlMessage(int command, byte[] payload) {
        this.payload = payload;
        this.command = command;
    }

    public ControlMessage(int command) {
        this.command = 0;
        payload = new byte[8];
        setCommand(command);
    }

    public ControlMessage(int command, int internal) {
        this.command = 0;
        payload = new byte[8];
        setCommand(command);
    }

    /**
     * setCommand zeroes the whole payload and then writes only the command's low 8 bits to
     * payload[0]. For example, 0x1234 stores 0x34. The payload needs at least 6 bytes.
     */
    public void setCommand(int command) {
        this.command = command;
        byte[] data = payload;
        Arrays.fill(data, (byte) 0);
        data[0] = ((byte) this.command);
        data[4] = ((byte) 0);
        data[5] = ((byte) 0);
    }
}
