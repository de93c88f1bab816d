package app.ui3;

import app.bridge.admin.NavigationCallback;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import app.bridge4.BridgeConfigurationViewModel;
import bridge.PushDispatcher;
import app.bridge4.ObteLioState;
import app.ui4.ButtonsKt;
import com.bravenex.ralsarix.core.dto.ObteLioDto;
import compose.ScreenContentLambda;
import app.ui.screens2.StringResources;
import app.lock.ui2.SwitchComposeLambda;
import updates.UpdateLambda;

import kotlin.reflect.KFunction;

public abstract class ObteLioComposables {
    public static final int ZERO_VALUE = 0;

    public static final void ObteLioScreen2(BridgeConfigurationViewModel viewModel, n_2 composer, int changed) {
        composer.b0(306518743);
        // When the masked bits equal 2 and the composer check passes, the body is bypassed, and
        // only the scope update below runs.
        if ((((composer.j(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            // The state flow is collected with a null second argument, and only the obteLio
            // field of the state is used.
            ObteLioDto obteLioDto = ((ObteLioState) c_2.m(viewModel.stateFlow, null, composer, 1).getValue()).obteLio;
            composer.Z(5004770);
            boolean viewModelChanged = composer.j(viewModel);
            Object remembered = composer.M();
            T_2 empty = k_2.a;
            // A callback is built only when the view model reports a change or the slot still
            // holds the k_2.a marker. Otherwise the stored object is reused, so its identity stays
            // the same across passes.
            if (viewModelChanged || remembered == empty) {
                // The strings name the view model method and its JVM descriptor, "()V" meaning no
                // arguments and void. The trailing 10 and 11 tell the two callbacks apart.
                remembered = new NavigationCallback(0, viewModel, BridgeConfigurationViewModel.class, "onNotificationSettingsClicked", "onNotificationSettingsClicked()V", 0, 10);
                composer.k0(remembered);
            }
            KFunction notificationSettingsFunction = (KFunction) remembered;
            composer.q(false);
            rd.a_2 onNotificationSettingsClicked = (rd.a_2) notificationSettingsFunction;
            composer.Z(5004770);
            boolean viewModelChanged2 = composer.j(viewModel);
            Object remembered2 = composer.M();
            if (viewModelChanged2 || remembered2 == empty) {
                remembered2 = new NavigationCallback(0, viewModel, BridgeConfigurationViewModel.class, "onNetworkClicked", "onNetworkClicked()V", 0, 11);
                composer.k0(remembered2);
            }
            KFunction networkFunction = (KFunction) remembered2;
            composer.q(false);
            ObteLioCard(obteLioDto, onNotificationSettingsClicked, (rd.a_2) networkFunction, composer, 0);
        }
        // The scope receives the original view model and caller mask, not any bits derived in this
        // pass.
        k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateLambda(viewModel, changed, 15);
        }
    }

    public static final void ObteLioCard(ObteLioDto obteLioDto, rd.a_2 onNotificationSettingsClicked, rd.a_2 onNetworkClicked, n_2 composer, int changed) {
        composer.b0(492500907);
        // Each parameter takes a pair of bits: 4 or 2 for the DTO, 32 or 16 for the first
        // callback, 256 or 128 for the second. The callback pairs are only computed when the
        // caller left that slot empty.
        int dirty = changed | (composer.h(obteLioDto) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composer.j(onNotificationSettingsClicked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.j(onNetworkClicked) ? 256 : 128;
        }
        // 147 is 128 + 16 + 3. A result of 146 (128 + 16 + 2) means every pair reported its lower
        // value.
        if ((dirty & 147) == 146 && composer.C()) {
            composer.S();
        } else {
            ButtonsKt.HeadlineBlock(StringResources.getString(2131820969, composer), null, obteLioDto.getName(), PushDispatcher.wifiIcon, 0.0f, false, false, null, C0.h_2.e(667112024, new ScreenContentLambda(onNotificationSettingsClicked, obteLioDto, onNetworkClicked), composer), composer, 100666368, 242);
        }
        k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchComposeLambda(obteLioDto, onNotificationSettingsClicked, (dd.e_2) onNetworkClicked, changed, 17);
        }
    }
}
