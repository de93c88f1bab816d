// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;

import java.util.Collections;
import java.util.HashMap;

/**
 * Adapter whose encode always throws the encodingError result; its static initializer builds two
 * chains of property maps on one class object.
 */
public final class SecurityStubRegistrarH implements Adapter {
    public static final SecurityStubRegistrarH INSTANCE;

    static {
        INSTANCE = new SecurityStubRegistrarH();
        Class<CfaDeviceRepository> cls = CfaDeviceRepository.class;
        // Tags rise by one per line from Descriptor(1) to tag 11; each withTag result is passed
        // back into propertyMap with the same cls.
        HashMap map = Registry.HashUtil.Companion.propertyMap(cls, new Descriptor(1));
        HashMap map2 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map, 2));
        HashMap map3 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map2, 3));
        HashMap map4 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map3, 4));
        HashMap map5 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map4, 5));
        HashMap map6 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map5, 6));
        HashMap map7 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map6, 7));
        HashMap map8 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map7, 8));
        HashMap map9 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map8, 9));
        HashMap map10 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map9, 10));
        HashMap map11 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map10, 11));
        // Copies map11 into a new HashMap and wraps that copy as unmodifiable, so edits to map11
        // do not show through it.
        Collections.unmodifiableMap(new HashMap(map11));

        // The second chain does not build on the first: it starts at Descriptor(12) and adds tags
        // 13 and 14, so freeze receives map14 and not map11.
        HashMap map12 = Registry.HashUtil.Companion.propertyMap(cls, new Descriptor(12));
        HashMap map13 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map12, 13));
        HashMap map14 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map13, 14));
        Registry.HashUtil.Companion.freeze(map14);
    }

    @Override
    public void encode(Object value, Object context) {
        // encode never returns normally, whatever value and context it gets.
        throw Registry.HashUtil.Companion.encodingError(value);
    }
}
