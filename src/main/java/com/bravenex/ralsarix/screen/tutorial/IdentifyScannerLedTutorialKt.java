/*
 * Shows the scanner LED tutorial. IdentifyScannerLedTutorial takes the tutorial destination and a
 * navigator, remembers one action built from both, and passes the destination's scenario along
 * with that action to TutorialPageContent. TutorialPageContent takes the scenario's page and
 * animates between pages with AnimatedContent, giving each page's content the same action. Each
 * function skips when its two inputs report unchanged, and each registers a restart lambda
 * carrying those inputs.
 */
package com.bravenex.ralsarix.screen.tutorial;

import accessory.ui.AnimatedContentRenderer;

import app.screen.accessory.ScreenContentDispatcher;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import com.bravenex.ralsarix.navigation.Screen;

import app.recalibrate.ScreenActionLambda;

import app.ralsarix.ui.SwitchLambda;

import app.navigation.ScreenNavigator;

public abstract class IdentifyScannerLedTutorialKt {
    public static final void IdentifyScannerLedTutorial(final Screen.IdentifyScannerLedTutorial tutorial, final ScreenNavigator screenNavigator, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1943832510);
        // $dirty merges the caller's bits with this pass's comparisons. The tutorial uses bits 1
        // to 3 (4 for changed, 2 for same), and screenNavigator uses bits 4 to 6 (32 for changed,
        // 16 for same).
        int $dirty = ($composer.changed(tutorial) ? 4 : 2) | $changed | ($composer.changed(screenNavigator) ? 32 : 16);
        // Mask 19 keeps bit 0 and the same-bit of each input, and 18 = 2 + 16 means both inputs
        // are unchanged. With $changed at 0, a new tutorial gives (4 | 16) & 19 = 16, so the body
        // runs.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-1633490746);
            // The action is rebuilt only when the tutorial's slot equals 4 or screenNavigator's
            // slot equals 32, that is, when one of them compared as changed. Otherwise the
            // remembered ScreenActionLambda is kept.
            boolean invalid = (($dirty & 14) == 4) | (($dirty & 112) == 32);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenActionLambda(tutorial, screenNavigator);
                $composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) rememberedValue;
            $composer.endReplaceGroup();
            // Only the scenario reaches the page content, so the tutorial and the navigator are
            // reached solely through the remembered action.
            TutorialPageContent(tutorial.getScenario(), onAction, $composer, 0);
        }
        // Lambda that re-runs this composable when its scope is invalidated
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentDispatcher($changed, 23, tutorial, screenNavigator));
        }
    }

    public static final void TutorialPageContent(final IdentifyScannerLedTutorialScenario scenario, final kotlin.jvm.functions.Function0 onAction, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1331738592);
        // Mask 19 and the value 18 work as in the function above, applied to the scenario in bits
        // 1 to 3 and onAction in bits 4 to 6.
        if (((($composer.changed(scenario) ? 4 : 2) | $changed | ($composer.changedInstance(onAction) ? 32 : 16)) & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TutorialPage page = scenario.getPage();
            androidx.compose.ui.Modifier modifierC = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            $composer.startReplaceGroup(1849434622);
            Object rememberedValue = $composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // This remember has no key, so the transition spec is created once for this call
                // site and the same spec serves every page change.
                rememberedValue = new SwitchLambda(18);
                $composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) rememberedValue;
            $composer.endReplaceGroup();
            // AnimatedContent plays the transition when the page differs from its previous target,
            // and onAction is captured in the renderer used for every page.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(page, modifierC, transitionSpec, null, "currentPage", null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1162485242, true, new AnimatedContentRenderer(3, onAction), $composer, 54), $composer, 1597872, 40);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentDispatcher($changed, 24, scenario, onAction));
        }
    }
}
