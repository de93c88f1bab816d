/*
 * Replays a composable screen call with stored arguments when invoked with a Composer and an Int.
 * Each instance holds two plain arguments, three callback slots and a flags word, and invoke casts
 * them back and calls the screen chosen by caseIndex. The Int argument is only type-checked; the
 * changed bits come from the stored flags instead, or from a fixed constant in the default branch.
 * The constructors differ in parameter order and in the case they set, so which field holds which
 * value depends on the constructor used. Every branch returns Unit because Function2 needs an
 * Object result.
 */
package app.navigation.destinations;

import user.ConfigureLockBlockState;
import app.bridge.admin.BridgeAdminsState;
import app.bridge.wizard.RemoteAccessKt;
import app.bridge.wizard.RemoteAccessState;
import app.bridge.wizard.WizardScreensKt;
import bridgewizard.BridgeSelectLockState;
import app.bridge.wizard.WizardStep;
import app.calibration2.CalibrationState;
import app.calibration2.ServiceSaveState;
import app.camera.link.CameraLinkScreenKt;
import app.keypad.KeypadState2;
import app.lock.smartx.SmartXUiState;
import app.lock.ui4.ToneState;
import app.abuse.ui.PinChangeState;
import app.resetlock.LockUiState;
import app.resetlock.ResetLockScreenPanelKt;
import app.navigation.BackStackState;
import app.fonts.RequestQueue;
import cydania.State;
import cydania.TutorialPage2;
import app.ui.screens2.PairingScreensKt;
import app.ui.screens2.PinScreens;
import app.ui.screens2.VerificationScreen;
import app.ui3.BridgeAdminScreenKt;
import app.ui3.ConfirmationDialogs;
import app.ui3.DialogScreens;
import app.ui3.FingerprintUserScreens;
import app.ui3.SettingsHelpers;
import app.ui3.SignalTonesScreen;
import app.ui3.TutorialScreens;
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintScreenKt;
import com.bravenex.xlockprotocol.dto.XLProduct;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 of a Composer and an Int, the shape Compose uses for a composable's restart
 * lambda.
 */
public final class ComposableActionWrapper implements Function2 {

    /**
     * Fixed per instance. Values 0 to 9 and 12 to 16 select a named case, and any other value falls into the
     * FingerprintScanResult branch.
     */
    public final int caseIndex;
    /**
     * Fields are typed Object so one class can serve every case. Each case casts them back, so a
     * wrong type surfaces as ClassCastException when invoke runs, not when the wrapper is built.
     */
    public final Object arg1;
    public final Object arg0;
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    /**
     * Holds changed bits for the wrapped call. Named cases set bit 0 and pass the result through
     * updateChangedFlags, while the default branch passes this value to AddFingerprintScreen as a
     * plain int argument.
     */
    public final int flags;

    /**
     * Sets case 3. The user state goes into arg1 and the String into arg0, the reverse of the
     * generic constructors, which is how case 3 reads them.
     */
    public ComposableActionWrapper(ConfigureLockBlockState accessUser, String str, Function0 callbackA, Function1 callbackB, Function1 callbackC, int flags) {
        this.caseIndex = 3;
        this.arg1 = accessUser;
        this.arg0 = str;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.flags = flags;
    }

    /**
     * Takes arguments in the order arg0, arg1, callbackB, callbackA, callbackC, all untyped. This
     * fits case 0, which reads three Strings and two Function0 values.
     */
    public ComposableActionWrapper(Object arg0, Object arg1, Object callbackB, Object callbackA, Object callbackC, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.callbackB = callbackB;
        this.callbackA = callbackA;
        this.callbackC = callbackC;
        this.flags = flags;
    }

    /**
     * Puts Function0 values into callbackA and callbackC and any Function into callbackB. These
     * are the slot types cases 6, 7, 12, 13 and 16 cast to.
     */
    public ComposableActionWrapper(Object arg0, Object arg1, Function0 callbackA, Function0 callbackC, Function callbackB, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.callbackA = callbackA;
        this.callbackC = callbackC;
        this.callbackB = callbackB;
        this.flags = flags;
    }

