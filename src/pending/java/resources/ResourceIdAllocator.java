// Library copy (stays out of the build): espresso-idling-resource androidx.test.espresso.idling.CountingIdlingResource (constructor inlined with "GLOBAL"; the empty Token constructor is R8 merge residue).
package resources;

import common.Token;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceIdAllocator {

    /**
     * The counter starts at 0. AtomicInteger lets several threads update it without a lock.
     */
    public final AtomicInteger nextId = new AtomicInteger(0);

    public ResourceIdAllocator(Token token) {
    }

    public ResourceIdAllocator() {

        if (TextUtils.isEmpty("GLOBAL")) {
            throw new IllegalArgumentException("resourceName cannot be empty or null!");
        }

    }
}
