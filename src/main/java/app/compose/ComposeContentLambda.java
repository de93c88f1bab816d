/*
 * Bundles up to three captured values with a dispatch index, so one class can stand in for many
 * two-argument Compose content lambdas and one coroutine-launching callback. Callers pick the
 * target by index through one of three constructors. invoke then casts the stored fields to the
 * callee's parameter types and forwards them with the Composer. Fields are cast only at invoke
 * time, so a wrongly typed value stored at construction shows up later as a ClassCastException in
 * the matching branch. Index 15 alone launches a coroutine instead of drawing content.
 */
package app.compose;

import app.lock.ui.LockViewModel;

import app.ui.screens.LockProductScreens;

import app.bridge.wizard.BridgeWizardResult;

import app.ui3.RefreshableListKt;
import app.ui3.DeviceTutorialScreens;
import app.ui3.DigitCodecRow;

import app.ui.screens2.FontFileUtils;
import app.ui.screens2.PairingScreensKt;
import app.ui.screens2.ProductScreen;

import lockaccess.AccessUserState;
import lockaccess.LockAccessScreens;
import accessory.ui.AccessoryComposablesKt;
import app.accessory.ui.AccessoryState;
import app.accessory.ui.AccessoryDetailsKt;
import app.ble.BluetoothStateReceiver;
import app.bridge.admin.BridgeSelectWifiScreenKt;
import app.bridge.admin.NavEntry;
import app.calibration2.HandsfreeCalibrationViewModel;
import app.devicedetails.DeviceDetailsViewModel;
import app.devicedetails.DeviceScreens;
import app.devicedetails.DeviceDetailsMapContent;
import app.formfactor.FormFactorScreenKt;
import app.formfactor.LockScreenViewModel;
import app.account.ui.HomeSections;
import app.keyless.KeylessViewModel;
import app.location2.LocationStateReceiver;
import app.lock.logs.OperationDataViewKt;
import app.di.AppViewModel;
import app.navigation.ProductSyncLambda;
import app.navigation.ScreenNavigator;
import app.devicelist.ui.ReportsComponents;
import app.onboarding2.TutorialScreensKt;
import app.abus.ui.WizardInfoScreenKt;

import com.bravenex.ralsarix.activity.ActivityViewModel;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.CollectionEntity;
import com.bravenex.ralsarix.core.dto.InfoStreamDto;
import com.bravenex.ralsarix.core.dto.ReportDto;
import com.bravenex.ralsarix.manager.ToastManager;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.screen.start.StartScreenKt;
import com.bravenex.ralsarix.screen.start.StartViewModel;
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel;
import com.bravenex.xlockprotocol.dto.XLProduct;

import java.util.List;

