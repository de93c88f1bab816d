// Library copy (stays out of the build): androidx.credentials' CredentialProvider interface.
package app.auth;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Provider contract for creating, clearing and getting credentials; each operation takes a
 * cancellation signal and an executor and reports through a CredentialCallback's onResult or
 * onError.
 */
public interface CredentialProvider {

    void onCreateCredential(Context context, CreateRequest createReq,
            CancellationSignal cancel, Executor ex, CredentialCallback cb);

    void onClearCredential(AccessoryOperations request, CancellationSignal cancellationSignal,
            Executor executor, CredentialCallback callback);

    void onGetCredential(final Context context,
            final GetRequest request,
            final CancellationSignal cancellationSignal,
            final Executor executor,
            final CredentialCallback callback);

    /**
     * Reports whether this provider can be used on the device.
     */
    boolean isAvailableOnDevice();

}
