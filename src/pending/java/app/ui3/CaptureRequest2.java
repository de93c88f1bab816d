// Library copy: ML Kit barcode telemetry log model (builder-built value class); stays out of the build (README).
package app.ui3;

public final class CaptureRequest2 {

    public final CaptureSettings captureConfig;

    public final Integer requestCode;

    public final TimedRange result;

    public CaptureRequest2(ToStringChain toStringChain) {
        this.captureConfig = (CaptureSettings) toStringChain.nameCapitalized;
        this.requestCode = (Integer) toStringChain.fieldName;
        this.result = (TimedRange) toStringChain.value;
    }
}
