/*
 * A restart lambda that serves three composables: mode 0 re-runs ShowAnnotatedMessage, mode 1 runs
 * AlertDialogWithActions, and any other mode runs AlertDialogLayout. The six Object fields are
 * cast in invoke to whatever the chosen branch needs, so type errors only show up when Compose
 * re-invokes the scope. The typed constructor fixes mode 0, and the general one takes the mode
 * from the caller.
 */
package app.ui4;

import app.ui.screens2.DialogUtils;

public final class StatefulContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() re-runs.
    public final int mode;
    /**
     * state is an AnnotatedString in mode 0 and a Function0 in the other modes.
     */
    public final Object state;
    public final Object modifier;
    public final Object options;
    public final Object index;
    public final Object config;
    public final Object colors;
    public final int changed;
    public final int changedAux;

    /**
     * state is typed Function0, which matches the casts in mode 1 and the default branch. options
     * comes before modifier in the parameter list, but each is stored by name.
     */
    public StatefulContentLambda(kotlin.jvm.functions.Function0 state, Object options, Object modifier, Object index, Object config, Object colors, int changed, int changedAux, int mode) {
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
     * Fixes mode 0. Its parameter types are the ones the mode 0 branch casts to, so those casts
     * hold for values built here.
     */
    public StatefulContentLambda(androidx.compose.ui.text.AnnotatedString state, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.AnnotatedString options, Integer index, androidx.compose.ui.text.TextStyle config, androidx.compose.foundation.shape.CornerBasedShape colors, int changed, int changedAux) {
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
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                // Every branch sets bit 0, the force bit, on changed before updateChangedFlags,
                // and passes changedAux unadjusted as the last argument.
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedAux2 = this.changedAux;
                ComposableHelpers.ShowAnnotatedMessage((androidx.compose.ui.text.AnnotatedString) this.state, (androidx.compose.ui.Modifier) this.modifier, (androidx.compose.ui.text.AnnotatedString) this.options,
                        (Integer) this.index, (androidx.compose.ui.text.TextStyle) this.config, ((androidx.compose.foundation.shape.CornerBasedShape) this.colors), composer2, changed2, changedAux2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Mode 1 needs modifier, index and config all to be DialogAction values, and
                // options and colors to be Strings.
                model.DialogAction colors2 = (model.DialogAction) this.modifier;
                DialogUtils.AlertDialogWithActions((kotlin.jvm.functions.Function0) this.state, (String) this.options, colors2, (model.DialogAction) this.index, (model.DialogAction) this.config, (String) this.colors, composer3, changed3, this.changedAux);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The default branch expects options, index, config and colors to be Function2
                // values and modifier to be a Modifier.
                kotlin.jvm.functions.Function2 options2 = (kotlin.jvm.functions.Function2) this.options;
                DialogUtils.AlertDialogLayout((kotlin.jvm.functions.Function0) this.state, options2, (androidx.compose.ui.Modifier) this.modifier, (kotlin.jvm.functions.Function2) this.index, (kotlin.jvm.functions.Function2) this.config, (kotlin.jvm.functions.Function2) this.colors, composer4, changed4, this.changedAux);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
