// Library copy (stays out of the build): CameraX androidx.camera.core.impl.utils.CameraOrientationUtil (getDegreesFromSurfaceRotation, getRelativeImageRotation) + compose-foundation text layout finalConstraints (clampAspectRatio) + Room StringUtil.appendPlaceholders; no callers.
package app.ui3;

import app.unit.Constraints;
import registry.ExceptionHelpers;
import text.LogFormatter;
import units.PixelMath;

public abstract class CameraOrientationUtil {
    // Integer.MAX_VALUE stands for an unbounded width
    public static final long clampAspectRatio(long constraints, boolean wrap, int mode, float preferredWidth) {
        int maxWidth;
        // The width stays bounded only when wrap is set or mode is 2, 4 or 5, and the incoming
        // constraints have a bounded width.
        if ((wrap || mode == 2 || mode == 4 || mode == 5) && Constraints.hasBoundedWidth(constraints)) {
            maxWidth = Constraints.maxWidth(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int width = maxWidth;
        // When min and max width are equal the width is fixed. Otherwise the preferred width is
        // converted by PixelMath.toInt and clamped, so with min 0 and max 200 a converted 250
        // becomes 200.
        if (Constraints.minWidth(constraints) != maxWidth) {
            width = RangeUtils.clamp(PixelMath.toInt(preferredWidth), Constraints.minWidth(constraints), maxWidth);
        }
        // Builds new constraints from the chosen width and the incoming max height, with zero in
        // the other two slots.
        return ConstraintsFactory.create(0, width, 0, Constraints.maxHeight(constraints));
    }

    /**
     * Maps rotation codes 0..3 to 0, 90, 180 and 270 degrees; any other code throws
     * IllegalArgumentException.
     */
    public static int getDegreesFromSurfaceRotation(int rotation) {
        if (rotation == 0) {
            return 0;
        }
        if (rotation == 1) {
            return 90;
        }
        if (rotation == 2) {
            return 180;
        }
        if (rotation == 3) {
            return 270;
        }
        throw new IllegalArgumentException(ExceptionHelpers.concat(rotation, "Unsupported surface rotation: "));
    }

    /**
     * Opposite facing gives (source - dest + 360) % 360, so dest 90 and source 0 give 270. Same
     * facing gives (source + dest) % 360, so 270 and 180 give 90. The added 360 keeps the sum
     * non-negative for inputs 0..359.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int sum;
        if (isOppositeFacing) {
            sum = (sourceRotationDegrees - destRotationDegrees) + 360;
        } else {
            sum = sourceRotationDegrees + destRotationDegrees;
        }
        int result = sum % 360;
        // The message is built only when level 2 is loggable for this tag.
        if (AppLogger.isLoggable(2, "CameraOrientationUtil")) {
            StringBuilder builder = LogFormatter.format(destRotationDegrees, sourceRotationDegrees, "getRelativeImageRotation: destRotationDegrees=", ", sourceRotationDegrees=", ", isOppositeFacing=");
            builder.append(isOppositeFacing);
            builder.append(", result=");
            builder.append(result);
            AppLogger.debug("CameraOrientationUtil", builder.toString());
        }
        return result;
    }

    /**
     * Count 3 appends "?,?,?"; zero or a negative count appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int n = 0; n < count; n++) {
            sb.append("?");
            if (n < count - 1) {
                sb.append(",");
            }
        }
    }
}
