package app.norbenex;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

/**
 * Holds the state of one extraction. seedKey is chosen once, from the running API level, when the
 * object is built.
 */
public final class MultiDexExtractor {
    public final ResultListener listener;
    public final String prefix;
    public final File directory;
    public final Executor executor;
    public final byte[] seedKey;
    public byte[] checksumBytes;
    public DexElement[] dexFiles;
    public boolean extracted = false;

    public MultiDexExtractor(
            AssetManager assets,
            Executor executor,
            ResultListener listener,
            String assetPrefix,
            File outputDirectory
    ) {
        this.executor = executor;
        this.listener = listener;
        prefix = assetPrefix;
        directory = outputDirectory;

        byte[] seed = null;
        // Below API 24 no branch runs, so seedKey stays null and callers must handle that.
        if (Build.VERSION.SDK_INT >= 24) {
            if (Build.VERSION.SDK_INT >= 31) {
                // Every level from 31 upward shares one table.
                seed = SdkVersionBytes.FOR_API_31;
            } else {
                // Levels 24 and 25 share a table, as do 28 through 30; 26 and 27 each get their
                // own.
                switch (Build.VERSION.SDK_INT) {
                    case 26:
                        seed = SdkVersionBytes.FOR_API_26;
                        break;
                    case 27:
                        seed = SdkVersionBytes.FOR_API_27;
                        break;
                    case 24:
                    case 25:
                        seed = SdkVersionBytes.FOR_API_24;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        seed = SdkVersionBytes.FOR_API_28;
                        break;
                    default:
                        break;
                }
            }
        }

        seedKey = seed;
    }

    /**
     * A missing or compressed asset returns null instead of throwing. openFd reports compressed
     * assets as FileNotFoundException, and only a message naming that reaches the listener. Other
     * IOExceptions still propagate.
     */
    public final FileInputStream openAssetStream(AssetManager assets, String assetPath) throws IOException {
        try {
            return assets.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException ex) {
            final String exceptionMessage = ex.getMessage();
            if (exceptionMessage != null && exceptionMessage.contains("compressed")) {
                listener.onAssetCompressed();
            }
            return null;
        }
    }

    /**
     * The listener is never called here directly; the call is always queued on the executor.
     */
    public final void dispatchCallback(int messageType, Serializable value) {
        Runnable event = new DeferredCallback(this, messageType, value);
        executor.execute(event);
    }
}
