// Library copy (stays out of the build): R8-merged OnCancelListener lambdas: kind 0 Compose UI ComposeScrollCaptureCallback_androidKt.launchWithCancellationSignal$lambda$0 (job.cancel()), kind 1 Compose foundation HandwritingGestureApi34.previewHandwritingGesture$lambda$10 (TextFieldSelectionManager.clearPreviewHighlight inlined; DeviceSignal.CANCEL = TextRange.Zero).
package app.capture;

import android.os.CancellationSignal;

import async.CancellableJob;

import clients.DeviceClient;

import devices.CfaDeviceRepository;

import signals.DeviceSignal;

/**
 * Cancellation listener whose action depends on kind: kind 0 cancels a job and any other kind
 * stops the work of a device repository's client.
 */
public final class DetachedCompanion implements CancellationSignal.OnCancelListener {
    public final int kind;
    /**
     * Its type must match kind: a CancellableJob for 0, a CfaDeviceRepository otherwise, or the
     * cast throws ClassCastException.
     */
    public final Object target;

    public DetachedCompanion(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((CancellableJob) this.target).cancel(null);
                return;
            default:
                CfaDeviceRepository cfaDeviceRepository = (CfaDeviceRepository) this.target;
                // A null repository makes cancellation a no-op.
                if (cfaDeviceRepository != null) {
                    DeviceClient deviceClient = cfaDeviceRepository.client;
                    if (deviceClient != null) {
                        // abort runs before cancelAll, with the same CANCEL signal for both.
                        deviceClient.abort(DeviceSignal.CANCEL);
                    }
                    // the client is read again after the abort
                    DeviceClient currentClient = cfaDeviceRepository.client;
                    // Checked on its own, so cancelAll runs whenever the field is non-null at this
                    // point, whether or not abort ran.
                    if (currentClient != null) {
                        currentClient.cancelAll(DeviceSignal.CANCEL);
                    }
                }
                return;
        }
    }
}
