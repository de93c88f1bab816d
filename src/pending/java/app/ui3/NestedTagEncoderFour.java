// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.Helpers;
import app.proto.descriptor.ObjectEncoder;

import java.util.HashMap;

/**
 * Used as the singleton INSTANCE. Every encode call fails, so its class setup is its only other
 * work.
 */
public final class NestedTagEncoderFour implements ObjectEncoder {
    public static final NestedTagEncoderFour INSTANCE = new NestedTagEncoderFour();

    @Override
    public final void encode(Object message, Object encoderContext) {
        // Throws the exception Helpers.unsupported builds from the message.
        throw Helpers.unsupported(message);
    }

    static {
        // Each later map is derived from the one before it, so reordering these lines changes the
        // tag sequence.
        HashMap firstTag = Helpers.properties(ChainTarget.class, new ProtobufAnnotation(1));
        HashMap secondTag = Helpers.properties(ChainTarget.class, Helpers.nextTag(firstTag, 2));
        HashMap thirdTag = Helpers.properties(ChainTarget.class, Helpers.nextTag(secondTag, 3));

        // The chain keeps going with tags 4 and 5; each call takes the map from the step before.
        HashMap fourthTag = Helpers.properties(ChainTarget.class, Helpers.nextTag(thirdTag, 4));

        HashMap fifthTag = Helpers.properties(ChainTarget.class, Helpers.nextTag(fourthTag, 5));
        // Only the map for tag 5 reaches Helpers.finish.
        Helpers.finish(fifthTag);
    }
}
