/*
 * A restart lambda for three choice composables, each built by its own constructor that fixes the
 * mode: mode 2 re-runs CheckboxItem, mode 1 CheckboxLayout and mode 0 clickableButton. Fields
 * whose type varies by mode are held as Object and cast back in invoke. Each constructor's
 * parameter types equal the types its branch casts to, so those casts hold for every instance.
 * Only the composer and flags arguments that invoke receives are checked at call time.
 */
package app.ui4;

public final class ChoiceLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() re-runs.
    public final int mode;
    /**
     * content is a String in mode 2, a Function1 in mode 1 and a Function0 in mode 0.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * onClick holds a Function1 in mode 2 but the Modifier in modes 0 and 1.
     */
    public final Object onClick;
    /**
     * icon is a Modifier.Companion in mode 2, a ComposableLambda in mode 1 and a Function3 in mode
     * 0.
     */
    public final Object icon;
    public final boolean selected;
    /**
     * shape always holds a ComposableLambda. In mode 0 it stores the constructor's colors2
     * argument.
     */
    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final e0.Colors colors;
    public final int changed;
    public final int changedAux;

    /**
     * Fixes mode 2. content is the String, and the Modifier.Companion goes in icon.
     */
    public ChoiceLambda(String content, boolean enabled, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier.Companion icon, boolean selected, androidx.compose.runtime.internal.ComposableLambda shape, e0.Colors colors, int changed, int changedAux) {
        this.mode = 2;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    public ChoiceLambda(boolean enabled, kotlin.jvm.functions.Function1 content, androidx.compose.ui.Modifier onClick, boolean selected, e0.Colors colors, androidx.compose.runtime.internal.ComposableLambda shape, androidx.compose.runtime.internal.ComposableLambda icon, int changed, int changedAux) {
        this.mode = 1;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.icon = icon;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * colors2 is stored in shape and forwarded as clickableButton's seventh argument, after icon.
     */
    public ChoiceLambda(boolean enabled, kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier onClick, boolean selected, e0.Colors colors, kotlin.jvm.functions.Function3 icon, androidx.compose.runtime.internal.ComposableLambda colors2, int changed, int changedAux) {
        this.mode = 0;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.selected = selected;
        this.colors = colors;
        this.icon = icon;
        this.shape = colors2;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Number) flags).intValue();
                // Each branch sets bit 0, the force bit, on changed and runs it through
                // updateChangedFlags. changedAux is forwarded raw.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambda colors = this.shape;
                int changedAux2 = this.changedAux;
                ComposableHelpers.clickableButton(this.enabled, (kotlin.jvm.functions.Function0) this.content, (androidx.compose.ui.Modifier) this.onClick, this.selected, this.colors, (kotlin.jvm.functions.Function3) this.icon, colors, composer2, changed, changedAux2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Number) flags).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambda icon = (androidx.compose.runtime.internal.ComposableLambda) this.icon;
                int changedAux3 = this.changedAux;
                ComposableHelpers.CheckboxLayout(this.enabled, (kotlin.jvm.functions.Function1) this.content, (androidx.compose.ui.Modifier) this.onClick, this.selected, this.colors, this.shape, icon, composer3, changed2, changedAux3);
                return kotlin.Unit.INSTANCE;
            }
            // Mode 2 lands here. Any mode other than 0 or 1 would too, but only the first
            // constructor produces one.
            default: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                ((Number) flags).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                e0.Colors colors2 = this.colors;
                int changedAux4 = this.changedAux;
                ComposableHelpers.CheckboxItem((String) this.content, this.enabled, (kotlin.jvm.functions.Function1) this.onClick, (androidx.compose.ui.Modifier.Companion) this.icon, this.selected, this.shape, colors2, composer4, changed3, changedAux4);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
