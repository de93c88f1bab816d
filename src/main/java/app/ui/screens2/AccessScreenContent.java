/*
 * AccessScreen is a Compose function, written directly against the Composer API, that draws the
 * access editor for an AccessUserScheduleViewModel. It collects vm.stateFlow into a State and
 * remembers three boolean flags, each deciding whether one of three confirmation dialogs is built.
 * It then builds one remembered callback per view-model action and hands the state snapshot and
 * all callbacks to LockAccessScreens.LockAccessEditor. Remembered slots are matched by position,
 * so the sequence of group and rememberedValue calls must stay the same on every pass. Reordering
 * or dropping a block shifts which stored object each later read gets back.
 */
package app.ui.screens2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.dispatch.DispatchFunction;
import app.recalibrate.ComposeContentLambda;
import app.screen.ActionDispatcher;
import app.screen.FunctionReferenceDispatcher;
import app.screen.IndexedCallback;
import app.ui3.DismissibleDialogKt;
import chart.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.DialogAction;
import lockaccess.AccessUserState;
import lockaccess.DispatchingAction;
import lockaccess.LockAccessScreens;
import lockaccess.ScheduleClickAction;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import lockaccess.AccessUserScheduleViewModel;


public abstract class AccessScreenContent {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * changed carries the caller's change bits for vm. The unmasked value is also captured into
     * the restart lambda at the end of the method.
     */
    public static final void AccessScreen(final AccessUserScheduleViewModel vm, Composer composer, int changed) {
        // Opens the restart group whose scope endRestartGroup returns below. The integer is the
        // group key for this call site and must stay the same between passes.
        composer.startRestartGroup(1230250973);
        int maskedChanged = changed;
        // Adds 4 to the change mask when composer.changedInstance(vm) is true and 2 otherwise. For example,
        // changed 0 with that call returning false gives a mask of 2.
        maskedChanged = maskedChanged | (composer.changedInstance(vm) ? 4 : 2);
        // The body is skipped through composer.skipToGroupEnd() only when the low two mask bits equal 2 and
        // composer.getSkipping() is true. Any other mask recomposes the whole screen.
        if ((maskedChanged & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The immediate main dispatcher lets an emission that arrives while already on the
            // main thread update the State without an extra dispatch.
            kotlin.coroutines.CoroutineContext shape = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            // Each getValue on this State below subscribes the current scope, so a new
            // AccessUserState emission recomposes AccessScreen.
            State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(vm.stateFlow, shape, composer, 0, 0);
            // One remembered visibility flag per confirmation dialog
            composer.startReplaceGroup(1849434622);
            Object slot = composer.rememberedValue();
            // The Composer sentinel for an unfilled slot. Every remember block in this method
            // compares against this one object by identity.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each flag is created as false only while its slot still holds the empty marker.
            // Later passes reuse the stored MutableState, so an open dialog stays open across
            // recompositions.
            if (slot == empty) {
                slot = (Object) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(slot);
            }
            MutableState dialog1Shown = (MutableState) slot;
            // The second and third flags follow the same create-once pattern, but read their slots
            // through DialogOutlineCalls.rememberWithKey instead of composer.rememberedValue
            // directly.
            Object holder = DialogOutlineCalls.rememberWithKey(1849434622, composer, false);
            if (holder == empty) {
                holder = (Object) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(holder);
            }
            MutableState dialog2Shown = (MutableState) holder;
            Object slot2 = DialogOutlineCalls.rememberWithKey(1849434622, composer, false);
            if (slot2 == empty) {
                slot2 = (Object) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(slot2);
            }
            MutableState dialog3Shown = (MutableState) slot2;
            // Closing this group before the callback groups keeps the three flags at fixed slot
            // positions ahead of everything remembered later.
            composer.endReplaceGroup();
            // Both getters must return true. For example, a state with unsaved changes that is not
            // controllable gives false. The value is recomputed on every pass from the latest
            // emission.
            boolean saveEnabled = ((AccessUserState)state.getValue()).getHasChanges() && ((AccessUserState)state.getValue()).isControllable();
            composer.startReplaceGroup(5004770);
            Object slot3 = composer.rememberedValue();
            if (slot3 == empty) {
                // This callback captures only dialog1Shown, not vm. It is therefore built once,
                // when the slot is empty, and never replaced.
                slot3 = (Object)new IndexedCallback(dialog1Shown, 4);
                composer.updateRememberedValue(slot3);
            }
            Function0 onDismiss = (Function0)slot3;
            composer.endReplaceGroup();
            // Back handling receives the freshly computed saveEnabled together with a callback
            // whose identity stays stable across passes.
            DismissibleDialogKt.HandleBackPress(saveEnabled, onDismiss, composer, 48, 0);
            composer.startReplaceGroup(1155195181);
            // The first dialog is built only while dialog1Shown is true. Its two buttons use
            // ScheduleClickAction with the ints 1 and 2, and its dismiss action is an
            // IndexedCallback, all bound to dialog1Shown.
            if (((Boolean)dialog1Shown.getValue()).booleanValue()) {
                String title = app.res.ComposerStrings.INSTANCE.getString(2131820691, composer);
                String message = app.res.ComposerStrings.INSTANCE.getString(2131820690, composer);
                String confirmText = app.res.ComposerStrings.INSTANCE.getString(2131820866, composer);
                composer.startReplaceGroup(-1633490746);
                boolean enabledChanged = composer.changedInstance(vm);
                Object enabledSlot = composer.rememberedValue();
                // Callbacks that capture vm are rebuilt whenever composer.changedInstance(vm) is true or the
                // slot is still empty. This keeps them from holding a replaced view model.
                if (enabledChanged || enabledSlot == empty) {
                    enabledSlot = (Object)new ScheduleClickAction(vm, dialog1Shown, 1);
                    composer.updateRememberedValue(enabledSlot);
                }
                DialogAction negativeButton = DialogOutlineCalls.dialogButton(composer, false, confirmText, (Function0)enabledSlot);
                String scheduleText = app.res.ComposerStrings.INSTANCE.getString(2131820688, composer);
                composer.startReplaceGroup(-1633490746);
                boolean enabledChanged2 = composer.changedInstance(vm);
                Object enabledSlot2 = composer.rememberedValue();
                if (enabledChanged2 || enabledSlot2 == empty) {
                    enabledSlot2 = (Object)new ScheduleClickAction(vm, dialog1Shown, 2);
                    composer.updateRememberedValue(enabledSlot2);
                }
                DialogAction positiveButton = DialogOutlineCalls.dialogOutlinedButton(5004770, composer, scheduleText, (Function0)enabledSlot2, false);
                // There is no changedInstance check here, because IndexedCallback captures the
                // flag and not the view model.
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = (Object)new IndexedCallback(dialog1Shown, 9);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismissAction = (Function0)dismissSlot;
                composer.endReplaceGroup();
                // The first and second dialogs pass the message second and the title sixth. The
                // third dialog passes its title second and null sixth.
                DialogOutlineCalls.showDialog(dismissAction, message, negativeButton, positiveButton, null, title, composer, 6, 16);
            }
            // The flag is read through CommonUtils.readStateValue with its own key. The second
            // dialog reuses the first dialog's title and schedule string resources but has its own
            // message and confirm label.
            if (((Boolean)CommonUtils.readStateValue(composer, false, 1155218364, (Object)dialog2Shown)).booleanValue()) {
                String title = app.res.ComposerStrings.INSTANCE.getString(2131820691, composer);
                String message = app.res.ComposerStrings.INSTANCE.getString(2131820689, composer);
                String confirmText = app.res.ComposerStrings.INSTANCE.getString(2131820692, composer);
                composer.startReplaceGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = (Object)new IndexedCallback(dialog2Shown, 10);
                    composer.updateRememberedValue(dismissSlot);
                }
                // Here the plain button is an IndexedCallback on dialog2Shown with no view-model
                // capture, unlike the first dialog, where both buttons call ScheduleClickAction.
                DialogAction negativeButton = DialogOutlineCalls.dialogButton(composer, false, confirmText, (Function0)dismissSlot);
                String scheduleText = app.res.ComposerStrings.INSTANCE.getString(2131820688, composer);
                composer.startReplaceGroup(-1633490746);
                boolean enabledChanged = composer.changedInstance(vm);
                Object enabledSlot = composer.rememberedValue();
                if (enabledChanged || enabledSlot == empty) {
                    // Only the outlined button of this dialog reaches the view model, through
                    // ScheduleClickAction with the int 3.
                    enabledSlot = (Object)new ScheduleClickAction(vm, dialog2Shown, 3);
                    composer.updateRememberedValue(enabledSlot);
                }
                DialogAction positiveButton = DialogOutlineCalls.dialogOutlinedButton(5004770, composer, scheduleText, (Function0)enabledSlot, false);
                Object dismissSlot2 = composer.rememberedValue();
                if (dismissSlot2 == empty) {
                    dismissSlot2 = (Object)new IndexedCallback(dialog2Shown, 5);
                    composer.updateRememberedValue(dismissSlot2);
                }
                Function0 dismissAction = (Function0)dismissSlot2;
                composer.endReplaceGroup();
                DialogOutlineCalls.showDialog(dismissAction, message, negativeButton, positiveButton, null, title, composer, 6, 16);
            }
            // The third dialog has only a title and no message. Its first button runs
            // ScheduleClickAction with the int 0, and its second button and dismiss action are
            // IndexedCallbacks with the ints 7 and 6.
            if (((Boolean)CommonUtils.readStateValue(composer, false, 1155240920, (Object)dialog3Shown)).booleanValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = (Object)new IndexedCallback(dialog3Shown, 6);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismissAction = (Function0)dismissSlot;
                composer.endReplaceGroup();
                String title = app.res.ComposerStrings.INSTANCE.getString(2131821653, composer);
                String permanentText = app.res.ComposerStrings.INSTANCE.getString(2131821762, composer);
                composer.startReplaceGroup(-1633490746);
                boolean enabledChanged = composer.changedInstance(vm);
                Object enabledSlot = composer.rememberedValue();
                if (enabledChanged || enabledSlot == empty) {
                    enabledSlot = (Object)new ScheduleClickAction(vm, dialog3Shown, 0);
                    composer.updateRememberedValue(enabledSlot);
                }
                DialogAction positiveButton = DialogOutlineCalls.dialogButton(composer, false, permanentText, (Function0)enabledSlot);
                String cancelText = app.res.ComposerStrings.INSTANCE.getString(2131820773, composer);
                composer.startReplaceGroup(5004770);
                Object dismissSlot2 = composer.rememberedValue();
                if (dismissSlot2 == empty) {
                    dismissSlot2 = (Object)new IndexedCallback(dialog3Shown, 7);
                    composer.updateRememberedValue(dismissSlot2);
                }
                DialogAction negativeButton = DialogOutlineCalls.dialogButton(composer, false, cancelText, (Function0)dismissSlot2);
                // The buttons are passed here in the order first, then second. The trailing ints
                // differ from the other two dialogs (48 instead of 16).
                DialogOutlineCalls.showDialog(dismissAction, title, positiveButton, negativeButton, null, null, composer, 6, 48);
            }
            composer.endReplaceGroup();
            // The State is read once into state2, so every field LockAccessEditor sees comes from
            // the same emission.
            AccessUserState state2 = (AccessUserState)state.getValue();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged3 = composer.changedInstance(vm);
            Object enabledSlot3 = composer.rememberedValue();
            if (enabledChanged3 || enabledSlot3 == empty) {
                // The first constructor argument matches the parameter count of the named method:
                // 1 for the one-argument methods and 0 for the no-argument ones built with
                // ActionDispatcher. The name and JVM signature strings name the target method on
                // vm. Keeping the stored reference while vm is unchanged leaves its identity
                // stable between passes.
                enabledSlot3 = (Object)new FunctionReferenceDispatcher(1, vm, AccessUserScheduleViewModel.class, "adminChecked", "adminChecked(Z)V", 0, 11);
                composer.updateRememberedValue(enabledSlot3);
            }
            KFunction adminCheckedRef = (KFunction)enabledSlot3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged4 = composer.changedInstance(vm);
            Object enabledSlot4 = composer.rememberedValue();
            if (enabledChanged4 || enabledSlot4 == empty) {
                enabledSlot4 = (Object)new FunctionReferenceDispatcher(1, vm, AccessUserScheduleViewModel.class, "permanentAccessChecked", "permanentAccessChecked(Z)V", 0, 12);
                composer.updateRememberedValue(enabledSlot4);
            }
            KFunction permanentAccessRef = (KFunction)enabledSlot4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged5 = composer.changedInstance(vm);
            Object enabledSlot5 = composer.rememberedValue();
            if (enabledChanged5 || enabledSlot5 == empty) {
                // No-argument actions such as save use ActionDispatcher with arity 0. Otherwise
                // they follow the same rebuild-on-new-vm rule.
                enabledSlot5 = (Object)new ActionDispatcher(0, vm, AccessUserScheduleViewModel.class, "onSaveClicked", "onSaveClicked()V", 0, 3);
                composer.updateRememberedValue(enabledSlot5);
            }
            KFunction saveRef = (KFunction)enabledSlot5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged6 = composer.changedInstance(vm);
            Object enabledSlot6 = composer.rememberedValue();
            if (enabledChanged6 || enabledSlot6 == empty) {
                enabledSlot6 = (Object)new ActionDispatcher(0, vm, AccessUserScheduleViewModel.class, "onLanlaVelPinClicked", "onLanlaVelPinClicked()V", 0, 4);
                composer.updateRememberedValue(enabledSlot6);
            }
            KFunction lanlaVelPinRef = (KFunction)enabledSlot6;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged7 = composer.changedInstance(vm);
            Object enabledSlot7 = composer.rememberedValue();
            if (enabledChanged7 || enabledSlot7 == empty) {
                // The signature string names the parameter type the editor's keypad callback will
                // pass in, so this reference is later cast to Function1.
                enabledSlot7 = (Object)new FunctionReferenceDispatcher(1, vm, AccessUserScheduleViewModel.class, "onKeypadClicked", "onKeypadClicked(Lcom/bravenex/ralsarix/screen/access/user/accessory/AccessoryWithPin;)V", 0, 13);
                composer.updateRememberedValue(enabledSlot7);
            }
            KFunction keypadClickedRef = (KFunction)enabledSlot7;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged8 = composer.changedInstance(vm);
            Object enabledSlot8 = composer.rememberedValue();
            if (enabledChanged8 || enabledSlot8 == empty) {
                enabledSlot8 = (Object)new FunctionReferenceDispatcher(1, vm, AccessUserScheduleViewModel.class, "onFingerScannerClicked", "onFingerScannerClicked(Lcom/bravenex/ralsarix/screen/access/user/accessory/AccessoryWithFingerprints;)V", 0, 14);
                composer.updateRememberedValue(enabledSlot8);
            }
            KFunction fingerScannerRef = (KFunction)enabledSlot8;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged9 = composer.changedInstance(vm);
            Object enabledSlot9 = composer.rememberedValue();
            if (enabledChanged9 || enabledSlot9 == empty) {
                enabledSlot9 = (Object)new ActionDispatcher(0, vm, AccessUserScheduleViewModel.class, "onAddAccessoriesClicked", "onAddAccessoriesClicked()V", 0, 5);
                composer.updateRememberedValue(enabledSlot9);
            }
            KFunction addAccessoriesRef = (KFunction)enabledSlot9;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged10 = composer.changedInstance(vm);
            Object enabledSlot10 = composer.rememberedValue();
            if (enabledChanged10 || enabledSlot10 == empty) {
                enabledSlot10 = (Object)new FunctionReferenceDispatcher(1, vm, AccessUserScheduleViewModel.class, "onDeleteKeypadClicked", "onDeleteKeypadClicked(Lcom/bravenex/ralsarix/screen/access/user/accessory/AccessoryWithPin;)V", 0, 15);
                composer.updateRememberedValue(enabledSlot10);
            }
            KFunction deleteKeypadRef = (KFunction)enabledSlot10;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged11 = composer.changedInstance(vm);
            Object enabledSlot11 = composer.rememberedValue();
            if (enabledChanged11 || enabledSlot11 == empty) {
                enabledSlot11 = (Object)new FunctionReferenceDispatcher(1, vm, AccessUserScheduleViewModel.class, "onDeleteFingerScannerClicked", "onDeleteFingerScannerClicked(Lcom/bravenex/ralsarix/screen/access/user/accessory/AccessoryWithFingerprints;)V", 0, 16);
                composer.updateRememberedValue(enabledSlot11);
            }
            KFunction deleteFingerScannerRef = (KFunction)enabledSlot11;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged12 = composer.changedInstance(vm);
            Object enabledSlot12 = composer.rememberedValue();
            if (enabledChanged12 || enabledSlot12 == empty) {
                enabledSlot12 = (Object)new FunctionReferenceDispatcher(1, vm, AccessUserScheduleViewModel.class, "onRalnoRixChanged", "onRalnoRixChanged(Z)V", 0, 17);
                composer.updateRememberedValue(enabledSlot12);
            }
            KFunction ralnoRixRef = (KFunction)enabledSlot12;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged13 = composer.changedInstance(vm);
            Object enabledSlot13 = composer.rememberedValue();
            if (enabledChanged13 || enabledSlot13 == empty) {
                enabledSlot13 = (Object)new ActionDispatcher(0, vm, AccessUserScheduleViewModel.class, "onBordoFingerprintsClicked", "onBordoFingerprintsClicked()V", 0, 6);
                composer.updateRememberedValue(enabledSlot13);
            }
            KFunction bordoPrintsRef = (KFunction)enabledSlot13;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged14 = composer.changedInstance(vm);
            Object enabledSlot14 = composer.rememberedValue();
            if (enabledChanged14 || enabledSlot14 == empty) {
                enabledSlot14 = (Object)new ActionDispatcher(0, vm, AccessUserScheduleViewModel.class, "onAddLanlaVelCodeClicked", "onAddLanlaVelCodeClicked()V", 0, 7);
                composer.updateRememberedValue(enabledSlot14);
            }
            KFunction addLanlaVelRef = (KFunction)enabledSlot14;
            composer.endReplaceGroup();
            // The references are cast to Function1 or Function0 according to the arity they were
            // created with, to fit LockAccessEditor's parameter types.
            Function1 adminCheckedCallback = (Function1)adminCheckedRef;
            Function1 permanentAccessCallback = (Function1)permanentAccessRef;
            composer.startReplaceGroup(5004770);
            boolean enabledChanged15 = composer.changedInstance(vm);
            Object enabledSlot15 = composer.rememberedValue();
            if (enabledChanged15 || enabledSlot15 == empty) {
                // DispatchingAction and DispatchFunction are the two vm callbacks built directly
                // from a class and an int, instead of as named method references.
                enabledSlot15 = (Object)new DispatchingAction(0, vm);
                composer.updateRememberedValue(enabledSlot15);
            }
            Function0 dispatchingAction = (Function0)enabledSlot15;
            composer.endReplaceGroup();
            Function0 saveCallback = (Function0)saveRef;
            composer.startReplaceGroup(5004770);
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
                // The editor gets access to dialog3Shown only through this IndexedCallback. Since
                // it captures no vm, it is built once.
                dismissSlot = (Object)new IndexedCallback(dialog3Shown, 8);
                composer.updateRememberedValue(dismissSlot);
            }
            Function0 dismissCallback = (Function0)dismissSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean enabledChanged16 = composer.changedInstance(vm);
            Object enabledSlot16 = composer.rememberedValue();
            if (enabledChanged16 || enabledSlot16 == empty) {
                enabledSlot16 = (Object)new DispatchFunction(26, vm);
                composer.updateRememberedValue(enabledSlot16);
            }
            Function1 dispatchCallback = (Function1)enabledSlot16;
            composer.endReplaceGroup();
            // Arguments are matched to LockAccessEditor by position. Swapping two callbacks of the
            // same Function0 or Function1 shape would still compile but wire the actions to the
            // wrong controls. The trailing 196608 and 0 are passed through unchanged.
            LockAccessScreens.LockAccessEditor(state2, adminCheckedCallback, permanentAccessCallback, dispatchingAction, saveCallback, dismissCallback, dispatchCallback, (Function0)lanlaVelPinRef, (Function1)keypadClickedRef, (Function1)fingerScannerRef, (Function0)addAccessoriesRef, (Function0)bordoPrintsRef, (Function1)deleteKeypadRef, (Function1)deleteFingerScannerRef, (Function1)ralnoRixRef, (Function0)addLanlaVelRef, composer, 196608, 0);
        }
        // endRestartGroup returns null when the runtime needs no restart for this scope, and then
        // nothing is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action captures vm and the incoming changed value rather than
            // maskedChanged, so a restarted pass recomputes the mask from scratch.
            scope.updateScope((ComposeContentLambda)new ComposeContentLambda(vm, changed, 27));
        }
    }
}
