/*
 * Base holder pairing an icon resource id with a label resource id.
 */
package app.abus.ui;

public abstract class ResourcePair {

    public final int iconRes;
    public final int labelRes;

    public ResourcePair(int i, int i2) {
        this.iconRes = i;
        this.labelRes = i2;
    }
}
