package app.bridge.reset;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bodies of the bridge help pages' fixed slots (BridgeDetailsKeys and its Pair, Trio, Quad and
 * Extra siblings): each shows BridgeHelpSlot of its kind (0 the page's picture, 1 the overlay; the
 * A keys, which showVisualLayout takes as its overlay content, are overlays), unless the changed
 * flags say nothing changed and the composer may skip.
 */
public final class AccessPolicy implements Function2<Composer, Integer, Unit> {
    public static final AccessPolicy KEYS_B = new AccessPolicy(0);
    public static final AccessPolicy KEYS_C = new AccessPolicy(0);
    public static final AccessPolicy EXTRA_A = new AccessPolicy(1);
    public static final AccessPolicy EXTRA_B = new AccessPolicy(0);
    public static final AccessPolicy EXTRA_C = new AccessPolicy(0);
    public static final AccessPolicy EXTRA_D = new AccessPolicy(0);
    public static final AccessPolicy EXTRA_E = new AccessPolicy(0);
    public static final AccessPolicy EXTRA_F = new AccessPolicy(0);
    public static final AccessPolicy EXTRA_G = new AccessPolicy(0);
    public static final AccessPolicy PAIR_A = new AccessPolicy(1);
    public static final AccessPolicy PAIR_B = new AccessPolicy(0);
    public static final AccessPolicy QUAD_A = new AccessPolicy(1);
    public static final AccessPolicy QUAD_B = new AccessPolicy(0);
    public static final AccessPolicy QUAD_C = new AccessPolicy(0);
    public static final AccessPolicy TRIO_A = new AccessPolicy(1);
    public static final AccessPolicy TRIO_C = new AccessPolicy(0);

    private final int kind;

    public AccessPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BridgeHelpSlotKt.BridgeHelpSlot(kind, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
