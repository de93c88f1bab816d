// Library copy: ML Kit barcode telemetry log model (builder-built value class); stays out of the build (README).
package app.ui3;

import capture.CaptureSettingsBuilder;
import java.util.Arrays;
import tasks.TaskSource;

public final class CaptureSettings {

    public final ErrorCodeValue config;

    public final Boolean enabled;

    public final SessionConfig session;

    public final AccessPolicy sizes;

    public final AccessPolicy formats;

    public CaptureSettings(CaptureSettingsBuilder builder) {
        this.config = (ErrorCodeValue) builder.config;
        this.enabled = (Boolean) builder.enabled;
        this.session = (SessionConfig) builder.session;
        this.sizes = (AccessPolicy) builder.sizes;
        this.formats = (AccessPolicy) builder.formats;
    }

    // two slots are always null and take part as such in equals and hashCode
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CaptureSettings) {
            CaptureSettings other = (CaptureSettings) o;
            return TaskSource.equal(this.config, other.config) && TaskSource.equal(null, null) && TaskSource.equal(this.enabled, other.enabled) && TaskSource.equal(null, null) && TaskSource.equal(this.session, other.session) && TaskSource.equal(this.sizes, other.sizes) && TaskSource.equal(this.formats, other.formats);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.config, null, this.enabled, null, this.session, this.sizes, this.formats});
    }
}
