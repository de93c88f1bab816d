// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;

public final class SecurityStubRegistrarA implements Adapter {
    public static final SecurityStubRegistrarA INSTANCE;

    static {
        INSTANCE = new SecurityStubRegistrarA();
        Registry.HashUtil.Companion.freeze(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class, new Descriptor(1)));
    }

    @Override
    public void encode(Object value, Object context) {
        // Every call throws the error built from the value, so this adapter never encodes
        // anything.
        throw Registry.HashUtil.Companion.encodingError(value);
    }
}
