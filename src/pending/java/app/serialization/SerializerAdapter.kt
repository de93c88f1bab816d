// Library copy: kotlinx.serialization's ContextualSerializer and ObjectSerializer, R8-merged by kind; stays out of the build
package app.serialization

import Pd.b_2
import Pd.i
import Rd.O_2
import app.lambdas.IndexedLambdaHolder
import app.ui.screens2.G_2
import kotlin.jvm.internal.e_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 合并了上下文序列化器（kind = 0）和单例对象序列化器（kind = 1）的序列化器
 */
class SerializerAdapter : KSerializer<Any> {

    /**
     * For kind 0 this holds the class given to the first constructor; for kind 1 it holds the
     * single instance that deserialize returns.
     */
    private val objectInstance: Any
    /**
     * Kind 0 keeps the given serializers here; the third constructor replaces the empty list with
     * the class annotations.
     */
    private var serializers: List<Any>
    /**
     * Holds a descriptor for kind 0 and a Lazy of one for kind 1; the descriptor getter casts by
     * kind, so the two must stay paired.
     */
    private val descriptorSource: Any
    private var kind: Int

    constructor(kClass: e_2, serializers: Array<KSerializer<*>>) {
        kind = 0
        this.objectInstance = kClass
        this.serializers = serializers.toList()
        val contextualDescriptor = G_2.b(
            "kotlinx.serialization.ContextualSerializer",
            i.b,
            arrayOf<SerialDescriptor>(),
            IndexedLambdaHolder(10, this)
        )
        this.descriptorSource = b_2(contextualDescriptor, kClass)
    }

    constructor(serialName: String, objectInstance: Any) {

        kind = 1
        this.objectInstance = objectInstance

        serializers = emptyList()

        // With PUBLICATION, concurrent first reads may each run the initializer, but only one
        // result is kept and returned.
        descriptorSource =
            lazy(LazyThreadSafetyMode.PUBLICATION, ClickLambdaHolder(9, serialName, this))
    }

    constructor(serialName: String, objectInstance: Any, classAnnotations: Array<Annotation>) : this(
        serialName,
        objectInstance
    ) {
        serializers = classAnnotations.toList()
    }

    override val descriptor: SerialDescriptor
        get() {
            when (kind) {
                0 -> {
                    return descriptorSource as b_2
                }
                else -> {
                    return (descriptorSource as Lazy<SerialDescriptor>).value
                }
            }
        }

    override fun deserialize(decoder: Decoder): Any {
        when (kind) {
            0 -> {
                val kClass = objectInstance as e_2
                val actualSerializer = decoder.a().o(
                    kClass,
                    serializers as List<KSerializer<*>>
                )
                if (actualSerializer != null) {
                    return decoder.g(actualSerializer as KSerializer<Any>)
                }
                O_2.f(kClass)
            }

            else -> {
                val compositeDecoder = decoder.b(descriptor)
                val decodeElementIndex = compositeDecoder.o(descriptor)
                // An object has no elements, so the only index accepted is -1; any other index
                // read from the input throws.
                if (decodeElementIndex != -1) {
                    throw SerializationException("Unexpected index $decodeElementIndex")
                }
                compositeDecoder.c(descriptor)
                // Every decode returns the same stored instance rather than building a new one.
                return objectInstance
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        when (kind) {
            0 -> {
                val kClass = objectInstance as e_2
                val actualSerializer = encoder.a().o(
                    kClass,
                    serializers as List<KSerializer<*>>
                )
                if (actualSerializer != null) {
                    encoder.r(actualSerializer as KSerializer<Any>, value)
                } else {
                    O_2.f(kClass)
                }
            }

            else -> {
                // Opens and at once closes a composite structure, so the encoded object carries no
                // fields.
                encoder.b(descriptor).c(descriptor)
            }
        }
    }
}
