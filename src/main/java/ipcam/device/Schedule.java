/*
 * A time of day with an on/off byte. It is all zeros until written, for example by
 * LightingConfig.parse.
 */
package ipcam.device;

public final class Schedule {
    public byte enabled;
    public byte hour;
    public byte minute;
    public byte second;

    public Schedule() {
        enabled = 0;
        hour = 0;
        minute = 0;
        second = 0;
    }
}
