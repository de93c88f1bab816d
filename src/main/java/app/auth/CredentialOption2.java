/*
 * Wraps a retrieval bundle, a candidate-query bundle and an allowed-provider set, and writes
 * auto-select off and a type priority of 1000 into both bundles.
 */
package app.auth;

import android.os.Bundle;

import java.util.Set;

public final class CredentialOption2 {
  public final Bundle data;
  public final Bundle candidateData;
  public final Set allowedProviders;

  public CredentialOption2(Bundle credentialRetrievalData, Bundle candidateQueryData, Set allowedProviders) {
        this.data = credentialRetrievalData;
        this.candidateData = candidateQueryData;
        this.allowedProviders = allowedProviders;
        // The caller's bundles are changed in place, and a null bundle throws here, after the
        // fields are already set.
        credentialRetrievalData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        final int priority = 1000;
        credentialRetrievalData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", priority);
        candidateQueryData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", priority);
  }
}
