/*
 * Checked exception with only a no-argument constructor, so it carries no message or cause.
 */
package com.bravenex.xlockprotocol.bluetooth;

public class BLCmdProtoSv$BLCmdProtoSvException extends Exception {
    public BLCmdProtoSv$BLCmdProtoSvException() {
        super();
    }

}
