/*
 * A composable content lambda that shows StartDialogs.DismissableDialog with a
 * StartViewModelAction bound to the held view model. It is built as in StartScreenPrimary, but
 * with a different integer passed to the action.
 */
package com.bravenex.ralsarix.screen.start;

import actions.StartViewModelAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;



public final class StartScreenSecondary implements kotlin.jvm.functions.Function2 {
    public final StartViewModel viewModel;

    public StartScreenSecondary(StartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer $composer = (Composer) composerArg;
        // Only the low two bits of changed matter here. A value of 2 with skipping allowed leaves
        // the dialog as it is, and anything else recomposes it.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(5004770);
            StartViewModel startViewModel = this.viewModel;
            boolean invalid = $composer.changedInstance(startViewModel);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                // This call passes 1 where StartScreenPrimary passes 0. The action is rebuilt only
                // for a new view model instance or an empty slot.
                rememberedValue = new StartViewModelAction(startViewModel, 1);
                $composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) rememberedValue;
            $composer.endReplaceGroup();
            StartDialogs.DismissableDialog(onAction, $composer, 0);
        }
        // Function2 must return an object, so Unit stands for the composable's void result.
        return Unit.INSTANCE;
    }

}
