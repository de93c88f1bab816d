package app.abus.ui;

/**
 * ResourcePair subtype with no extra state; used for the second mount-type entry.
 */
public final class ResourcePairC extends ResourcePair {
    public ResourcePairC(int i, int i2) {
        super(i, i2);
    }
}
