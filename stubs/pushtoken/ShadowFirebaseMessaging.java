/*
 * Plain stand-in for the push token of Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging's
 * getToken/deleteToken, which need Play services and Google's servers, not to be had here), as a Robolectric shadow
 * (robolectric.properties names it and instruments its package). The device's token is made on first request (a
 * random "stand-in-" id, chosen) and kept until it is deleted; the log-in sends it to the backend as the
 * notification token. Messages themselves reach the app's service as before (AppRun's `push` step).
 */
package pushtoken;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    private static String token;

    @Implementation
    protected Task<String> getToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            if (token == null) {
                token = "stand-in-" + UUID.randomUUID();
            }
            return Tasks.forResult(token);
        }
    }

    @Implementation
    protected Task<Void> deleteToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            token = null;
        }
        return Tasks.forResult(null);
    }

    @Resetter
    public static void reset() {
        token = null;
    }
}
