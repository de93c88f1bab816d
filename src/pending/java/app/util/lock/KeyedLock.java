/*
 * Gives each instance the ReentrantLock registered for its key in the static locksByKey map, and
 * builds a ThreadFactory2 from the key when shouldLog is true.
 */
package app.util.lock;

import app.concurrent.ThreadFactory2;

import app.xlock.XLockProtocolUtils;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLock {
    public static final XLockProtocolUtils lockPool = new XLockProtocolUtils(15);
    public static final LinkedHashMap locksByKey = new LinkedHashMap();
    public final ReentrantLock lock;
    public final ThreadFactory2 logger;

    public KeyedLock(String key, boolean shouldLog) {
        ReentrantLock lock;
        // All instances with the same key share one ReentrantLock, created on first use.
        synchronized (lockPool) {
            LinkedHashMap lockMap = locksByKey;
            lock = (ReentrantLock) lockMap.get(key);
            if (lock == null) {
                lock = new ReentrantLock();
                lockMap.put(key, lock);
            }
        }
        this.lock = lock;
        this.logger = shouldLog ? new ThreadFactory2(key) : null;
    }
}
