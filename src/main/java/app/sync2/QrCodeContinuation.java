/*
 * Carries the QR code, user flags, user level, a parcelable, a boolean and three other values of
 * one AccessoryManager.addAccessoryToAccount call across suspensions. invokeSuspend stores the
 * resume value, marks label and calls addAccessoryToAccount again with null, false and this
 * continuation.
 */
package app.sync2;

import android.os.Parcelable;

import com.bravenex.xlockprotocol.dto.XLQrCode;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

public final class QrCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public Object first;
    public XLUserFlags flags;
    public XLUserLevel level;
    public Object second;
    public Object third;
    public XLQrCode qrCode;
    public Object result;
    public Parcelable parcelable;
    public int label;
    public final AccessoryManager manager;

    public QrCodeContinuation(AccessoryManager accessoryManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = accessoryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, so a label of 3 reads as -2147483645 and its low bits still give
        // the step.
        this.label |= Integer.MIN_VALUE;
        Object addAccessoryToAccount = this.manager.addAccessoryToAccount(null, false, this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in kotlin.Result.
        return addAccessoryToAccount == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? addAccessoryToAccount : app.ui3.ResultUtils.box(addAccessoryToAccount);
    }
}
