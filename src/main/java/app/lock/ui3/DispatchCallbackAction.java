/*
 * Defers a call of the stored one-argument function with the stored LockRecord until invoke, then
 * returns Unit.
 */
package app.lock.ui3;

public final class DispatchCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final app.account.ui.LockRecord f$0;
    public final kotlin.jvm.functions.Function1 f$1;

    public DispatchCallbackAction(kotlin.jvm.functions.Function1 function1, app.account.ui.LockRecord lockRecord, int i) {
        this.$r8$classId = i;
        this.f$1 = function1;
        this.f$0 = lockRecord;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so $r8$classId does not change the result.
        switch (this.$r8$classId) {
            case 0:
                this.f$1.invoke(this.f$0);
                return kotlin.Unit.INSTANCE;
            default:
                this.f$1.invoke(this.f$0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
