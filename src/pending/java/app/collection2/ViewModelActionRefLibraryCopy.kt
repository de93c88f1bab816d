// Library copy (stays out of the build): kotlinx.coroutines JobKt.invokeOnCompletion's function reference JobNode::invoke
package app.collection2

import Bd.g0_2
import kotlin.jvm.internal.FunctionReferenceImpl

// Case 10 of the R8-merged function-reference class ViewModelActionRef (lines moved unchanged from
// ViewModelActionRef.kt): FunctionReferenceImpl(1, node, JobNode::class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0),
// which kotlinx.coroutines' JobKt.invokeOnCompletion(Job, Boolean, JobNode) builds; Bd.g0_2 is JobNode.
class ViewModelActionRefLibraryCopy(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            // The Throwable argument may be null, so this cast accepts null.
            10 -> (this.receiver as g0_2).l(p as Throwable?)
        }
        return Unit
    }
}
