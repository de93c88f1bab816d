/*
 * Wraps five composable screens in Compose's Function2 shape so they can be called again with
 * arguments captured at construction. Each constructor fixes kind: 0 for FormFactorContent, 1 for
 * SetupScreen, 2 for TimeBlockConfirmDialog, 3 for the bridge wizard scenario screen and 4 for
 * TutorialNavigationScreen. The six arg fields are shared slots whose types change with kind. Each
 * branch of invoke casts them back in the way its constructor filled them, so changing which slot
 * a constructor fills means changing the matching branch too.
 */
package app.formfactor;

import access.KeyInterceptor;
import app.access.SetupScreens;
import app.bridge.wizard.CloudLinked;
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario;
import fonts.ScreenScope;
import java.util.List;
import app.ui3.BridgeWizardScreens;
import app.ui3.TutorialScreens;
import kotlin.Unit;
import app.ui.screens2.SettingsScreenKt;

public final class LockCommandEffect implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Slot 0: ScreenState for kind 0, KeyInterceptor for 1, the List for 2, CloudLinked for 3 and
     * ScreenScope for 4.
     */
    public final Object arg0;
    /**
     * Slot 1: the text for kinds 0 to 3 and the cylinder protrusion state for kind 4.
     */
    public final Object arg1;
    /**
     * A Function0 in every kind: the action for kind 3 and the first action otherwise.
     */
    public final kotlin.jvm.functions.Function0 arg2;
    /**
     * The second action for kinds 0, 1, 2 and 4, but the BridgeWizardScenario for kind 3.
     */
    public final Object arg3;
    /**
     * The Function1 callback, present in every kind.
     */
    public final kotlin.jvm.functions.Function1 arg4;
    /**
     * The third action for kinds 0 to 2, the second text for kind 3 and a second Function1 for
     * kind 4.
     */
    public final Object arg5;

    /**
     * In this and the other constructors, flags is accepted but not stored.
     */
    public LockCommandEffect(CloudLinked cloudLinked, BridgeWizardScenario bridgeWizardScenario, String text, String secondText, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, int flags) {
        this.kind = 3;
        this.arg0 = cloudLinked;
        this.arg3 = bridgeWizardScenario;
        this.arg1 = text;
        this.arg5 = secondText;
        this.arg4 = callback;
        this.arg2 = action;
    }

    public LockCommandEffect(KeyInterceptor keyInterceptor, String text, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int flags) {
        this.kind = 1;
        this.arg0 = keyInterceptor;
        this.arg1 = text;
        this.arg4 = callback;
        this.arg2 = firstAction;
        this.arg3 = secondAction;
        this.arg5 = thirdAction;
    }

    public LockCommandEffect(ScreenScope screenScope, cydania.CylinderProtrusionState cylinderProtrusionState, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int flags) {
        this.kind = 4;
        this.arg0 = screenScope;
        this.arg1 = cylinderProtrusionState;
        this.arg4 = callback;
        this.arg5 = secondCallback;
        this.arg2 = firstAction;
        this.arg3 = secondAction;
    }

    public LockCommandEffect(ScreenState screenState, String text, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 thirdAction, int flags) {
        this.kind = 0;
        this.arg0 = screenState;
        this.arg1 = text;
        this.arg2 = firstAction;
        this.arg3 = secondAction;
        this.arg4 = callback;
        this.arg5 = thirdAction;
    }

    public LockCommandEffect(String text, List list, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 thirdAction, int flags) {
        this.kind = 2;
        this.arg1 = text;
        this.arg0 = list;
        this.arg2 = firstAction;
        this.arg3 = secondAction;
        this.arg4 = callback;
        this.arg5 = thirdAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed argument is only unboxed, which throws on null; every branch passes
                // a fixed updateChangedFlags(1) mask instead.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function1 callback = this.arg4;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.arg5;
                // FormFactorContent takes the state and text, then both actions, the callback, the
                // third action, then the composer and mask.
                FormFactorScreenKt.FormFactorContent((ScreenState) this.arg0, (String) this.arg1, this.arg2, (kotlin.jvm.functions.Function0) this.arg3, callback, thirdAction, composer, changed);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer setupComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int setupChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 setupSecondAction = (kotlin.jvm.functions.Function0) this.arg3;
                kotlin.jvm.functions.Function0 setupThirdAction = (kotlin.jvm.functions.Function0) this.arg5;
                // SetupScreen takes the callback before the three actions, although the
                // constructor receives it after the text.
                SetupScreens.SetupScreen((KeyInterceptor) this.arg0, (String) this.arg1, this.arg4, this.arg2, setupSecondAction, setupThirdAction, setupComposer, setupChanged);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other targets, TimeBlockConfirmDialog takes the mask and composer
                // first, then the text, the list and the three actions, with the callback last.
                SettingsScreenKt.TimeBlockConfirmDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), dialogComposer, (String) this.arg1, (List) this.arg0, this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg5, this.arg4);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer wizardComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // arg5 is read as a String here because kind 3 stores its second text in that
                // slot.
                BridgeWizardScreens.scenarioScreen((CloudLinked) this.arg0, (BridgeWizardScenario) this.arg3, (String) this.arg1, (String) this.arg5, this.arg4, this.arg2, wizardComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer tutorialComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // arg5 is read as a Function1 here because kind 4 stores its second callback in
                // that slot.
                TutorialScreens.TutorialNavigationScreen((ScreenScope) this.arg0, (cydania.CylinderProtrusionState) this.arg1, this.arg4, (kotlin.jvm.functions.Function1) this.arg5, this.arg2, (kotlin.jvm.functions.Function0) this.arg3, tutorialComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
