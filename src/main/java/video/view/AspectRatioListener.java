package video.view;

/**
 * Listener type that {@link AspectRatioFrameLayout#setAspectRatioListener} accepts; the layout
 * keeps no listener and calls none.
 */
public interface AspectRatioListener {
}
