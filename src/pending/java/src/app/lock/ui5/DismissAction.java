package app.lock.ui5;

import dd.z_2;

public final class DismissAction implements rd.a_2 {
    public final int kind;
    public final DeviceControllerCache cache;

    public DismissAction(DeviceControllerCache deviceControllerCache, int i) {
        this.kind = i;
        this.cache = deviceControllerCache;
    }

    @Override
    public final Object invoke() {
        z_2 unit = z_2.a;
        DeviceControllerCache deviceControllerCache = this.cache;
        // Every kind, including values outside 0 and 1, dismisses with null, so kind never changes
        // the outcome.
        switch (this.kind) {
            case 0:
                deviceControllerCache.dialogManager.dismiss(null);
                return unit;
            case 1:
                deviceControllerCache.dialogManager.dismiss(null);
                return unit;
            default:
                deviceControllerCache.dialogManager.dismiss(null);
                return unit;
        }
    }
}
