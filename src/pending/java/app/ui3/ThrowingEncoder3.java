// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;

import helpers.ExceptionHelpers;

/**
 * Same shape as ThrowingEncoder2: encode throws for every input.
 */
public final class ThrowingEncoder3 implements Adapter {

    static {
        // Nests one level deeper than ThrowingEncoder2: ProtobufAnnotation(1) is innermost, then
        // tags 2 through 6 wrap it outward. Because this block comes before INSTANCE, registration
        // finishes before the instance is created.
        ExceptionHelpers.register(
                ExceptionHelpers.entry(
                        ChainTarget.class,
                        ExceptionHelpers.tagged(
                                ExceptionHelpers.entry(
                                        ChainTarget.class,
                                        ExceptionHelpers.tagged(
                                                ExceptionHelpers.entry(
                                                        ChainTarget.class,
                                                        ExceptionHelpers.tagged(
                                                                ExceptionHelpers.entry(
                                                                        ChainTarget.class,
                                                                        ExceptionHelpers.tagged(
                                                                                ExceptionHelpers.entry(
                                                                                        ChainTarget.class,
                                                                                        ExceptionHelpers.tagged(
                                                                                                ExceptionHelpers.entry(
                                                                                                        ChainTarget.class,
                                                                                                        new ProtobufAnnotation(1)
                                                                                                ), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object input, Object context) {
        throw ExceptionHelpers.unsupported(input);
    }

    /**
     * Reading INSTANCE triggers class initialization, which runs the registration block first and
     * then assigns this field.
     */
    public static final ThrowingEncoder3 INSTANCE = new ThrowingEncoder3();
}
