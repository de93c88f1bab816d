// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;
import proto.Fields;

public final class ThreeLevelTypeHandlerB implements Adapter {
    public static final ThreeLevelTypeHandlerB INSTANCE = new ThreeLevelTypeHandlerB();

    static {
        // Registers one descriptor: field number 1 innermost, wrapped by withTag with 2, then 3,
        // then 4.
        Fields.register(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class, new FieldNumber(1)), 2)), 3)), 4)));
    }

    /**
     * Always throws; sink is never used.
     */
    @Override
    public final void accept(Object value, Object sink) {
        throw Fields.failure(value);
    }
}
