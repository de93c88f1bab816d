// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;
import helpers.ExceptionHelpers;

/**
 * Adapter whose accept always throws. It registers two class entries with a single nested level,
 * 2.
 */
public final class ThrowingChainHandlerC implements Adapter {
    public static final ThrowingChainHandlerC INSTANCE = new ThrowingChainHandlerC();

    static {
        Class<CfaDeviceRepository> level1 = CfaDeviceRepository.class;
        ExceptionHelpers.register(ExceptionHelpers.ofClass(CfaDeviceRepository.class, ExceptionHelpers.nested(
                ExceptionHelpers.ofClass(level1, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw ExceptionHelpers.unsupported(value);
    }
}
