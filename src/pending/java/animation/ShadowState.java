// Library copy (stays out of the build): Lottie com.airbnb.lottie.utils.DropShadow.
package animation;

import android.graphics.Color;
import android.graphics.Matrix;

import paint.LayerPaint;

public final class ShadowState {
   /**
    * The radius and offsets start at zero, and color 0 is fully transparent, so a fresh instance
    * casts no shadow.
    */
   public float radius = 0.0F;
   public float dx = 0.0F;
   public float dy = 0.0F;
   public int color = 0;
   /**
    * Two-slot buffer that transform allocates on first use; the copy constructor leaves it null
    * instead of sharing it.
    */
   public float[] tmpPoints;

   public ShadowState(ShadowState other) {
      this.radius = other.radius;
      this.dx = other.dx;
      this.dy = other.dy;
      this.color = other.color;
      this.tmpPoints = null;
   }

   public ShadowState() {
   }

   public final void apply(int opacity, LayerPaint paint) {
      int alpha = Color.alpha(this.color);
      int clampedOpacity = MathHelpers.clampByte(opacity);
      Matrix sharedMatrix = SharedMatrix.matrix;
      // Scales the color's alpha by opacity/255; for example, alpha 128 at opacity 255 stays 128,
      // while opacity 127 gives 128*127/255 = 63 after truncation.
      int shadowAlpha = (int)((float)alpha / 255.0F * (float)clampedOpacity / 255.0F * 255.0F);
      if(shadowAlpha > 0) {
         int red = Color.red(this.color);
         int green = Color.green(this.color);
         int blue = Color.blue(this.color);
         int argb = Color.argb(shadowAlpha, red, green, blue);
         paint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.dx, this.dy, argb);
      } else {
         // A combined alpha of zero removes any shadow from the paint instead of drawing an
         // invisible one.
         paint.clearShadowLayer();
      }

   }

   public final void scaleAlpha(int opacity) {
      int alpha = Color.alpha(this.color);
      // The product is computed in int before the division, so alpha 200 at opacity 128 gives
      // round(25600/255) = 100; the RGB channels are kept.
      int scaledAlpha = Math.round(MathHelpers.clampByte(opacity) * alpha / 255.0F);
      int red = Color.red(this.color);
      int green = Color.green(this.color);
      int blue = Color.blue(this.color);
      this.color = Color.argb(scaledAlpha, red, green, blue);
   }

   /**
    * mapVectors ignores translation, so only the matrix's scale, rotation and skew move the
    * offset; the radius is scaled with mapRadius.
    */
   public final void transform(Matrix matrix) {
      if(this.tmpPoints == null) {
         this.tmpPoints = new float[2];
      }

      float[] points = this.tmpPoints;
      points[0] = this.dx;
      points[1] = this.dy;
      matrix.mapVectors(points);
      points = this.tmpPoints;
      this.dx = points[0];
      this.dy = points[1];
      this.radius = matrix.mapRadius(this.radius);
   }
}
