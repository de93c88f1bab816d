/*
 * Plain stand-in for the device's credential service (android.credentials.CredentialManager, which androidx.credentials
 * hands the app's requests to on Android 14 and later; Robolectric has no credential service behind it), as a
 * Robolectric shadow (robolectric.properties names it). It plays the system's sheet: what the user does there is
 * `choice`, set by a start command step (`credentials accept` or `credentials dismiss`; dismiss until a step says
 * otherwise). Accepted, a save request keeps the request's credential data (the password and its id) in memory and a
 * get request answers with the last password kept; dismissed, both fail as the user cancelled them. A get with
 * nothing kept fails with "no credential".
 */
package credentials;

import android.content.Context;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialRequest;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = CredentialManager.class, minSdk = 34)
public class ShadowCredentialManager {

    /** What the user does at the next sheet: "accept" or "dismiss". */
    public static volatile String choice = "dismiss";

    /** The passwords kept, oldest first, each as the credential data of its save request. */
    public static final List<Bundle> saved = new ArrayList<>();

    @Implementation
    protected void createCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, OutcomeReceiver<CreateCredentialResponse, CreateCredentialException> callback) {
        if (!"accept".equals(choice) || !Credential.TYPE_PASSWORD_CREDENTIAL.equals(request.getType())) {
            executor.execute(() -> callback.onError(new CreateCredentialException(CreateCredentialException.TYPE_USER_CANCELED, "dismissed")));
            return;
        }
        synchronized (saved) {
            saved.add(new Bundle(request.getCredentialData()));
        }
        executor.execute(() -> callback.onResult(new CreateCredentialResponse(new Bundle())));
    }

    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        Bundle last;
        synchronized (saved) {
            last = saved.isEmpty() ? null : saved.get(saved.size() - 1);
        }
        boolean asksPassword = request.getCredentialOptions().stream()
                .anyMatch(o -> Credential.TYPE_PASSWORD_CREDENTIAL.equals(o.getType()));
        if (last == null || !asksPassword) {
            executor.execute(() -> callback.onError(new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "no credential")));
        } else if (!"accept".equals(choice)) {
            executor.execute(() -> callback.onError(new GetCredentialException(GetCredentialException.TYPE_USER_CANCELED, "dismissed")));
        } else {
            Credential credential = new Credential(Credential.TYPE_PASSWORD_CREDENTIAL, new Bundle(last));
            executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
        }
    }

    @Implementation
    protected void clearCredentialState(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, OutcomeReceiver<Void, ClearCredentialStateException> callback) {
        executor.execute(() -> callback.onResult(null));
    }

    @Resetter
    public static void reset() {
        choice = "dismiss";
        synchronized (saved) {
            saved.clear();
        }
    }
}
