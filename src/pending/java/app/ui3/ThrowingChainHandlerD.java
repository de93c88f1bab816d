// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;
import helpers.ExceptionHelpers;

/**
 * Adapter whose accept always throws. It registers one class entry with no nesting.
 */
public final class ThrowingChainHandlerD implements Adapter {
    public static final ThrowingChainHandlerD INSTANCE = new ThrowingChainHandlerD();

    static {
        ExceptionHelpers.register(ExceptionHelpers.ofClass(CfaDeviceRepository.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw ExceptionHelpers.unsupported(value);
    }
}
