// Library copy: ML Kit's shaded firebase-encoders-proto AtProtobuf.ProtobufImpl (the @com.google.firebase.encoders.proto.Protobuf instance); stays out of the build (README).
package app.ui3;

/**
 * Hand-built ChainTarget instance that carries a field tag, with intEncoding always DEFAULT.
 */
public final class ProtobufAnnotation implements ChainTarget {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public Class annotationType() {
        return ChainTarget.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equal on identity, or when the other value is a ProtobufAnnotation with the same tag.
        if (this != other) {
            if ((other instanceof ProtobufAnnotation) && this.tag == ((ProtobufAnnotation) other).tag) {
                IntEncoding intEncoding = IntEncoding.DEFAULT;
                intEncoding.getClass();
                if (intEncoding.equals(intEncoding)) {
                    return true;
                }

            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // 14552422 is 127 times the hash of "tag" (114586), following the member-name times 127,
        // XOR value pattern for annotation hashes.
        return (tag ^ 14552422) + (intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
