// Library copy (stays out of the build): androidx.credentials' error delivery task (a GetCredentialException to the callback's onError).
package auth.credential;

import androidx.credentials.exceptions.GetCredentialException;

/**
 * Task that delivers a [GetCredentialException] to the owner's callback.
 *
 */
public final class CredentialErrorTask implements Runnable {
    public final GetCredentialException exception;
    public final CredentialProvider owner;
    public final int kind;

    /**
     * run passes the exception to owner.e().b on whichever thread executes this task; kind only
     * chooses between two branches that make that same call.
     */
    public CredentialErrorTask(CredentialProvider owner, GetCredentialException exception, int kind) {
        this.kind = kind;

        this.owner = owner;
        this.exception = exception;
    }

    public final void run() {
        if (kind == 1) {
            owner.e().b(exception);
        } else {
            owner.e().b(exception);
        }
    }
}
