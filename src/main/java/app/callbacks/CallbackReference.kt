package app.callbacks

import app.devicelist.ui.DevicesViewModel
import com.bravenex.ralsarix.core.dto.ReportDto
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's handler of one argument, as the Java-style screens remember
 * it; kind picks the handler (9: DevicesViewModel.onReportClicked).
 */
class CallbackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            9 -> (boundReceiver as DevicesViewModel).onReportClicked(p1 as ReportDto)
            else -> throw IllegalArgumentException("CallbackReference kind $kind")
        }
        return Unit
    }
}
