package app.compose

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

// LIBRARY COPY, stays out of the build: case 9 of the R8-merged lambda group LambdaSwitchFunction (lines moved
// unchanged from LambdaSwitchFunction.kt) is kotlinx.coroutines' CoroutineDispatcher.Key safe-cast lambda
// (CoroutineDispatcher.Key's _init_$lambda$0: { it as? CoroutineDispatcher }); nothing in either tree constructs case 9.
class LambdaSwitchLibraryCopy(val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            9 -> {
                val element = value as CoroutineContext.Element
                // Returns null when the element is not a CoroutineDispatcher.
                element as? CoroutineDispatcher
            }
            else -> null
        }
    }
}
