// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;
import proto.Fields;

public final class OneLevelTypeHandler implements Adapter {
    public static final OneLevelTypeHandler INSTANCE = new OneLevelTypeHandler();

    static {
        // Registers a single descriptor for field number 1, with no tag wrapping.
        Fields.register(Fields.describe(ProtoField.class, new FieldNumber(1)));
    }

    /**
     * Always throws; sink is never used.
     */
    @Override
    public final void accept(Object value, Object sink) {
        throw Fields.failure(value);
    }
}
