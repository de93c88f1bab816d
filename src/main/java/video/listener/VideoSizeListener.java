package video.listener;

/** A view that shows a camera's video and follows the size of the decoded frames. */
public interface VideoSizeListener {
    void onVideoSizeChanged(int width, int height);
}
