/*
 * Provides an Adapter whose adapt always ends in the exception built by
 * HashUtil.createError(value). Class initialization registers one nested chain with HashUtil.
 */
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import registry.HashUtil;

public final class ThrowingStubB implements Adapter {

    public static final ThrowingStubB INSTANCE = new ThrowingStubB();

    // Always fails for the given value
    @Override
    public final void adapt(Object value, Object buffers) {
        throw HashUtil.createError(value);
    }

    static {
        // The registered value nests four range calls on DispatchKey around ChainLink(1), with
        // wrap counts 2 to 4.
        HashUtil.register(HashUtil.range(DispatchKey.class, HashUtil.wrap(HashUtil.range(DispatchKey.class, HashUtil.wrap(HashUtil.range(DispatchKey.class, HashUtil.wrap(HashUtil.range(DispatchKey.class, new ChainLink(1)), 2)), 3)), 4)));
    }
}
