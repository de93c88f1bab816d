/*
 * Draws one of three SmartX lock settings dialogs, chosen by id: 0 the pre-alarm delay, 1 the
 * sounds volume, any other id the pre-alarm volume. Each branch reads the current value from the
 * view model's lockDto, remembers a slider state over a range from ConfigConstants, and shows it
 * through StateScreenKt.ConfirmDialog with three string resources and an icon. The value callback
 * is a VolumeChangeHandler with the same id, which launches a save coroutine; the dismiss callback
 * is an ActionHandler with an even id, which calls dialogManager.dismiss(null). Handlers are
 * remembered and rebuilt only when the view model instance changes.
 */
package app.lock.smartx;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lock.ui3.IconResolverAction;
import app.lock.ui3.SliderState;
import app.lockconfig.ConfigConstants;
import app.registration.StringResolver;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui3.StateScreenKt;

import com.bravenex.xlockprotocol.dto.ToStringFunction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntRange;

import java.util.List;

public final class SettingsScreenContent implements Function2 {
    public final int id;
    public final SmartXViewModel owner;

    public SettingsScreenContent(SmartXViewModel smartXViewModel, int i) {
        this.id = i;
        this.owner = smartXViewModel;
    }

    /**
     * obj is the Composer and obj2 the Compose change flags as a Number; every branch returns
     * Unit, whether it composes or skips.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot not yet written, so each comparison
        // with it detects the first composition of that group.
        Object empty = Composer.Companion.getEmpty();
        SmartXViewModel smartXViewModel = this.owner;
        switch (this.id) {
            case 0:
                Composer composer = (Composer)obj;
                // When the low two bits of the flags are 2 and the composer is skipping, the
                // previous output of this group is kept and no remembered value is read or
                // replaced.
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The context is the key for the formatter below, so a new context instance
                    // rebuilds it.
                    Context appContext = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The stored delay is in milliseconds and the slider works in whole seconds;
                    // integer division truncates, so 5000 gives 5 and 1500 gives 1.
                    int preAlarmDelayMs = ((SmartXUiState)smartXViewModel.state.getValue()).lockDto.getPreAlarmDelayMs() / 1000;
                    IntRange preAlarmDelayRange = ConfigConstants.INSTANCE.getStepRange();
                    // Every startReplaceGroup must be matched by endReplaceGroup on the same path
                    // or the composer's group stack goes out of balance; each remembered read and
                    // write sits inside such a pair.
                    composer.startReplaceGroup(5004770);
                    boolean contextChanged = composer.changedInstance(appContext);
                    Object delayFormatter = composer.rememberedValue();
                    // Rebuilt when the context changed or on first composition; otherwise the same
                    // formatter object is reused.
                    if (contextChanged || delayFormatter == empty) {
                        delayFormatter = new StringResolver(appContext, 10);
                        composer.updateRememberedValue(delayFormatter);
                    }
                    composer.endReplaceGroup();
                    // Unlike the two volume branches, this one passes a constant 1 as the third
                    // argument instead of the product group.
                    SliderState sliderStateRememberSliderState = StateScreenKt.rememberSliderState(preAlarmDelayMs, preAlarmDelayRange, 1, (Function1)delayFormatter, composer, 384);
                    // The middle string resource id is the same in all three branches; only the
                    // outer two differ.
                    String strStringResource = StringResources_androidKt.stringResource(2131821004, composer, 0);
                    String strStringResource2 = StringResources_androidKt.stringResource(2131820968, composer, 0);
                    String strStringResource3 = StringResources_androidKt.stringResource(2131821005, composer, 0);
                    composer.startReplaceGroup(5004770);
                    // Keyed on the view model instance, so a new view model gets a handler bound
                    // to it rather than a stale one.
                    boolean delayHandlerChanged = composer.changedInstance(smartXViewModel);
                    Object delayChangeHandler = composer.rememberedValue();
                    if (delayHandlerChanged || delayChangeHandler == empty) {
                        // Id 0 makes the handler launch the delay coroutine when the dialog
                        // reports a value.
                        delayChangeHandler = new VolumeChangeHandler(smartXViewModel, 0);
                        composer.updateRememberedValue(delayChangeHandler);
                    }
                    Function1 onDelayChange = (Function1)delayChangeHandler;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean delayDismissChanged = composer.changedInstance(smartXViewModel);
                    Object delayDismissHandler = composer.rememberedValue();
                    if (delayDismissChanged || delayDismissHandler == empty) {
                        // Id 0 only records origin; invoking it dismisses the dialog.
                        delayDismissHandler = new ActionHandler(smartXViewModel, 0);
                        composer.updateRememberedValue(delayDismissHandler);
                    }
                    composer.endReplaceGroup();
                    // This branch passes a fixed icon resource, while the volume branches compute
                    // theirs from derived state.
                    StateScreenKt.ConfirmDialog(sliderStateRememberSliderState, strStringResource, strStringResource2, strStringResource3, 2131231138, true, onDelayChange, (Function0)delayDismissHandler, composer, 196608);
                }
                return unit;
            case 1:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List lockMotorTorqueRange = ConfigConstants.INSTANCE.getDoorLatchTorques();
                    // The product group comes from the current lockDto's product and goes in as
                    // the slider's third argument.
                    final int productGroup = ConfigConstants.INSTANCE.getProductGroup(((SmartXUiState)smartXViewModel.state.getValue()).lockDto.getXlProduct());
                    int soundsVolume = ((SmartXUiState)smartXViewModel.state.getValue()).lockDto.getSoundsVolume();
                    IntRange soundsVolumeRange = ConfigConstants.INSTANCE.getOffsetRange();
                    composer.startReplaceGroup(1849434622);
                    Object soundsFormatter = composer.rememberedValue();
                    // No key is checked: the formatter depends on no input, so it is created once
                    // and kept for the life of this group.
                    if (soundsFormatter == empty) {
                        soundsFormatter = new ToStringFunction(23);
                        composer.updateRememberedValue(soundsFormatter);
                    }
                    composer.endReplaceGroup();
                    SliderState sliderStateRememberSliderState2 = StateScreenKt.rememberSliderState(soundsVolume, soundsVolumeRange, productGroup, (Function1)soundsFormatter, composer, 3072);
                    composer.startReplaceGroup(1849434622);
                    Object soundsIconHolder = composer.rememberedValue();
                    if (soundsIconHolder == empty) {
                        // derivedStateOf recomputes the icon only when state read inside
                        // IconResolverAction changes, and it is remembered without keys, so it is
                        // built once for this group.
                        soundsIconHolder = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new IconResolverAction(sliderStateRememberSliderState2, 4));
                        composer.updateRememberedValue(soundsIconHolder);
                    }
                    State soundsIconState = (State)soundsIconHolder;
                    composer.endReplaceGroup();
                    String strStringResource4 = StringResources_androidKt.stringResource(2131821987, composer, 0);
                    String strStringResource5 = StringResources_androidKt.stringResource(2131820968, composer, 0);
                    String strStringResource6 = StringResources_androidKt.stringResource(2131821988, composer, 0);
                    // Reading the derived value during composition makes this group recompose when
                    // the icon changes.
                    int soundsIconRes = ((Number)soundsIconState.getValue()).intValue();
                    composer.startReplaceGroup(5004770);
                    boolean soundsHandlerChanged = composer.changedInstance(smartXViewModel);
                    Object soundsChangeHandler = composer.rememberedValue();
                    if (soundsHandlerChanged || soundsChangeHandler == empty) {
                        // Id 1 makes the handler launch the sounds coroutine.
                        soundsChangeHandler = new VolumeChangeHandler(smartXViewModel, 1);
                        composer.updateRememberedValue(soundsChangeHandler);
                    }
                    Function1 onSoundsVolumeChange = (Function1)soundsChangeHandler;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean soundsDismissChanged = composer.changedInstance(smartXViewModel);
                    Object soundsDismissHandler = composer.rememberedValue();
                    if (soundsDismissChanged || soundsDismissHandler == empty) {
                        // Id 2 only records origin; it dismisses like every ActionHandler.
                        soundsDismissHandler = new ActionHandler(smartXViewModel, 2);
                        composer.updateRememberedValue(soundsDismissHandler);
                    }
                    composer.endReplaceGroup();
                    StateScreenKt.ConfirmDialog(sliderStateRememberSliderState2, strStringResource4, strStringResource5, strStringResource6, soundsIconRes, true, onSoundsVolumeChange, (Function0)soundsDismissHandler, composer, 196608);
                }
                return unit;
            // Reached for any id other than 0 and 1, negative ids included.
            default:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List lockMotorTorqueRange2 = ConfigConstants.INSTANCE.getDoorLatchTorques();
                    final int productGroup2 = ConfigConstants.INSTANCE.getProductGroup(((SmartXUiState)smartXViewModel.state.getValue()).lockDto.getXlProduct());
                    int preAlarmVolume = ((SmartXUiState)smartXViewModel.state.getValue()).lockDto.getPreAlarmVolume();
                    IntRange thresholdRange = ConfigConstants.INSTANCE.getThresholdRange();
                    composer.startReplaceGroup(1849434622);
                    Object preAlarmFormatter = composer.rememberedValue();
                    // Created once with no key, like the sounds formatter, but with its own
                    // ToStringFunction id.
                    if (preAlarmFormatter == empty) {
                        preAlarmFormatter = new ToStringFunction(24);
                        composer.updateRememberedValue(preAlarmFormatter);
                    }
                    composer.endReplaceGroup();
                    SliderState sliderStateRememberSliderState3 = StateScreenKt.rememberSliderState(preAlarmVolume, thresholdRange, productGroup2, (Function1)preAlarmFormatter, composer, 3072);
                    composer.startReplaceGroup(1849434622);
                    Object preAlarmIconHolder = composer.rememberedValue();
                    if (preAlarmIconHolder == empty) {
                        // Same derived icon pattern as the sounds branch, over this branch's
                        // slider state.
                        preAlarmIconHolder = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new IconResolverAction(sliderStateRememberSliderState3, 5));
                        composer.updateRememberedValue(preAlarmIconHolder);
                    }
                    State preAlarmIconState = (State)preAlarmIconHolder;
                    composer.endReplaceGroup();
                    String strStringResource7 = StringResources_androidKt.stringResource(2131821991, composer, 0);
                    String strStringResource8 = StringResources_androidKt.stringResource(2131820968, composer, 0);
                    String strStringResource9 = StringResources_androidKt.stringResource(2131821992, composer, 0);
                    int preAlarmIconRes = ((Number)preAlarmIconState.getValue()).intValue();
                    composer.startReplaceGroup(5004770);
                    boolean preAlarmHandlerChanged = composer.changedInstance(smartXViewModel);
                    Object preAlarmChangeHandler = composer.rememberedValue();
                    if (preAlarmHandlerChanged || preAlarmChangeHandler == empty) {
                        // Id 2 falls to the handler's default case, which launches a
                        // SmartXCloseCoroutine.
                        preAlarmChangeHandler = new VolumeChangeHandler(smartXViewModel, 2);
                        composer.updateRememberedValue(preAlarmChangeHandler);
                    }
                    Function1 onPreAlarmVolumeChange = (Function1)preAlarmChangeHandler;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean preAlarmDismissChanged = composer.changedInstance(smartXViewModel);
                    Object preAlarmDismissHandler = composer.rememberedValue();
                    if (preAlarmDismissChanged || preAlarmDismissHandler == empty) {
                        // Id 4 dismisses like the others.
                        preAlarmDismissHandler = new ActionHandler(smartXViewModel, 4);
                        composer.updateRememberedValue(preAlarmDismissHandler);
                    }
                    composer.endReplaceGroup();
                    StateScreenKt.ConfirmDialog(sliderStateRememberSliderState3, strStringResource7, strStringResource8, strStringResource9, preAlarmIconRes, true, onPreAlarmVolumeChange, (Function0)preAlarmDismissHandler, composer, 196608);
                }
                return unit;
        }
    }
}
