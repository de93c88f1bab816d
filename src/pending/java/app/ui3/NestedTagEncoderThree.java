// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.Helpers;
import app.proto.descriptor.ObjectEncoder;

import java.util.HashMap;

/**
 * Supports no messages: encode always throws.
 */
public final class NestedTagEncoderThree implements ObjectEncoder {
    public static final NestedTagEncoderThree INSTANCE = new NestedTagEncoderThree();

    @Override
    public final void encode(Object message, Object encoderContext) {
        throw Helpers.unsupported(message);
    }


    static {
        // Three wrapping steps, tags 1 to 3. The last map built is the one passed to finish.
        HashMap firstTag = Helpers.properties(ChainTarget.class, new ProtobufAnnotation(1));
        HashMap secondTag = Helpers.properties(ChainTarget.class, Helpers.nextTag(firstTag, 2));
        HashMap nestedTag = Helpers.properties(ChainTarget.class, Helpers.nextTag(secondTag, 3));
        Helpers.finish(nestedTag);
    }
}
