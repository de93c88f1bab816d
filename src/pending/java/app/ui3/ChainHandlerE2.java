// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;
import registry.ExceptionHelpers;

public final class ChainHandlerE2 implements Adapter {
    public static final ChainHandlerE2 INSTANCE = new ChainHandlerE2();

    static {
        // tag 1
        ExceptionHelpers.build(ExceptionHelpers.mapOf(ChainTarget.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ExceptionHelpers.newException(value);
    }
}