    /**
     * Puts Function1 values into callbackB and callbackC and a Function0 into callbackA, the types
     * cases 1 and 15 cast to.
     */
    public ComposableActionWrapper(Object arg0, Object arg1, Function1 callbackB, Function1 callbackC, Function0 callbackA, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackA = callbackA;
        this.flags = flags;
    }

    /**
     * The second and third parameters fill callbackA and callbackC and the fourth fills arg1. This
     * is the layout read by cases 4, 5, 9 and 14, which pass arg1 and callbackB after the two
     * Function0 slots.
     */
    public ComposableActionWrapper(Object arg0, Function0 callbackA, Function0 callbackC, Function arg1, Function callbackB, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.callbackA = callbackA;
        this.callbackC = callbackC;
        this.arg1 = arg1;
        this.callbackB = callbackB;
        this.flags = flags;
    }

    // The trailing int is accepted but not used; this form always selects case 17.
    public ComposableActionWrapper(String str, int flags, String str2, Integer num, androidx.compose.runtime.internal.ComposableLambda callbackA, androidx.compose.runtime.internal.ComposableLambda callbackC, int ignored) {
        // Case 17 has no named branch, so invoke takes the default. The Integer is kept in
        // callbackB, and the flags int is later passed on as an argument rather than used as
        // changed bits.
        this.caseIndex = 17;
        this.arg0 = str;
        this.flags = flags;
        this.arg1 = str2;
        this.callbackB = num;
        this.callbackA = callbackA;
        this.callbackC = callbackC;
    }

    /**
     * Sets case 8. arg1 holds the LockUiState, callbackB the XLProduct and arg0 the String, which
     * is where case 8 reads them.
     */
    public ComposableActionWrapper(LockUiState lockControlState, XLProduct product, String str, Function0 callbackA, Function0 callbackC, int flags) {
        this.caseIndex = 8;
        this.arg1 = lockControlState;
        this.callbackB = product;
        this.arg0 = str;
        this.callbackA = callbackA;
        this.callbackC = callbackC;
        this.flags = flags;
    }

