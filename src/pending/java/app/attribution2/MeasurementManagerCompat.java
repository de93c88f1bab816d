// Library copy (stays out of the build): privacy-sandbox ads-adservices' MeasurementManagerImplCommon subclass (MeasurementManagerApi33Ext5Impl and the like: only its constructor).
package app.attribution2;

import android.adservices.measurement.MeasurementManager;

/**
 * Adds nothing beyond the constructor; all behavior comes from AttributionRegistrar.
 */
public final class MeasurementManagerCompat extends AttributionRegistrar {
    public MeasurementManagerCompat(MeasurementManager delegate) {
        super(delegate);
    }
}
