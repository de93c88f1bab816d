// Library copy: firebase-encoders-proto com.google.firebase.encoders.proto.ProtobufValueEncoderContext (ML Kit's shaded copies, merged); stays out of the build (README).
package app.ui3;

import app.proto.descriptor.FieldDescriptor;
import app.proto.descriptor.ObjectEncoderContext;
import app.proto.descriptor.ValueEncoderContext;
import app.ui.screens2.ScreenFieldEncoder;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldValueEncoder;

import java.io.IOException;

/**
 * Value context that accepts a single value for one field and forwards it to
 * the owning encoder selected by {@code encoderType}.
 */
public final class EncoderContext implements ValueEncoderContext {

    /**
     * Each add casts this to the type that encoderType selects, so a mismatched encoder fails with
     * ClassCastException.
     */
    public final ObjectEncoderContext encoder;
    /**
     * Read on every add and passed straight to the encoder; set it, along with fieldName, before
     * adding a value.
     */
    public boolean inline;
    /**
     * Once true, any later add throws EncodingException, so one context carries at most one value.
     */
    public boolean encoded;
    /**
     * Null until a caller assigns it, because the constructor leaves it unset.
     */
    public FieldDescriptor fieldName;
    /**
     * 0 selects ProtoFieldEncoder, 1 selects ScreenFieldEncoder, and any other value selects
     * FieldValueEncoder.
     */
    public final int encoderType;

    public EncoderContext(ObjectEncoderContext objectEncoderContext, int encoderType) {
        this.encoderType = encoderType;
        this.encoded = false;
        this.inline = false;
        this.encoder = objectEncoderContext;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        switch (this.encoderType) {
            case 0:
                if (this.encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                // The flag is raised before the write is delegated. If the write throws, the
                // context still counts as used and cannot be retried.
                this.encoded = true;
                ((ProtoFieldEncoder) this.encoder).encodeString(this.fieldName, value, this.inline);
                return this;
            case 1:
                if (this.encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((ScreenFieldEncoder) this.encoder).putString(this.fieldName, value, this.inline);
                return this;
            default:
                if (this.encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((FieldValueEncoder) this.encoder).encodeString(this.fieldName, value, this.inline);
                return this;
        }
    }

    /**
     * A boolean goes through the encoder's integer path as 1 for true and 0 for false. The
     * one-value rule is the same as for strings.
     */
    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        switch (this.encoderType) {
            case 0:
                if (this.encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((ProtoFieldEncoder) this.encoder).encodeInt(this.fieldName, value ? 1 : 0, this.inline);
                return this;
            case 1:
                if (this.encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((ScreenFieldEncoder) this.encoder).putInt(this.fieldName, value ? 1 : 0, this.inline);
                return this;
            default:
                if (this.encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((FieldValueEncoder) this.encoder).encodeInt(this.fieldName, value ? 1 : 0, this.inline);
                return this;
        }
    }
}
