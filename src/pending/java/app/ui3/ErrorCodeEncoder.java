// Library copy (stays out of the build): a firebase-encoders ObjectEncoder of ML Kit telemetry (README: app/ui3 encoders)
package app.ui3;

import app.common.Helpers;
import app.proto.descriptor.FieldDescriptor;
import app.proto.descriptor.ObjectEncoder;
import app.proto.descriptor.ObjectEncoderContext;
import chart.CommonUtils;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    /**
     * The errorCode field uses tag 1, and its property map is stored as an unmodifiable copy.
     */
    public static final FieldDescriptor ERRORCODE_DESCRIPTOR = new FieldDescriptor("errorCode", CommonUtils.unmodifiableCopy(Helpers.properties(ChainTarget.class, new ProtobufAnnotation(1))));

    /**
     * Writes only errorCode. A message that is not an ErrorResponse, or a context that is not an
     * ObjectEncoderContext, fails the cast.
     */
    @Override
    public final void encode(Object message, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(ERRORCODE_DESCRIPTOR, ((ErrorResponse) message).errorCode);
    }
}
