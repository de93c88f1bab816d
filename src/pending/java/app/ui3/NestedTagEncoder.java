// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.Helpers;
import app.proto.descriptor.ObjectEncoder;

import java.util.HashMap;

/**
 * Supports no messages: encode always throws.
 */
public final class NestedTagEncoder implements ObjectEncoder {
    public static final NestedTagEncoder INSTANCE = new NestedTagEncoder();

    @Override
    public final void encode(Object message, Object encoderContext) {
        throw Helpers.unsupported(message);
    }

    static {
        // Each step wraps the previous properties in the next tag, giving nesting 1 to 3, and the
        // result is passed to finish.
        HashMap firstTag = Helpers.properties(ChainTarget.class, new ProtobufAnnotation(1));
        HashMap secondTag = Helpers.properties(ChainTarget.class, Helpers.nextTag(firstTag, 2));
        Helpers.finish(Helpers.properties(ChainTarget.class, Helpers.nextTag(secondTag, 3)));
    }
}
