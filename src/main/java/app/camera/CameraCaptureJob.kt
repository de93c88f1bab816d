package app.camera

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.permissions.PermissionDeclined
import app.permissions.PermissionDeclinedPermanently
import app.permissions.DefaultPermissionHelper.instance as PermissionGranted
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.app.App

class CameraCaptureJob(private val host: ComposeActivityHelper) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    /** The form ComposeActivityHelper.collectSecond (Java) runs: the decompiled completion is always null. */
    constructor(host: ComposeActivityHelper, completion: kotlin.coroutines.Continuation<*>?) : this(host)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = run()

    /**
     * Suspending version of the take picture workflow in order to allow for the caller to
     * await the taking of the photo.
     *
     * Returns the result received for the photo, or null if taking the photo was not possible
     */
    suspend fun run(): Any? {
        val camPerm = host.permissionHelper.requestPermissions(arrayOf(Manifest.permission.CAMERA))
        when (camPerm) {
            PermissionGranted -> {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Ensure that there's a camera activity to handle the intent
                val pkgMgr = (host.activityResultHost.activity as ComposeMainActivity).packageManager
                // resolveActivity returns null when no installed app handles image capture; the
                // job then returns null without launching anything.
                val actResolve: ComponentName? = intent.resolveActivity(pkgMgr)
                if (actResolve != null) {
                    val activity = host.activityResultHost.activity as ComposeMainActivity
                    // Create the File where the photo should go
                    val photoFile = ComposeActivityHelper.createPhotoFile(activity)
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // Keep hold of the saved photo's absolute file path
                        host.bitmapPath = photoFile.absolutePath
                        // The authority must match a FileProvider declared as packageName +
                        // ".provider"; otherwise getUriForFile throws IllegalArgumentException.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            activity,
                            host.packageName + ".provider",
                            photoFile
                        )

                        // Hand the target URI over to the camera app
                        host.cameraLauncher.launch(photoURI)
                        // Suspend until the result of the capture arrives
                        return host.drops.receive()
                    }
                }
            }
            is PermissionDeclinedPermanently -> {
                // A permanent decline cannot be requested again, so the dialog offers the app
                // settings screen instead.
                val app = (host.activityResultHost.activity as ComposeMainActivity).applicationContext as App
                app.dialogManager.showDialog(
                    true,
                    camPerm.declinedPermissions,
                    { host.openAppSettings() },
                    null
                )
            }
            is PermissionDeclined -> {
                // NO-OP
            }
        }

        // Reached when there is no camera app, the photo file could not be created, or the
        // permission was declined; callers get null in every such case.
        return null
    }
}