    /**
     * The first argument must be a Composer. The second must be a non-null Integer, since getClass
     * on a null value throws NullPointerException, but its value is never read.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Setting bit 0 marks the call as forced in Compose's changed-flag scheme, so the
                // screen runs instead of skipping; the other stored bits go through
                // updateChangedFlags first.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 callbackA = (Function0) this.callbackA;
                Function0 callbackC = (Function0) this.callbackC;
                // This is the only case that reads callbackB as a String, alongside the String
                // values in arg0 and arg1.
                DialogScreens.showInfoCard((String) this.arg0, (String) this.arg1, (String) this.callbackB, callbackA, callbackC, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 callbackC = (Function1) this.callbackC;
                Function0 callbackA = (Function0) this.callbackA;
                // arg1 and callbackB are both Function1 values here, and arg0 is a PinChangeState.
                PinScreens.PinLayout((PinChangeState) this.arg0, (Function1) this.arg1, (Function1) this.callbackB, callbackC, callbackA, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 callbackA = (Function0) this.callbackA;
                Function0 callbackC = (Function0) this.callbackC;
                missingComposable("KeypadScreens.KeypadContent");
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 callbackB = (Function1) this.callbackB;
                Function1 callbackC = (Function1) this.callbackC;
                // Reads the user state from arg1 and the String from arg0, matching the dedicated
                // case 3 constructor.
                FingerprintUserScreens.UserListContent((ConfigureLockBlockState) this.arg1, (String) this.arg0, (Function0) this.callbackA, callbackB, callbackC, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 arg1 = (Function1) this.arg1;
                Function0 callbackB = (Function0) this.callbackB;
                // The Function1 in arg1 and the Function0 in callbackB go last, after the two
                // Function0 slots.
                SignalTonesScreen.SignalTonesBody((ToneState) this.arg0, (Function0) this.callbackA, (Function0) this.callbackC, arg1, callbackB, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 arg1 = (Function0) this.arg1;
                Function1 callbackB = (Function1) this.callbackB;
                // Uses the same slot order as case 4, but arg1 is a Function0 and callbackB a
                // Function1.
                SettingsHelpers.AlarmVolumeSettingsScreen((SmartXUiState) this.arg0, (Function0) this.callbackA, (Function0) this.callbackC, arg1, callbackB, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 callbackC = (Function0) this.callbackC;
                Function0 callbackB = (Function0) this.callbackB;
                // arg0 is a RequestQueue and arg1 a CalibrationState, and the three Function0
                // slots go in the order A, C, B.
                PairingScreensKt.ScreenFrame((RequestQueue) this.arg0, (CalibrationState) this.arg1, (Function0) this.callbackA, callbackC, callbackB, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 callbackC = (Function0) this.callbackC;
                Function1 callbackB = (Function1) this.callbackB;
                // arg1 and callbackB are both Function1 values, while callbackA and callbackC are
                // Function0.
                VerificationScreen.HandsfreeBody((ServiceSaveState) this.arg0, (Function1) this.arg1, (Function0) this.callbackA, callbackC, callbackB, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                XLProduct product = (XLProduct) this.callbackB;
                Function0 callbackA = (Function0) this.callbackA;
                Function0 callbackC = (Function0) this.callbackC;
                // The XLProduct is stored in callbackB, a callback slot, so this case casts it
                // from there.
                ResetLockScreenPanelKt.LockControlPanel((LockUiState) this.arg1, product, (String) this.arg0, callbackA, callbackC, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 arg1 = (Function1) this.arg1;
                Function1 callbackB = (Function1) this.callbackB;
                // Both arg1 and callbackB are Function1 here, unlike cases 4 and 14, where both
                // are Function0.
                BridgeAdminScreenKt.BridgeAdminContent((BridgeAdminsState) this.arg0, (Function0) this.callbackA, (Function0) this.callbackC, arg1, callbackB, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 callbackC = (Function0) this.callbackC;
                Function0 callbackB = (Function0) this.callbackB;
                // RemoteAccessContent takes arg1 as a Function1 and callbackB as a Function0.
                RemoteAccessKt.RemoteAccessContent((RemoteAccessState) this.arg0, (Function1) this.arg1, (Function0) this.callbackA, callbackC, callbackB, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 callbackA = (Function0) this.callbackA;
                Function0 callbackC = (Function0) this.callbackC;
                // callbackB is passed third, as a Function2, ahead of the two Function0 slots.
                WizardScreensKt.WizardScaffold((BridgeSelectLockState) this.arg0, (WizardStep) this.arg1, (Function2) this.callbackB, callbackA, callbackC, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 arg1 = (Function0) this.arg1;
                Function0 callbackB = (Function0) this.callbackB;
                // arg0 is a BackStackState, and the other four slots are all Function0.
                ConfirmationDialogs.ConfirmationLayout((BackStackState) this.arg0, (Function0) this.callbackA, (Function0) this.callbackC, arg1, callbackB, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 callbackC = (Function1) this.callbackC;
                Function0 callbackA = (Function0) this.callbackA;
                // Has the same slot types as case 1, with a State and a TutorialPage2 as the two
                // plain arguments.
                TutorialScreens.TutorialCylinderScreen((State) this.arg0, (TutorialPage2) this.arg1, (Function1) this.callbackB, callbackC, callbackA, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 callbackC = (Function0) this.callbackC;
                Function0 callbackB = (Function0) this.callbackB;
                // Both plain arguments are Strings, as in case 0, but all three callback slots are
                // Function0.
                CameraLinkScreenKt.CameraLinkItem((String) this.arg0, (String) this.arg1, (Function0) this.callbackA, callbackC, callbackB, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Uses a fixed constant instead of the stored flags, so the changed bits here are
                // the same for every instance.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221233);
                androidx.compose.runtime.internal.ComposableLambda callbackA = (androidx.compose.runtime.internal.ComposableLambda) this.callbackA;
                androidx.compose.runtime.internal.ComposableLambda callbackC = (androidx.compose.runtime.internal.ComposableLambda) this.callbackC;
                // callbackA is cast to Function3 and callbackC to Function2, and callbackB must be
                // an Integer or null.
                AddFingerprintScreenKt.AddFingerprintScreen((String) this.arg0, this.flags, (String) this.arg1, (Integer) this.callbackB, (kotlin.jvm.functions.Function3) callbackA, (Function2) callbackC, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The cases whose composable stands nowhere in the project (no caller builds those cases):
     * reaching one fails plainly, naming the missing composable.
     */
    private static void missingComposable(String name) {
        throw new IllegalStateException(name + " is not in the build");
    }
}
