/*
 * Accepts one argument, unboxes it as a Number, discards the value and returns Unit.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceGroupInfo implements Function1 {
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        return Unit.INSTANCE;
    }
}
