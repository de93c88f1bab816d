/*
 * One restart lambda shared by seven composable calls. mode picks which one invoke runs again, and
 * five Object fields carry that call's arguments in branch-specific positions. The four
 * constructors store their arguments by name: two fix the mode (3 and 0) and two take it from the
 * caller. Every cast happens in invoke, so a field of the wrong type only fails, with a
 * ClassCastException, when Compose re-runs the scope, not when the lambda is built. A null field
 * passes any cast.
 */
package app.ui4;

import app.ralsarix.ui.RalsaRixComponents;
import app.ui.screens2.AuthScreens;
import app.ui.screens2.HeaderSupport;

import com.bravenex.xlockprotocol.dto.XLProduct;

import java.util.List;

public final class ComposeActionLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() re-runs.
    public final int mode;
    /**
     * modifier is a Modifier in most branches, but a ColumnScope in mode 3 and a Function0 in mode
     * 4.
     */
    public final Object modifier;
    public final Object label;
    /**
     * value changes type per branch: Integer in mode 0, Function1 in 1, Function2 in 2, Boolean in
     * 3, List in 4, and the product type in the default branch.
     */
    public final Object value;
    public final int changed;
    public final Object callback;
    public final Object config;
    public final int changedAux;

    /**
     * Builds a mode 3 lambda. Its int arguments come first, unlike in the other constructors, and
     * the ColumnScope is stored in modifier.
     */
    public ComposeActionLambda(int changed, int changedAux, androidx.compose.foundation.layout.ColumnScope modifier, Boolean value, String label, kotlin.jvm.functions.Function0 config, kotlin.jvm.functions.Function1 callback) {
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
     * The caller picks the mode. config is typed Object here, but branches 1, 2, 4, 5 and the
     * default cast it to other types. It must also be the type the chosen branch casts to.
     */
    public ComposeActionLambda(Object modifier, Object label, Object value, Object callback, Object config, int changed, int changedAux, int mode) {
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
     * Builds a mode 0 lambda. The parameter order and types match the ShowMessage call in that
     * branch, so its casts hold for values built here.
     */
    public ComposeActionLambda(String label, androidx.compose.ui.Modifier modifier, Integer value, androidx.compose.ui.text.TextStyle callback, androidx.compose.foundation.shape.CornerBasedShape config, int changed, int changedAux) {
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
     * The argument order (label, value, callback, modifier, config) matches the calls in branches
     * 1, 2 and the default.
     */
    public ComposeActionLambda(String label, Object value, Object callback, androidx.compose.ui.Modifier modifier, Object config, int changed, int changedAux, int mode) {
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
        // Modes 0 to 5 each have their own branch. Any other value, including a negative one,
        // falls to the default branch.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                // In every branch except 3, changed gets bit 0, the force bit, and goes through
                // updateChangedFlags, while changedAux passes through raw as the last argument.
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.foundation.shape.CornerBasedShape shape = (androidx.compose.foundation.shape.CornerBasedShape) this.config;
                int changedAux2 = this.changedAux;
                ComposableHelpers.ShowMessage((String) this.label, (androidx.compose.ui.Modifier) this.modifier, (Integer) this.value, (androidx.compose.ui.text.TextStyle) this.callback, shape, composer2, changed2, changedAux2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function0 config2 = (kotlin.jvm.functions.Function0) this.config;
                int changedAux3 = this.changedAux;
                // Mode 1 reads value as a Function1, callback as a String and config as a
                // Function0, so the field names say nothing about their roles here.
                ComposableHelpers.TextInputField((String) this.label, (kotlin.jvm.functions.Function1) this.value, (String) this.callback, (androidx.compose.ui.Modifier) this.modifier, config2, composer3, changed3, changedAux3);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function2 config3 = (kotlin.jvm.functions.Function2) this.config;
                int changedAux4 = this.changedAux;
                // Mode 2 expects value, callback and config all to be Function2 values.
                AuthScreens.TitledIconRow((String) this.label, (kotlin.jvm.functions.Function2) this.value, (kotlin.jvm.functions.Function2) this.callback, (androidx.compose.ui.Modifier) this.modifier, config3, composer4, changed4, changedAux4);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                // Mode 3 swaps the roles: changedAux, with bit 0 set, is the flags word, and
                // changed is forwarded unadjusted as the fourth argument, between value and
                // callback.
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedAux | 1);
                int changed6 = this.changed;
                com.bravenex.ralsarix.screen.access.share.ShareAccessComposables.TemporaryAccessSection((androidx.compose.foundation.layout.ColumnScope) this.modifier, (String) this.label, (Boolean) this.value, changed6, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function0) this.config, composer5, changed5);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                int changed7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function1 config4 = (kotlin.jvm.functions.Function1) this.config;
                int changedAux5 = this.changedAux;
                // Mode 4 passes modifier as the Function0 first argument. It needs callback to be
                // a ComposableLambda and config a Function1.
                HeaderSupport.SelectionDialog((kotlin.jvm.functions.Function0) this.modifier, (String) this.label, (List) this.value, (androidx.compose.runtime.internal.ComposableLambda) this.callback, config4, composer6, changed7, changedAux5);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                int changed8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Mode 5 casts config to a ComposableLambda and callback to a Function1.
                com.bravenex.ralsarix.core.dto.lock.LockDto value2 = (com.bravenex.ralsarix.core.dto.lock.LockDto) this.value;
                androidx.compose.runtime.internal.ComposableLambda config5 = (androidx.compose.runtime.internal.ComposableLambda) this.config;
                int changedAux6 = this.changedAux;
                // label must be the lock's title String here, and value a LockDto.
                RalsaRixComponents.RalsaRixField((androidx.compose.ui.Modifier) this.modifier, (String) this.label, value2, (kotlin.jvm.functions.Function1) this.callback, config5, composer7, changed8, changedAux6);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for mode 6 and any other unmatched value. It casts value to the product type
            // and both callback and config to Function2.
            default: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composer;
                ((Number) skipping).intValue();
                int changed9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                XLProduct value3 = (XLProduct) this.value;
                kotlin.jvm.functions.Function2 callback2 = (kotlin.jvm.functions.Function2) this.callback;
                kotlin.jvm.functions.Function2 config6 = (kotlin.jvm.functions.Function2) this.config;
                int changedAux7 = this.changedAux;
                app.bridge.wizard.WizardScreensKt.LockItem((String) this.label, value3, callback2, (androidx.compose.ui.Modifier) this.modifier, config6, composer8, changed9, changedAux7);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
