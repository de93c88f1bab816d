// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;
import registry.ExceptionHelpers;

public final class ChainHandlerE4 implements Adapter {
    public static final ChainHandlerE4 INSTANCE = new ChainHandlerE4();

    static {
        // tags 3 to 5
        ExceptionHelpers.build(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class, new ProtobufAnnotation(3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ExceptionHelpers.newException(value);
    }
}
