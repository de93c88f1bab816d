// Library copy: ML Kit's generated telemetry ObjectEncoder (a com.google.firebase.encoders.ObjectEncoder with firebase-encoders-proto @Protobuf field descriptors); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.Adapter;
import proto.Fields;

public final class EightLevelTypeHandler implements Adapter {
    /**
     * One shared instance; the class has no per-instance state.
     */
    public static final EightLevelTypeHandler INSTANCE = new EightLevelTypeHandler();

    static {
        // Runs once at class load. A descriptor for field number 1 is wrapped alternately by
        // withTag and describe, with tags 2 through 9, and the outermost descriptor is registered.
        Fields.register(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class,
                Fields.withTag(Fields.describe(ProtoField.class, new FieldNumber(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)));
    }

    /**
     * Never writes to sink: every call throws the exception that Fields.failure builds for value.
     */
    @Override
    public final void accept(Object value, Object sink) {
        throw Fields.failure(value);
    }
}
