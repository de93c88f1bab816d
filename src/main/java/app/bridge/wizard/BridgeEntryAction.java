/*
 * Wraps one map entry and a two-argument callback as a no-argument Kotlin function. Invoking it
 * passes the entry's key and the BridgeId of its BasicBridgeDto value to the callback, then
 * returns Unit.
 */
package app.bridge.wizard;

import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.dto.BasicBridgeDto;

import java.util.Map;

public final class BridgeEntryAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 action;
    public final Map.Entry entry;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same three steps, so the value of kind does not
        // change which call is made.
        switch (kind) {
            case 0:
                Map.Entry entry = this.entry;
                kotlin.jvm.functions.Function2 action = this.action;
                Object key = entry.getKey();
                // The entry's value must be a BasicBridgeDto; any other type throws
                // ClassCastException here, before action is called.
                BridgeId id = ((BasicBridgeDto) entry.getValue()).getId();
                action.invoke(key, id);
                return kotlin.Unit.INSTANCE;
            default:
                Map.Entry entry2 = this.entry;
                kotlin.jvm.functions.Function2 action2 = this.action;
                Object key2 = entry2.getKey();
                BridgeId id2 = ((BasicBridgeDto) entry2.getValue()).getId();
                action2.invoke(key2, id2);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The constructor only stores its arguments; nothing is read from the entry until invoke runs.
     */
    public BridgeEntryAction(kotlin.jvm.functions.Function2 function2, Map.Entry entry, int kind) {
        this.kind = kind;
        action = function2;
        this.entry = entry;
    }
}
