/*
 * DisposableEffect result that, when disposed, requests on the stored activity the orientation
 * value captured at construction.
 */
package app.onboarding2;

import android.app.Activity;

public final class OrientationRestorer implements androidx.compose.runtime.DisposableEffectResult {
    public final Activity activity;
    public final int orientation;

    public OrientationRestorer(Activity activity, int orientation) {
        this.activity = activity;
        this.orientation = orientation;
    }

    @Override
    public final void dispose() {
        this.activity.setRequestedOrientation(this.orientation);
    }
}
