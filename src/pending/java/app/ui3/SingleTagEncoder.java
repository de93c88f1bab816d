// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.Helpers;
import app.proto.descriptor.ObjectEncoder;

import java.util.HashMap;

/**
 * Supports no messages: encode always throws.
 */
public final class SingleTagEncoder implements ObjectEncoder {
    public static final SingleTagEncoder INSTANCE = new SingleTagEncoder();

    @Override
    public final void encode(Object message, Object encoderContext) {
        throw Helpers.unsupported(message);
    }

    static {
        // Only two levels, tag 1 wrapped in tag 2.
        HashMap chainTarget = Helpers.properties(ChainTarget.class, new ProtobufAnnotation(1));
        Helpers.finish(Helpers.properties(ChainTarget.class, Helpers.nextTag(chainTarget, 2)));
    }
}
