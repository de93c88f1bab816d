// Library copy (stays out of the build): play-services-measurement internals (README: app/fonts/Measurement*).
package app.fonts;

import com.google.android.gms.measurement.internal.zzov;

import java.util.function.Function;

/**
 * Returns field U of its argument, which must be a zzov.
 */
public final class MeasurementValueExtractor implements Function {
   @Override
   public final Object apply(Object value) {
      return ((zzov) value).U;
   }
}
