/*
 * Sizes its content to a requested width-to-height ratio. onMeasure first takes the normal
 * FrameLayout measurement. It keeps that measurement when no positive ratio is set, or when the
 * measured ratio is within 1% of the target. Otherwise it changes one dimension according to the
 * resize mode and measures again with the adjusted width and height. Both setters request a layout
 * only when the value really changes. Each measure pass that gets past the ratio check posts the
 * deferred callback, unless one is still pending.
 */
package video.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class AspectRatioFrameLayout extends FrameLayout {
    public float aspectRatio;
    public ResizeMode resizeMode;
    public final DeferredAction resizeTask;

    public AspectRatioFrameLayout(Context context) {
        super(context, null);
        this.resizeMode = ResizeMode.RESIZE_MODE_FIT;
        this.resizeTask = new DeferredAction(this);
    }

    public ResizeMode getResizeMode() {
        return this.resizeMode;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float f = this.aspectRatio;
        // A ratio of zero or below means none is set, so the plain measurement stands.
        if (f <= 0.0f) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        float f2 = measuredWidth;
        float f3 = measuredHeight;
        // Relative difference between the wanted and the measured aspect ratio.
        float f4 = f / (f2 / f3) - 1.0f;
        float abs = Math.abs(f4);
        DeferredAction deferredAction = this.resizeTask;
        if (abs <= 0.01f) {
            if (!deferredAction.scheduled) {
                deferredAction.scheduled = true;
                ((AspectRatioFrameLayout) deferredAction.owner).post(deferredAction);
            }
            return;
        }
        // Example: a ratio of 16/9 on a 1000x1000 measurement gives f4 of about 0.78. FIT keeps
        // width 1000 and sets height to 562, CROP keeps height 1000 and widens to 1777.
        // FIXED_WIDTH always derives height and FIXED_HEIGHT always derives width. FILL matches no
        // branch, so it keeps the measured size.
        int ordinal = this.resizeMode.ordinal();
        if (ordinal == 0) {
            if (f4 > 0.0f) {
                measuredHeight = (int) (f2 / f);
            } else {
                measuredWidth = (int) (f3 * f);
            }
        } else if (ordinal == 1) {
            measuredHeight = (int) (f2 / f);
        } else if (ordinal == 2) {
            measuredWidth = (int) (f3 * f);
        } else if (ordinal == 4) {
            if (f4 > 0.0f) {
                measuredWidth = (int) (f3 * f);
            } else {
                measuredHeight = (int) (f2 / f);
            }
        }
        if (!deferredAction.scheduled) {
            deferredAction.scheduled = true;
            ((AspectRatioFrameLayout) deferredAction.owner).post(deferredAction);
        }
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
    }

    public void setAspectRatio(float ratio) {
        if (this.aspectRatio != ratio) {
            this.aspectRatio = ratio;
            requestLayout();
        }
    }

    public void setAspectRatioListener(AspectRatioListener listener) {
    }

    public void setResizeMode(ResizeMode resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }
}
