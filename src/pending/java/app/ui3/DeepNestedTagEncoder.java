// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.Helpers;
import app.proto.descriptor.ObjectEncoder;

import java.util.HashMap;

/**
 * Used as the singleton INSTANCE. Every encode call throws, so its only work is the static setup
 * below.
 */
public final class DeepNestedTagEncoder implements ObjectEncoder {
    public static final DeepNestedTagEncoder INSTANCE = new DeepNestedTagEncoder();

    @Override
    public final void encode(Object message, Object encoderContext) {
        // The exception is built by Helpers.unsupported from the message and then thrown here.
        throw Helpers.unsupported(message);
    }

    static {
        // Property maps are chained: each step passes the previous map and the next tag to
        // Helpers.nextTag, for tags 1 to 6 in order.
        HashMap properties = Helpers.properties(ChainTarget.class, new ProtobufAnnotation(1));
        properties = Helpers.properties(ChainTarget.class, Helpers.nextTag(properties, 2));
        properties = Helpers.properties(ChainTarget.class, Helpers.nextTag(properties, 3));
        properties = Helpers.properties(ChainTarget.class, Helpers.nextTag(properties, 4));
        properties = Helpers.properties(ChainTarget.class, Helpers.nextTag(properties, 5));
        HashMap finalProperties = Helpers.properties(ChainTarget.class, Helpers.nextTag(properties, 6));
        // Only the map built last, carrying tag 6, is given to Helpers.finish.
        Helpers.finish(finalProperties);
    }
}
