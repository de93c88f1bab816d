/*
 * Describes a window by its width, height and pixel sizes, and sorts each dimension into a
 * SizeClass. Equality, hashing and the string form all use the same six fields.
 */
package app.windowsize

import app.unit.UnitUtils

class WindowSize(
    pWidth: Int,
    pHeight: Int,
    width: Float,
    height: Float
) {
	/**
	 * Because either comparison is enough, any width below 840 is SMALL and 840 or more is LARGE;
	 * for example, 700 gives SMALL.
	 */
	val screenWidthType: SizeClass =
		if (width.compareTo(600f) < 0 || width.compareTo(840f) < 0) SizeClass.SMALL else SizeClass.LARGE
	/**
	 * Likewise any height below 900 is SMALL: 600 gives SMALL and 900 gives LARGE.
	 */
	val screenHeightType: SizeClass =
		if (height.compareTo(480f) < 0 || height.compareTo(900f) < 0) SizeClass.SMALL else SizeClass.LARGE

    val screenWidth: Float = width
    val screenHeight: Float = height
    val screenWidthPx: Float = pWidth.toFloat()
    val screenHeightPx: Float = pHeight.toFloat()


    /**
     * Two windows are equal only when all four stored sizes match; the size classes follow from
     * width and height, so they add no separate condition.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowSize) return false
        return screenWidthType == other.screenWidthType &&
                screenHeightType == other.screenHeightType &&
                screenWidth.compareTo(other.screenWidth) == 0 &&
                screenHeight.compareTo(other.screenHeight) == 0 &&
                screenWidthPx.compareTo(other.screenWidthPx) == 0 &&
                screenHeightPx.compareTo(other.screenHeightPx) == 0
    }

    /**
     * Combines the same six fields as equals, in the same order, with the usual multiply-by-31
     * step.
     */
    override fun hashCode(): Int {
        var result = screenWidthType.hashCode()
        result = 31 * result + screenHeightType.hashCode()
        result = 31 * result + screenWidth.hashCode()
        result = 31 * result + screenHeight.hashCode()
        result = 31 * result + screenWidthPx.hashCode()
        result = 31 * result + screenHeightPx.hashCode()
        return result
    }

    /**
     * Width and height are printed through UnitUtils.formatDp, while the pixel fields print as raw
     * floats.
     */
    override fun toString(): String {
        return "WindowSize(" +
                "screenWidthType=$screenWidthType, " +
                "screenHeightType=$screenHeightType, " +
                "screenWidth=${UnitUtils.formatDp(screenWidth)}, " +
                "screenHeight=${UnitUtils.formatDp(screenHeight)}, " +
                "screenWidthPx=$screenWidthPx, " +
                "screenHeightPx=$screenHeightPx" +
                ")"
    }


}
