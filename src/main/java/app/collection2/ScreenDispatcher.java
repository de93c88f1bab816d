/*
 * Dispatches a Compose call to one of thirty targets. The id fixed at construction picks a case,
 * which casts the two untyped captured arguments to that target's parameter types and calls it
 * with the supplied composer. The creator and this switch must agree on the id and on the order
 * and types of arg1 and arg2. A mismatch only shows up as a ClassCastException when invoke runs.
 * Every case builds its own flags with updateChangedFlags and returns Unit.INSTANCE.
 */
package app.collection2;

import accessory.ui.AccessoryComposablesKt;
import accessories.AvailableAccessoriesScreenKt;

import app.abus.ui.BridgeMountTypeScreenKt;
import app.abuse.ui.CheckEmailContentKt;
import app.account.ui.DeviceCardComponentsKt;
import app.account.ui.DeviceListViewModel;
import app.account.ui.HomeScreenCallFormsKt;
import app.account.ui.HomeSectionsKt;
import app.account.ui.LockItemData;
import app.accessory.ui.AccessoryDetailsKt;
import app.auth.reset.ResetPasswordScreens;
import app.auth.reset.SecurityCodeViewModel;
import app.camera.ComposeActivityHelper;
import app.devicedetails.DeviceDetailsMapContent;
import app.firebase.ref.ProductScreenKt;
import app.infostream.InfoStreamViewModel;
import app.lanlavel.state.LanlaVelSetupState;
import app.lock.logs.LogEntryComposables;
import app.lock.logs.OperationData;
import app.lock.logs.OperationDataViewKt;
import app.lock.ui.AccessItem;
import app.lock.ui.LockDetailScreens;
import app.navigation.ScreenNavigator;
import app.registration.RegistrationState;
import app.screen.accessory.Fca677Led;
import dialogs.CylinderHandsfreeInfoScreenKt;
import app.ui.screens.LockProductScreens;
import app.ui.screens.SettingsViewModel;
import app.ui.screens2.RegistrationScreens;
import app.ui.screens2.ScreenContentKt;
import app.ui.screens2.SettingsScreenKt2;
import app.ui2.KeycardScreensKt;
import app.ui3.DateSelectors;
import app.ui3.DeviceStatusScreens;
import app.ui3.ImageLedUiKt;
import screens.HomeContentKt;
import app.ui3.SyncDialogs;
import app.ui3.TwoFactorAuthScreens;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.compose.BirthdayPickerDialog;

import androidx.compose.ui.Modifier;

