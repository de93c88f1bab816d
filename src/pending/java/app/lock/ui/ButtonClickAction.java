/*
 * Zero-argument callback whose work is chosen by kind, with target cast to a different type in
 * each branch. Kinds 0, 2 and 3 each take a new value from mb.a_2.a(), pass it to the target
 * callback and return it. Kind 1 flips a Boolean MutableState, and kind 4 wraps a ComponentHost's
 * component serial number in an XLSerial. Any other kind returns an empty List array sized to the
 * target array.
 */
package app.lock.ui;

import com.bravenex.xlockprotocol.dto.XLSerial;

import app.connection2.ComponentHost;

import app.database.dao.ConnectionAction;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

public final class ButtonClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public ButtonClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    o0.o_2 saver = mb.g_2.h;
                    mb.g_2 cameraState = mb.a_2.a();
                    ((LockUpdateLambda) obj).invoke(cameraState);
                    return cameraState;
                }
            case 1:
                {
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) obj;
                    // Toggles the stored flag, so true becomes false and false becomes true; a
                    // null value fails when it is unboxed.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    o0.o_2 saver = mb.g_2.h;
                    mb.g_2 cameraState = mb.a_2.a();
                    ((ParagraphLineMeasurer) obj).invoke(cameraState);
                    return cameraState;
                }
            case 3:
                {
                    o0.o_2 saver = mb.g_2.h;
                    mb.g_2 cameraState = mb.a_2.a();
                    ((ConnectionAction) obj).invoke(cameraState);
                    return cameraState;
                }
            case 4:
                {
                    String serial = ((ComponentHost) obj).getComponent().getSerialNumber();
                    return new XLSerial(serial);
                }
            default:
                // Only the target array's length is used, and every slot starts null; a
                // three-element target yields three null entries.
                return new List[((Ed.l_2[]) obj).length];
        }
    }
}
