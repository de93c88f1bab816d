// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;

import java.util.Collections;
import java.util.HashMap;

/**
 * Adapter whose encode always throws the encodingError result; its static initializer builds one
 * long chain of property maps and one single-step map.
 */
public final class SecurityStubRegistrarM implements Adapter {
    public static final SecurityStubRegistrarM INSTANCE;

    static {
        INSTANCE = new SecurityStubRegistrarM();
        Class<CfaDeviceRepository> cls2 = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> cls = cls2;
        // cls and cls2 name the same class object; the chain starts at Descriptor(1) and each line
        // adds the next tag, ending at 11 in map11.
        HashMap map = Registry.HashUtil.Companion.propertyMap(cls2, new Descriptor(1));
        HashMap map2 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map, 2));
        HashMap map3 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map2, 3));
        HashMap map4 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map3, 4));
        HashMap map5 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map4, 5));
        HashMap map6 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map5, 6));
        HashMap map7 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map6, 7));
        HashMap map8 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map7, 8));
        HashMap map9 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map8, 9));
        HashMap map10 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map9, 10));
        HashMap map11 = Registry.HashUtil.Companion.propertyMap(cls2, Registry.HashUtil.Companion.withTag(map10, 11));
        // map11 is copied into a new HashMap before being wrapped as unmodifiable, so the wrapper
        // does not track map11.
        Collections.unmodifiableMap(new HashMap(map11));

        // Only this map, built from Descriptor(12) alone with no withTag step, is frozen.
        Registry.HashUtil.Companion.freeze(Registry.HashUtil.Companion.propertyMap(cls, new Descriptor(12)));
    }

    @Override
    public void encode(Object value, Object context) {
        // encode fails on every call; the value goes only to encodingError, which builds the
        // thrown error.
        throw Registry.HashUtil.Companion.encodingError(value);
    }
}
