// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;

import helpers.ExceptionHelpers;

/**
 * An encoder whose encode method always throws.
 */
public final class ThrowingEncoder implements Adapter {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        // Registers a chain nested three deep. The innermost entry holds ProtobufAnnotation(1),
        // and each outer entry wraps the previous one with tag 2, then 3.
        ExceptionHelpers.register(
                ExceptionHelpers.entry(
                        ChainTarget.class,
                        ExceptionHelpers.tagged(
                                ExceptionHelpers.entry(
                                        ChainTarget.class,
                                        ExceptionHelpers.tagged(
                                                ExceptionHelpers.entry(
                                                        ChainTarget.class,
                                                        new ProtobufAnnotation(1)
                                                ), 2)), 3)));
    }

    @Override
    public final void encode(Object input, Object context) {
        // unsupported returns the exception thrown here, so this method never returns normally.
        throw ExceptionHelpers.unsupported(input);
    }
}
