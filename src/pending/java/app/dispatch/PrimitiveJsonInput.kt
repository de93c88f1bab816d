/*
 * Decodes a lone JSON primitive as a one-element structure: init pushes the primitive tag, lookups
 * by that tag return the stored element, and every index request answers 0.
 */
package app.dispatch

import jsonformat.JsonFormat
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

class PrimitiveJsonInput(
    json: JsonFormat,
    val primitiveValue: JsonElement,
    str: String?,
) : AccessoryOperations(json, str) {
    init {
        tagStack.add("primitive")
    }

    /**
     * The tag is compared by identity, which matches here because both uses are the same interned
     * literal. Any other tag throws.
     */
    override fun getPrimitiveTagValue(tag: String): JsonElement =
        if (tag === TAG_PRIMITIVE) primitiveValue
        else throw IllegalArgumentException("This input can only handle primitives with '$TAG_PRIMITIVE' tag")

    override fun currentElement(): JsonElement = primitiveValue

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 0

    companion object {
        private const val TAG_PRIMITIVE = "primitive"
    }
}
