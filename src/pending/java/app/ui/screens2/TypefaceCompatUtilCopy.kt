package app.ui.screens2

// LIBRARY COPY, stays out of the build: androidx.core's androidx.core.graphics.TypefaceCompatUtil (getTempFile,
// closeQuietly, copyToFile(File, InputStream), copyToFile(File, Resources, int), mmap(Context, ..., Uri)),
// moved here unchanged from FontFileUtils.kt, whose own part (BindLifecycleEffects, LockStatusRow) stays
// there. The app uses the real androidx.core.graphics.TypefaceCompatUtil.

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
object TypefaceCompatUtilCopy {
    private const val TAG = "TypefaceCompatUtil"

    /**
     * Create a file in cache dir to write font files.
     */
    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        // Pid and tid in the name keep processes and threads that share the cache dir from
        // colliding, for example ".font1234-5678-0". The leading dot hides the file.
        val prefix = ".font" + Process.myPid().toString() + "-" + Process.myTid() + "-"
        for (i in 0..99) {
            val file = File(cacheDir, prefix + i)
            try {
                // createNewFile returns false if the file exists, so each name is claimed by at
                // most one caller. An IOException moves on to the next name.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // Continue, try next file.
            }
        }
        return null
    }

    /**
     * Null is a no-op, and errors on close are swallowed.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignore: IOException) {
            }
        }
    }

    /**
     * Copies the font data from the stream to the file. The stream is not closed.
     *
     * @param destFile destination file
     * @param input input stream backed by encoded font data.
     * @return true if the font data is copied.
     */
    fun copyToFile(destFile: File, input: InputStream): Boolean {
        // Disk writes are allowed on this thread for the copy. The previous policy is restored in
        // finally, even on failure.
        val initialPolicy = StrictMode.allowThreadDiskWrites()
        var os: FileOutputStream? = null
        try {
            // Passing false truncates any existing content instead of appending to it.
            os = FileOutputStream(destFile, false)
            val buffer = ByteArray(1024)
            while (true) {
                val readLen = input.read(buffer)
                // -1 marks end of stream. Only readLen bytes, which can be fewer than 1024, are
                // written each round.
                if (readLen == -1) {
                    break
                }
                os.write(buffer, 0, readLen)
            }
            return true
        } catch (e: IOException) {
            Log.e(TAG, "Error copying resource contents to temp file: " + e.message)
            return false
        } finally {
            closeQuietly(os)
            StrictMode.setThreadPolicy(initialPolicy)
        }
    }

    fun writeResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
        var stream: InputStream? = null
        try {
            // A bad id throws Resources.NotFoundException, which is not caught here.
            // createTypefaceFromResourceFile catches it as a RuntimeException.
            stream = resources.openRawResource(resId)
            return copyToFile(file, stream)
        } finally {
            // The stream is closed here because copyToFile leaves it open.
            closeQuietly(stream)
        }
    }

    /**
     * Maps the content behind the uri read-only; returns null if it can't be opened or read.
     */
    fun mapFontUri(context: Context, uri: Uri): MappedByteBuffer? {
        val resolver = context.contentResolver
        try {
            // FileNotFoundException is an IOException, so an unopenable uri also yields null.
            val pfd = resolver.openFileDescriptor(uri, "r", null) ?: return null
            pfd.use {
                FileInputStream(it.fileDescriptor).use { fis ->
                    val fc = fis.channel
                    val size = fc.size()
                    // A mapping stays valid after its channel and descriptor are closed, so
                    // returning it from inside both use blocks is sound.
                    return fc.map(FileChannel.MapMode.READ_ONLY, 0, size)
                }
            }
        } catch (e: IOException) {
            return null
        }
    }

}
