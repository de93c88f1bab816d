// Library copy (stays out of the build): Coil coil.util.LimitedFileDescriptorHardwareBitmapService + FileDescriptorCounter (coil-base 2.x), merged by R8.
package app.imaging;

import android.os.SystemClock;

import app.dimension.PxDimension;
import app.dimension.Size2;

import logging.CacheLogger;

import support.DimensionValue;

/**
 * isEnabled limits the entry count of a shared directory, and shouldCache rejects sizes with a
 * pixel side of 100 or less.
 */
public final class DiskCacheSizePolicy implements CacheDecision {
    public static final DiskCacheSizePolicy INSTANCE = new DiskCacheSizePolicy();
    public static CacheLogger _logger = null;

    @Override
    public final boolean isEnabled() {
        boolean result;
        // Every counter read and write in this method happens under this lock, so two calls cannot
        // both re-count at once.
        Object lock = DetachedCompanion.lock;
        synchronized (lock) {
            int count = DetachedCompanion.callCount;
            DetachedCompanion.callCount = count + 1;
            // Re-count the directory entries every 30 calls or after 30 seconds
            if (count >= 30 || SystemClock.uptimeMillis() > DetachedCompanion.lastCheckMs + 30000) {
                DetachedCompanion.callCount = 0;
                DetachedCompanion.lastCheckMs = SystemClock.uptimeMillis();
                String[] files = DetachedCompanion.directory.list();
                // list returns null when the directory cannot be read, which counts as zero
                // entries, so the check passes.
                if (files == null) {
                    files = new String[0];
                }
                // Example: 799 entries give true, and 800 or more give false.
                result = ((long) files.length) < 800;
                DetachedCompanion.cachedResult = result;
                return result;
            }
            result = DetachedCompanion.cachedResult;
            return result;
        }
    }

    @Override
    public final boolean shouldCache(Size2 size) {
        DimensionValue width = size.width;
        PxDimension pxWidth = width instanceof PxDimension ? (PxDimension) width : null;
        Integer widthPx = pxWidth != null ? Integer.valueOf(pxWidth.px) : null;
        // A side blocks only when it is in pixels and at most 100. Example: 80 by 500 px gives
        // false; 500 px wide with a non-pixel height gives true.
        if (widthPx == null || widthPx.intValue() > 100) {
            DimensionValue height = size.height;
            PxDimension pxHeight = height instanceof PxDimension ? (PxDimension) height : null;
            Integer heightPx = pxHeight != null ? Integer.valueOf(pxHeight.px) : null;
            if (heightPx == null || heightPx.intValue() > 100) {
                return true;
            }
        }
        return false;
    }
}
