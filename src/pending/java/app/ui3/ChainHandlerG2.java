// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;
import registry.ExceptionHelpers;

/**
 * Adapter that rejects every value by throwing the exception ExceptionHelpers.newException builds
 * from it.
 */
public final class ChainHandlerG2 implements Adapter {
    /**
     * Shared instance; the class carries no mutable state.
     */
    public static final ChainHandlerG2 INSTANCE = new ChainHandlerG2();

    static {
        // tags 1 to 7
        ExceptionHelpers.build(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    /**
     * The second argument is not read.
     */
    @Override
    public final void accept(Object value, Object context) {
        // Never completes normally for any value.
        throw ExceptionHelpers.newException(value);
    }
}
