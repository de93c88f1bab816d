package app.ui4;

public final class BorderedBoxLambda implements rd.Function2 {
    public final rd.Function0 content;
    public final G0.ComposeModifier modifier;
    public final long startColor;
    public final long endColor;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public BorderedBoxLambda(rd.Function0 content, G0.ComposeModifier modifier, long startColor, long endColor, int changed, int changed2, int changed3) {
        this.content = content;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
        ((Number) flags).intValue();
        // changed2 is the flag word here, with its low bit forced on. changed is passed as an
        // ordinary argument ahead of the composer, and changed3 raw after it. Callers must store
        // them in that order.
        int changed = androidx.compose.runtime.c_2.H(this.changed2 | 1);
        int changed2 = this.changed;
        int changed3 = this.changed3;
        ProgressBars.LinearProgressBar(this.content, this.modifier, this.startColor, this.endColor, changed2, composer2, changed, changed3);
        return dd.Unit.INSTANCE;
    }
}
