/*
 * No-argument action that passes a fixed String to a one-argument callback and returns Unit; kind
 * 0 and any other kind run the same code.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    /**
     * Only chooses the switch branch; every value produces the same call.
     */
    public final int kind;

    public final Function1 callback;
    public final String value;

    public StringCallbackAction(Function1 function1, String str, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                String str = this.value;

                // The callback's own return value is dropped, and a null value is passed through
                // as is.
                function1.invoke(str);
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.callback;
                String str2 = this.value;

                function12.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
