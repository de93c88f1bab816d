/*
 * Calls one of thirty composables, chosen by a selector fixed at construction. The constructor
 * keeps a selector and an argument. On each invoke, Compose supplies the Composer, and the stored
 * argument is cast to the type the selected composable needs. The composable is then called with
 * that Composer and a changed mask. Selectors 0 through 28 each name one composable, and every
 * other value reaches the onboarding content. The selector and the argument's runtime type must
 * therefore be chosen together, or the cast throws ClassCastException.
 */
package app.lock.alarm;

import accessory.ui.AccessoryComposablesKt;
import accessory.ui2.ButtonConfigViewModel;
import accessory.ui2.ChangeHandTransmitterButtonViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.accessory.ui.AccessoryDetailsKt;
import app.accessory.ui.AccessoryDetailsViewModel;
import app.calibration.RecalibrateViewModel;
import app.keypad.KeypadConfigViewModel;
import app.keypad.KeypadSoundViewModel;
import app.keypad.KeypadUsersViewModel;
import app.keypad.sound.KeypadSoundScreenKt;
import app.keypadusers.KeypadUsersScreenKt;
import app.lock.control.LockViewModel;
import app.lock.ui4.LockSettingsViewModel;
import app.lock.ui4.TonesViewModel;
import app.pairing.ScanViewModel;
import qrscan.QrScanScreenKt;
import app.qrscan.QrScanViewModel;
import app.recalibrate.LockAliasViewModel;
import app.registration.ConfirmEmailViewModel;
import app.screen.accessory.AccessoryViewModel;
import app.screen.settings.SettingsViewModel;
import app.ui.screens2.AccessoryScanScreenKt;
import app.ui.screens2.LockDetailsScreenKt;
import app.ui.screens2.LockNotificationKtKt;
import app.ui.screens2.LockSettingsScreenKt;
import app.ui.screens2.MiscScreensKt;
import app.ui.screens2.SettingsScreenKt2;
import app.ui.screens2.SettingsScreenKt3;
import screens.UpdateAfterDelayContinuation;
import app.ui.screens2.VerificationScreen;
import app.abus.ui2.DeviceSettingsViewModel;
import app.abus.ui2.ProductComposables;
import app.ui3.FingerprintUsersScreenKtKt;
import app.ui3.DeviceStatusScreens;
import app.ui3.DoorLockComposables;
import app.ui3.FingerprintUiHelpers;
import app.ui3.FingerprintUserScreens;
import app.ui3.LedBrightnessScreen;
import app.ui3.LockAndGoSettingsScreenKt;
import app.ui3.OnboardingScreensKt;
import app.ui3.DeviceDao;
import app.ui3.SignalTonesScreen;

