/*
 * Encodes one value under a fixed key into a JsonSerializer, in a mode chosen by the constructor.
 * With a descriptor, strings become primitives tagged with that descriptor. With the module form,
 * short, byte, int and long are written as unsigned decimal strings. Everything else falls back to
 * ValueEncoder.
 */
package app.dispatch

import common.ModuleRegistry
import encoding.ValueEncoder
import jsonformat.PrimitiveValue
import kotlinx.serialization.descriptors.SerialDescriptor

class TaggedEncoder : ValueEncoder {

    val output: JsonSerializer
    val key: String
    val descriptorOrModule: Any

    /**
     * Holds 0 when built with a descriptor and 1 when built with the serializers module. Every
     * override branches on it.
     */
    val kind: Int

    constructor(output: JsonSerializer, key: String, descriptor: SerialDescriptor) : super() {
        this.kind = 0
        this.output = output
        this.key = key
        this.descriptorOrModule = descriptor
    }

    constructor(output: JsonSerializer, key: String) : super() {
        this.kind = 1
        this.output = output
        this.key = key
        this.descriptorOrModule = output.json.serializersModule
    }

    override fun encodeStringValue(value: String) {
        when (kind) {
            0 -> {
                val jsonPrimitive = PrimitiveValue(value, false, this.descriptorOrModule as SerialDescriptor?)
                output.addNode(key, jsonPrimitive)
                return
            }
            else -> super.encodeStringValue(value)
        }
    }

    fun writeQuotedString(value: String) {
        val jsonPrimitive = PrimitiveValue(value, false, null as SerialDescriptor?)
        output.addNode(key, jsonPrimitive)
    }

    /**
     * In kind 0 the field holds a descriptor, so the module is taken from the output's json
     * instead.
     */
    override val serializersModule: ModuleRegistry
        get() {
            if (kind == 0) {
                return output.json.serializersModule
            }
            else return descriptorOrModule as ModuleRegistry
        }

    /**
     * For example, Short -1 becomes UShort 65535 and is written as "65535".
     */
    override fun encodeShortValue(value: Short) {
        if (kind == 1) {
            val uShort = value.toUShort()
            this.writeQuotedString(uShort.toString())
        } else super.encodeShortValue(value)
    }

    /**
     * For example, Byte -1 becomes "255".
     */
    override fun encodeByteValue(b: Byte) {
        if (this.kind == 1) {
            val uByte = b.toUByte()
            this.writeQuotedString(uByte.toString())
        } else super.encodeByteValue(b)
    }

    /**
     * For example, Int -1 is written as "4294967295".
     */
    override fun encodeIntValue(value: Int) {
        if (kind == 1) {
            writeQuotedString(Integer.toUnsignedString(value))
        } else super.encodeIntValue(value)
    }

    override fun encodeLongValue(value: Long) {
        if (kind == 1) {
            writeQuotedString(java.lang.Long.toUnsignedString(value))
        } else {
            super.encodeLongValue(value)
        }
    }


}
