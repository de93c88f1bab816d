/*
 * A no-argument action that records a choice on the captured setup state and then asks the owner's
 * OnBackPressedDispatcher to handle a back press. Kind 0 stores AccessPolicy.Proceeded, and any
 * other kind stores AccessPolicy.Skipped.
 */
package app.ui2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import app.lanlavel.state.LanlaVelSetupState;
import app.ui.screens.AccessPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateOrSkipAction implements Function0 {
    public final int kind;
    public final LanlaVelSetupState $setup;
    public final OnBackPressedDispatcherOwner $onFinished;

    public CreateOrSkipAction(LanlaVelSetupState key_GarageSetupState, OnBackPressedDispatcherOwner backPressedOwner, int kind) {
        this.kind = kind;
        this.$setup = key_GarageSetupState;
        this.$onFinished = backPressedOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AccessPolicy choice = AccessPolicy.Proceeded;
                LanlaVelSetupState setup = this.$setup;
                // The choice is written before onBackPressed runs, so code reacting to the back
                // press already sees it in pinMapping.
                setup.pinMapping = choice;
                OnBackPressedDispatcherOwner owner = this.$onFinished;
                // When the owner or its dispatcher is null, only the choice is recorded and no
                // back press is sent.
                if (owner != null) {
                    OnBackPressedDispatcher callback = owner.getOnBackPressedDispatcher();
                    if (callback != null) {
                        callback.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0, including negative values, takes this branch.
            default: {
                AccessPolicy choice = AccessPolicy.Skipped;
                LanlaVelSetupState setup = this.$setup;
                setup.pinMapping = choice;
                OnBackPressedDispatcherOwner owner = this.$onFinished;
                if (owner != null) {
                    OnBackPressedDispatcher callback = owner.getOnBackPressedDispatcher();
                    if (callback != null) {
                        callback.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
