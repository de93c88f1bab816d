package app.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * The activity that the app's result launchers (permission requests, camera and picker) are
 * registered with; ComposeActivityHelper builds one for the main activity.
 */
class ActivityResultHost(@JvmField val activity: ComponentActivity) {

    /** Registers [callback] for the results of [contract]; call before the activity is started. */
    fun <I, O> register(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        activity.registerForActivityResult(contract, callback)
}
