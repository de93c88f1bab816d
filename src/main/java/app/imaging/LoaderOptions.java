/*
 * Holds fixed settings: memory cache, network fetch and network observation are all on, the thread
 * count is four, and EXIF orientation uses the performance-first policy.
 */
package app.imaging;

import coil.decode.ExifOrientationPolicy;

public final class LoaderOptions {
    public final boolean networkObserverEnabled;
    public final boolean enableMemoryCache;
    public final boolean enableNetworkFetch;
    public final int threadCount;
    public final ExifOrientationPolicy precision = ExifOrientationPolicy.RESPECT_PERFORMANCE;

    public LoaderOptions() {
        this.enableMemoryCache = true;
        this.networkObserverEnabled = true;
        this.enableNetworkFetch = true;
        this.threadCount = 4;
    }
}
