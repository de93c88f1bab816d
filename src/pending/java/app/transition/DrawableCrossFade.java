// Library copy (stays out of the build): coil.transition (CrossfadeTransition / NoneTransition and their factories)
package app.transition;

import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

import app.image.ImageRequest;

import drawables.CrossFadeDrawable;

import results.DataSource;
import results.DrawableResult;
import results.MemoryResult;

/**
 * A timed transition that builds a CrossFadeDrawable from the result's drawable, its request's
 * scale and the stored duration.
 */
public final class DrawableCrossFade implements Transition {
    public final ImageRequest request;
    public final DataSource dataSource;
    public final int durationMillis;

    public DrawableCrossFade(ImageRequest request, DataSource dataSource, int durationMillis) {
        this.request = request;
        this.dataSource = dataSource;
        this.durationMillis = durationMillis;
        // Same rule as CrossFadeFactory: a zero or negative duration throws, so run only ever sees
        // a positive duration.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void run() {
        ImageRequest request = this.request;
        request.getClass();
        DataSource dataSource = this.dataSource;
        Drawable drawable = dataSource.getDrawable();
        // The last argument is false only for a MemoryResult marked as a placeholder. A
        // DrawableResult, or a MemoryResult with isPlaceholder false, gives true.
        new CrossFadeDrawable(drawable, dataSource.getRequest().scale, this.durationMillis, !(dataSource instanceof MemoryResult) || !((MemoryResult) dataSource).isPlaceholder);
        // The type check runs after the drawable is built, so an unsupported DataSource still
        // reaches getDrawable and getRequest before NoWhenBranchMatchedException is thrown.
        if (!(dataSource instanceof MemoryResult) && !(dataSource instanceof DrawableResult)) {
            throw new NoWhenBranchMatchedException();
        }
    }
}
