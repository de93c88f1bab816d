package app.ui4;

import app.ralsarix.ui.RalsaRixComponents;
import app.ui.screens2.AuthScreens;
import app.ui.screens2.HeaderSupport;

import com.bravenex.xlockprotocol.dto.XLProduct;

import java.util.List;

/**
 * Runs one of seven composables with the captured arguments. Field names do not match the values
 * held, whose types depend on mode. A mode whose fields hold other types fails with
 * ClassCastException in invoke.
 */
public final class ComposeActionLambda implements rd.Function2 {
    // Selects which composable invoke() re-runs.
    public final int mode;
    public final Object modifier;
    public final Object label;
    public final Object value;
    public final int changed;
    public final Object callback;
    public final Object config;
    public final int changedAux;

    /**
     * Always mode 3. Here modifier holds a ColumnScope, config a Function0 and callback a
     * Function1.
     */
    public ComposeActionLambda(int changed, int changedAux, e0.ColumnScope modifier, Boolean value, String label, rd.Function0 config, rd.Function1 callback) {
        this.mode = 3;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.changed = changed;
        this.callback = callback;
        this.config = config;
        this.changedAux = changedAux;
    }

    /**
     * The caller picks the mode. config is typed dd.Config here, but branches 1, 2, 4, 5 and the
     * default cast it to other types. It must also be the type the chosen branch casts to.
     */
    public ComposeActionLambda(Object modifier, Object label, Object value, Object callback, dd.Config config, int changed, int changedAux, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.callback = callback;
        this.config = config;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * Always mode 0, the ShowMessage branch.
     */
    public ComposeActionLambda(String label, G0.ComposeModifier modifier, Integer value, e0.TextStyle callback, ui.shape.corner.CornerBasedShape config, int changed, int changedAux) {
        this.mode = 0;
        this.label = label;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.config = config;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * The caller picks the mode, with the same casting rules as the other mode-taking constructor.
     */
    public ComposeActionLambda(String label, Object value, Object callback, G0.ComposeModifier modifier, dd.Config config, int changed, int changedAux, int mode) {
        this.mode = mode;
        this.label = label;
        this.value = value;
        this.callback = callback;
        this.modifier = modifier;
        this.config = config;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override
    public final Object invoke(Object composer, Object skipping) {
        // Modes outside 0 to 5, including negative ones, fall through to LockItem.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                // The low bit of changed is forced on before H, so a stored 4 becomes H(5).
                // changedAux is passed unchanged. Every branch except mode 3 does this.
                int changed2 = androidx.compose.runtime.c_2.H(this.changed | 1);
                ui.shape.corner.CornerBasedShape shape = (ui.shape.corner.CornerBasedShape) this.config;
                int changedAux2 = this.changedAux;
                ComposableHelpers.ShowMessage((String) this.label, (G0.ComposeModifier) this.modifier, (Integer) this.value, (e0.TextStyle) this.callback, shape, composer2, changed2, changedAux2);
                return dd.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer3 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                int changed3 = androidx.compose.runtime.c_2.H(this.changed | 1);
                rd.Function0 config2 = (rd.Function0) this.config;
                int changedAux3 = this.changedAux;
                ComposableHelpers.TextInputField((String) this.label, (rd.Function1) this.value, (String) this.callback, (G0.ComposeModifier) this.modifier, config2, composer3, changed3, changedAux3);
                return dd.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.n_2 composer4 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                int changed4 = androidx.compose.runtime.c_2.H(this.changed | 1);
                rd.Function2 config3 = (rd.Function2) this.config;
                int changedAux4 = this.changedAux;
                AuthScreens.TitledIconRow((String) this.label, (rd.Function2) this.value, (rd.Function2) this.callback, (G0.ComposeModifier) this.modifier, config3, composer4, changed4, changedAux4);
                return dd.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.n_2 composer5 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                // Mode 3 swaps the roles. changedAux, with its low bit set, becomes the last flag
                // argument. changed goes in as the fourth argument of TemporaryAccessSection. The
                // mode-3 constructor stores its first int as changed.
                int changed5 = androidx.compose.runtime.c_2.H(this.changedAux | 1);
                int changed6 = this.changed;
                com.bravenex.ralsarix.screen.access.share.ShareAccessComposables.TemporaryAccessSection((e0.ColumnScope) this.modifier, (String) this.label, (Boolean) this.value, changed6, (rd.Function1) this.callback, (rd.Function0) this.config, composer5, changed5);
                return dd.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.n_2 composer6 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                int changed7 = androidx.compose.runtime.c_2.H(this.changed | 1);
                rd.Function1 config4 = (rd.Function1) this.config;
                int changedAux5 = this.changedAux;
                // In mode 4, modifier holds the Function0 passed first, and value must be a List.
                HeaderSupport.SelectionDialog((rd.Function0) this.modifier, (String) this.label, (List) this.value, (C0.ComposableLambda) this.callback, config4, composer6, changed7, changedAux5);
                return dd.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.n_2 composer7 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                int changed8 = androidx.compose.runtime.c_2.H(this.changed | 1);
                app.ralsarix.ui.LockModel value2 = (app.ralsarix.ui.LockModel) this.value;
                C0.ComposableLambda config5 = (C0.ComposableLambda) this.config;
                int changedAux6 = this.changedAux;
                // label must be an N0.LockTitle here, not a String, and value a LockModel.
                RalsaRixComponents.RalsaRixField((G0.ComposeModifier) this.modifier, (N0.LockTitle) this.label, value2, (app.ralsarix.ui.LockCallback) this.callback, config5, composer7, changed8, changedAux6);
                return dd.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.n_2 composer8 = (androidx.compose.runtime.n_2) composer;
                ((Number) skipping).intValue();
                int changed9 = androidx.compose.runtime.c_2.H(this.changed | 1);
                XLProduct value3 = (XLProduct) this.value;
                C0.ComposableLambda callback2 = (C0.ComposableLambda) this.callback;
                rd.Function2 config6 = (rd.Function2) this.config;
                int changedAux7 = this.changedAux;
                // The argument order differs from the field order: label, value, callback, then
                // modifier.
                app.bridge.wizard.WizardScreensKt.LockItem((String) this.label, value3, callback2, (G0.ComposeModifier) this.modifier, config6, composer8, changed9, changedAux7);
                return dd.Unit.INSTANCE;
            }
        }
    }
}
