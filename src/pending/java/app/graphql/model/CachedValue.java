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
