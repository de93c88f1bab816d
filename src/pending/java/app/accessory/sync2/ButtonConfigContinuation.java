package app.accessory.sync2;

import com.bravenex.xlockprotocol.dto.ButtonConfigEntry;

/**
 * Keeps the button config entry while writeButtonConfig is suspended; its result is returned
 * unwrapped.
 */
public final class ButtonConfigContinuation extends jd.c_2 {
    public final AccessoryController owner;
    public Object result;
    public int label;
    public ButtonConfigEntry config;

    public ButtonConfigContinuation(AccessoryController owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.writeButtonConfig(null, this);
    }
}
