package com.bravenex.ralsarix.screen.start;

import actions.StartViewModelAction;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import dd.z_2;

import app.ui.screens2.DialogUtils;

/**
 * This matches StartScreenPrimary except that StartViewModelAction receives 1 here instead of 0.
 */
public final class StartScreenSecondary implements rd.e_2 {
    public final StartViewModel viewModel;

    public StartScreenSecondary(StartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        n_2 $composer = (n_2) composerArg;
        // changed must be a Number, and only its low two bits decide the skip, which happens when
        // they equal 2.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            $composer.Z(5004770);
            StartViewModel startViewModel = this.viewModel;
            boolean invalid = $composer.j(startViewModel);
            Object rememberedValue = $composer.M();
            // The action is rebuilt only when j(startViewModel) is true or nothing is stored.
            // Otherwise DismissableDialog keeps getting one instance.
            if (invalid || rememberedValue == k_2.a) {
                rememberedValue = new StartViewModelAction(startViewModel, 1);
                $composer.k0(rememberedValue);
            }
            rd.a_2 onAction = (rd.a_2) rememberedValue;
            $composer.q(false);
            DialogUtils.DismissableDialog(onAction, $composer, 0);
        }
        return z_2.a;
    }

}
