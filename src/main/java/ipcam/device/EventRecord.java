/*
 * Plain mutable holder for one event: camera index, status and type bytes, and a UTC time value.
 */
package ipcam.device;

public final class EventRecord {
    public int camIndex;
    public byte eventStatus;
    public byte eventType;
    public long utcTime;
}
