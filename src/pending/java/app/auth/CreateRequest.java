// Library copy (stays out of the build): androidx.credentials' CreateCredentialRequest (its credential and candidate-query bundles).
package app.auth;

import Gd.Logger2;

import android.os.Bundle;

/**
 * Holds credential and candidate-query bundles plus a Logger2, and fixes flags in those bundles at
 * construction.
 */
public abstract class CreateRequest {

  public final Bundle data;

  public final Bundle candidateData;

  public final Logger2 origin;

  public CreateRequest(Bundle data, Bundle candidateData, Logger2 origin) {
    this.data = data;
    this.candidateData = candidateData;
    this.origin = origin;
    // Auto-select is turned off in both bundles, but the prefer-immediately-available flag goes
    // only into data; the caller's bundles change in place.
    data.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
    data.putBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", true);
    candidateData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
  }
}
