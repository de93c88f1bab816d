/*
 * Works as an API options key by type: any two ClassIdentityKey instances are equal and share one
 * hash, built from the class object.
 */
package core.marker;

import java.util.Arrays;

public final class ClassIdentityKey implements com.google.android.gms.common.api.Api.ApiOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassIdentityKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ClassIdentityKey.class});
    }
}
