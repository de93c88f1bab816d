// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.Helpers;
import app.proto.descriptor.ObjectEncoder;

import java.util.HashMap;

/**
 * Supports no messages: encode always throws.
 */
public final class NestedTagEncoderAlt implements ObjectEncoder {
    public static final NestedTagEncoderAlt INSTANCE = new NestedTagEncoderAlt();

    @Override
    public final void encode(Object message, Object encoderContext) {
        throw Helpers.unsupported(message);
    }

    static {
        // Nesting order matters: tag 1 is innermost, tag 3 outermost, and the outermost map is
        // what finish receives.
        HashMap lastProperties = Helpers.properties(ChainTarget.class, new ProtobufAnnotation(1));
        HashMap innerProperties = Helpers.properties(ChainTarget.class, Helpers.nextTag(lastProperties, 2));
        HashMap outermostProperties = Helpers.properties(ChainTarget.class, Helpers.nextTag(innerProperties, 3));
        Helpers.finish(outermostProperties);
    }
}
