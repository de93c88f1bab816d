// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.Helpers;
import app.proto.descriptor.ObjectEncoder;

import java.util.HashMap;

/**
 * Supports no messages: encode always throws.
 */
public final class NestedTagEncoderTwo implements ObjectEncoder {
    public static final NestedTagEncoderTwo INSTANCE = new NestedTagEncoderTwo();

    @Override
    public final void encode(Object message, Object encoderContext) {
        throw Helpers.unsupported(message);
    }

    static {
        // Four wrapping steps, tags 1 to 4. Each step takes the previous map, so the order fixes
        // the nesting.
        HashMap firstTag = Helpers.properties(ChainTarget.class, new ProtobufAnnotation(1));
        HashMap secondTag = Helpers.properties(ChainTarget.class, Helpers.nextTag(firstTag, 2));
        HashMap thirdTag = Helpers.properties(ChainTarget.class, Helpers.nextTag(secondTag, 3));
        HashMap chainedTarget = Helpers.properties(ChainTarget.class, Helpers.nextTag(thirdTag, 4));
        Helpers.finish(chainedTarget);
    }
}
