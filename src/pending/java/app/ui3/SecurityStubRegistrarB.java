// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;

import java.util.HashMap;

public final class SecurityStubRegistrarB implements Adapter {
    public static final SecurityStubRegistrarB INSTANCE;

    static {
        INSTANCE = new SecurityStubRegistrarB();
        Class<CfaDeviceRepository> cls2 = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> cls = cls2;
        HashMap map = Registry.HashUtil.Companion.propertyMap(cls2, new Descriptor(1));
        // Tag 2 is layered over the descriptor-1 map for the same class. The frozen result is not
        // stored in any field.
        HashMap map2 = Registry.HashUtil.Companion.withTag(map, 2);
        Registry.HashUtil.Companion.freeze(Registry.HashUtil.Companion.propertyMap(cls, map2));
    }

    @Override
    public void encode(Object value, Object context) {
        // Every call throws; no value is ever encoded.
        throw Registry.HashUtil.Companion.encodingError(value);
    }
}
