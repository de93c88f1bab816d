package app.ui2;

import activity.BackPressedCallback;
import activity.BackPressedOwner;

import app.lanlavel.state.LanlaVelSetupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 selects Create. Any other kind selects Skip.
 */
public final class CreateOrSkipAction implements Function0 {
    public final int kind;
    public final LanlaVelSetupState $setup;
    public final BackPressedOwner $onFinished;

    public CreateOrSkipAction(LanlaVelSetupState key_GarageSetupState, BackPressedOwner backPressedOwner, int kind) {
        this.kind = kind;
        this.$setup = key_GarageSetupState;
        this.$onFinished = backPressedOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SetupChoice choice = SetupChoice.Create;
                LanlaVelSetupState setup = this.$setup;
                // The selection is stored before the back callback runs, so the handler already
                // sees the choice.
                setup.selection = choice;
                BackPressedOwner owner = this.$onFinished;
                // If the owner or its callback is null, the selection still changes, but no back
                // handling runs.
                if (owner != null) {
                    BackPressedCallback callback = owner.getBackPressedCallback();
                    if (callback != null) {
                        callback.handleOnBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                SetupChoice choice = SetupChoice.Skip;
                LanlaVelSetupState setup = this.$setup;
                setup.selection = choice;
                BackPressedOwner owner = this.$onFinished;
                if (owner != null) {
                    BackPressedCallback callback = owner.getBackPressedCallback();
                    if (callback != null) {
                        callback.handleOnBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
