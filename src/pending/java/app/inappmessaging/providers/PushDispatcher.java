// Library copy (stays out of the build): Firebase In-App Messaging and transport pieces merged by kind (event publishing through the transport Sender).
package app.inappmessaging.providers;

import app.ui3.LogHelper;
import app.ui3.MainThreadChecks;

import capture.Ticket;

import core.ImageProxy;
import core.ResultSink;

import delivery.Sender;

import handlers.Options;

import holders.Holder;

import transport.Event;
import transport.Priority;

/**
 * Serves two roles: as a Sender wrapper it publishes byte payloads, and as a ResultSink it handles
 * ImageProxy results by kind. target must match the role in use.
 */
public final class PushDispatcher implements ResultSink {
    public final int kind;
    public final Object target;

    public PushDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void publish(byte[] bytes) {
        // The payload goes out with default priority and a null third argument. publish requires
        // target to be a Sender.
        Event event = new Event(bytes, Priority.DEFAULT, null);
        Options options = new Options(9);
        ((Sender) this.target).send(event, options);
    }

    @Override
    public void accept(ImageProxy proxy) {
        try {
            // Kind 2 treats target as a Ticket. Every other kind treats it as a Holder and only
            // discards a stray image.
            switch (this.kind) {
                case 2:
                    Ticket ticket = (Ticket) this.target;
                    // The count is raised under the ticket's lock so concurrent results are all
                    // counted, and handle runs after the lock is released.
                    synchronized (ticket.lock) {
                        ++ticket.count;
                    }
                    ticket.handle(proxy);
                    return;
                default:
                    Holder holder = (Holder) this.target;
                    holder.getClass();
                    try {
                        // When an image is present, the main thread is asserted, a warning is
                        // logged and the image is closed. An IllegalStateException from these
                        // steps is ignored.
                        AutoCloseable image = proxy.getImage();
                        if (image != null) {
                            MainThreadChecks.assertMainThread();
                            LogHelper.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                            image.close();
                        }
                    } catch (IllegalStateException unused) {
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // The outer catch is needed because AutoCloseable.close declares Exception. Anything
            // thrown passes through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
