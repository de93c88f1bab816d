package app.lock.smartx;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Every id calls dialogManager.dismiss(null); the id only records which dialog or coroutine created
 * the handler, even ids from dismiss buttons, odd ids from save coroutines.
 */
public final class ActionHandler implements Function0 {
    public final int id;
    public final SmartXViewModel owner;

    public ActionHandler(SmartXViewModel smartXViewModel, int i) {
        this.id = i;
        this.owner = smartXViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.owner.dialogManager.dismiss(null);
                break;
            case 1:
                this.owner.dialogManager.dismiss(null);
                break;
            case 2:
                this.owner.dialogManager.dismiss(null);
                break;
            case 3:
                this.owner.dialogManager.dismiss(null);
                break;
            case 4:
                this.owner.dialogManager.dismiss(null);
                break;
            default:
                this.owner.dialogManager.dismiss(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
