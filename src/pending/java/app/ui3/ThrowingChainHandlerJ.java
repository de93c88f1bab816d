// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;
import helpers.ExceptionHelpers;

/**
 * An Adapter kept as one shared instance: class loading registers a descriptor chain five ofClass
 * calls deep, and accept only throws.
 */
public final class ThrowingChainHandlerJ implements Adapter {
    /**
     * Static initializers run top to bottom, so this instance exists before the registration
     * below.
     */
    public static final ThrowingChainHandlerJ INSTANCE = new ThrowingChainHandlerJ();

    static {
        // level1 to level4 are the same class literal, used as the inner ofClass targets.
        Class<CfaDeviceRepository> level1 = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> level2 = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> level3 = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> level4 = CfaDeviceRepository.class;
        // The innermost ofClass holds ProtobufAnnotation(1), and each enclosing nested call adds
        // the next number, from 2 to 5.
        ExceptionHelpers.register(ExceptionHelpers.ofClass(CfaDeviceRepository.class, ExceptionHelpers.nested(
                ExceptionHelpers.ofClass(level4, ExceptionHelpers.nested(
                        ExceptionHelpers.ofClass(level3, ExceptionHelpers.nested(
                                ExceptionHelpers.ofClass(level2, ExceptionHelpers.nested(
                                        ExceptionHelpers.ofClass(level1, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // Throws for every input without touching target.
        throw ExceptionHelpers.unsupported(value);
    }
}
