/*
 * Shows the recalibration status screen. showStatusScreen collects the RecalibrateViewModel's
 * state flow and remembers a reference to its onButtonClicked method. It passes both to
 * showStatusCard and runs a remembered action on each ON_START lifecycle event. showStatusCard
 * picks the title, icon, description, device name, button text and back-button visibility from the
 * state's CalibrationMode. It passes them, through remembered composable lambdas, to a full-screen
 * layout with the theme background and navigation-bar padding.
 */
package app.recalibrate;

import androidx.compose.runtime.Composer;

import app.compose.ActionRunner;
import app.compose.ScreenContentLambda2;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import app.compose.ComposableLambdaCalls;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineDispatcher;
import app.recalibrate.ScreenLambda2;
import kotlin.jvm.functions.Function0;
import app.productui.ProductResourcesKt;
import app.screen.accessory.ScreenContentDispatcher;
import app.ralsarix.ui.AppColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui3.AuthScreens;
import app.recalibrate.StatusTexts;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.reflect.KFunction;

public abstract class StatusComposables {
    /**
     * Recomposes only when the view model instance changes or state read here changes.
     */
    public static final void showStatusScreen(RecalibrateViewModel viewModel, androidx.compose.runtime.Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-1166646374);
        // Only bits 1 and 2 of the single argument are tested. The result is 2 when the view model
        // is the same and nothing is forced, which allows the skip.
        if (((($composer.changedInstance(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
            // Collecting on Dispatchers.Main.immediate lets state values be delivered without an
            // extra dispatch when already on the main thread. Each new value triggers
            // recomposition.
            DeviceViewState state = (DeviceViewState) SnapshotStateKt
                    .collectAsState(viewModel.stateFlow, immediate, $composer, 0, 0).getValue();
            $composer.startReplaceGroup(5004770);
            boolean invalid$iv = $composer.changedInstance(viewModel);
            Object it$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || it$iv == empty) {
                // The method reference is cached per view model instance, so showStatusCard sees
                // the same callback object and can skip when nothing else changed.
                ScreenActions screenActions = new ScreenActions(0, viewModel, RecalibrateViewModel.class, "onButtonClicked",
                        "onButtonClicked()V", 0, 4);
                $composer.updateRememberedValue(screenActions);
                it$iv = screenActions;
            }
            KFunction onButtonClicked = (KFunction) it$iv;
            $composer.endReplaceGroup();
            // The onButtonClicked reference becomes the card's back callback.
            showStatusCard(state, (Function0) onButtonClicked, $composer, 0);
            Lifecycle.Event lifecycleEvent = Lifecycle.Event.ON_START;
            $composer.startReplaceGroup(5004770);
            boolean invalid$iv2 = $composer.changedInstance(viewModel);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                // The ON_START action is also remembered per view model. It is rebuilt only when
                // changedInstance reports a different instance.
                it$iv2 = new ActionRunner(20, viewModel);
                $composer.updateRememberedValue(it$iv2);
            }
            Function0 onStart = (Function0) it$iv2;
            $composer.endReplaceGroup();
            // LifecycleEventEffect calls onStart each time the lifecycle owner reaches ON_START,
            // including every return to the foreground, not just the first composition.
            LifecycleEffectKt.LifecycleEventEffect(lifecycleEvent, null, onStart, $composer, 6, 2);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda(viewModel, $changed, 2));
        }
    }

