// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;
import helpers.ExceptionHelpers;

/**
 * Adapter whose accept always throws. It registers three class entries nested with levels 2 and 3.
 */
public final class ThrowingChainHandlerE implements Adapter {
    public static final ThrowingChainHandlerE INSTANCE = new ThrowingChainHandlerE();

    static {
        Class<CfaDeviceRepository> clazz = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> clazz2 = CfaDeviceRepository.class;

        ExceptionHelpers.register(ExceptionHelpers.ofClass(CfaDeviceRepository.class, ExceptionHelpers.nested(
                ExceptionHelpers.ofClass(clazz2, ExceptionHelpers.nested(
                        ExceptionHelpers.ofClass(clazz, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw ExceptionHelpers.unsupported(value);
    }
}
