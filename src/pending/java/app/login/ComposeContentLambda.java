package app.login;

import app.accessory.AccessoryScreens;
import accessory.ui.LockState2;
import app.backstack.FeedbackState;
import app.errors.FeedbackComposables;
import app.lanlavel.setup.LanlaVelState2;
import app.keypad.KeypadAccessoryState;
import app.profile.ProfileState;
import app.screen.AccessoryShareState;
import app.screen.ManualCodeState;
import app.ralsarix.ui.AppShapes;
import app.ralsarix.ui.AppTypography;
import app.ralsarix.ui.NavigationItemColors;
import app.ralsarix.ui.NavigationItems;
import app.ralsarix.ui.ThemeColors;
import app.ui.screens2.AuthScreens;
import app.ui.screens2.CodeEntryComposables;
import app.ui3.LanlaVelScreens;
import app.ui3.LoginComposables;
import ui.theme.Dimensions;
import ui.theme.ThemeLocals;
import ui.theme.Translations;

import com.bravenex.ralsarix.screen.access.share.ShareAccessComposables;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession;
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig;
import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.measurement.z1;

import composition.ContentLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import input.SelectionState;

import layout.ColumnContext;


import ui.ElementModifier;

import vector.VectorIcon;

import java.util.List;

/**
 * Renders one of several composables, chosen by caseIndex. Each constructor packs its arguments
 * into the six Object slots, not always in parameter order, and invoke casts them back per case. A
 * constructor and its case must agree on which slot holds what; a mismatch only shows at invoke
 * time as a ClassCastException.
 */
public final class ComposeContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int caseIndex;
    /**
     * Passed on with bit 0 set in every case except the default, where it becomes Scaffold's first
     * argument instead.
     */
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * For case 0. thirdCallback goes to fifth and content to sixth, because invoke hands sixth to
     * LoginScreen before fifth.
     */
    public ComposeContentLambda(PinState pinState, TwoFactorAuthConfig config, Function1 firstCallback,
            Function1 secondCallback, Function2 content, Function1 thirdCallback, int flags) {
        caseIndex = 0;
        first = pinState;
        second = config;
        third = firstCallback;
        fourth = secondCallback;
        sixth = content;
        fifth = thirdCallback;
        changedFlags = flags;
    }

    /**
     * For case 6. flag is kept in fourth and onChange in third. invoke reads fourth before third,
     * so ScenarioAccessSection gets them in its parameter order.
     */
    public ComposeContentLambda(ColumnContext scope, String text, Boolean flag, Function1 onChange, Function0 onDismiss,
            ShareAccessSession.Scenario scenario, int flags) {
        this.caseIndex = 6;
        first = scope;
        second = text;
        fourth = flag;
        third = onChange;
        fifth = onDismiss;
        sixth = scenario;
        changedFlags = flags;
    }

    /**
     * Generic form for cases that have no dedicated constructor. The caller picks caseIndex and
     * must supply values whose runtime types match that case's casts.
     */
    public ComposeContentLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue,
            Object fifthValue, Object sixthValue, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
        fifth = fifthValue;
        sixth = sixthValue;
        changedFlags = flags;
    }

    /**
     * Shared by cases 1 to 3. extra lands in fifth, which case 1 casts to List but cases 2 and 3
     * cast to Function0, so extra's type must follow caseIndex.
     */
    public ComposeContentLambda(Object state, List list, Object extra, Function1 firstCallback, Function1 secondCallback,
            Function0 action, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        first = state;
        second = list;
        fifth = extra;
        third = firstCallback;
        fourth = secondCallback;
        sixth = action;
        changedFlags = flags;
    }

    /**
     * For case 8. firstAction is kept in second and firstCallback in third. invoke reorders them
     * to first, third, second, fifth, sixth, fourth for z1.b.
     */
    public ComposeContentLambda(ProfileState state, Function1 firstCallback, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function1 secondCallback, int flags) {
        caseIndex = 8;
        first = state;
        third = firstCallback;
        second = firstAction;
        fifth = secondAction;
        sixth = thirdAction;
        fourth = secondCallback;
        changedFlags = flags;
    }

    /**
     * For case 9. The two Function0 actions go to second and sixth, and the three callbacks go to
     * third, fourth and fifth.
     */
    public ComposeContentLambda(FeedbackState state, Function1 firstCallback, Function1 secondCallback,
            Function1 thirdCallback, Function0 firstAction, Function0 secondAction, int flags) {
        caseIndex = 9;
        first = state;
        third = firstCallback;
        fourth = secondCallback;
        fifth = thirdCallback;
        second = firstAction;
        sixth = secondAction;
        changedFlags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    // Bit 0 is forced on before H; for example, changedFlags 6 becomes 7.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    LoginComposables.LoginScreen((PinState) first, (TwoFactorAuthConfig) second, (Function1) third,
                            (Function1) fourth, (Function2) this.sixth, (Function1) fifth, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // fifth is a List only when this object was built for case 1.
                    List list = (List) fifth;
                    Function1 callback = (Function1) fourth;
                    Function0 action = (Function0) this.sixth;
                    AccessoryScreens.AccessoryScreen((LockState2) first, (List) second, list, (Function1) third,
                            callback, action, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function1 callback = (Function1) fourth;
                    Function0 action = (Function0) this.sixth;
                    // In this case fifth is a Function0, not a List as in case 1.
                    T1_2.b((KeypadAccessoryState) first, (List) second, (Function0) fifth, (Function1) third, callback,
                            action, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function0 firstAction = (Function0) fifth;
                    Function0 secondAction = (Function0) this.sixth;
                    LanlaVelScreens.SettingsContent((LanlaVelState2) first, (List) second, (Function1) third,
                            (Function1) fourth, firstAction, secondAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function0 firstAction = (Function0) fifth;
                    Function0 secondAction = (Function0) this.sixth;
                    AuthScreens.FingerprintDialog((AccessoryShareState) first, (Function0) second, (Function0) third,
                            (Function0) fourth, firstAction, secondAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function0 firstAction = (Function0) fifth;
                    Function0 secondAction = (Function0) this.sixth;
                    CodeEntryComposables.CodeEntryContent((String) first, (ManualCodeState) second, (Function1) third,
                            (Function1) fourth, firstAction, secondAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ShareAccessComposables.ScenarioAccessSection((ColumnContext) first, (String) second,
                            (Boolean) fourth, (Function1) third, (Function0) fifth,
                            (ShareAccessSession.Scenario) this.sixth, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function0 action = (Function0) this.sixth;
                    Function1 callback = (Function1) fourth;
                    z1.b((ProfileState) first, (Function1) third, (Function0) second, (Function0) fifth, action, callback,
                            composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function0 firstAction = (Function0) second;
                    Function0 secondAction = (Function0) this.sixth;
                    FeedbackComposables.FeedbackScreen((FeedbackState) first, (Function1) third, (Function1) fourth,
                            (Function1) fifth, firstAction, secondAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Dimensions dimensions = (Dimensions) first;
                    ContentLambda content = (ContentLambda) this.sixth;
                    ThemeLocals.Provide(dimensions, (Translations) second, (ThemeColors) third,
                            (AppTypography) fourth, (AppShapes) fifth, content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    SelectionState selectionState = (SelectionState) first;
                    VectorIcon icon = (VectorIcon) third;
                    VectorIcon secondIcon = (VectorIcon) fourth;
                    NavigationItemColors colors = (NavigationItemColors) this.sixth;
                    NavigationItems.NavigationItem(selectionState, (Function0) second, icon, secondIcon,
                            (ElementModifier) fifth, colors, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException();
        }
    }
}
