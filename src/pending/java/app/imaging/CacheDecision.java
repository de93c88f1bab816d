// Library copy (stays out of the build): Coil coil.util.HardwareBitmapService (allowHardwareWorkerThread/allowHardwareMainThread; coil-base 2.x).
package app.imaging;

import app.dimension.Size2;

/**
 * Caching gate. isEnabled decides overall, and shouldCache decides per requested size.
 */
public interface CacheDecision {
    boolean isEnabled();

    boolean shouldCache(Size2 size);
}
