package references

import android.content.Context
import android.net.Uri
import app.log.coroutine.FileLogTree
import app.screen.settings.SettingsViewModel
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * A bound reference to a view model's handler of two arguments, as the Java-style screens remember
 * it (`viewModel::onLogFileCreated`); [kind] picks the handler: 1 is the settings' log export, which
 * writes the app's log files (the planted FileLogTree's folder, oldest generation last) one after
 * the other into the document the user created at [Uri], through the [Context]'s content resolver.
 */
class ViewModelFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                @Suppress("UNUSED_VARIABLE")
                val viewModel = boundReceiver as SettingsViewModel
                exportLogs(p1 as Uri, p2 as Context)
            }
            else -> throw IllegalArgumentException("ViewModelFunctionReference kind $kind")
        }
        return Unit
    }

    private fun exportLogs(uri: Uri, context: Context) {
        val tree = Timber.forest().firstOrNull { it is FileLogTree } as? FileLogTree ?: return
        val files = File(tree.pattern).parentFile?.listFiles()?.filter { it.isFile }?.sortedByDescending { it.name }.orEmpty()
        try {
            context.contentResolver.openOutputStream(uri)?.use { out ->
                for (file in files) file.inputStream().use { it.copyTo(out) }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to export the log files")
        }
    }
}
