package app.sync2;

import com.bravenex.ralsarix.screen.settings.device.accessory.ConnectAccessoryDetails;

import java.util.Iterator;

/**
 * Keeps the details, iterable and iterator for one connectAccessoryToLock call, so iteration
 * resumes in place.
 */
public final class ConnectAccessoryContinuation extends jd.c_2 {
    public ConnectAccessoryDetails details;
    public Iterable iterable;
    public Iterator iterator;
    public Object result;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public int label;
    public final AccessoryManager manager;

    public ConnectAccessoryContinuation(AccessoryManager accessoryManager, jd.c_2 continuation) {
        super(continuation);
        this.manager = accessoryManager;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object connectAccessoryToLock = this.manager.connectAccessoryToLock(null, null, this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in dd.m_2, so the caller can tell
        // them apart.
        return connectAccessoryToLock == id.a_2.COROUTINE_SUSPENDED ? connectAccessoryToLock : new dd.m_2(connectAccessoryToLock);
    }
}