    /**
     * Maps one DeviceViewState to screen content. It recomposes only when the state or the back
     * callback changes.
     */
    public static final void showStatusCard(DeviceViewState viewState, Function0 onBack,
            androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-1726076530);
        int $dirty = ($composer.changed(viewState) ? 4 : 2) | $changed | ($composer.changedInstance(onBack) ? 32 : 16);
        // As elsewhere, 19 masks the force bit and the two "same" bits. 18 means both arguments
        // are unchanged.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The mode must be one of six handled subtypes. Any other subtype reaches the final
            // else and throws NoWhenBranchMatchedException.
            CalibrationMode calibrationMode = viewState.getUiState();
            String deviceName;
            Integer resIcon;
            AnnotatedString titleString;
            String descriptionString;
            String buttonString;
            boolean showBackButton;
            if (calibrationMode instanceof SetupFinished) {
                // Each mode branch opens its own replace group with a distinct key, so switching
                // modes replaces the branch's remembered slots instead of mixing them.
                $composer.startReplaceGroup(2097928626);
                Object[] objArr = new Object[1];
                Fca4100Dto device = viewState.getDevice();
                objArr[0] = device.getXlUser().getSerial();
                titleString = StatusTexts.annotatedStringResourceWithArgs(2131822531, objArr, $composer);
                buttonString = StringResources_androidKt.stringResource(2131820868, $composer, 0);
                descriptionString = StringResources_androidKt.stringResource(2131821753, $composer, 0);
                deviceName = device.getName();
                $composer.endReplaceGroup();
                showBackButton = true;
                // SetupFinished shows no icon, so null is passed to the image content.
                resIcon = null;
            } else {
                XLProduct.Fca4100 product = XLProduct.Fca4100.INSTANCE;
                // FactoryResetStart and StandardMode use the same resources and icon, so both
                // modes look the same on screen.
                if (calibrationMode instanceof FactoryResetStart) {
                    $composer.startReplaceGroup(2098436995);
                    titleString = StatusTexts.annotatedStringResource(2131822660, $composer);
                    resIcon = 2131231555;
                    buttonString = StringResources_androidKt.stringResource(2131820887, $composer, 0);
                    descriptionString = StringResources_androidKt.stringResource(2131822658, $composer, 0);
                    deviceName = StringResources_androidKt.stringResource(ProductResourcesKt.productNameRes(product), $composer, 0);
                    $composer.endReplaceGroup();
                    showBackButton = true;
                } else if (calibrationMode instanceof StandardMode) {
                    $composer.startReplaceGroup(2098943907);
                    titleString = StatusTexts.annotatedStringResource(2131822660, $composer);
                    resIcon = 2131231555;
                    buttonString = StringResources_androidKt.stringResource(2131820887, $composer, 0);
                    descriptionString = StringResources_androidKt.stringResource(2131822658, $composer, 0);
                    deviceName = StringResources_androidKt.stringResource(ProductResourcesKt.productNameRes(product), $composer, 0);
                    $composer.endReplaceGroup();
                    showBackButton = true;
                } else if (calibrationMode instanceof ExtendedMode) {
                    $composer.startReplaceGroup(2099449114);
                    resIcon = 2131231557;
                    titleString = StatusTexts.annotatedStringResource(2131822662, $composer);
                    buttonString = StringResources_androidKt.stringResource(2131820970, $composer, 0);
                    descriptionString = StringResources_androidKt.stringResource(2131821474, $composer, 0);
                    deviceName = StringResources_androidKt.stringResource(2131821845, $composer, 0);
                    $composer.endReplaceGroup();
                    showBackButton = true;
                } else if (calibrationMode instanceof OpenReferenceConfirmed) {
                    $composer.startReplaceGroup(2099932125);
                    resIcon = 2131231559;
                    titleString = StatusTexts.annotatedStringResource(2131822663, $composer);
                    buttonString = StringResources_androidKt.stringResource(2131820970, $composer, 0);
                    descriptionString = StringResources_androidKt.stringResource(2131821683, $composer, 0);
                    deviceName = StringResources_androidKt.stringResource(2131821847, $composer, 0);
                    $composer.endReplaceGroup();
                    showBackButton = true;
                } else if (calibrationMode instanceof LockedReferenceConfirmed) {
                    $composer.startReplaceGroup(2100418856);
                    resIcon = 2131231561;
                    titleString = StatusTexts.annotatedStringResource(2131822661, $composer);
                    buttonString = StringResources_androidKt.stringResource(2131820970, $composer, 0);
                    descriptionString = StringResources_androidKt.stringResource(2131822659, $composer, 0);
                    deviceName = StringResources_androidKt.stringResource(2131821849, $composer, 0);
                    $composer.endReplaceGroup();
                    // LockedReferenceConfirmed is the only mode that hides the back button.
                    showBackButton = false;
                } else {
                    // Reaching this point with anything other than UsernameSuccess is treated as
                    // impossible and throws.
                    if (!(calibrationMode instanceof UsernameSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    $composer.startReplaceGroup(2100922668);
                    resIcon = 2131231278;
                    // The username is read again from viewState.getUiState() rather than from
                    // calibrationMode. Both are the same object here, so the cast holds.
                    titleString = StatusTexts.annotatedStringResourceWithArgs(2131822664,
                            new Object[]{((UsernameSuccess) viewState.getUiState()).getUsername()}, $composer);
                    buttonString = StringResources_androidKt.stringResource(2131820798, $composer, 0);
                    descriptionString = StringResources_androidKt.stringResource(2131820927, $composer, 0);
                    deviceName = StringResources_androidKt.stringResource(2131821850, $composer, 0);
                    $composer.endReplaceGroup();
                    showBackButton = true;
                }
            }
            // The modifier chain is applied in order: fill the whole size, paint the colour
            // scheme's background with a rectangle shape, then add navigation-bar padding inside
            // that background. The three content lambdas are remembered under fixed keys and
            // receive the values chosen above.
            AuthScreens.showVisualLayout(WindowInsetsPadding_androidKt.navigationBarsPadding(app.compose.JavaBridges.background(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    app.compose.JavaBridges.getBackground((androidx.compose.material3.ColorScheme) $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())), 0.0F,
                    ComposableLambdaCalls.remember(124780691, new ScreenContentLambda2(6, viewState), $composer),
                    ComposableLambdaCalls.remember(-283242924, new ScreenLambda2(8, viewState, resIcon), $composer),
                    ComposableLambdaCalls.remember(-691266539, new MountScreenContent(descriptionString, deviceName, titleString,
                            viewState, showBackButton, buttonString, onBack), $composer),
                    $composer, 224256, 6);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block keeps viewState, onBack and the original $changed, so a restart
            // runs showStatusCard again with the same inputs.
            endRestartGroup.updateScope(new ScreenContentDispatcher($changed, 2, viewState, onBack));
        }
    }
}
