/*
 * Creates an empty JPEG file with a unique name in the app's private Pictures folder, ready for a
 * photo to be written into. It returns null instead of throwing when the file can't be created.
 */
package app.camera

import android.os.Environment
import androidx.activity.ComponentActivity
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PhotoFileFactory {

    fun createPhotoFile(activity: ComponentActivity): File? {
        // The result of mkdirs is ignored. If the folder can't be made, createTempFile throws and
        // the catch returns null.
        val picturesDir =
            File(activity.filesDir, Environment.DIRECTORY_PICTURES).also {
                it.mkdirs()
            }
        val timestamp =
            SimpleDateFormat(
                "yyyy-MM-dd_HH-mm-ss",
                Locale.getDefault(),
            ).format(Date())
        val base = "IMG_" + timestamp + "_"
        val pictureFile =
            try {
                // createTempFile adds a random part after the timestamp prefix, so two calls in
                // the same second still get different names.
                File.createTempFile(base, ".jpg", picturesDir)
            } catch (exception: IOException) {
                Timber.e(exception, "Failed to create photo file")
                null
            }
        return pictureFile
    }
}
