/*
 * Holds a kind tag with a line and a column. parse reads them as two little-endian ints from a
 * payload of at least 16 bytes. toString formats them only for kind 3.
 */
package ipcam.device;

public final class SourceLocation {
    public final int kind;
    public int column;
    public int line;

    public SourceLocation(int kind) {
        this.kind = kind;
    }

    public SourceLocation(int line, int column, int kind) {
        this.kind = kind;
        this.line = line;
        this.column = column;
    }

    public SourceLocation() {
        kind = 0;
        line = 1;
        column = 0;
    }

    public int getColumn() {
        return column;
    }

    public int getLine() {
        return line;
    }

    public void parse(byte[] data) {
        if (data.length < 16) {
            line = 1;
            column = 0;
            return;
        }

        line = ((data[3] & 0xFF) << 24 | (data[2] & 0xFF) << 16 | (data[1] & 0xFF) << 8 | data[0] & 0xFF);

        column = ((data[7] & 0xFF) << 24 | (data[6] & 0xFF) << 16 | (data[5] & 0xFF) << 8 | data[4] & 0xFF);

        // bytes 8-11 are read but not used
        byte b = data[11];
        b = data[10];
        b = data[9];
        b = data[8];
    }

    public String toString() {
        // Any kind other than 3 falls back to Object.toString.
        switch (kind) {
            case 3:
                return "Location(line = " + line + ", column = " + column + ')';
        }
        return super.toString();
    }
}
