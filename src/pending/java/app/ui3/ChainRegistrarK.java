// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;
import util.HashUtil;

public final class ChainRegistrarK implements Adapter {
    public static final ChainRegistrarK INSTANCE = new ChainRegistrarK();

    @Override // app.proto.descriptor.Adapter
    public final void adapt(Object first, Object second) {
        // Every call throws the exception createException builds from the first argument.
        throw HashUtil.createException(first);
    }

    static {
        // Two levels: Descriptor(1) is bound, wrapped with 2, then bound again.
        HashUtil.register(HashUtil.bind(CfaDeviceRepository.class, HashUtil.wrap(HashUtil.bind(CfaDeviceRepository.class, new Descriptor(1)), 2)));
    }
}
