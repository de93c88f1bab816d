// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;

public final class SecurityStubRegistrarG implements Adapter {
    public static final SecurityStubRegistrarG INSTANCE;

    static {
        INSTANCE = new SecurityStubRegistrarG();
        // Innermost call runs first: descriptor 1, then tag 2, then tag 3. Each step is rebuilt
        // for the same class before freezing.
        Registry.HashUtil.Companion.freeze(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class, Registry.HashUtil.Companion.withTag(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class, Registry.HashUtil.Companion.withTag(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class, new Descriptor(1)), 2)), 3)));
    }

    @Override
    public void encode(Object value, Object context) {
        // Every call throws; no value is ever encoded.
        throw Registry.HashUtil.Companion.encodingError(value);
    }
}
