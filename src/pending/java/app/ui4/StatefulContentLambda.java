package app.ui4;

import app.ui.screens2.DialogComposables;

/**
 * Runs one of three composables with the captured arguments. The field names do not describe the
 * values: their types depend on mode, and invoke casts them to match.
 */
public final class StatefulContentLambda implements rd.Function2 {
    // Selects which composable invoke() re-runs.
    public final int mode;
    public final Object state;
    public final Object modifier;
    public final Object options;
    public final Object index;
    public final Object config;
    public final Object colors;
    public final int changed;
    public final int changedAux;

    /**
     * Used for mode 1 and the default branch, and state must be a Function0. Any mode other than 0
     * or 1 runs AlertDialogLayout. Passing 0 makes invoke fail when it casts state to
     * AnnotatedString.
     */
    public StatefulContentLambda(rd.Function0 state, Object options, Object modifier, Object index, Object config, Object colors, int changed, int changedAux, int mode) {
        this.mode = mode;
        this.state = state;
        this.options = options;
        this.modifier = modifier;
        this.index = index;
        this.config = config;
        this.colors = colors;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * Always mode 0, the ShowAnnotatedMessage branch.
     */
    public StatefulContentLambda(q1.AnnotatedString state, G0.ComposeModifier modifier, q1.AnnotatedString options, Integer index, e0.TextStyle config, ui.shape.corner.CornerBasedShape colors, int changed, int changedAux) {
        this.mode = 0;
        this.state = state;
        this.modifier = modifier;
        this.options = options;
        this.index = index;
        this.config = config;
        this.colors = colors;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override
    public final Object invoke(Object composer, Object skipping) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                // The low bit of changed is forced on before H, so a stored 6 becomes H(7).
                // changedAux is passed through untouched.
                int changed2 = androidx.compose.runtime.c_2.H(this.changed | 1);
                int changedAux2 = this.changedAux;
                ComposableHelpers.ShowAnnotatedMessage((q1.AnnotatedString) this.state, (G0.ComposeModifier) this.modifier, (q1.AnnotatedString) this.options,
                        (Integer) this.index, (e0.TextStyle) this.config, ((ui.shape.corner.CornerBasedShape) this.colors), composer2, changed2, changedAux2);
                return dd.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer3 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                int changed3 = androidx.compose.runtime.c_2.H(this.changed | 1);
                // In mode 1, modifier holds a ComposeLambda, which AlertDialogWithActions receives
                // as its third argument.
                mc.ComposeLambda colors2 = (mc.ComposeLambda) this.modifier;
                DialogComposables.AlertDialogWithActions((rd.Function0) this.state, (String) this.options, colors2, (mc.ComposeLambda) this.index, (mc.ComposeLambda) this.config, (String) this.colors, composer3, changed3, this.changedAux);
                return dd.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.n_2 composer4 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                int changed4 = androidx.compose.runtime.c_2.H(this.changed | 1);
                C0.ComposableLambda options2 = (C0.ComposableLambda) this.options;
                DialogComposables.AlertDialogLayout((rd.Function0) this.state, options2, (G0.ComposeModifier) this.modifier, (C0.ComposableLambda) this.index, (C0.ComposableLambda) this.config, (C0.ComposableLambda) this.colors, composer4, changed4, this.changedAux);
                return dd.Unit.INSTANCE;
            }
        }
    }
}
