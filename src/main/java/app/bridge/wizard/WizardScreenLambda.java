package app.bridge.wizard;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bridge wizard's screen-wide fixed slots (BridgeStateConstants, BridgeTimeouts): each shows
 * WizardSlot of its kind (as WizardContentLambda: 0 header, 3 progress), unless the changed flags
 * say nothing changed and the composer may skip.
 */
public final class WizardScreenLambda implements Function2<Composer, Integer, Unit> {
    public static final WizardScreenLambda LAMBDA_164256953 = new WizardScreenLambda(0);
    public static final WizardScreenLambda LAMBDA_980083456 = new WizardScreenLambda(3);

    private final int kind;

    public WizardScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WizardSlotKt.WizardSlot(kind, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
