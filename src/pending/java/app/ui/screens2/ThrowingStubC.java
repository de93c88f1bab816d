/*
 * Provides an Adapter whose adapt always ends in the exception from HashUtil.createError(value).
 * Class initialization registers one nested chain.
 */
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import registry.HashUtil;

public final class ThrowingStubC implements Adapter {

    public static final ThrowingStubC INSTANCE = new ThrowingStubC();

    // Always fails for the given value
    @Override
    public final void adapt(Object value, Object buffers) {
        throw HashUtil.createError(value);
    }

    static {
        // The registered value nests three range calls on DispatchKey around ChainLink(1), with
        // wrap counts 2 and 3.
        HashUtil.register(HashUtil.range(DispatchKey.class, HashUtil.wrap(HashUtil.range(DispatchKey.class, HashUtil.wrap(HashUtil.range(DispatchKey.class, new ChainLink(1)), 2)), 3)));
    }
}
