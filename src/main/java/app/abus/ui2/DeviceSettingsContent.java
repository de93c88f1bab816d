/*
 * Composable body of a confirm dialog with a slider. It builds slider state over the strength
 * range from ConfigConstants and derives the selected value from it. It then hands ConfirmDialog
 * the title and message strings, plus the lock's name and connected-or-bridge-controlled flag read
 * from the view model's lock state. Selecting a value goes to ResetDeviceHandler opcode 0, which
 * launches ApplySelectedValueJob. Dismissing goes to DeviceSettingsActions opcode 3, which clears
 * the progress state. Each remembered value is created on first composition and reused later, and
 * the two handlers are also rebuilt when the view model instance changes.
 */
package app.abus.ui2;

import groups.ComposerGroups;

import app.database.dao.DatabaseQueryFunction;

import app.ui3.StateScreenKt;

import app.ui.screens2.StringResources;

import app.lock.ui3.SliderState;

import app.lock.ui3.IconResolverAction;

import app.lockconfig.ConfigConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class DeviceSettingsContent implements Function2 {
    public final byte mode;
    public final int stateIndex;
    public final DeviceSettingsViewModel viewModel;

    public DeviceSettingsContent(byte mode, int stateIndex, DeviceSettingsViewModel deviceSettingsViewModel) {
        this.mode = mode;
        this.stateIndex = stateIndex;
        this.viewModel = deviceSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body is bypassed only when the low two bits of obj2 equal 2 and composer.getSkipping() returns
        // true. For example, obj2 = 6 gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The range is read again on every pass. Only the mapper below is remembered.
            kotlin.ranges.IntRange range = ConfigConstants.INSTANCE.getStrengthRange();
            // Each startReplaceGroup/endReplaceGroup() pair wraps one stored value. The value from composer.rememberedValue() is reused
            // unless it equals the marker Composer.Empty, in which case a new one is built and passed to
            // composer.updateRememberedValue.
            composer.startReplaceGroup(1849434622);
            Object rememberedMapper = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedMapper == empty) {
                // DatabaseQueryFunction(24) is created on the first composition only and is passed
                // to rememberSliderState as its Function1.
                rememberedMapper = new DatabaseQueryFunction(24);
                composer.updateRememberedValue(rememberedMapper);
            }
            Function1 valueMapper = (Function1) rememberedMapper;
            composer.endReplaceGroup();
            SliderState rememberSliderState = StateScreenKt.rememberSliderState(this.mode, range, this.stateIndex, valueMapper, composer, 3072);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                // derivedStateOf recomputes only when state read inside IconResolverAction
                // changes, so selectedValue follows the slider without being rebuilt on
                // recomposition. It captures the slider state from the first composition.
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new IconResolverAction(rememberSliderState, 2));
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.State selectedValue = (androidx.compose.runtime.State) rememberedValue;
            composer.endReplaceGroup();
            String title = StringResources.stringResource(2131821993, composer);
            DeviceSettingsViewModel viewModel = this.viewModel;
            String name = ((State) viewModel.getLockState().getValue()).getLockDto().getName();
            String message = StringResources.stringResource(2131821994, composer);
            // Reading selectedValue here makes this body recompose when the derived value changes.
            int value = ((Number) selectedValue.getValue()).intValue();
            boolean connectedOrBridgeControlled = ((State) viewModel.getLockState().getValue()).getLockDto().isConnectedOrBridgeControlled();
            composer.startReplaceGroup(5004770);
            // The handler is rebuilt when composer.changedInstance(viewModel) returns true, so a different
            // viewModel never keeps an old handler.
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedSelect = composer.rememberedValue();
            if (changed || rememberedSelect == empty) {
                // ResetDeviceHandler opcode 0 casts its argument to Integer, so ConfirmDialog must
                // pass the chosen value boxed as one.
                rememberedSelect = new ResetDeviceHandler(viewModel, 0);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onValueSelected = (Function1) rememberedSelect;
            // The dismiss handler follows the same rebuild rule as the select handler, keyed on
            // the check that ComposerGroups.endAndCheckChanged makes against viewModel.
            boolean changedAgain = ComposerGroups.endAndCheckChanged(composer, false, 5004770, viewModel);
            Object rememberedDismiss = composer.rememberedValue();
            if (changedAgain || rememberedDismiss == empty) {
                rememberedDismiss = new DeviceSettingsActions(viewModel, 3);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.endReplaceGroup();
            StateScreenKt.ConfirmDialog(rememberSliderState, title, name, message, value, connectedOrBridgeControlled, onValueSelected, onDismiss, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