import com.bravenex.ralsarix.activity.ActivityViewModel;
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;
import com.bravenex.ralsarix.core.database.entity.SharingEntity;
import com.bravenex.ralsarix.core.dto.Country;
import com.bravenex.ralsarix.core.dto.EmailInvitation;
import com.bravenex.ralsarix.core.dto.LogDto;
import com.bravenex.ralsarix.core.dto.ObteLioDto;
import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.navigation.Screen$Dialogs$CylinderHandsfreeInfo;
import com.bravenex.ralsarix.navigation.Screen$Dialogs$StableHandsfree;
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig;
import com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel;
import com.bravenex.ralsarix.screen.pin.CheckEmailViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.Unit;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatcher implements Function2 {
    /**
     * Untyped first argument; its expected type depends on id, for example a CollectionViewModel
     * for 0 and a Modifier for 27.
     */
    public final Object arg1;
    /**
     * Untyped second argument, for example a callback, a navigator or a view model. For ids 12 and
     * 13 it must be Modifier.Companion.
     */
    public final Object arg2;
    public final int id;

    /**
     * The first int is ignored; only id, arg1 and arg2 are kept.
     */
    public ScreenDispatcher(int unused, int id, Object arg1, Object arg2) {
        super();
        this.id = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int id = this.id;
        // The composer arrives as the first Function2 argument and is handed unchanged to
        // whichever target the id selects.
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The incoming flags were only type-checked above; each case discards them and builds its
        // own.
        switch (id) {
            case 0:
                // Cases 2 and 15 pass 49 to updateChangedFlags, and cases 18, 27 and 28 pass 7. Every other
                // case passes 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductScreenKt.ProductScreen((CollectionViewModel) arg1, (ComposeActivityHelper) arg2, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Ids 1, 16, 20 and 21 all take a ScreenNavigator as arg2, paired with a screen
                // object or view model in arg1.
                BridgeMountTypeScreenKt.BridgeMountTypeScreen((Screen.BridgeSelectMountType) arg1, (ScreenNavigator) arg2, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(49);
                // Here arg1 is the modifier and arg2 a State.
                LockDetailScreens.SettingsIconButton((Modifier) arg1, (State) arg2, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Ids 3, 4, 5, 7, 8, 19, 24 and 25 share one shape: an item or state in arg1 and a
                // Function1 in arg2.
                LockDetailScreens.UserHeader((AccessItem) arg1, (Function1) arg2, composer, changed4);
                return Unit.INSTANCE;
            case 4:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                LockDetailScreens.SharingEntryRow((SharingEntity) arg1, (Function1) arg2, composer, changed5);
                return Unit.INSTANCE;
            case 5:
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceStatusScreens.ObteLioCard((ObteLioDto) arg1, (Function1) arg2, composer, changed6);
                return Unit.INSTANCE;
            case 6:
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Id 6 expects the DeviceListViewModel as arg1, while id 9 expects it as arg2.
                // Each creator must follow the order of its own case.
                HomeScreenCallFormsKt.HomeScreen((DeviceListViewModel) arg1, (ActivityViewModel) arg2, composer, changed7);
                return Unit.INSTANCE;
            case 7:
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function1 = (Function1) arg2;
                HomeSectionsKt.InvitationItem((EmailInvitation) arg1, function1, composer, changed8);
                return Unit.INSTANCE;
            case 8:
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceCardComponentsKt.DeviceCard((LockItemData) arg1, (Function1) arg2, composer, changed9);
                return Unit.INSTANCE;
            case 9:
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeContentKt.HomeContent((InfoStreamViewModel) arg1, (DeviceListViewModel) arg2, composer, changed10);
                return Unit.INSTANCE;
            case 10:
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(1);
                KeycardScreensKt.BackupScreen((Screen.KeycardBackupInformation) arg1, (LanlaVelSetupState) arg2, composer, changed11);
                return Unit.INSTANCE;
            case 11:
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(1);
                TwoFactorAuthViewModel twoFactorAuthViewModel = (TwoFactorAuthViewModel) arg2;
                TwoFactorAuthScreens.TwoFactorAuthScreen((TwoFactorAuthConfig) arg1, twoFactorAuthViewModel, composer, changed12);
                return Unit.INSTANCE;
            case 12:
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(1);
                // arg2 must be exactly a Modifier.Companion, not just any Modifier.
                DateSelectors.DateSelector((LocalDate) arg1, (Modifier.Companion) arg2, composer, changed13);
                return Unit.INSTANCE;
            case 13:
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(1);
                // As with id 12, arg2 must be the Modifier.Companion object itself, so passing any
                // other Modifier throws.
                LogEntryComposables.LogEntry((LogDto) arg1, (Modifier.Companion) arg2, composer, changed14);
                return Unit.INSTANCE;
            case 14:
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(1);
                // arg2 holds the product here, and the modifier is always
                // Modifier.Companion.
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Only this call passes a sixth argument, 0, after the flags. It is also the only
                // case that supplies a modifier that was not captured.
                OperationDataViewKt.OperationDataCard((OperationData) arg1, (XLProduct) arg2, modifierCompanion, composer, changed15, 0);
                return Unit.INSTANCE;
            case 15:
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(49);
                ((DeviceDetailsMapContent) arg1).drawGpsPaths((List) arg2, composer, changed16);
                return Unit.INSTANCE;
            case 16:
                int changed17 = RecomposeScopeImplKt.updateChangedFlags(1);
                ResetPasswordScreens.ResetPasswordScreen((SecurityCodeViewModel) arg1, (ScreenNavigator) arg2, composer, changed17);
                return Unit.INSTANCE;
            case 17:
                int changed18 = RecomposeScopeImplKt.updateChangedFlags(1);
                SyncDialogs.SyncDifferencesContent((SynchronizationDifferences) arg1, (Function0) arg2, composer, changed18);
                return Unit.INSTANCE;
            case 18:
                int changed19 = RecomposeScopeImplKt.updateChangedFlags(7);
                // Here arg1 is a Function0 and arg2 a Function1. This is one of the three cases
                // whose flags come from 7.
                BirthdayPickerDialog.show((Function0) arg1, (Function1) arg2, composer, changed19);
                return Unit.INSTANCE;
            case 19:
                int changed20 = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui.screens.CountryItemKt.CountryItem((Country) arg1, (Function1) arg2, composer, changed20);
                return Unit.INSTANCE;
            case 20:
                int changed21 = RecomposeScopeImplKt.updateChangedFlags(1);
                CylinderHandsfreeInfoScreenKt.CylinderHandsfreeInfoScreen((Screen$Dialogs$CylinderHandsfreeInfo) arg1, (ScreenNavigator) arg2, composer, changed21);
                return Unit.INSTANCE;
            case 21:
                int changed22 = RecomposeScopeImplKt.updateChangedFlags(1);
                LockProductScreens.LowBatteryScreen((Screen.LowBattery) arg1, (ScreenNavigator) arg2, composer, changed22);
                return Unit.INSTANCE;
            case 22:
                int changed23 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenContentKt.HandsfreeDialog((Screen$Dialogs$StableHandsfree) arg1, (SettingsViewModel) arg2, composer, changed23);
                return Unit.INSTANCE;
            case 23:
                int changed24 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Id 23 reverses the order used by ids 22 and 26: the view model is arg1 and the
                // Screen.CheckEmail object is arg2.
                CheckEmailContentKt.CheckEmailScreen((CheckEmailViewModel) arg1, (Screen.CheckEmail) arg2, composer, changed24);
                return Unit.INSTANCE;
            case 24:
                int changed25 = RecomposeScopeImplKt.updateChangedFlags(1);
                RegistrationScreens.RegistrationScreen((RegistrationState) arg1, (Function1) arg2, composer, changed25);
                return Unit.INSTANCE;
            case 25:
                int changed26 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function12 = (Function1) arg2;
                SettingsScreenKt2.showGeofenceItem((GeofenceEntity) arg1, function12, composer, changed26);
                return Unit.INSTANCE;
            case 26:
                int changed27 = RecomposeScopeImplKt.updateChangedFlags(1);
                AvailableAccessoriesScreenKt.AvailableAccessoriesScreen((Screen.AvailableAccessories) arg1, (AvailableAccessoriesViewModel) arg2, composer, changed27);
                return Unit.INSTANCE;
            case 27:
                int changed28 = RecomposeScopeImplKt.updateChangedFlags(7);
                // Ids 27 and 28 both take a Modifier, but in opposite positions: arg1 for 27 and
                // arg2 for 28.
                AccessoryComposablesKt.AccessoryPairingPrompt((Modifier) arg1, (Function0) arg2, composer, changed28);
                return Unit.INSTANCE;
            case 28:
                int changed29 = RecomposeScopeImplKt.updateChangedFlags(7);
                AccessoryDetailsKt.ProductIcon((XLProduct) arg1, (Modifier) arg2, composer, changed29);
                return Unit.INSTANCE;
            default:
                // Any id below 0 or above 28 ends here and renders DeviceImageBox. A wrong id
                // fails only if arg1 or arg2 cannot be cast to Fca677Led and Modifier.
                int changed30 = RecomposeScopeImplKt.updateChangedFlags(1);
                ImageLedUiKt.DeviceImageBox((Fca677Led) arg1, (Modifier) arg2, composer, changed30);
                return Unit.INSTANCE;
        }
    }
}
