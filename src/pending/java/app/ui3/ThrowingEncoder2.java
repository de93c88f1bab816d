// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;

import helpers.ExceptionHelpers;

/**
 * An adapter whose encode throws, for any input, the exception that ExceptionHelpers.unsupported
 * returns; the context argument is ignored.
 */
public final class ThrowingEncoder2 implements Adapter {
    /**
     * Static initializers run in textual order, so this instance is created before the
     * registration block below.
     */
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        // Registers, once at class initialization, a nest of entries keyed by ChainTarget. The
        // innermost entry holds ProtobufAnnotation(1), and each enclosing entry wraps the previous
        // one tagged 2, 3, 4 and finally 5.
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
                                                                                        new ProtobufAnnotation(1)
                                                                                ), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object input, Object context) {
        throw ExceptionHelpers.unsupported(input);
    }
}
