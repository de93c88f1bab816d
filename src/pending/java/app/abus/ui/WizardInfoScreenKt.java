package app.abus.ui;

import app.collection2.BooleanStateAction;
import app.collection2.NavigationAction;

import android.content.Context;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.E_2;

import app.ui3.U6_2;

import app.ble.BluetoothStateReceiver;

import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel;
import com.bravenex.xlockprotocol.dto.XLProduct;

import dialogs.ComposeLambda;

import groups.StateReader;

import helpers.HashHelper;

import kotlin.reflect.KFunction;

import app.location2.LocationStateReceiver;

import app.compose.ComposeContentLambda;

import steps.WizardStepAction;

import app.ui.screens2.DialogComposables;
import app.ui.screens2.DialogWrapperKt;
import widgets.StringResources;

public abstract class WizardInfoScreenKt {

    /**
     * Shows the mounting instructions together with three dialogs. Their visibility comes from
     * three remembered Booleans that all start false: Bluetooth off, location off, and a
     * confirmation.
     */
    public static final void WizardInfoScreen(EnsureMountedViewModel ensureMountedViewModel,
                                              BluetoothStateReceiver bluetoothStateReceiver,
                                              LocationStateReceiver locationStateReceiver,
                                              androidx.compose.runtime.Composer composer, int i) {

        int i2;
        composer.b0(1398724293);
        // The change codes are 4 or 2 for the view model, 32 or 16 for the Bluetooth receiver, and
        // 256 or 128 for the location receiver.
        i2 = i | (composer.h(ensureMountedViewModel) ? 4 : 2)
                | (composer.j(bluetoothStateReceiver) ? 32 : 16)
                | (composer.j(locationStateReceiver) ? 256 : 128);
        // 147 is 128|16|2|1 and 146 is 128|16|2. All three unchanged codes must be set and bit 1
        // clear.
        if ((i2 & 147) == 146 && composer.C()) {
            composer.S();
        } else {
            composer.Z(1849434622);
            Object productValue = composer.M();
            T_2 empty = androidx.compose.runtime.k_2.a;
            // The product is read only while the slot is empty, so later changes to the view
            // model's device do not reach it.
            if (productValue == empty) {
                productValue = ensureMountedViewModel.screen.device.getXlProduct();
                composer.k0(productValue);
            }
            XLProduct xLProduct = (XLProduct) productValue;
            // The three flags are passed by position into PermissionRequestAction and
            // WizardStepAction, so each one's role must stay aligned with those calls.
            Object obj = HashHelper.nextGroupValue(1849434622, composer, false);
            if (obj == empty) {
                obj = c_2.z(Boolean.FALSE);
                composer.k0(obj);
            }
            X_2 mutableState = (X_2) obj;
            composer.q(false);


            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);

            // Dialog shown while Bluetooth is off
            composer.Z(-150705736);
            if (((Boolean)mutableState.getValue()).booleanValue()){
                composer.Z(5004770);
                Object closeValue = composer.M();
                if (closeValue == empty) {
                    // Built only once, because it captures nothing but the remembered flag.
                    closeValue = new BooleanStateAction(mutableState, 13);
                    composer.k0(closeValue);
                }
                rd.a_2 function0 = (rd.a_2) closeValue;
                composer.q(false);

                // Content kind 0 receives the Bluetooth receiver.
                DialogWrapperKt.DialogWrapper(function0, C0.h_2.e(-1134077409, new ScreenContent(ensureMountedViewModel,
                        mutableState, bluetoothStateReceiver, context, 0), composer), composer, 54);
            }

            Object obj2 = HashHelper.nextGroupValue(1849434622, composer, false);
            if (obj2 == empty) {
                obj2 = c_2.z(Boolean.FALSE);
                composer.k0(obj2);
            }
            X_2 mutableState2 = (X_2) obj2;
            // Dialog shown while location is off
            if (((Boolean) StateReader.readInGroup(composer, false, -150668512, mutableState2)).booleanValue()) {
                composer.Z(5004770);
                Object closeValue2 = composer.M();
                if (closeValue2 == empty) {
                    closeValue2 = new BooleanStateAction(mutableState2, 14);
                    composer.k0(closeValue2);
                }
                rd.a_2 function02 = (rd.a_2) closeValue2;
                composer.q(false);

                // Content kind 1 receives the location receiver.
                DialogWrapperKt.DialogWrapper(function02, C0.h_2.e(1545285128, new ScreenContent(ensureMountedViewModel,
                        mutableState2, locationStateReceiver, context, 1), composer), composer, 54);
            }

            Object obj3 = HashHelper.nextGroupValue(1849434622, composer, false);
            if (obj3 == empty) {
                obj3 = c_2.z(Boolean.FALSE);
                composer.k0(obj3);
            }
            X_2 mutableState3 = (X_2) obj3;
            // This confirmation flag is the same state handed to WizardStepAction below.
            if (((Boolean) StateReader.readInGroup(composer, false, -150631070, mutableState3)).booleanValue()) {
                String titleText = StringResources.resolve(2131821575, composer);
                String messageText = StringResources.resolve(2131821598, composer);
                String confirmLabel = StringResources.resolve(2131820917, composer);

                composer.Z(-1633490746);
                // The confirm action is rebuilt only when the view model's code is 4. The dismiss
                // and close actions are never rebuilt.
                boolean h3 = (i2 & 14) == 4;
                Object confirmValue = composer.M();
                if (h3 || confirmValue == empty) {
                    // Mode 0 hides the dialog before going home.
                    confirmValue = new DismissDialogAction(ensureMountedViewModel, mutableState3, 0);
                    composer.k0(confirmValue);
                }
                rd.a_2 function03 = (rd.a_2) confirmValue;

                ComposeLambda confirmButton = HashHelper.dialogButton(composer, false, confirmLabel, function03);
                String dismissLabel = StringResources.resolve(2131820827, composer);

                composer.Z(5004770);
                Object dismissValue = composer.M();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateAction(mutableState3, 15);
                    composer.k0(dismissValue);
                }
                rd.a_2 function04 = (rd.a_2) dismissValue;

                ComposeLambda dismissButton = HashHelper.dialogButtonGroup(5004770, composer, dismissLabel, function04, false);
                Object closeValue3 = composer.M();
                if (closeValue3 == empty) {
                    closeValue3 = new BooleanStateAction(mutableState3, 16);
                    composer.k0(closeValue3);
                }
                rd.a_2 function05 = (rd.a_2) closeValue3;
                composer.q(false);

                DialogComposables.ConfirmationDialog(function05, messageText, confirmButton, dismissButton, null,
                        titleText, composer, 6, 16);
            }

