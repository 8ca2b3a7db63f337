package app.norbenex;

import java.io.Serializable;

/**
 * Hands one result to the writer's listener, so delivery runs on whatever thread the executor
 * picks.
 */
public final class DeferredCallback implements Runnable {
    public final DeviceProfileWriter writer;
    public final int messageType;
    public final Serializable data;

    public DeferredCallback(
            DeviceProfileWriter writer,
            int messageType,
            Serializable data
    ) {
        this.writer = writer;
        this.messageType = messageType;
        this.data = data;
    }

    @Override
    public final void run() {
        writer.listener.onResult(messageType, data);
    }
}
