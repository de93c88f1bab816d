/*
 * Function0 that boxes its stored int code and passes it to the stored one-argument callback,
 * returning Unit.
 */
package app.lock.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Passes the stored code to the callback.
public final class UnitCallbackLambda implements Function0 {
    public final int kind;
    public final Function1 lambda;
    public final int code;

    public UnitCallbackLambda(Function1 callback, int code, int kind) {
        this.kind = kind;
        this.lambda = callback;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        // Both branches act the same: kind 0, written as octal 00000, and any other kind pass the
        // boxed code, e.g. code 7 reaches the callback as Integer 7.
        switch (kind) {
            default:
                final Integer bleCode = Integer.valueOf(code);
                lambda.invoke(bleCode);
                return Unit.INSTANCE;
            case 00000:
                final Integer id = Integer.valueOf(code);
                lambda.invoke(id);
                return Unit.INSTANCE;
        }
    }
}
