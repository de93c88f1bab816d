// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;

/**
 * Adapter whose encode always throws the encodingError result.
 */
public final class SecurityStubRegistrarJ implements Adapter {
    public static final SecurityStubRegistrarJ INSTANCE;

    static {
        INSTANCE = new SecurityStubRegistrarJ();
        // Read the nesting inside out: the innermost propertyMap wraps Descriptor(1), and each
        // outer withTag adds the next number from 2 to 7 before propertyMap wraps it again with
        // the same class; only the outermost map is frozen.
        Registry.HashUtil.Companion.freeze(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class,
                Registry.HashUtil.Companion.withTag(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class,
                Registry.HashUtil.Companion.withTag(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class,
                Registry.HashUtil.Companion.withTag(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class,
                Registry.HashUtil.Companion.withTag(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class,
                Registry.HashUtil.Companion.withTag(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class,
                Registry.HashUtil.Companion.withTag(Registry.HashUtil.Companion.propertyMap(CfaDeviceRepository.class,
                new Descriptor(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public void encode(Object value, Object context) {
        // Throwing here means no Adapter caller ever gets a normal return from encode.
        throw Registry.HashUtil.Companion.encodingError(value);
    }
}
