// Library copy: firebase-encoders com.google.firebase.encoders.FieldDescriptor (name + annotation properties, builder/of, getProperty); used only by the encoder copies (LIBCOPY-ENCODERS.txt); stays out of the build
package app.proto.descriptor;

import scroll.gesture.n0_2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Pairs a field name with a map from annotation type to annotation instance. Equality and hashing
 * use both parts.
 */
public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static n0_2 builder(String name) {
        return new n0_2(name);
    }

    /**
     * Uses the shared immutable empty map, so the descriptor carries no annotations.
     */
    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    public Annotation getAnnotation(Class type) {
        // Returns null when no annotation is stored for the given type.
        return (Annotation) this.properties.get(type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // Two descriptors are equal only when both the names and the whole property maps match.
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public int hashCode() {
        // Consistent with equals. For a name whose hash is 1 and an empty map (hash 0), this gives
        // 31.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Shows only the annotation values, not their type keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
