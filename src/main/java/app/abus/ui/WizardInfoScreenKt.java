/*
 * Composes the mount-check info screen and wires its actions to an EnsureMountedViewModel. It
 * caches the product from the view model's QR code and keeps three remembered boolean flags, each
 * showing one dialog: Bluetooth off, location off, and an alert whose confirm hides it and sends
 * the view model home. It also registers a multiple-permissions launcher. The request action given
 * to showMountingInstructions checks Bluetooth and then location, raising the matching flag, and
 * launches the permission request only when both are on. Remembered callbacks are rebuilt only
 * when the inputs they capture report a change.
 */
package app.abus.ui;

import app.collection2.BooleanStateAction;
import app.collection2.NavigationActionReference;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import app.ble.BluetoothStateReceiver;

import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel;
import com.bravenex.xlockprotocol.dto.XLProduct;

import model.DialogAction;

import app.state.StateOutlines;

import app.util.HashHelper;

import kotlin.reflect.KFunction;

import app.location2.LocationStateReceiver;

import app.compose.ComposeContentLambda;

import steps.WizardStepAction;

import app.ui.screens2.DialogComposables;
import app.ui.screens2.DialogWrapperKt;
import widgets.StringResources;

public abstract class WizardInfoScreenKt {

    public static final void WizardInfoScreen(EnsureMountedViewModel ensureMountedViewModel,
                                              BluetoothStateReceiver bluetoothStateReceiver,
                                              LocationStateReceiver locationStateReceiver,
                                              androidx.compose.runtime.Composer composer, int i) {

        int i2;
        composer.startRestartGroup(1398724293);
        // Three-bit flag groups at shifts 1, 4 and 7: 4, 32 and 256 mean changed, while 2, 16 and
        // 128 mean unchanged. The receivers are compared by instance and the view model with
        // changed.
        i2 = i | (composer.changed(ensureMountedViewModel) ? 4 : 2)
                | (composer.changedInstance(bluetoothStateReceiver) ? 32 : 16)
                | (composer.changedInstance(locationStateReceiver) ? 256 : 128);
        // 147 masks the force bit and the low bit of each group; 146 means all three arguments are
        // unchanged and no run was forced.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object productValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (productValue == empty) {
                // Read only while the slot is empty, so the product stays the one seen on first
                // composition and is not keyed on the view model.
                productValue = ensureMountedViewModel.screen.getQrCode().getXlProduct();
                composer.updateRememberedValue(productValue);
            }
            XLProduct xLProduct = (XLProduct) productValue;
            Object obj = HashHelper.rememberedInGroup(1849434622, composer, false);
            if (obj == empty) {
                // Structural equality means setting the same Boolean again does not invalidate
                // readers. This is the flag PermissionRequestAction raises when Bluetooth is off.
                obj = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj;
            composer.endReplaceGroup();


            // The context is captured by the dialog content and by the permission result callback;
            // a new context instance rebuilds that callback.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // Dialog shown while Bluetooth is off
            composer.startReplaceGroup(-150705736);
            // The group opened just above stays open through all three dialog blocks and closes
            // before the launcher is built, so a dialog appearing or disappearing only changes
            // slots inside it.
            if (((Boolean)mutableState.getValue()).booleanValue()){
                composer.startReplaceGroup(5004770);
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    // Built once and never rebuilt, because the flag object itself never changes.
                    closeValue = new BooleanStateAction(mutableState, 13);
                    composer.updateRememberedValue(closeValue);
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) closeValue;
                composer.endReplaceGroup();

                // Content lambda remembered under a fixed key; ScreenContent mode 0 gets the view
                // model, this flag, the Bluetooth receiver and the context.
                DialogWrapperKt.DialogWrapper(function0, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1134077409, true, new ScreenContent(ensureMountedViewModel,
                        mutableState, bluetoothStateReceiver, context, 0), composer, 54), composer, 54);
            }

            Object obj2 = HashHelper.rememberedInGroup(1849434622, composer, false);
            if (obj2 == empty) {
                // Second flag, raised by PermissionRequestAction when location is off after the
                // Bluetooth check has passed.
                obj2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj2);
            }
            androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj2;
            // Dialog shown while location is off
            if (((Boolean) StateOutlines.readInGroup(composer, false, -150668512, mutableState2)).booleanValue()) {
                composer.startReplaceGroup(5004770);
                Object closeValue2 = composer.rememberedValue();
                if (closeValue2 == empty) {
                    closeValue2 = new BooleanStateAction(mutableState2, 14);
                    composer.updateRememberedValue(closeValue2);
                }
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) closeValue2;
                composer.endReplaceGroup();

                // Same dialog wrapper as above, but with ScreenContent mode 1, the location flag
                // and the location receiver.
                DialogWrapperKt.DialogWrapper(function02, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1545285128, true, new ScreenContent(ensureMountedViewModel,
                        mutableState2, locationStateReceiver, context, 1), composer, 54), composer, 54);
            }

            Object obj3 = HashHelper.rememberedInGroup(1849434622, composer, false);
            if (obj3 == empty) {
                // Third flag, for the alert dialog below; apart from the alert's own callbacks,
                // only the step action passed to showMountingInstructions receives it.
                obj3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj3);
            }
            androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj3;
            if (((Boolean) StateOutlines.readInGroup(composer, false, -150631070, mutableState3)).booleanValue()) {
                String titleText = StringResources.resolve(2131821575, composer);
                String messageText = StringResources.resolve(2131821598, composer);
                String confirmLabel = StringResources.resolve(2131820917, composer);

                composer.startReplaceGroup(-1633490746);
                // Rebuilds the confirm action only when the view model changed, since that is the
                // only captured input that can be replaced.
                boolean h3 = (i2 & 14) == 4;
                Object confirmValue = composer.rememberedValue();
                if (h3 || confirmValue == empty) {
                    // Mode 0 hides the alert first and then sends the view model home.
                    confirmValue = new DismissDialogAction(ensureMountedViewModel, mutableState3, 0);
                    composer.updateRememberedValue(confirmValue);
                }
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) confirmValue;

                DialogAction confirmButton = HashHelper.buttonAfterGroup(composer, false, confirmLabel, function03);
                String dismissLabel = StringResources.resolve(2131820827, composer);

                composer.startReplaceGroup(5004770);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // The dismiss and close callbacks are both bound to the third flag and are
                    // built only once.
                    dismissValue = new BooleanStateAction(mutableState3, 15);
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) dismissValue;

                DialogAction dismissButton = HashHelper.buttonBetweenGroups(5004770, composer, dismissLabel, function04, false);
                Object closeValue3 = composer.rememberedValue();
                if (closeValue3 == empty) {
                    closeValue3 = new BooleanStateAction(mutableState3, 16);
                    composer.updateRememberedValue(closeValue3);
                }
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) closeValue3;
                composer.endReplaceGroup();

                // The close callback goes first and the title last. The trailing 16 marks the
                // fifth parameter, passed as null, as defaulted.
                DialogComposables.AlertDialogWithActions(function05, messageText, confirmButton, dismissButton, null,
                        titleText, composer, 6, 16);
            }

            composer.endReplaceGroup();
            // Contract that requests an array of permissions in one launch; its result maps each
            // permission name to whether it was granted.
            androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions deviceFragmentHolder = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();


            composer.startReplaceGroup(-1633490746);
            // Rebuilt when the context instance or the view model changes, because the result
            // handler captures both.
            boolean resultChanged = composer.changedInstance(context) | ((i2 & 14) == 4);
            Object resultValue = composer.rememberedValue();
            if (resultChanged || resultValue == empty) {
                // ActionLambda mode 1 receives the permission result together with the view model
                // and the context.
                resultValue = new ActionLambda(1,
                        ensureMountedViewModel,
                        context);
                composer.updateRememberedValue(resultValue);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) resultValue;
            composer.endReplaceGroup();


            // The launcher is a androidx.activity.compose.ManagedActivityResultLauncher, the type that mode 0 of PermissionRequestAction casts its
            // third slot to.
            androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(deviceFragmentHolder, function1, composer, 0);

            composer.startReplaceGroup(-1224400529);
            // Any new receiver or launcher instance rebuilds the request action, so it always
            // calls the current launcher.
            boolean launcherChanged = composer.changedInstance(bluetoothStateReceiver)
                    | composer.changedInstance(locationStateReceiver)
                    | composer.changedInstance(permissionLauncher);
            Object requestValue = composer.rememberedValue();
            if (launcherChanged || requestValue == empty) {
                // Slot order matters: mode 0 reads the Bluetooth receiver, location receiver and
                // launcher, then the Bluetooth and location dialog flags.
                PermissionRequestAction permissionRequestAction = new PermissionRequestAction(bluetoothStateReceiver,
                        locationStateReceiver, permissionLauncher, mutableState, mutableState2, 0);
                composer.updateRememberedValue(permissionRequestAction);
                requestValue = permissionRequestAction;
            }
            kotlin.jvm.functions.Function0 requestAction = (kotlin.jvm.functions.Function0) requestValue;
            composer.endReplaceGroup();


            composer.startReplaceGroup(5004770);
            boolean b = (i2 & 14) == 4;
            Object value = composer.rememberedValue();
            if (b || value == empty) {
                // Bound reference to onShowTutorialClicked on the view model, rebuilt when the
                // view model changes; the cast to Function0 below requires it to implement that
                // interface too.
                NavigationActionReference navigationAction = new NavigationActionReference(0,
                        ensureMountedViewModel, EnsureMountedViewModel.class, "onShowTutorialClicked",
                        "onShowTutorialClicked()V", 0,6);
                composer.updateRememberedValue(navigationAction);
                value = navigationAction;
            }
            KFunction kFunction = (KFunction) value;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 tutorialAction = (kotlin.jvm.functions.Function0) kFunction;


            composer.startReplaceGroup(-1746271574);
            int changed = (i2 & 14) == 4 ? 1 : 0;
            Object value2 = composer.rememberedValue();
            if (changed != 0 || value2 == empty) {
                // Step action capturing the cached product, the view model and the alert flag,
                // with its own mode set to 2.
                value2 = new WizardStepAction(xLProduct, ensureMountedViewModel,
                        mutableState3, 2);
                composer.updateRememberedValue(value2);
            }

            composer.endReplaceGroup();
            // The trailing 6 is 0b011 shifted left by one, telling the callee that the product
            // argument is static, so it is never compared.
            MountingInstructionsScreen.showMountingInstructions(xLProduct, requestAction,
                    tutorialAction, (kotlin.jvm.functions.Function0) value2, composer, 6);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers a restart that reruns this function with the same three arguments and the
            // original flags i.
            scopeUpdateScope.updateScope(new ComposeContentLambda(
                    ensureMountedViewModel, bluetoothStateReceiver, locationStateReceiver, i, 2));
        }
    }
}
