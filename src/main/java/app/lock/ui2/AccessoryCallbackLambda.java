/*
 * Adapts a one-argument callback to the no-argument Function0 shape: invoke hands the stored
 * accessory to callback and always returns Unit.INSTANCE, dropping whatever callback itself
 * returned.
 */
package app.lock.ui2;

import com.bravenex.ralsarix.core.dto.accessory.Accessory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AccessoryCallbackLambda implements Function0 {
    public final Accessory accessory;
    public final Function1 callback;
    public final int kind;

    public AccessoryCallbackLambda(final Function1 callback, final Accessory accessory, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.accessory = accessory;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.accessory);
        return Unit.INSTANCE;
    }
}
