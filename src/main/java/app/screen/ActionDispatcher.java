package app.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.resetlock.ResetLockAccessoriesInfoViewModel;
import lockaccess.AccessUserScheduleViewModel;

/**
 * The no-argument function references (vm::onSaveClicked and the like) that the access editor
 * (AccessScreenContent) and the lock reset's accessory list (AccessoryListScreen) hand to their
 * buttons: one class for all of them, the last constructor argument picks the view-model member
 * that invoke() calls.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ActionDispatcher(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                ((ResetLockAccessoriesInfoViewModel) this.receiver).onDoneClick();
                return Unit.INSTANCE;
            case 14:
                ((ResetLockAccessoriesInfoViewModel) this.receiver).onRefresh();
                return Unit.INSTANCE;
            default:
                break;
        }
        AccessUserScheduleViewModel vm = (AccessUserScheduleViewModel) this.receiver;
        switch (this.kind) {
            case 3:
                vm.onSaveClicked();
                break;
            case 4:
                vm.onLanlaVelPinClicked();
                break;
            case 5:
                vm.onAddAccessoriesClicked();
                break;
            case 6:
                vm.onBordoFingerprintsClicked();
                break;
            case 7:
                vm.onAddLanlaVelCodeClicked();
                break;
            default:
                throw new IllegalStateException("No action reference of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
