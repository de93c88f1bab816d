/*
 * Draws the fingerprint-enrollment picture for the view model's current scenario as a Compose
 * body. Each run reads the scenario from viewModel.getScreen() and picks one of four replace
 * groups. Scanner shows a static fingerprint image and Bordo plays a Lottie placement animation.
 * The two share-access variants show the same image or animation, followed by a full-width linear
 * progress bar in the accent color. Each branch opens and closes its own keyed group, so the
 * composer can tell the branches apart when the scenario type changes between runs.
 */
package com.bravenex.ralsarix.screen.wizard.bordo;


import app.bridge.CommandSerializerProvider;
import chart.CommonUtils;
import com.bravenex.ralsarix.R;
import androidx.compose.ui.Modifier;
import app.ui.screens2.AccessoryStateHelper;
import app.ui.screens2.LottieCompositionLoader;
import app.ui.screens2.LottieView;

/**
 * Holds the view model that supplies the scenario; invoke is the composable body and takes the
 * Composer and the changed flags.
 */
public final class AddFingerprintContent implements kotlin.jvm.functions.Function2 {
    public final AddFingerprintViewModel viewModel;

    public AddFingerprintContent(AddFingerprintViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skip the group when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The scenario type alone decides the branch, so a new Scenario subtype needs its own
            // branch here or it reaches the final noWhenBranchError throw.
            AddFingerprintViewModel.Scenario scenario = this.viewModel.getScreen().getScenario();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (scenario instanceof AddFingerprintViewModel.Scenario.Scanner) {
                composer.startReplaceGroup(785344665);
                AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.painter(R.drawable.assa_fingerprint_animated, 0, composer), null, app.ui4.LayoutNodeCalls.INSTANCE.fillMaxWidth(modifierCompanion, 1.0f), null, null, 0.0f, null, composer, 432, 120);
                composer.endReplaceGroup();
            } else if (scenario instanceof AddFingerprintViewModel.Scenario.Bordo) {
                composer.startReplaceGroup(785685386);
                LottieView.INSTANCE.show((com.airbnb.lottie.LottieComposition) LottieCompositionLoader.INSTANCE.load(app.lottie.LottieSpecKt.LottieSpec(R.raw.fingerprint_placement_avd), composer).getValue(), app.ui4.LayoutNodeCalls.INSTANCE.fillMaxWidth(modifierCompanion, 1.0f), false, null, 0, null, composer, 48, 0, 4194300);
                composer.endReplaceGroup();
            } else {
                // Sentinel that rememberedValue returns when nothing has been stored yet in the
                // current slot; both share-access branches compare against it.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (scenario instanceof AddFingerprintViewModel.Scenario.ShareAccessBordo) {
                    composer.startReplaceGroup(786089657);
                    com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) LottieCompositionLoader.INSTANCE.load(app.lottie.LottieSpecKt.LottieSpec(R.raw.fingerprint_placement_avd), composer).getValue();
                    LottieView.INSTANCE.show(composition, app.ui4.LayoutNodeCalls.INSTANCE.fillMaxWidth(modifierCompanion, 1.0f), false, null, 0, null, composer, 48, 0, 4194300);
                    // The inner group with a fixed key holds the progress callback. It is created
                    // only on the first composition and the same instance is reused afterwards, so
                    // linearProgress always receives a stable object.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CommandSerializerProvider(14);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered object is cast to Function0 and passed as the progress
                    // supplier of a bar that fills the width under the animation.
                    app.ui4.ProgressBarAliasCalls.INSTANCE.linearProgress((kotlin.jvm.functions.Function0) remembered, app.ui4.LayoutNodeCalls.INSTANCE.fillMaxWidth(modifierCompanion, 1.0f), app.ui4.ColorSchemeCalls.accentColor(app.ui4.ColorSchemeCalls.current(composer)), 0L, 0, composer, 54, 24);
                    composer.endReplaceGroup();
                } else {
                    // Any scenario outside the four known types ends here, and the error from
                    // noWhenBranchError is thrown.
                    if (!(scenario instanceof AddFingerprintViewModel.Scenario.ShareAccessScanner)) {
                        throw CommonUtils.noWhenBranchError(-1914330287, composer, false);
                    }
                    composer.startReplaceGroup(786726056);
                    AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.painter(R.drawable.assa_fingerprint_animated, 0, composer), null, app.ui4.LayoutNodeCalls.INSTANCE.fillMaxWidth(modifierCompanion, 1.0f), null, null, 0.0f, null, composer, 432, 120);
                    // Same remember pattern and inner key as in the share-access Bordo branch, but
                    // here the bar follows the static image instead of the animation.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CommandSerializerProvider(14);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    app.ui4.ProgressBarAliasCalls.INSTANCE.linearProgress((kotlin.jvm.functions.Function0) remembered, app.ui4.LayoutNodeCalls.INSTANCE.fillMaxWidth(modifierCompanion, 1.0f), app.ui4.ColorSchemeCalls.accentColor(app.ui4.ColorSchemeCalls.current(composer)), 0L, 0, composer, 54, 24);
                    composer.endReplaceGroup();
                }
            }
        } else {
            // Reached only when the low two bits of changed equal 2 and the composer allows
            // skipping, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
