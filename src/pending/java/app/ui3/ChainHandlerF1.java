// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;
import registry.ExceptionHelpers;

public final class ChainHandlerF1 implements Adapter {
    public static final ChainHandlerF1 INSTANCE = new ChainHandlerF1();

    static {
        // tags 1 to 3
        ExceptionHelpers.build(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ExceptionHelpers.newException(value);
    }
}
