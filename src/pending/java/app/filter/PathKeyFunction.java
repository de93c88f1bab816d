// Library copy (stays out of the build): coil's FileKeyer (file path, optionally with lastModified).
package app.filter;

import java.io.File;

import x3.RequestContext;

public final class PathKeyFunction implements CacheKeyFactory {

    public final boolean includeTimestamp;

    public PathKeyFunction(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String keyOf(Object cacheKey, RequestContext context) {
        // The key must be a File; any other type throws ClassCastException.
        File file = (File) cacheKey;
        boolean flag = includeTimestamp;
        if (flag) {
            // An edit changes the key, e.g. "a.png:12345"; a missing file gives "a.png:0".
            return file.getPath() + ":" + file.lastModified();
        } else {
            return file.getPath();
        }
    }
}
