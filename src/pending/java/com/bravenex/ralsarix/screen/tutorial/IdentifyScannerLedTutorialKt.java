package com.bravenex.ralsarix.screen.tutorial;

import accessory.ui.AnimatedContentRenderer;

import app.screen.accessory.ScreenContentDispatcher;

import androidx.compose.runtime.k0_2;

import com.bravenex.ralsarix.navigation.Screen;

import app.recalibrate.ScreenActionLambda;

import app.ralsarix.ui.SwitchLambda;

import app.navigation.ScreenNavigator;

public abstract class IdentifyScannerLedTutorialKt {
    public static final void IdentifyScannerLedTutorial(final Screen.IdentifyScannerLedTutorial tutorial, final ScreenNavigator screenNavigator, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.b0(-1943832510);
        // tutorial contributes 2/4 and screenNavigator 16/32. Under mask 19, a skip needs both
        // checks false and bit 0 of $changed clear, for example 2|16 = 18.
        int $dirty = ($composer.h(tutorial) ? 4 : 2) | $changed | ($composer.h(screenNavigator) ? 32 : 16);
        if (($dirty & 19) == 18 && $composer.C()) {
            $composer.S();
        } else {
            $composer.Z(-1633490746);
            // Each test holds when that argument's check was true and $changed set no other bit of
            // its slot. The non-short-circuit | evaluates both tests.
            boolean invalid = (($dirty & 14) == 4) | (($dirty & 112) == 32);
            Object rememberedValue = $composer.M();
            if (invalid || rememberedValue == androidx.compose.runtime.k_2.a) {
                // This captures both arguments, which is why either one changing forces a rebuild.
                rememberedValue = new ScreenActionLambda(tutorial, screenNavigator);
                $composer.k0(rememberedValue);
            }
            rd.a_2 onAction = (rd.a_2) rememberedValue;
            $composer.q(false);
            // Only the scenario from tutorial is passed on; the navigator reaches the content
            // solely through onAction.
            TutorialPageContent(tutorial.scenario, onAction, $composer, 0);
        }
        // Lambda that re-runs this composable when its scope is invalidated
        k0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentDispatcher($changed, 23, tutorial, screenNavigator);
        }
    }

    public static final void TutorialPageContent(final IdentifyScannerLedTutorialScenario scenario, final rd.a_2 onAction, androidx.compose.runtime.n_2 $composer, final int $changed) {
        $composer.b0(-1331738592);
        if (((($composer.h(scenario) ? 4 : 2) | $changed | ($composer.j(onAction) ? 32 : 16)) & 19) == 18 && $composer.C()) {
            $composer.S();
        } else {
            // The value handed over is scenario.getPage(), with the label "currentPage".
            TutorialPage page = scenario.getPage();
            G0.p_2 modifierC = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0F);
            $composer.Z(1849434622);
            Object rememberedValue = $composer.M();
            // This is cached with no key check, so the transition spec is created once and then
            // reused.
            if (rememberedValue == androidx.compose.runtime.k_2.a) {
                rememberedValue = new SwitchLambda(18);
                $composer.k0(rememberedValue);
            }
            rd.c_2 transitionSpec = (rd.c_2) rememberedValue;
            $composer.q(false);
            androidx.compose.animation.a_2.b(page, modifierC, transitionSpec, null, "currentPage", null, C0.h_2.e(-1162485242, new AnimatedContentRenderer(3, onAction), $composer), $composer, 1597872, 40);
        }
        k0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentDispatcher($changed, 24, scenario, onAction);
        }
    }
}
