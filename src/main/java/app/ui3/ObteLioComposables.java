/*
 * Shows a card for the bridge's obteLio entry and wires its two actions to the bridge
 * configuration view model. ObteLioScreen2 collects the view model's state, keeps only its
 * ObteLioDto, and builds two remembered callbacks bound to the view model's notification-settings
 * and network methods. ObteLioCard renders a headline block with a title string, the DTO's name
 * and a Wi-Fi icon. It passes both callbacks and the DTO into the block's composable content.
 */
package app.ui3;

import app.bridge.admin.NavigationCallback;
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

    public static final void ObteLioScreen2(BridgeConfigurationViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(306518743);
        // The view model is compared by identity. The body is skipped only when that check gives
        // 2, bit 0 of changed is clear and the composer allows skipping.
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state flow is collected with a null second argument, and only the obteLio
            // field of the state is used.
            ObteLioDto obteLioDto = ((ObteLioState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.stateFlow, null, composer, 0, 1).getValue()).getObteLioDto();
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A callback is built only when the view model reports a change or the slot still
            // holds the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Otherwise the stored object is reused, so its identity stays
            // the same across passes.
            if (viewModelChanged || remembered == empty) {
                remembered = new NavigationCallback(0, viewModel, BridgeConfigurationViewModel.class, "onNotificationSettingsClicked", "onNotificationSettingsClicked()V", 0, 10);
                composer.updateRememberedValue(remembered);
            }
            // Function reference to onNotificationSettingsClicked on the view model, used below as
            // a no-argument callback.
            KFunction notificationSettingsFunction = (KFunction) remembered;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onNotificationSettingsClicked = (kotlin.jvm.functions.Function0) notificationSettingsFunction;
            composer.startReplaceGroup(5004770);
            // Checked again inside the second group, so each callback has its own remembered slot
            // and is rebuilt on the same condition.
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object remembered2 = composer.rememberedValue();
            if (viewModelChanged2 || remembered2 == empty) {
                remembered2 = new NavigationCallback(0, viewModel, BridgeConfigurationViewModel.class, "onNetworkClicked", "onNetworkClicked()V", 0, 11);
                composer.updateRememberedValue(remembered2);
            }
            KFunction networkFunction = (KFunction) remembered2;
            composer.endReplaceGroup();
            // Neither callback is invoked here; ObteLioCard only forwards them into its content.
            ObteLioCard(obteLioDto, onNotificationSettingsClicked, (kotlin.jvm.functions.Function0) networkFunction, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateLambda(viewModel, changed, 15));
        }
    }

    /**
     * Parameter bits: 4/2 for the DTO, 32/16 and 256/128 for the two callbacks.
     */
    public static final void ObteLioCard(ObteLioDto obteLioDto, kotlin.jvm.functions.Function0 onNotificationSettingsClicked, kotlin.jvm.functions.Function0 onNetworkClicked, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(492500907);
        int dirty = changed | (composer.changed(obteLioDto) ? 4 : 2);
        // A callback is compared only when the caller left its bits at zero; if the caller already
        // set bits within 48 (or 384 below), its verdict is kept as is.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onNotificationSettingsClicked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onNetworkClicked) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low bit of each parameter; only a result of 146 = 2+16+128
        // means all three are unchanged and allows a skip.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The DTO name fills the headline text; the content lambda captures both callbacks and
            // the DTO, so that is where the clicks are wired.
            ButtonsKt.HeadlineBlock(StringResources.getString(2131820969, composer), null, obteLioDto.getName(), PushDispatcher.wifiIcon, 0.0f, false, false, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(667112024, true, new ScreenContentLambda(onNotificationSettingsClicked, obteLioDto, onNetworkClicked), composer, 54), composer, 100666368, 242);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart with the same DTO, callbacks and changed flags.
            scope.updateScope(new SwitchComposeLambda(obteLioDto, onNotificationSettingsClicked, (kotlin.Function) onNetworkClicked, changed, 17));
        }
    }
}