            composer.q(false);
            // A new instance is created on every pass that is not skipped.
            E_2 deviceFragmentHolder = new E_2(3);


            composer.Z(-1633490746);
            // Rebuilt when either the context or the view model is flagged, since it captures
            // both.
            boolean resultChanged = composer.j(context) | ((i2 & 14) == 4);
            Object resultValue = composer.M();
            if (resultChanged || resultValue == empty) {
                resultValue = new ActionLambda(1,
                        ensureMountedViewModel,
                        context);
                composer.k0(resultValue);
            }
            rd.c_2 function1 = (rd.c_2) resultValue;
            composer.q(false);


            // The launcher is a d.k_2, the type that mode 0 of PermissionRequestAction casts its
            // third slot to.
            d.k_2 permissionLauncher = U6_2.a(deviceFragmentHolder, function1, composer, 0);

            composer.Z(-1224400529);
            // The request action captures all three values, so any one of them being flagged
            // rebuilds it.
            boolean launcherChanged = composer.j(bluetoothStateReceiver)
                    | composer.j(locationStateReceiver)
                    | composer.j(permissionLauncher);
            Object requestValue = composer.M();
            if (launcherChanged || requestValue == empty) {
                // Argument order for mode 0 is Bluetooth receiver, location receiver, launcher,
                // Bluetooth flag, location flag.
                PermissionRequestAction permissionRequestAction = new PermissionRequestAction(bluetoothStateReceiver,
                        locationStateReceiver, permissionLauncher, mutableState, mutableState2, 0);
                composer.k0(permissionRequestAction);
                requestValue = permissionRequestAction;
            }
            rd.a_2 requestAction = (rd.a_2) requestValue;
            composer.q(false);


            composer.Z(5004770);
            boolean b = (i2 & 14) == 4;
            Object value = composer.M();
            if (b || value == empty) {
                // Refers to onShowTutorialClicked on this view model and is rebuilt only when the
                // view model's code is 4.
                NavigationAction navigationAction = new NavigationAction(0,
                        ensureMountedViewModel, EnsureMountedViewModel.class, "onShowTutorialClicked",
                        "onShowTutorialClicked()V", 0,6);
                composer.k0(navigationAction);
                value = navigationAction;
            }
            KFunction kFunction = (KFunction) value;
            composer.q(false);
            rd.a_2 tutorialAction = (rd.a_2) kFunction;


            composer.Z(-1746271574);
            int changed = (i2 & 14) == 4 ? 1 : 0;
            Object value2 = composer.M();
            if (changed != 0 || value2 == empty) {
                // Captures the confirmation flag, which links this step to the third dialog.
                value2 = new WizardStepAction(xLProduct, ensureMountedViewModel,
                        mutableState3, 2);
                composer.k0(value2);
            }

            composer.q(false);
            MountingInstructionsScreen.showMountingInstructions(xLProduct, requestAction,
                    tutorialAction, (rd.a_2) value2, composer, 6);
        }
        // The scope gets the three arguments and the caller's flags i, not the computed i2.
        k0_2 scopeUpdateScope = composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ComposeContentLambda(
                    ensureMountedViewModel, bluetoothStateReceiver, locationStateReceiver, i, 2);
        }
    }
}
