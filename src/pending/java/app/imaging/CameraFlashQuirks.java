// Library copy (stays out of the build): CameraX camera2 workarounds StillCaptureFlow + TorchStateReset (+ quirk checks) merged by R8 with Coil coil.util.ImmutableHardwareBitmapService.
package app.imaging;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import camera.AccessPolicy;
import camera.BridgeUseCase;
import camera.MutableOptions;
import camera.QuirkSet;
import camera.Releasable;
import camera.SurfaceEntry;

import capture.CaptureOption;

import corequirks.DefaultQuirkRegistry;

import devicequirks.QuirkRegistry;

import app.dimension.Size2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Answers cache questions and camera flash checks from one stored flag, quirkPresent, which each
 * constructor fills from a different quirk lookup.
 */
public final class CameraFlashQuirks implements CacheDecision {
    /**
     * Each instance method returns false when this is false.
     */
    public final boolean quirkPresent;

    public CameraFlashQuirks(QuirkSet quirks) {
        this.quirkPresent = quirks.contains(Preview3AThreadCrashQuirk.class);
    }

    @Override
    public final boolean isEnabled() {
        return this.quirkPresent;
    }

    @Override
    public final boolean shouldCache(Size2 size) {
        // The size is not examined, so the answer is the same for every size.
        return this.quirkPresent;
    }

    /**
     * True only when the flag and requested are both true and some request sets FLASH_MODE to 2;
     * requests without FLASH_MODE are skipped. Example: modes null, 0, 2 give true at the third.
     */
    public final boolean hasTorchFlashMode(ArrayList requests, boolean requested) {
        if (!this.quirkPresent || !requested) {
            return false;
        }
        Iterator it = requests.iterator();
        while (it.hasNext()) {
            Object obj = ((CaptureRequest) it.next()).get(CaptureRequest.FLASH_MODE);
            if (obj != null && ((Integer) obj).intValue() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same gating as hasTorchFlashMode, but it matches CONTROL_AE_MODE 2 or 3. A request with no
     * AE mode is not skipped: intValue on the null value throws NullPointerException.
     */
    public final boolean hasFlashAutoExposure(ArrayList requests, boolean requested) {
        if (!this.quirkPresent || !requested) {
            return false;
        }
        Iterator it = requests.iterator();
        while (it.hasNext()) {
            int aeMode = ((Number) ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE)).intValue();
            if (aeMode == 2) {
                return true;
            }
            if (aeMode == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag directly, without any quirk lookup.
     */
    public CameraFlashQuirks(boolean z) {
        this.quirkPresent = z;
    }

    /**
     * Copies the owner, surface entries and options into a new builder, adds an option setting
     * FLASH_MODE to 0, and returns the built result.
     */
    public static AccessPolicy withFlashModeOff(AccessPolicy accessPolicy) {
        Releasable releasable = new Releasable();
        releasable.owner = accessPolicy.owner;
        // The entries are read through an unmodifiable view, so copying cannot change the source
        // list.
        for (Iterator iterator = Collections.unmodifiableList(accessPolicy.entries).iterator(); iterator.hasNext();) {
            SurfaceEntry surfaceEntry = (SurfaceEntry) iterator.next();
            ((HashSet) releasable.set).add(surfaceEntry);
        }
        releasable.addAll(accessPolicy.options);
        MutableOptions mutableOptions = MutableOptions.create();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        Integer num = 0;
        mutableOptions.set(CaptureOption.create(key), num);
        releasable.addAll(new CaptureOption(24, BridgeUseCase.build(mutableOptions)));
        return releasable.build();
    }

    /**
     * Kinds 3 and 4 look up two quirks in QuirkRegistry, and every other kind looks up
     * SurfaceOrderQuirk in DefaultQuirkRegistry; the flag is true when the lookup finds an entry.
     */
    public CameraFlashQuirks(int kind) {
        switch (kind) {
            case 3:
                this.quirkPresent = QuirkRegistry.quirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null;
                break;
            case 4:
                this.quirkPresent = QuirkRegistry.quirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                break;
            default:
                this.quirkPresent = DefaultQuirkRegistry.quirks.get(SurfaceOrderQuirk.class) != null;
                break;
        }
    }
}