import com.bravenex.ralsarix.core.dto.lock.LockDto;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedKt;
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeScreenKt;
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerLedSignalListKt;
import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerNavigationViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerSelectLedSignalViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel;
import com.bravenex.xlockprotocol.dto.XLProduct;
import app.keypad.KeypadConfigScreensKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for screen composables: the type passed to the constructor selects
 * which composable is invoked with the captured argument.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * 0 to 28 each pick a specific composable; every other value, negatives included, picks
     * OnboardingContent.
     */
    public final int $default;
    /**
     * Passed to the chosen composable; its runtime type must match the cast in that branch.
     */
    public final Object $content;

    /**
     * Both kept values are final, so one instance always draws the same composable with the same
     * argument on every recomposition.
     */
    public ScreenContentLambda(Object vm, int $stable, int $default) {
        this.$default = $default;
        this.$content = vm;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The cast fails if the first argument is anything other than a Composer.
        Composer composer = (Composer) $composer;
        // The mask is computed from the constant 1 by updateChangedFlags, and every branch
        // receives this same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Each branch returns Unit.INSTANCE after its call, so invoke always completes with Unit.
        switch ($default) {
            case 0: { LockNotificationKtKt.LockNotificationScreen((AlarmNotificationViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            case 1: { QrScanScreenKt.qrScanScreen((QrScanViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 2: { VerificationScreen.Verification((ConfirmEmailViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 3: { UpdateAfterDelayContinuation.scanScreen((ScanViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 4: { SettingsScreenKt3.SettingsScreen((SettingsViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 5: { LockSettingsScreenKt.LockSettingsScreen((DeviceSettingsViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            // Selectors 6, 7 and 8 take plain data instead of a view model: a LockDto, a Handsfree
            // dialog destination and an XLProduct.
            case 6: { SettingsScreenKt2.showLastSyncStatus((LockDto) $content, composer
            , changed); return Unit.INSTANCE; }
            case 7: { ProductComposables.HandsfreeScreen((com.bravenex.ralsarix.navigation.Screen$Dialogs$Handsfree) $content
            , composer, changed); return Unit.INSTANCE; }
            case 8: { ProductComposables.ProductAnimation((XLProduct) $content
            , composer, changed); return Unit.INSTANCE; }
            // Selectors 9 to 12 draw the accessory scan, activate, ensure-synced and details
            // composables, each with its own view model type.
            case 9: { AccessoryScanScreenKt.AccessoryScanScreen((AccessoryScanViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 10: { AccessoryComposablesKt.AccessoryActivateScreen((AccessoryActivateViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            case 11: { EnsureAccessorySyncedKt.EnsureAccessorySyncedScreen((EnsureAccessorySyncedViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            case 12: { AccessoryDetailsKt.AccessoryDetailsScreen((AccessoryDetailsViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            // Selector 13 casts to ChangeHandTransmitterButtonViewModel for LockDetailsScreen, and
            // 14 casts to ButtonConfigViewModel for ButtonAssignmentScreen.
            case 13: { LockDetailsScreenKt.LockDetailsScreen((ChangeHandTransmitterButtonViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 14: { MiscScreensKt.ButtonAssignmentScreen((ButtonConfigViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            // Selectors 15 to 18 draw the keypad config, setup code, sound and users composables.
            case 15: { KeypadConfigScreensKt.KeypadConfigScreen((KeypadConfigViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            case 16: { KeypadSetupCodeScreenKt.KeypadSetupCodeScreen((KeypadSetupCodeViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 17: { KeypadSoundScreenKt.KeypadSound((KeypadSoundViewModel) $content, composer,
            changed); return Unit.INSTANCE; }
            case 18: { KeypadUsersScreenKt.KeypadUsersScreen((KeypadUsersViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            // Selectors 19 through 23 draw fingerprint and scanner composables. Selector 19 takes
            // AccessoryViewModel, and the others take a view model specific to one screen.
            case 19: { FingerprintUiHelpers.FingerprintSettingsContent((AccessoryViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            case 20: { DeviceDao.ScannerScreen((ScannerNavigationViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 21: { ScannerLedSignalListKt.ScannerLedSignalList((ScannerSelectLedSignalViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 22: { FingerprintUserScreens.AddFingerprintUserScreen((AddFingerprintUserViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            case 23: { FingerprintUsersScreenKtKt.FingerprintUsersScreen((FingerprintUsersViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            // Selector 24 casts to app.calibration.RecalibrateViewModel, while 26 casts to the
            // different class app.lock.ui4.RecalibrateViewModel. The simple names match, so the
            // argument must come from the right package.
            case 24: { DeviceStatusScreens.CfaStatusScreen((RecalibrateViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            // Selectors 25, 27 and 28 draw LockAndGoSettingsScreen, SignalTonesContent and
            // LedBrightnessContent with their own view model types.
            case 25: { LockAndGoSettingsScreenKt.LockAndGoSettingsScreen((LockSettingsViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            case 26: { DoorLockComposables.DoorLockScreen((app.lock.ui4.RecalibrateViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
            case 27: { SignalTonesScreen.SignalTonesContent((TonesViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            case 28: { LedBrightnessScreen.LedBrightnessContent((LockViewModel) $content, composer
            , changed); return Unit.INSTANCE; }
            // The fallback casts to LockAliasViewModel, so an out-of-range selector paired with
            // any other argument type throws ClassCastException rather than drawing nothing.
            default: { OnboardingScreensKt.OnboardingContent((LockAliasViewModel) $content
            , composer, changed); return Unit.INSTANCE; }
        }
    }
}
