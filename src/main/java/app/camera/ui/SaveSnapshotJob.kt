/*
 * Polls image bytes from the camera and saves them as a JPEG in the shared Pictures collection,
 * then tells the user how it went. A progress message is shown first and cleared at the end. In
 * between, the bytes are fetched under a time limit and written through MediaStore by a local
 * helper. The user then sees either a transient success message or an error alert. A failed
 * gallery write adds no message.
 */
package app.camera.ui

import kotlinx.coroutines.withTimeoutOrNull
import androidx.core.content.ContextCompat
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.UiStateHolder
import timber.log.Timber
import java.time.LocalDateTime

internal class SaveSnapshotJob(
    private val owner: CameraViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers launch: a launch block taking the decompiled completion (always null). */
    constructor(owner: CameraViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    /**
     * Lets the job serve directly as a suspend CoroutineScope block, such as a launch body; the
     * scope argument is ignored.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        UiStateHolder.showDefaultMessage(owner.dialogManager)
        val controller = owner.cameraControllerFactory.getOrCreateCameraController(
            owner.cameraDetails.device.did,
        )
        // Null when polling takes longer than 5000 ms, which leads to the error alert below.
        val data = withTimeoutOrNull(5000L) {
            app.camera.session.PollBytes(controller)()
        }

        if (data != null) {
            val dateTime = LocalDateTime.now().toString()
            val filename = "snapshot_$dateTime"
            val context = owner.imageSaver.context

            // Returns true only after the bytes are written to a new MediaStore entry; a denied
            // permission, a null insert or stream, or a thrown write error gives false.
            fun saveImageToGallery(): Boolean {
                // From API 29 no storage permission is needed; below it WRITE_EXTERNAL_STORAGE
                // must be granted, 0 being PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                    ) == 0
                ) {
                    val contentValues = ContentValues().apply {
                        put("_display_name", "$filename.jpg")
                        put("mime_type", "image/jpeg")
                        // API 29 and up place the file by relative path under Pictures; older
                        // versions need the absolute file path in _data.
                        if (Build.VERSION.SDK_INT >= 29) {
                            put("relative_path", Environment.DIRECTORY_PICTURES)
                        } else {
                            put(
                                "_data",
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES,
                                ).toString() + "/$filename.jpg",
                            )
                        }
                    }

                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues,
                    )?.let { uri ->
                        try {
                            context.contentResolver.openOutputStream(uri)?.use {
                                it.write(data)
                                return true
                            }
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to save bitmap to gallery")
                        }
                    }
                }
                return false
            }

            if (saveImageToGallery()) owner.transientMessageManager.showResource(
                R.string.snapshot_saved_msg,
            )
        } else {
            owner.dialogManager.showAlert(
                Text.Resources(R.string.snapshot_err_title),
                Text.Resources(R.string.snapshot_err_msg),
                Button2(R.string.ok_action, null),
            )
        }

        // Runs after both branches, clearing the message shown at the start.
        owner.dialogManager.setMessageState(null)
    }
}
