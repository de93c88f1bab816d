/*
 * A Runnable that AspectRatioFrameLayout posts after measuring. The layout sets scheduled before
 * posting and run clears it, so only one copy is queued at a time.
 */
package video.view;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;
    public boolean scheduled;

    public DeferredAction(Object owner, boolean scheduled, int kind) {
        this.kind = kind;
        this.scheduled = scheduled;
        this.owner = owner;
    }

    public DeferredAction(AspectRatioFrameLayout layout) {
        this.kind = 0;
        this.owner = layout;
    }

    @Override
    public final void run() {
        // Kinds other than 0 fall through and do nothing.
        switch (this.kind) {
            case 0:
                this.scheduled = false;
                ((AspectRatioFrameLayout) this.owner).getClass();
                return;
        }
    }
}
