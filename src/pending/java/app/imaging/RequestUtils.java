// Library copy (stays out of the build): Coil coil.util.-Requests (DEFAULT_REQUEST_OPTIONS, allowInexactSize, getDrawableCompat; coil-base 2.x).
package app.imaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.dimension.DisplaySizeResolver;

import kotlin.NoWhenBranchMatchedException;

import request.LoadRequest;
import request.RequestDefaults;

import app.ui.screens2.ThemedResourceLoader;

import text.HashUtil;

/**
 * Holds two request helpers and a shared default options object.
 */
public abstract class RequestUtils {
    public static final RequestDefaults defaultOptions = new RequestDefaults();

    /**
     * Decides by the ordinal of the policy: 0 gives false and 1 gives true. 2 gives true only when
     * the target has no view and sizes come from a DisplaySizeResolver. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final boolean isFallbackEligible(LoadRequest loadRequest) {
        int ordinal = loadRequest.policy.ordinal();
        if (ordinal == 0) {
            return false;
        }
        if (ordinal == 1) {
            return true;
        }
        if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        return loadRequest.target.view == null && (loadRequest.sizeResolver instanceof DisplaySizeResolver);
    }

    public static final Drawable loadResourceDrawable(LoadRequest loadRequest, Integer num) {
        // Null and 0 both mean no drawable and return null without touching the context.
        if (num == null || num.intValue() == 0) {
            return null;
        }
        Context context = loadRequest.context;
        int resId = num.intValue();
        Drawable drawable = ThemedResourceLoader.getDrawable(context, resId);
        if (drawable != null) {
            return drawable;
        }
        // A non-zero ID that resolves to no drawable is treated as an error rather than returning
        // null.
        throw new IllegalStateException(HashUtil.format(resId, "Invalid resource ID: ").toString());
    }
}
