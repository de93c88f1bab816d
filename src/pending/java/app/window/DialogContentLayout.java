/*
 * Lays out one child view for a dialog window, centered inside its padding, and composes the
 * function that content currently holds. Measuring caps the child at the spec size minus padding.
 * When the window wraps its content and the child does not fit, the window is switched to match
 * its parent. Insets pass through unchanged when decorFitsSystemWindows is set; otherwise the gaps
 * between the child and this view's edges go to insets.a.n.
 */
package app.window;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.L0_2;
import androidx.compose.runtime.X_2;

import app.util2.a0_2;

import java.lang.reflect.Field;

/**
 * View hosting Dialog content.
 */
public final class DialogContentLayout extends g1.a_2 implements ConnectionState, d2.g_2 {
    public final Window window;
    /**
     * Starts as SpringDefaults.spec; a reads it on every call, not once at construction.
     */
    public final X_2 content = androidx.compose.runtime.c_2.z(SpringDefaults.spec);
    /**
     * Returned by getShouldCreateCompositionOnAttachedToWindow.
     */
    public boolean shouldCreateComposition;
    /**
     * When set, it turns off both the extra-pixel probe in h and the window resize after
     * measuring.
     */
    public boolean usePlatformDefaultWidth;
    /**
     * When set, d returns insets untouched, and the overflow handling in h is turned off as well.
     */
    public boolean decorFitsSystemWindows;
    public boolean dismissOnBackPress;

    public DialogContentLayout(Context context, Window window) {
        super(context);
        this.window = window;
        Field reflectedField = d2.z_2.a;
        d2.t_2.g(this, this);
        d2.z_2.g(this, new F1.a_2(this, 1));
    }

    @Override // g1.a_2
    public final void a(int changed, androidx.compose.runtime.n_2 composer) {
        composer.Z(1735448596);
        ((rd.e_2) ((L0_2) this.content).getValue()).invoke(composer, 0);
        composer.q(false);
    }

    @Override // d2.g_2
    public final a0_2 d(View view, a0_2 insets) {
        View childAt;
        if (this.decorFitsSystemWindows) {
            return insets;
        }
        childAt = getChildAt(0);
        int left = childAt.getLeft();
        // A negative offset means the child extends past that edge; it counts as no gap, and the
        // same clamp applies to all four sides.
        if (left < 0) {
            left = 0;
        }
        int top = childAt.getTop();
        if (top < 0) {
            top = 0;
        }
        int right = getWidth() - childAt.getRight();
        if (right < 0) {
            right = 0;
        }
        int bottom = getHeight() - childAt.getBottom();
        int bottomInset = bottom >= 0 ? bottom : 0;
        // For example, a child at left 10 and top 20, with its right edge 10 short of the width
        // and its bottom flush, gives (10, 20, 10, 0), which goes to insets.a.n. If all four are
        // zero, the original insets come back.
        return (left == 0 && top == 0 && right == 0 && bottomInset == 0) ? insets : insets.a.n(left, top, right, bottomInset);
    }

    @Override // g1.a_2
    public final void g(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        // Despite its name, this holds left plus right padding; paddingBottom likewise holds top
        // plus bottom.
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centers the child. With width 400, child 300, padding left 10 and right 30, childLeft is
        // (400-300-40)/2+10 = 40. Integer division puts an odd leftover pixel on the right.
        int childLeft = (((right - left) - measuredWidth) - paddingRight) / 2 + getPaddingLeft();
        int childTop = (((bottom - top) - measuredHeight) - paddingBottom) / 2 + getPaddingTop();
        childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override // app.window.ConnectionState
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override // app.window.ConnectionState
    public final Window getWindow() {
        return this.window;
    }

    @Override // g1.a_2
    public final void h(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            // With no child, the superclass h does the measuring.
            super.h(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        int availableHeight = size2;
        // One extra pixel lets an overflowing child of a wrap-content window be detected below.
        if (mode == Integer.MIN_VALUE && !this.usePlatformDefaultWidth && !this.decorFitsSystemWindows && window.getAttributes().height == -2) {
            availableHeight++;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int maxWidth = size - paddingRight;
        if (maxWidth < 0) {
            maxWidth = 0;
        }
        int maxHeight = availableHeight - paddingBottom;
        if (maxHeight < 0) {
            maxHeight = 0;
        }
        int mode2 = View.MeasureSpec.getMode(widthMeasureSpec);
        // Any spec other than UNSPECIFIED (0) becomes AT_MOST of the space inside the padding, so
        // even an EXACTLY spec lets the child be smaller.
        if (mode2 != 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, Integer.MIN_VALUE);
        }
        if (mode != 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE);
        }
        childAt.measure(widthMeasureSpec, heightMeasureSpec);
        // AT_MOST keeps the smaller of the spec size and child plus padding, EXACTLY keeps the
        // spec size, and UNSPECIFIED takes child plus padding.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                size = paddingRight + childAt.getMeasuredWidth();
            }
        } else {
            size = Math.min(size, childAt.getMeasuredWidth() + paddingRight);
        }
        int height;
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                height = childAt.getMeasuredHeight() + paddingBottom;
            } else {
                height = size2;
            }
        } else {
            // Uses size2, not availableHeight, so the extra probe pixel never reaches this view's
            // own height.
            height = Math.min(size2, childAt.getMeasuredHeight() + paddingBottom);
        }
        setMeasuredDimension(size, height);
        // Example: with height AT_MOST 800, no padding and a wrap-content window, the child may
        // use 801. If it measures 801, the height is 800 and 801 > 800 resizes the window; if it
        // measures 800 or less, the method returns here.
        if (this.usePlatformDefaultWidth || this.decorFitsSystemWindows || childAt.getMeasuredHeight() + paddingBottom <= size2 || window.getAttributes().height != -2) {
            return;
        }
        // Content does not fit a wrap-content window: let the window match its parent.
        window.setLayout(-1, -1);
    }
}
