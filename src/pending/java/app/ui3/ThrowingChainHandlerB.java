// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;
import helpers.ExceptionHelpers;

/**
 * Adapter whose accept always throws. At class initialization it registers three class entries
 * nested with levels 2 and 3.
 */
public final class ThrowingChainHandlerB implements Adapter {
    public static final ThrowingChainHandlerB INSTANCE = new ThrowingChainHandlerB();

    static {
        Class<CfaDeviceRepository> level1 = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> level2 = CfaDeviceRepository.class;
        ExceptionHelpers.register(ExceptionHelpers.ofClass(CfaDeviceRepository.class, ExceptionHelpers.nested(
                ExceptionHelpers.ofClass(level2, ExceptionHelpers.nested(
                        ExceptionHelpers.ofClass(level1, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw ExceptionHelpers.unsupported(value);
    }
}
