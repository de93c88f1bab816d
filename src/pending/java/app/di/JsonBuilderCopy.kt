/*
 * Builds a kotlinx.serialization Json instance by hand for binding 1. The configuration of the
 * instance Sd.c_2.d is copied into a fresh Sd.f_2 builder, and the JsonLambdas(2) action then
 * edits that builder. The result is checked, frozen into an Sd.h_2 configuration and wrapped with
 * the serializers module by Sd.o_2. Unless the module is Ud.e_2.a, each polymorphic registration
 * in it is then validated before the Json is returned.
 */
package app.di

import app.json.JsonLambdas
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Library copy split out of ComponentProvider (stays out of the build): binding 1 held the inlined body of
 * kotlinx.serialization's Json(from, builderAction) (kotlinx.serialization.json.JsonKt.Json: JsonBuilder
 * filled from Json.Default, JsonImpl validateConfiguration and the PolymorphismValidator walk over the
 * serializers module). ComponentProvider now calls the real Json(Json.Default, builderAction); the
 * builder action JsonLambdas(2) is app.onboarding.DatabaseQueryDispatcher kind 2.
 */
class JsonBuilderCopy(val component: AppComponent) {
    fun get(bindingId: Int): Any {
        // Only binding 1 is handled; any other id throws AssertionError carrying that id.
        return when (bindingId) {
            1 -> {
                val builderAction = JsonLambdas(2)
                val from = Sd.c_2.d
                val builder = Sd.f_2()
                // The builder's fields are filled from the source configuration before the action
                // runs, so the action only overrides what it sets and inherits everything else.
                val fromConfiguration = from.a
                builder.a = fromConfiguration.c
                builder.b = fromConfiguration.b
                val prettyPrintIndent = fromConfiguration.e as String
                builder.c = prettyPrintIndent
                builder.d = fromConfiguration.f as String
                builder.e = fromConfiguration.g as Sd.a_2
                builder.f = fromConfiguration.d
                builder.g = from.b
                builderAction.invoke(builder)
                // After the action, any indent other than the four-space value makes construction
                // fail, whatever the other settings are.
                if (builder.c != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
                // The argument order differs from the builder's field order (b before a, f before
                // e).
                val configuration = Sd.h_2(builder.b, builder.a, builder.c, builder.d, builder.f, builder.e)
                val serializersModule = builder.g
                val json = Sd.o_2(configuration, serializersModule)
                // The validation walk below runs only for a module other than Ud.e_2.a; otherwise
                // json is returned unchecked.
                if (serializersModule != Ud.e_2.a) {
                    // Discriminator checks apply whenever configuration.g is anything but
                    // Sd.a_2.NONE.
                    val discriminatorNeeded = (configuration.g as Sd.a_2) != Sd.a_2.NONE
                    // Each provider in U must be Ud.a_2 or Ud.b_2; any other type aborts with
                    // NoWhenBranchMatchedException.
                    for ((_, provider) in serializersModule.U as Map<KClass<*>, Any?>) {
                        if (provider is Ud.a_2) {
                            provider.a
                            continue
                        }
                        if (provider !is Ud.b_2) {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    for ((_, subclasses) in serializersModule.V as Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>) {
                        for ((subclass, serializer) in subclasses) {
                            val descriptor = serializer.descriptor
                            val kind = descriptor.kind
                            // A subclass serializer whose kind is Pd.c_2 or Pd.i.b is rejected
                            // outright.
                            if (kind is Pd.c_2 || kind == Pd.i.b) {
                                throw IllegalArgumentException(
                                    "Serializer for " + subclass.simpleName +
                                        " can't be registered as a subclass for polymorphic serialization because its kind " +
                                        kind +
                                        " is not concrete. To work with multiple hierarchies, register it as a base class."
                                )
                            }
                            // With a discriminator, subclasses of the kinds Pd.k_2.c, Pd.k_2.d,
                            // Pd.e_2 or Pd.j_2 are rejected.
                            if (discriminatorNeeded && (kind == Pd.k_2.c || kind == Pd.k_2.d ||
                                    kind is Pd.e_2 || kind is Pd.j_2)
                            ) {
                                throw IllegalArgumentException(
                                    "Serializer for " + subclass.simpleName + " of kind " + kind +
                                        " cannot be serialized polymorphically with class discriminator."
                                )
                            }
                            if (discriminatorNeeded) {
                                val elementsCount = descriptor.c()
                                for (index in 0 until elementsCount) {
                                    val elementName = descriptor.d(index)
                                    // For example, if the discriminator name is "type" and a
                                    // subclass has an element named "type", registration fails
                                    // here.
                                    if (elementName == configuration.f as String) {
                                        throw IllegalArgumentException(
                                            "Polymorphic serializer for " + subclass + " has property '" +
                                                elementName +
                                                "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // These casts only verify that each provider is a one-argument function; a
                    // provider that isn't one throws ClassCastException.
                    for ((_, provider) in serializersModule.W as Map<KClass<*>, Any?>) {
                        provider as (Any) -> Any?
                    }
                    for ((_, provider) in serializersModule.s as Map<KClass<*>, Any?>) {
                        provider as (String?) -> Any?
                    }
                }
                json
            }
            else -> throw AssertionError(bindingId)
        }
    }
}
