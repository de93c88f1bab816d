// Library copy (stays out of the build): androidx.activity ActivityResultRegistry$generateRandomNumber$1 (request-code generator lambda)
package cydania

import kotlin.random.Random

// Case 2 of the R8-merged lambda class UiStateMapper (lines moved unchanged from UiStateMapper.kt):
// activity's ActivityResultRegistry.generateRandomNumber sequence step
// (Random.nextInt(Int.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE, with 0x10000).
// No own code constructs case 2.
class UiStateMapperLibraryCopy(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            2 -> {
                // Throws on null input. Otherwise the value is ignored.
                value!!
                // Result is in 65536..2147483647. nextInt(2147418112) gives 0..2147418111, and
                // adding 65536 reaches Int.MAX_VALUE without overflow.
                Random.nextInt(2147418112) + 65536
            }
            else -> null
        }
    }
}
