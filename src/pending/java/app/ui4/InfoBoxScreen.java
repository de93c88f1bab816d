/*
 * Builds a modifier chain and three remembered callbacks, then passes them with the captured state
 * to m0.m_2.b, together with m0.c0_2, m0.d0_2, q1.M_2 and N0.O_2 objects and a remembered
 * composable decoration lambda. The modifier fills the full width, attaches the stored L0.r_2
 * through focusRequester and reports focus changes to a StateSetterLambda over leadingIcon. Each
 * callback sits in its own replace group and is rebuilt only when the inputs checked for it
 * change; otherwise recomposition reuses the same instance.
 */
package app.ui4;

import g1.a1_2;
import app.registration.KeyboardActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.account.ui.StateSetterLambda;

public final class InfoBoxScreen implements Function2 {

    /**
     * Given to FocusRequesterModifierKt.focusRequester when the modifier chain is built.
     */
    public final L0.r_2 store;
    public final L0.i scrollState;
    /**
     * Passed as the second argument of the m0.d0_2 built on each composition.
     */
    public final int version;
    public final v1.z_2 painter;
    public final a1_2 layoutDirection;
    public final int padding;
    public final androidx.compose.runtime.MutableState focusState;
    public final Function1 onClick;
    /**
     * Given both to the StateSetterLambda used for focus changes and to the DecorationBoxLambda.
     */
    public final androidx.compose.runtime.MutableState leadingIcon;

    public final androidx.compose.runtime.MutableState trailingIcon;
    public final int titleRes;

    public final String subtitle;
    public final boolean enabled;
    public final boolean visible;

    public InfoBoxScreen(L0.r_2 focusRequester, L0.i scrollState, int i, v1.z_2 painter, a1_2 layoutDirection, int i2, androidx.compose.runtime.MutableState focusState, Function1 function1, androidx.compose.runtime.MutableState leadingIcon, androidx.compose.runtime.MutableState trailingIcon, int i3, String str, boolean z, boolean z2) {
        this.store = focusRequester;
        this.scrollState = scrollState;
        this.version = i;
        this.painter = painter;
        this.layoutDirection = layoutDirection;
        this.padding = i2;
        this.focusState = focusState;
        this.onClick = function1;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleRes = i3;
        this.subtitle = str;
        this.enabled = z;
        this.visible = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Same early exit as the other slots: low bits equal to 2 with composer.getSkipping() true means
        // composer.skipToGroupEnd() runs and nothing is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.Modifier fullWidthModifier = app.ui4.LayoutNodeCalls.INSTANCE.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
        L0.r_2 focusRequester = this.store;
        androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(fullWidthModifier, focusRequester);

        // This group caches the focus callback; no keys are checked, so it is created on first
        // composition and reused afterwards.
        composer.startReplaceGroup(5004770);
        Object focusCallback = composer.rememberedValue();
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (focusCallback == emptyValue) {
            focusCallback = new StateSetterLambda(this.leadingIcon, 13);
            composer.updateRememberedValue(focusCallback);
        }
        Function1 function1 = (Function1) focusCallback;
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier focusChangeModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(focusModifier, function1);

        composer.startReplaceGroup(5004770);
        L0.i scrollStateValue = this.scrollState;
        // A new scrollState instance forces a new KeyboardActionHandler; otherwise the cached one
        // is reused.
        boolean scrollStateChanged = composer.changedInstance(scrollStateValue);
        Object keyboardCallback = composer.rememberedValue();
        if (scrollStateChanged || keyboardCallback == emptyValue) {
            keyboardCallback = new KeyboardActionHandler(scrollStateValue, 1);
            composer.updateRememberedValue(keyboardCallback);
        }
        Function1 function12 = (Function1) keyboardCallback;
        composer.endReplaceGroup();
        m0.c0_2 valueState = new m0.c0_2(62, function12);
        m0.d0_2 inputOptions = new m0.d0_2(0, this.version, 7, 112);

        // One color value feeds both q1.M_2 and N0.O_2, so the two stay in step.
        long color = N0.s_2.f;
        q1.M_2 textStyle = new q1.M_2(color, 0L, null, 0L, 0, 0L, 16777214);

        N0.O_2 cursorBrush = new N0.O_2(color);

        composer.startReplaceGroup(-1224400529);
        a1_2 layoutValue = this.layoutDirection;
        // Bitwise | rather than || makes every changed call run on each composition, because each
        // call records its current value in the slot table. Short-circuiting would leave later
        // slots stale and misreport changes the next time.
        boolean inputsChanged = composer.changedInstance(layoutValue) | composer.changed(this.padding) | composer.changed(this.focusState) | composer.changed(this.onClick);
        Object valueChangeCallback = composer.rememberedValue();
        if (inputsChanged || valueChangeCallback == emptyValue) {
            int i = this.padding;
            Function1 function13 = this.onClick;
            androidx.compose.runtime.MutableState trailingIconState = this.trailingIcon;
            androidx.compose.runtime.MutableState focusStateValue = this.focusState;
            // trailingIcon is captured here, but only layoutDirection, padding, focusState and
            // onClick decide a rebuild, so swapping trailingIcon alone keeps the earlier callback.
            valueChangeCallback = new CollectionConstants(layoutValue, i, function13, trailingIconState, focusStateValue);
            composer.updateRememberedValue(valueChangeCallback);
        }
        Function1 function14 = (Function1) valueChangeCallback;
        composer.endReplaceGroup();
        String str = this.subtitle;
        boolean z = this.enabled;
        androidx.compose.runtime.MutableState leadingIconState = this.leadingIcon;
        int i2 = this.padding;
        int i3 = this.titleRes;
        boolean z2 = this.visible;
        // rememberComposableLambda keeps one lambda under this key and updates its block on each
        // composition, so the DecorationBoxLambda always carries the latest padding, titleRes,
        // subtitle, enabled, visible and leadingIcon.
        androidx.compose.runtime.internal.ComposableLambda decorationBox = app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(1669144082, new DecorationBoxLambda(i2, i3, str, z, z2, leadingIconState), composer);
        // painter goes first, then the value-change callback and the modifier chain; the trailing
        // integers pass through unchanged.
        m0.m_2.b(this.painter, function14, focusChangeModifier, false, false, textStyle, inputOptions, valueState, true, 0, 0, null, null, null, cursorBrush, decorationBox, composer, 100859904, 221184, 15896);

        return Unit.INSTANCE;
    }
}
