package app.norbenex;

import java.io.Serializable;

/**
 * Hands one result to the extractor's listener, so delivery runs on whatever thread the executor
 * picks.
 */
public final class DeferredCallback implements Runnable {
    public final MultiDexExtractor extractor;
    public final int messageType;
    public final Serializable data;

    public DeferredCallback(
            MultiDexExtractor outerThis,
            int messageType,
            Serializable data
    ) {
        extractor = outerThis;
        this.messageType = messageType;
        this.data = data;
    }

    @Override
    public final void run() {
        extractor.listener.onResult(messageType, data);
    }
}
