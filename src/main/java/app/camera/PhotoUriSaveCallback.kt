/*
 * Activity-result callbacks that turn a picker or camera result into a file path and hand it over
 * owner.drops to whoever is waiting. PhotoUriSaveCallback copies the picked content into a new
 * file from PhotoFileFactory. PhotoCaptureCallback, on success, sends the camera's output path
 * through sendCapturedPhoto. Failure paths send null instead of a path.
 */
package app.camera

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.di.AppCoroutineScope
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import timber.log.Timber
import com.bravenex.ralsarix.activity.ComposeMainActivity
import java.io.FileOutputStream
import kotlinx.coroutines.launch

internal class PhotoUriSaveCallback(val owner: ComposeActivityHelper) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(output: Uri?) {
        val pictureFile =
            when (output) {
                null -> null
                else -> {
                    // The host activity is cast to ComposeMainActivity, and any other activity
                    // type makes the cast throw.
                    val activity = owner.activityResultHost.activity as ComposeMainActivity
                    val inputStream =
                        try {
                            activity.contentResolver.openInputStream(output)
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to open picked content")
                            null
                        }
                    val pictureFile = PhotoFileFactory.createPhotoFile(activity)
                    if (inputStream != null && pictureFile != null) {
                        try {
                            // The whole content is read into memory before the write starts. use
                            // closes the input stream even if reading throws.
                            val output = inputStream.use { it.readBytes() }
                            FileOutputStream(pictureFile).use {
                                it.write(output)
                            }
                            // The receiver gets the absolute path as a String, not the File
                            // itself.
                            pictureFile.absolutePath
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to save uri as photo file")
                            null
                        }
                    } else {
                        // This closes a stream that did open when the file could not be created.
                        // runCatching keeps a failure on close inside this callback.
                        runCatching { inputStream?.close() }
                        null
                    }
                }
            }

        // trySend does not suspend, which fits this non-suspending callback.
        owner.drops.trySend(pictureFile)
    }
}

internal class PhotoCaptureCallback(val owner: ComposeActivityHelper) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (!result) {
            owner.drops.trySend(null)
        } else {
            // A coroutine is needed because sendCapturedPhoto calls the suspending send.
            AppCoroutineScope.launch {
                owner.sendCapturedPhoto()
            }
        }
    }
}

/**
 * Hands the photo the camera app has just written to [ComposeActivityHelper.bitmapPath] (the file
 * CameraCaptureJob created for it) to the job waiting on drops.
 */
internal suspend fun ComposeActivityHelper.sendCapturedPhoto() {
    // Unlike the trySend calls above, send suspends until the channel accepts the value.
    drops.send(bitmapPath)
}
