package app.ui3;

// LIBRARY COPY, stays out of the build: kotlinx.coroutines' channel factory
// kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, onUndeliveredElement) with its
// defaults mask (Dd.h_2 = BufferedChannel, Dd.r_2 = ConflatedBufferedChannel, Dd.k_2.b = the CHANNEL_DEFAULT_CAPACITY),
// moved here unchanged from LockingSettingsKt, whose own part (LockingSettingsScreen) stays there. Its caller
// (app/camera/ComposeActivityHelper.java) uses the real ChannelKt.Channel.

import kotlinx.coroutines.channels.BufferOverflow;
import Dd.h_2;
import Dd.k_2;
import Dd.l_2;
import Dd.r_2;

public abstract class CoroutinesChannelFactoryCopy {
    /**
     * defaultsMask bits replace arguments: bit 1 sets capacity 0 and bit 2 sets SUSPEND. Mask 3
     * yields new h_2(0) whatever was passed.
     */
    public static h_2 createChannel(int capacity, int defaultsMask, BufferOverflow bufferOverflow) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        // -2, -1, 0 and Integer.MAX_VALUE are special capacities; any other value is used as the
        // size.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    // Integer.MAX_VALUE ignores the overflow policy.
                    if (capacity == Integer.MAX_VALUE) {
                        return new h_2(Integer.MAX_VALUE);
                    }
                    if (bufferOverflow == BufferOverflow.SUSPEND) {
                        return new h_2(capacity);
                    }
                    return new r_2(capacity, bufferOverflow);
                }
                // Zero capacity with a non-SUSPEND policy is raised to size 1.
                if (bufferOverflow == BufferOverflow.SUSPEND) {
                    return new h_2(0);
                }
                return new r_2(1, bufferOverflow);
            }
            // -1 is the conflated case named in the error. It accepts only SUSPEND, then becomes
            // size 1 with DROP_OLDEST.
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            return new r_2(1, BufferOverflow.DROP_OLDEST);
        }
        // -2 with SUSPEND takes its size from k_2.b; any other policy falls back to size 1.
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            l_2.D.getClass();
            return new h_2(k_2.b);
        }
        return new r_2(1, bufferOverflow);
    }
}
