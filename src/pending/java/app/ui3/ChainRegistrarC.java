// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;
import util.HashUtil;

public final class ChainRegistrarC implements Adapter {
    public static final ChainRegistrarC INSTANCE = new ChainRegistrarC();

    @Override // app.proto.descriptor.Adapter
    public final void adapt(Object first, Object second) {
        // Every call throws the exception createException builds from the first argument.
        throw HashUtil.createException(first);
    }

    static {
        Class<CfaDeviceRepository> cls = CfaDeviceRepository.class;
        // Two levels: Descriptor(1) is bound, wrapped with 2, then bound again.
        HashUtil.register(HashUtil.bind(cls, HashUtil.wrap(HashUtil.bind(cls, new Descriptor(1)), 2)));
    }
}
