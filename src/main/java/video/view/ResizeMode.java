/*
 * The resize policies. AspectRatioFrameLayout.onMeasure branches on their ordinal positions, so
 * their order matters.
 */
package video.view;

public enum ResizeMode {
    RESIZE_MODE_FIT,
    RESIZE_MODE_FIXED_WIDTH,
    RESIZE_MODE_FIXED_HEIGHT,
    RESIZE_MODE_FILL,
    RESIZE_MODE_CROP;

    private ResizeMode() {
    }
}
