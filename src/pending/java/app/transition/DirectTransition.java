// Library copy (stays out of the build): coil.transition (CrossfadeTransition / NoneTransition and their factories)
package app.transition;

import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

import app.image.ImageRequest;

import results.DataSource;
import results.DrawableResult;
import results.MemoryResult;

/**
 * Takes the drawable from a MemoryResult or a DrawableResult with no animation and rejects any
 * other kind of DataSource.
 */
public final class DirectTransition implements Transition {
    public final ImageRequest request;
    public final DataSource dataSource;

    public DirectTransition(ImageRequest request, DataSource dataSource) {
        this.request = request;
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        DataSource dataSource = this.dataSource;
        // MemoryResult is tested first, so an object of both types takes this branch.
        boolean z = dataSource instanceof MemoryResult;
        ImageRequest imageRequest = this.request;
        if (z) {
            Drawable drawable = ((MemoryResult) dataSource).drawable;
            // Calling getClass() on the request throws NullPointerException if the request is
            // null.
            imageRequest.getClass();
        } else if (dataSource instanceof DrawableResult) {
            Drawable drawable2 = ((DrawableResult) dataSource).drawable;
            imageRequest.getClass();
        } else {
            // Any other DataSource subtype ends here with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
