package app.screen;

import app.addaccessory.AccessoryWithFingerprints;
import app.addaccessory.AccessoryWithPin;
import app.resetlock.ResetLockAccessoriesInfoViewModel;
import com.bravenex.ralsarix.core.dto.accessory.Accessory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import lockaccess.AccessUserScheduleViewModel;

/**
 * The one-argument function references (vm::adminChecked, vm::onKeypadClicked and the like) that
 * the access editor (AccessScreenContent) and the lock reset's accessory list (AccessoryListScreen)
 * hand to their switches and rows: one class for all of them, the last constructor argument picks
 * the view-model member that invoke(value) calls.
 */
public final class FunctionReferenceDispatcher extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionReferenceDispatcher(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 23) {
            ((ResetLockAccessoriesInfoViewModel) this.receiver).onAccessoryClick((Accessory) value);
            return Unit.INSTANCE;
        }
        AccessUserScheduleViewModel vm = (AccessUserScheduleViewModel) this.receiver;
        switch (this.kind) {
            case 11:
                vm.adminChecked((Boolean) value);
                break;
            case 12:
                vm.permanentAccessChecked((Boolean) value);
                break;
            case 13:
                vm.onKeypadClicked((AccessoryWithPin) value);
                break;
            case 14:
                vm.onFingerScannerClicked((AccessoryWithFingerprints) value);
                break;
            case 15:
                vm.onDeleteKeypadClicked((AccessoryWithPin) value);
                break;
            case 16:
                vm.onDeleteFingerScannerClicked((AccessoryWithFingerprints) value);
                break;
            case 17:
                vm.onRalnoRixChanged((Boolean) value);
                break;
            default:
                throw new IllegalStateException("No function reference of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
