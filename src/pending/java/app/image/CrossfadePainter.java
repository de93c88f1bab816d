// Library copy (stays out of the build): Coil coil.compose.CrossfadePainter (coil-compose-base 2.x).
package app.image;

import android.os.SystemClock;

import androidx.compose.runtime.G0_2;
import androidx.compose.runtime.I0_2;
import androidx.compose.runtime.L0_2;
import androidx.compose.runtime.X_2;

import app.ui3.CameraScreens;
import app.ui3.ImageRangeUtils;

/**
 * Paints a crossfade from one painter to another: i() times the fade from its first draw, splits
 * alpha between from and to, and once durationMillis has passed it draws only to.
 */
public final class CrossfadePainter extends S0.b_2 {

    /**
     * Not final, because i() sets it to null when the fade finishes; h() then counts it as 0L.
     */
    public S0.b_2 from;
    public final S0.b_2 to;

    public final I0_2 frameCount;

    /**
     * Stays -1 until the first i() call stores that frame's uptime, so the fade is timed from the
     * first draw rather than from construction.
     */
    public long startTimeMillis;

    public final int durationMillis;

    /**
     * When true, from fades out as to fades in; when false, from stays at alpha.j() underneath to.
     */
    public final boolean reverse;


    public final d1.k_2 contentScale;


    /**
     * Once set, i() skips all timing and draws only to.
     */
    public boolean finished;

    public final G0_2 alpha;

    public final X_2 colorFilter;


    public CrossfadePainter(S0.b_2 painterHolder, S0.b_2 painterHolder2, d1.k_2 contentScale, int durationMillis, boolean reverse) {
        this.from = painterHolder;
        this.to = painterHolder2;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.frameCount = androidx.compose.runtime.c_2.w(0);
        this.startTimeMillis = -1L;
        this.alpha = androidx.compose.runtime.c_2.v(1.0f);
        this.colorFilter = androidx.compose.runtime.c_2.z(null);
    }

    @Override
    public final void d(float f) {
        this.alpha.k(f);
    }

    @Override
    public final void e(N0.l_2 colorFilter) {
        ((L0_2) this.colorFilter).setValue(colorFilter);
    }

    @Override
    public final long h() {
        S0.b_2 painterHolder = this.from;
        // A null painter counts as 0L, not as the unspecified marker, so only a painter that
        // reports the marker makes the combined size unspecified.
        long intrinsicSize = painterHolder != null ? painterHolder.h() : 0L;
        S0.b_2 painterHolder2 = this.to;
        long intrinsicSize2 = painterHolder2 != null ? painterHolder2.h() : 0L;
        // 9205357640488583168L packs two NaN dimensions and marks an unspecified size
        return (intrinsicSize == 9205357640488583168L || intrinsicSize2 == 9205357640488583168L) ? 9205357640488583168L : CameraScreens.packSize(Math.max(M0.e_2.d(intrinsicSize), M0.e_2.d(intrinsicSize2)), Math.max(M0.e_2.b(intrinsicSize), M0.e_2.b(intrinsicSize2)));
    }

    @Override
    public final void i(P0.d_2 canvasDrawScope) {
        float startAlpha;
        if (this.finished) {
            drawPainter(canvasDrawScope, this.to, this.alpha.j());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTimeMillis == -1) {
            this.startTimeMillis = uptimeMillis;
        }
        // Example: with durationMillis 400 and 100 ms since the first frame, fraction is 0.25;
        // with alpha.j() at 1.0, endAlpha is 0.25 and startAlpha is 0.75 when reverse, or 1.0
        // otherwise.
        float fraction = ImageRangeUtils.clampFloat(((float) (uptimeMillis - this.startTimeMillis)) / this.durationMillis, 0.0f, 1.0f);
        float endAlpha = this.alpha.j() * fraction;
        if (this.reverse) {
            startAlpha = this.alpha.j() - endAlpha;
        } else {
            startAlpha = this.alpha.j();
        }
        // The frame that reaches fraction 1 still draws both painters; from is cleared only after
        // they are drawn.
        this.finished = fraction >= 1.0f;
        drawPainter(canvasDrawScope, this.from, startAlpha);
        drawPainter(canvasDrawScope, this.to, endAlpha);
        if (this.finished) {
            this.from = null;
        } else {
            // Each unfinished frame raises frameCount by one; finished frames leave it alone.
            I0_2 frameCountState = this.frameCount;
            frameCountState.k(frameCountState.j() + 1);
        }
    }

    public final void drawPainter(P0.d_2 canvasDrawScope, S0.b_2 painterHolder, float f) {
        // A null painter or a zero or negative alpha draws nothing, which is how a cleared from is
        // skipped.
        if (painterHolder == null || f <= 0.0f) {
            return;
        }
        long size = canvasDrawScope.d();
        long intrinsicSize = painterHolder.h();
        long drawSize;
        // If either size is the unspecified marker or M0.e_2.e holds for it, the painter gets the
        // whole available size; otherwise the size comes from intrinsicSize combined with
        // contentScale.
        if (intrinsicSize == 9205357640488583168L || M0.e_2.e(intrinsicSize) || size == 9205357640488583168L || M0.e_2.e(size)) {
            drawSize = size;
        } else {
            drawSize = d1.e0_2.i(intrinsicSize, this.contentScale.a(intrinsicSize, size));
        }
        X_2 colorFilterState = this.colorFilter;
        // With no usable available size there is nothing to centre within, so the painter is drawn
        // without the w offset calls.
        if (size == 9205357640488583168L || M0.e_2.e(size)) {
            painterHolder.g(canvasDrawScope, drawSize, f, (N0.l_2) ((L0_2) colorFilterState).getValue());
            return;
        }
        // center the scaled painter inside the available area
        float x = (M0.e_2.d(size) - M0.e_2.d(drawSize)) / 2;
        float y = (M0.e_2.b(size) - M0.e_2.b(drawSize)) / 2;
        ((Va.c_2) canvasDrawScope.E().U).w(x, y, x, y);
        // The w call after this one repeats the one before it with every offset negated, so any
        // change to x or y must reach both calls.
        painterHolder.g(canvasDrawScope, drawSize, f, (N0.l_2) ((L0_2) colorFilterState).getValue());
        ((Va.c_2) canvasDrawScope.E().U).w(-x, -y, -x, -y);
    }
}
