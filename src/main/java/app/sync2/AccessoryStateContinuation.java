/*
 * Holds the locals factoryResetAccessory needs across a suspension: an accessory id, a byte array,
 * a lock, one byte and three untyped values. Resuming records the result, flags label and
 * re-enters factoryResetAccessory with this object.
 */
package app.sync2;

import app.accessory.sync2.AccessoryLock;
import com.bravenex.ralsarix.core.database.AccessoryId;

public final class AccessoryStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccessoryId L$0;
    public Object L$1;
    public byte[] L$2;
    public Object L$3;
    public AccessoryLock L$4;
    public byte B$0;
    public Object result;
    public int label;
    public final FactoryResetUseCase this$0;

    public AccessoryStateContinuation(FactoryResetUseCase factoryResetUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = factoryResetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // On resume only this object is read; the null and zero arguments are not.
        return this.this$0.factoryResetAccessory(null, (byte) 0, null, null, null, null, null, this);
    }
}
