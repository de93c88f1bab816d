/*
 * Holds shared, stateless composable bodies, each of which renders WizardSlot for one fixed kind.
 * The callers hold one of the static instances below and invoke it with a Composer and changed
 * flags. Each call either skips the group or composes WizardSlot. The instance's kind is its only
 * state, so instances never affect one another.
 */
package app.bridge.wizard;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bodies of the bridge wizard's fixed composable slots (BridgeSettingConstants,
 * BridgeStateConstants): each constant shows WizardSlot of its kind (0 header, 1 footer, 2 picture,
 * 3 progress), unless the changed flags say nothing changed and the composer may skip.
 */
public final class WizardContentLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The only difference between constants is the kind they pass, so any two with the same kind
     * behave the same. For example, LAMBDA_548968180 and LAMBDA_1639187283 both draw kind 0.
     * Fourteen constants use kind 0, eleven use kind 1, three use kind 2 and one uses kind 3.
     */
    public static final WizardContentLambda LAMBDA_548968180 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_530573867 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_1639187283 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_845876428 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_964027157 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_1668814826 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_964951851 = new WizardContentLambda(2);
    public static final WizardContentLambda LAMBDA_663154835 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_591627182 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_981772340 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_97769707 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_717195044 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_535461795 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_1362415182 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_514853713 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_2096749693 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_404032258 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_1390153087 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_1828020801 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_102210048 = new WizardContentLambda(3);
    public static final WizardContentLambda LAMBDA_2032440897 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_703898816 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_669074879 = new WizardContentLambda(2);
    public static final WizardContentLambda LAMBDA_1782779592 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_413443702 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_1004912160 = new WizardContentLambda(0);
    public static final WizardContentLambda LAMBDA_1746962138 = new WizardContentLambda(1);
    public static final WizardContentLambda LAMBDA_575969051 = new WizardContentLambda(2);

    /**
     * This is the value handed to WizardSlot. It is set once in the constructor and never changes.
     */
    private final int kind;

    public WizardContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only the low two bits of changed are read. With changed 2 they are 2, so the group is
        // skipped if the composer allows it. With changed 0 or 3 they are not 2, so WizardSlot is
        // composed. When getSkipping() is false, the body is composed even for changed 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This passes 0 as WizardSlot's changed flags instead of forwarding [changed].
            WizardSlotKt.WizardSlot(kind, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
