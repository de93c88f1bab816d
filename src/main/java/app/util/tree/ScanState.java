/*
 * Mutable scan progress; a fresh state has both flags false and its line, column and position all
 * at -1.
 */
package app.util.tree;

import ipcam.device.SourceLocation;

public final class ScanState {
    public boolean isDone = false;
    public boolean isFlagged = false;
    public final SourceLocation buffer;
    public int position;

    public ScanState() {
        SourceLocation location = new SourceLocation(1);
        location.line = -1;
        location.column = -1;
        this.buffer = location;
        this.position = -1;
    }
}
