// Library copy (stays out of the build): material3 Icon(Painter, contentDescription, modifier, tint) restart lambda
// (IconKt Icon-ww6aTOc updateScope); split out of DeferredPanelContent, merged by R8.
package app.ui4;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ralsarix.ui.p1_2;

/**
 * Holds the arguments of one p1_2.a call so that invoke can repeat that call later with a
 * composer: the painter, description, modifier, long value and both flag words.
 */
public final class MaterialIconRestartLambdaCopy implements Function2 {
    public final Object source;
    public final Object label;
    public final G0.p_2 modifier;
    public final long sizeBits;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    /**
     * kind is always set to 1, and the switch in invoke has only a default branch, so every
     * instance makes the same call.
     */
    public MaterialIconRestartLambdaCopy(S0.b_2 painterHolder, String str, G0.p_2 modifier, long j, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.source = painterHolder;
        this.label = str;
        this.modifier = modifier;
        this.sizeBits = j;

        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default:
                n_2 composer2 = (n_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is ORed into the stored changed flags before they pass through c_2.H; the
                // incoming changed argument is unboxed but otherwise unused.
                int flags2 = c_2.H(this.changedFlags | 1);
                S0.b_2 lockIcon = (S0.b_2) this.source;
                String contentDescription = (String) this.label;
                G0.p_2 modifier2 = this.modifier;
                long j = this.sizeBits;
                p1_2.a(lockIcon, contentDescription, modifier2, j, composer2, flags2, this.defaultFlags);
                return unit;
        }
    }
}