// Shared two-argument lambda; dispatchIndex selects which composable or action it runs.
public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the switch branch in invoke. It is set once per instance and never changed, and the
     * first constructor always forces it to 15.
     */
    public final int dispatchIndex;
    /**
     * Usually the first argument forwarded. In branches 0 and 11 it is instead the object whose
     * method is called, and in branch 15 it is the CoroutineScope that launch uses.
     */
    public final Object first;
    /**
     * Holds what the chosen branch needs in second position. Branches 6, 12, 22 and 23 pass it
     * after third rather than before it.
     */
    public final Object second;
    /**
     * Third captured value. In branch 15 it is the navigation back-stack entry handed to
     * ProductSyncLambda.
     */
    public final Object third;

    /**
     * Builds the index-15 instance. The scope, result and back-stack entry must match the casts in
     * branch 15, because invoke does not check them beforehand.
     */
    public ComposeContentLambda(kotlinx.coroutines.CoroutineScope receiver, BridgeWizardResult bridgeWizardResult, androidx.navigation.NavBackStackEntry entry) {
        this.dispatchIndex = 15;
        this.first = receiver;
        this.second = bridgeWizardResult;
        this.third = entry;
    }

    /**
     * Stores action in second and thirdValue in third, the reverse of the parameter order. Callers
     * therefore pass values in the same order that branches 6, 12, 22 and 23 hand them to their
     * callee.
     */
    public ComposeContentLambda(Object firstValue, Object thirdValue, kotlin.jvm.functions.Function0 action, int ignored, int index) {
        this.dispatchIndex = index;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = action;
    }

    /**
     * Stores the three values in parameter order and takes index as given, with no range check.
     */
    public ComposeContentLambda(Object firstValue, Object secondValue, Object thirdValue, int ignored, int index) {
        this.dispatchIndex = index;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Every branch returns kotlin.Unit.INSTANCE. Outside branch 15, p1 must be an androidx.compose.runtime.Composer
     * and p2 an Integer. A null p2 throws NullPointerException on unboxing, and a p2 of another
     * type throws ClassCastException. The Integer's value is never passed on.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as the last argument, except
        // branch 11, which passes H(385).
        switch (this.dispatchIndex) {
            // ScreenContent is called on the captured HandsfreeLockViewModel, with second and
            // third as its two Function0 callbacks.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                ((HandsfreeLockViewModel) this.first).ScreenContent((kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Expects a String, a List and a Function1 in first to third. The List is cast raw, so
            // its elements are not checked here.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                DeviceTutorialScreens.tutorialPrompt((String) this.first, (List) this.second, (kotlin.jvm.functions.Function1) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                WizardInfoScreenKt.WizardInfoScreen((EnsureMountedViewModel) this.first, (BluetoothStateReceiver) this.second, (LocationStateReceiver) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Third carries the Modifier here, as it does in branches 8 and 9.
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                HomeSections.CollectionEntry((CollectionEntity) this.first, (kotlin.jvm.functions.Function1) this.second, (androidx.compose.ui.Modifier) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // second and third are both Function0. Swapping them would still compile and run, but
            // the callbacks would land in the wrong slots.
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                HomeSections.InfoStreamItem((InfoStreamDto) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Both callbacks here are Function1, so the captured lambdas must take one argument; a
            // Function0 in second or third fails the cast.
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                HomeSections.LockList((List) this.first, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // NameDetailsRow receives third before second, which matches the second constructor's
            // order of thirdValue before action.
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                DigitCodecRow.NameDetailsRow((String) this.first, (String) this.third, (kotlin.jvm.functions.Function0) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Casts first to LogsState from the lock logs package and forwards the two Function0
            // callbacks unchanged.
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                RefreshableListKt.ListScreen((app.lock.logs.LogsState) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Unlike the other branches, this call takes one more int after the changed flags, and
            // here it is always 0.
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                OperationDataViewKt.OperationDataCard((app.lock.logs.OperationData) this.first, (com.bravenex.xlockprotocol.dto.XLProduct) this.second, (androidx.compose.ui.Modifier) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                OperationDataViewKt.OperationValueRow((String) this.first, (String) this.second, (androidx.compose.ui.Modifier) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // All three fields here are route or view-model objects; none of them is a callback.
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                DeviceScreens.DeviceDetailsScreen((Screen.DeviceDetails) this.first, (LockViewModel) this.second, (DeviceDetailsViewModel) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Calls drawGeofences on the DeviceDetailsMapContent held in first, so first is the
            // receiver here, not an argument.
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                ((DeviceDetailsMapContent) this.first).drawGeofences((List) this.second, (LockId) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            // As in branch 6, third is forwarded ahead of second, so the XLProduct must sit in
            // third and the Function0 in second.
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                LockProductScreens.LockConfirmation((String) this.first, (XLProduct) this.third, (kotlin.jvm.functions.Function0) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // first and second are both cast to XLProduct and third to ScreenNavigator, so an
            // instance built for this index needs products in its first two fields.
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                ProductScreen.Content((com.bravenex.xlockprotocol.dto.XLProduct) this.first, (XLProduct) this.second, (app.navigation.ScreenNavigator) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Same field pattern as branch 13, but with a ProductSelectionState in third.
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                AccessoryComposablesKt.AccessoryTutorialGraphic((com.bravenex.xlockprotocol.dto.XLProduct) this.first, (XLProduct) this.second, (accessory.ui.ProductSelectionState) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Here both p1 and p2 must be Float. p1's value goes into ProductSyncLambda, while p2
            // is only unboxed, so a null p2 throws NullPointerException. launch starts the
            // coroutine in the captured scope with default start and no added context, and the
            // returned Job is dropped, so nothing here can cancel it.
            case 15:
                ((Float) p2).floatValue();
                // Each call builds a new ProductSyncLambda from p1, the BridgeWizardResult in
                // second and the androidx.navigation.NavBackStackEntry entry in third.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductSyncLambda(((Float) p1).floatValue(), (BridgeWizardResult) this.second, (androidx.navigation.NavBackStackEntry) this.third, null));
                return unit;
            // Same shape as branch 4: a state object followed by two Function0 callbacks,
            // forwarded in field order.
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                AccessoryDetailsKt.FingerprintSecuritySection((AccessoryState) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Branches 17 to 19 all take an AppViewModel from second; only first and third differ
            // between them.
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                FormFactorScreenKt.FormFactorScreen((LockScreenViewModel) this.first, (AppViewModel) this.second, (Screen.FormFactor) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                PairingScreensKt.PairingScreen((HandsfreeCalibrationViewModel) this.first, (AppViewModel) this.second, (ToastManager) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                FontFileUtils.BindLifecycleEffects((KeylessViewModel) this.first, (AppViewModel) this.second, (ToastManager) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                LockAccessScreens.LanlaVelSection((AccessUserState) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // first must be the Screen.BridgeSelectWifi route and second its NavEntry. This branch
            // and branch 22 both forward to BridgeSelectWifiScreenKt.
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                BridgeSelectWifiScreenKt.BridgeSelectWifiDestination((Screen.BridgeSelectWifi) this.first, (NavEntry) this.second, (ScreenNavigator) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // In this branch the kotlin.jvm.functions.Function1 comes from third and the kotlin.jvm.functions.Function0 from second, so an
            // index-22 instance needs those types in those fields.
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                BridgeSelectWifiScreenKt.WifiAccessPointList((List) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Forwards third as a String ahead of second, matching the argument order of the
            // second constructor.
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                ReportsComponents.ReportItem((ReportDto) this.first, (String) this.third, (kotlin.jvm.functions.Function0) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // first must be a StartViewModel.Scenario, second the ActivityViewModel and third the
            // StartViewModel.
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                StartScreenKt.StartScreen((StartViewModel.Scenario) this.first, (ActivityViewModel) this.second, (StartViewModel) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Runs for index 25 and for any value outside 0..24, so an out-of-range index shows
            // TutorialPages instead of throwing. first must then be an kotlin.collections.builders.ListBuilder.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                TutorialScreensKt.TutorialPages((kotlin.collections.builders.ListBuilder) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
