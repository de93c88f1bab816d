// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;
import java.util.Collections;
import java.util.HashMap;
import registry.ExceptionHelpers;

/**
 * Adapter whose accept never returns normally: it throws whatever ExceptionHelpers.newException
 * builds from the value.
 */
public final class ChainHandlerF2 implements Adapter {
    /**
     * Single shared instance; the class holds no per-instance state.
     */
    public static final ChainHandlerF2 INSTANCE = new ChainHandlerF2();

    static {
        // tags 1 to 11
        HashMap map = ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class,
                ExceptionHelpers.withTag(ExceptionHelpers.mapOf(ChainTarget.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        // The nested map is built inside-out, with mapOf and withTag wrapped once per tag from 2
        // to 11 around ProtobufAnnotation(1). It is then copied into a fresh HashMap and wrapped
        // read-only, and that wrapper is not stored.
        Collections.unmodifiableMap(new HashMap<>(map));
    }

    @Override
    public final void accept(Object value, Object context) {
        // The context argument is ignored.
        throw ExceptionHelpers.newException(value);
    }
}
