// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.proto.descriptor.Adapter;
import util.HashUtil;

public final class ChainRegistrarDeep implements Adapter {
    public static final ChainRegistrarDeep INSTANCE = new ChainRegistrarDeep();

    @Override // app.proto.descriptor.Adapter
    public final void adapt(Object first, Object second) {
        // Every call ends by throwing whatever createException builds from the first argument.
        throw HashUtil.createException(first);
    }

    static {
        Class<CfaDeviceRepository> cls = CfaDeviceRepository.class;
        // Descriptor(1) is bound, then wrapped with 2 through 5, each wrap bound again.
        HashUtil.register(HashUtil.bind(cls, HashUtil.wrap(HashUtil.bind(cls, HashUtil.wrap(HashUtil.bind(cls, HashUtil.wrap(HashUtil.bind(cls, HashUtil.wrap(HashUtil.bind(cls, new Descriptor(1)), 2)), 3)), 4)), 5)));
    }
}
