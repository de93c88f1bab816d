/*
 * A no-argument callback that asks an owner's back-press dispatcher to handle a back press. It
 * does nothing when the owner or its dispatcher is null. Each instance carries a case id and the
 * owner, and invoke switches on the id, but every branch, default included, makes the same
 * back-press call and returns Unit. LockScreens remembers one with id 0 for each dispatcher owner.
 */
package app.rooms;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCacheAction implements Function0 {
    /**
     * Picks the switch branch; every value, including values with no case of their own, leads to
     * the same behavior.
     */
    public final int caseId;
    /**
     * May be null; invoke then skips the back press.
     */
    public final OnBackPressedDispatcherOwner holder;

    public ClearCacheAction(OnBackPressedDispatcherOwner dispatcherOwner, int i) {
        this.caseId = i;
        this.holder = dispatcherOwner;
    }

    @Override
    public final Object invoke() {
        OnBackPressedDispatcher dispatcher;
        switch (this.caseId) {
            case 0: {
                OnBackPressedDispatcherOwner owner = this.holder;
                // Checks both the owner and the dispatcher it returns for null and reads the
                // dispatcher once per call, so a null at either step ends in a plain return with
                // no back press.
                if (owner != null && (dispatcher = owner.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OnBackPressedDispatcherOwner owner = this.holder;
                if (owner != null && (dispatcher = owner.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OnBackPressedDispatcherOwner owner = this.holder;
                if (owner != null && (dispatcher = owner.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                OnBackPressedDispatcherOwner owner = this.holder;
                if (owner != null && (dispatcher = owner.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                OnBackPressedDispatcherOwner owner = this.holder;
                if (owner != null && (dispatcher = owner.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                OnBackPressedDispatcherOwner owner = this.holder;
                if (owner != null && (dispatcher = owner.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                OnBackPressedDispatcherOwner owner = this.holder;
                if (owner != null && (dispatcher = owner.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            default: {
                OnBackPressedDispatcherOwner owner = this.holder;
                if (owner != null && (dispatcher = owner.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
