/*
 * Renders one of several screens as Compose content and picks the screen by caseIndex. Each
 * constructor stores its arguments in the six Object slots first to sixth in its own order and
 * either fixes caseIndex or takes it. invoke then casts the slots back to the types its case
 * expects and calls the screen with the Composer and the stored flags with bit 0 set. Cases 0, 1,
 * 2, 8, 9 and 11 end in missingComposable, which throws. Unlisted values such as 7 throw from
 * default. So only cases 3, 4, 5, 6 and 10 render.
 */
package app.login;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import app.backstack.FeedbackState;
import androidx.compose.material3.Typography;
import app.lanlavel.setup.State;
import app.keypad.KeypadAccessoryState;
import app.profile.ProfileState;
import app.screen.AccessoryShareState;
import app.screen.ManualCodeState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.NavigationBarItemColors;
import ui.theme.ThemeLocalsKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.screens2.AuthScreens;
import app.ui.screens2.CodeEntryComposables;
import app.ui3.LanlaVelScreens;
import ui.theme.Dimensions;
import ui.theme.ThemeLocals;
import ui.theme.Translations;

import com.bravenex.ralsarix.screen.access.share.ShareAccessComposables;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession;
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;







import java.util.List;

public final class ComposeContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int caseIndex;
    /**
     * The caller's changed bits; every case passes them on with bit 0 set, so for example 4
     * becomes 5.
     */
    public final int changedFlags;
    /**
     * The six slots have no fixed meaning: each case decides which type it reads from each slot,
     * so a value stored under the wrong caseIndex fails with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds case 0. content goes into sixth and thirdCallback into fifth, the reverse of their
     * argument order; case 0 reads no slot before it throws.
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
     * Builds case 6. flag goes into fourth and onChange into third, an order that case 6 undoes
     * when it calls ScenarioAccessSection.
     */
    public ComposeContentLambda(ColumnScope scope, String text, Boolean flag, Function1 onChange, Function0 onDismiss,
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
     * Stores each slot in argument order and takes caseIndex last. Cases 4, 5 and 10 have no
     * constructor of their own, so they come from this one or the caseIndex-taking one below. The
     * caller must supply the types those cases cast, for example an AccessoryShareState followed
     * by five Function0 values for case 4.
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
        // Case 3 reads first as its State and second as the List argument of SettingsContent, so
        // state and list must fit those types when caseIndex is 3.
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
     * Builds case 8. firstAction goes into second and secondCallback into fourth; case 8 casts
     * fourth and sixth before it throws.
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
        // There is no case 7. The constructors fix 0, 6, 8 and 9, and the two that take caseIndex
        // decide every other value.
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    missingComposable("LoginComposables.LoginScreen");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // These casts run before missingComposable throws, so a slot of the wrong type
                    // shows up as ClassCastException rather than IllegalStateException.
                    List list = (List) fifth;
                    Function1 callback = (Function1) fourth;
                    Function0 action = (Function0) this.sixth;
                    missingComposable("AccessoryScreens.AccessoryScreen");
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
                    missingComposable("keypad accessory screen");
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function0 firstAction = (Function0) fifth;
                    Function0 secondAction = (Function0) this.sixth;
                    // The argument order follows the slots: the State from first, the List from
                    // second, the two Function1 values from third and fourth, and the actions from
                    // fifth and sixth.
                    LanlaVelScreens.SettingsContent((State) first, (List) second, (Function1) third,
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
                    // In this case all five slots after first must hold Function0 values.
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
                    // first must be a String and second a ManualCodeState; a null in either slot
                    // passes the cast unchanged.
                    CodeEntryComposables.CodeEntryContent((String) first, (ManualCodeState) second, (Function1) third,
                            (Function1) fourth, firstAction, secondAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // third and fourth are read in swapped order, so the Boolean reaches the third
                    // parameter and the Function1 the fourth, matching the case 6 constructor.
                    ShareAccessComposables.ScenarioAccessSection((ColumnScope) first, (String) second,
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
                    missingComposable("profile screen");
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function0 firstAction = (Function0) second;
                    Function0 secondAction = (Function0) this.sixth;
                    missingComposable("FeedbackComposables.FeedbackScreen");
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Dimensions comes from first but is passed second, while the Translations in
                    // second goes first; the trailing 0 is an extra int handed to ScreenContent
                    // unchanged.
                    Dimensions dimensions = (Dimensions) first;
                    Function2 content = (Function2) this.sixth;
                    ThemeLocalsKt.ScreenContent((Translations) second, dimensions, (ColorScheme) third,
                            (Typography) fourth, (Shapes) fifth, content, composer, updatedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Only first, third, fourth and sixth are read here; second and fifth are
                    // never read by this case.
                    Object selectionState = first;
                    ImageVector icon = (ImageVector) third;
                    ImageVector secondIcon = (ImageVector) fourth;
                    NavigationBarItemColors colors = (NavigationBarItemColors) this.sixth;
                    missingComposable("NavigationItems.NavigationItem");
                    return Unit.INSTANCE;
                }
            default:
                // Reached by caseIndex 7 and by any value below 0 or above 11.
                throw new IllegalStateException();
        }
    }

    /**
     * The cases whose composable stands nowhere in the project (no caller builds those cases):
     * reaching one fails plainly, naming the missing composable.
     */
    private static void missingComposable(String name) {
        // The message is appended to the given name, so missingComposable("profile screen") throws
        // with "profile screen is not in the build"; the method never returns normally.
        throw new IllegalStateException(name + " is not in the build");
    }
}
