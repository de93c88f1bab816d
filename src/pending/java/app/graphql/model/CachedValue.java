// Library copy (stays out of the build): Apollo's JSON writer value that app/json/ValueTrackingJsonWriter (FileUploadAwareJsonWriter's copy) collects by path.
package app.graphql.model;

import app.camera.session.CameraUpdateAction;

/**
 * Immutable pair of a source action and a timestamp. The constructor does no validation.
 */
public final class CachedValue {
    public final CameraUpdateAction source;
    public final long timestamp;

    public CachedValue(CameraUpdateAction source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
