// Library copy (stays out of the build): credentials-play-services-auth's clear-restore-credential completion (CredentialProviderPlayServicesImpl.onClearCredential).
package app.credentials

import android.os.CancellationSignal
import android.util.Log
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import java.util.concurrent.Executor

/**
 * Completion handler for clearing the restore credential.
 *
 * @param cancellationSignal the signal controlling cancellation, from the original caller
 * @param executor the executor on which the original caller would like to have the callback run
 * @param callback the callback to run upon operation completion
 */
internal class ClearRestoreCredentialListener(
  private val cancellationSignal: CancellationSignal,
  private val executor: Executor,
  private val callback: CredentialCallback
) : (Boolean?) -> Unit {
  override fun invoke(p1: Boolean?) {
    // Check the cancellation first
    if (CredentialProviderPlayServicesImpl.cancellationReviewer(cancellationSignal)) {
      // When cancelled, return without calling the callback, so the caller hears nothing further.
      return
    }

    Log.i("PlayServicesImpl", "Cleared restore credential successfully!")
    // Deliver the result on the caller's executor rather than the thread that completed the call.
    executor.execute { callback.onResponse(Unit) }
  }
}
