package app.accessory.sync2;

import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity;

/**
 * Keeps the button entity across suspension in pushButtonConfigUpdate; passes its result through
 * unwrapped.
 */
public final class ButtonMappingRemoveContinuation extends jd.c_2 {
    public final AccessoryController owner;
    public Object result;
    public int label;
    public ButtonConfigEntity button;

    public ButtonMappingRemoveContinuation(AccessoryController owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.pushButtonConfigUpdate(null, this);
    }
}
