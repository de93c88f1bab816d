/*
 * Context-taking callback that resets one lock through ResetProductViewModel.resetLock with values
 * captured at construction: the lock id, two byte arrays and the product.
 */
package app.resetlock;

import android.content.Context;

import kotlin.Unit;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.jvm.functions.Function1;

public final class ResetWithProductAction implements Function1 {
    public final ResetProductViewModel viewModel;
    public final XLProduct product;
    public final byte[] bridgeKey;
    public final LockId lockId;
    public final byte[] signature;
    public final int kind;

    /**
     * The constructor takes bridgeKey before signature, and resetLock receives them in the same
     * order; the arrays are stored as passed.
     */
    public ResetWithProductAction(ResetProductViewModel viewModel, LockId lockId, byte[] bridgeKey, byte[] signature, XLProduct product, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.lockId = lockId;
        this.bridgeKey = bridgeKey;
        this.signature = signature;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind picks a branch, but every branch makes the same call.
        switch (kind) {
            case 0: {
                // A non-Context argument fails the cast; the context is otherwise unused.
                Context context = (Context) obj;
                this.viewModel.resetLock(this.lockId, this.bridgeKey, this.signature, this.product);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) obj;
                this.viewModel.resetLock(this.lockId, this.bridgeKey, this.signature, this.product);
                return Unit.INSTANCE;
            }
        }
    }
}
