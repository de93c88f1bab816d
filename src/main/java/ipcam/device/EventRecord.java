package ipcam.device;

/**
 * Plain holder for one event entry; nothing is parsed or checked here.
 */
public final class EventRecord {
    public int index;
    public int size;
    public byte kind;
    public long timestamp;
}
