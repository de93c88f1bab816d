package app.records;

/** An IO reply of an IP camera that is handed on unparsed (IO command 40448): its payload bytes. */
public final class RawRecord {
    public final byte[] data;

    public RawRecord(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RawRecord(" + (data == null ? 0 : data.length) + " bytes)";
    }
}
