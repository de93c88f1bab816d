// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;

import helpers.ExceptionHelpers;

/**
 * encode always throws the exception from ExceptionHelpers.unsupported, whatever input and context
 * it gets.
 */
public final class ThrowingEncoder4 implements Adapter {

    static {
        // A shallower nest: ProtobufAnnotation(1) innermost, wrapped with tags 2, 3 and 4. It runs
        // before INSTANCE is assigned.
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
                                                                        new ProtobufAnnotation(1)
                                                                ), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object input, Object context) {
        throw ExceptionHelpers.unsupported(input);
    }

    /**
     * Assigned after the static block during class initialization.
     */
    public static final ThrowingEncoder4 INSTANCE = new ThrowingEncoder4();
}
