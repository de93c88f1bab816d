/*
 * Holds the resume state of AccessoryController.setButtonConfig, with fields for a ClickPattern, a
 * byte flag and a ButtonConfigEntry, and re-enters setButtonConfig with itself as the
 * continuation, boxing any non-suspended result through ResultUtils.box.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry;
import com.bravenex.xlockprotocol.dto.ClickPattern;

public final class ButtonConfigStoreContinuation extends ContinuationImpl {
    public final AccessoryController owner;
    public Object result;
    public Object value;
    public int label;
    public ClickPattern request;
    public byte flag;
    public ButtonConfigEntry config;

    public ButtonConfigStoreContinuation(AccessoryController owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resumed value goes into value, not result; this method never writes result.
        this.value = value;
        label |= 0x80000000;
        Object res = owner.setButtonConfig(null, (byte) 0, this);
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
