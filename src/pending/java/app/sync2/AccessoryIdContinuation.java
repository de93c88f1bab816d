package app.sync2;

import com.bravenex.ralsarix.core.database.AccessoryId;

/**
 * Keeps the accessory id and name for one addAccessoryAndReturnId call; l re-enters it with null
 * arguments.
 */
public final class AccessoryIdContinuation extends jd.c_2 {
    public AccessoryId accessoryId;
    public String name;
    public Object result;
    public int label;
    public final AccessoryActivator activator;

    public AccessoryIdContinuation(AccessoryActivator activator, jd.c_2 continuation) {
        super(continuation);
        this.activator = activator;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object activate = this.activator.addAccessoryAndReturnId(null, null, this);
        // COROUTINE_SUSPENDED is returned unwrapped; any other value goes into a new dd.m_2.
        return activate == id.a_2.COROUTINE_SUSPENDED ? activate : new dd.m_2(activate);
    }
}
