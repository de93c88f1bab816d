// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;
import helpers.ExceptionHelpers;

/**
 * A single shared Adapter: its class initializer registers a nested descriptor chain of four
 * ofClass levels, and its accept never completes normally.
 */
public final class ThrowingChainHandlerA implements Adapter {
    /**
     * Created before the static block runs, since static initializers run in textual order.
     */
    public static final ThrowingChainHandlerA INSTANCE = new ThrowingChainHandlerA();

    static {
        Class<CfaDeviceRepository> level1 = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> level2 = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> level3 = CfaDeviceRepository.class;
        // Built inside out: ofClass with ProtobufAnnotation(1) is wrapped by nested levels
        // numbered 2, 3 and 4.
        ExceptionHelpers.register(ExceptionHelpers.ofClass(CfaDeviceRepository.class, ExceptionHelpers.nested(
                ExceptionHelpers.ofClass(level3, ExceptionHelpers.nested(
                        ExceptionHelpers.ofClass(level2, ExceptionHelpers.nested(
                                ExceptionHelpers.ofClass(level1, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // Every value is rejected by throwing what ExceptionHelpers.unsupported returns.
        throw ExceptionHelpers.unsupported(value);
    }
}
