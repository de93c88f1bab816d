/*
 * Thin static wrappers over Android platform calls: password-type credential create and get
 * builders, identity sharing on broadcast options, sending a broadcast with an options bundle, and
 * visible line bounds on a cursor anchor builder, each forwarding its arguments unchanged.
 */
package app.auth;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class CredentialUtils {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static CreateCredentialRequest.Builder createPasswordRequest(Bundle bundle, Bundle bundle2) {
        // Both bundles go straight to the platform builder; this class never reads or alters them.
        return new CreateCredentialRequest.Builder("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle, bundle2);
    }

    public static CredentialOption.Builder createPasswordOption(Bundle bundle, Bundle bundle2) {
        return new CredentialOption.Builder("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle, bundle2);
    }

    public static GetCredentialRequest.Builder createGetRequest(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

    public static void doNothing() {
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // The null argument is the receiver permission, so receivers need none; the bundle carries
        // the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static void doNothing2() {
    }

    public static void doNothing3() {
    }
}
