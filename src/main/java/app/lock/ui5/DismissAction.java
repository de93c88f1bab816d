/*
 * Callback that closes the LockWizardViewModel's current dialog: every kind, 0, 1 or any other,
 * ends in dialogManager.dismiss(null) and returns Unit.
 */
package app.lock.ui5;

import kotlin.Unit;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the switch branch; all three branches run the same call.
     */
    public final int kind;
    public final LockWizardViewModel cache;

    public DismissAction(LockWizardViewModel deviceControllerCache, int i) {
        this.kind = i;
        this.cache = deviceControllerCache;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LockWizardViewModel deviceControllerCache = this.cache;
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
