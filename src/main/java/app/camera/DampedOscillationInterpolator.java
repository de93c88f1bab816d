/*
 * Animation easing curve that gives 0 at input 0, overshoots to about 1.05 near input 0.45 and
 * ends at about 0.999 at input 1.
 */
package app.camera;

import android.view.animation.Interpolator;

public final class DampedOscillationInterpolator implements Interpolator {
   // Exponentially damped cosine that settles at 1
   public final float getInterpolation(float input) {
      return (float)(-1.0D * Math.pow(2.718281828459045D, (double)(-input) / 0.15D) * Math.cos(7.0D * (double)input) + 1.0D);
   }
}
