/*
 * Holds one detection slot: a signed score byte and two flags, where only a flag byte equal to
 * exactly 1 counts as true.
 */
package ipcam.device;

public final class DetectionEntry {
    public final boolean enabled;
    public final boolean visible;
    public final byte score;

    public DetectionEntry(byte score, byte enabledFlag, byte visibleFlag) {
        this.score = score;
        this.enabled = (enabledFlag == 1);
        visible = (visibleFlag == 1);
    }
}
