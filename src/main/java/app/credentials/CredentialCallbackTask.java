/*
 * run reports to the stored callback according to kind: kind 0 passes a
 * ClearCredentialProviderConfigurationException to onError, and every other kind calls onResult
 * with null.
 */
package app.credentials;

import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException;

// Delivers a result or a missing-provider error to a credential callback
public final class CredentialCallbackTask implements Runnable {
    public final app.auth.CredentialCallback callback;
    public final int kind;

    public CredentialCallbackTask(final app.auth.CredentialCallback callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // For example, kind 1 and kind 7 both end in onResult(null); only kind 0 reaches onError.
        switch (this.kind) {
            case 0:
                this.callback.onError(new ClearCredentialProviderConfigurationException(
                    "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
                break;
            case 1:
                this.callback.onResult(null);
                break;
            default:
                this.callback.onResult(null);
                break;
        }
    }
}
