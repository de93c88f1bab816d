package app.listeners

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * Logs a Play services task that failed; kind names the task. 17: adding the listener for the
 * wear app's capability (App.onCreate).
 */
class TaskListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            17 -> {
                Timber.tag("PhoneWearableUseCase")
                Timber.e(e, "Failed to add capability listener to watch for wear app")
            }
            else -> Timber.e(e, "Task failed")
        }
    }
}
