/*
 * Named operation that turns one Bitmap into another.
 */
package app.filter2;

import android.graphics.Bitmap;

public interface BitmapTransform {
    String getName();
    Bitmap transform(Bitmap input);
}
