// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;

import java.util.HashMap;

/**
 * Adapter whose encode never returns normally, since it throws the error built by encodingError;
 * loading the class builds INSTANCE and a frozen property map.
 */
public final class SecurityStubRegistrarC implements Adapter {
    public static final SecurityStubRegistrarC INSTANCE;

    static {
        INSTANCE = new SecurityStubRegistrarC();
        Class<CfaDeviceRepository> cls2 = CfaDeviceRepository.class;
        Class<CfaDeviceRepository> cls = cls2;
        HashMap map = Registry.HashUtil.Companion.propertyMap(cls2, new Descriptor(1));
        // Each step tags the previous map with the next number, 2 and then 3, and pairs the result
        // with the same class through propertyMap before the final freeze.
        HashMap map2 = Registry.HashUtil.Companion.propertyMap(cls, Registry.HashUtil.Companion.withTag(map, 2));
        HashMap map3 = Registry.HashUtil.Companion.withTag(map2, 3);
        Registry.HashUtil.Companion.freeze(Registry.HashUtil.Companion.propertyMap(cls, map3));
    }

    @Override
    public void encode(Object value, Object context) {
        throw Registry.HashUtil.Companion.encodingError(value);
    }
}
