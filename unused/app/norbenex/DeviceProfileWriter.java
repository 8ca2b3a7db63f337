/*
 * Holds the settings for one profile write: the listener, apk name, target file and an executor
 * that carries results. The version bytes are picked in the constructor. openAssetStream opens an
 * uncompressed asset, and dispatchCallback sends results through the executor, using
 * DeferredCallback, instead of calling the listener directly.
 */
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
 * Holds the state of one profile write. desiredVersion is chosen once, from the running API
 * level, when the object is built.
 */
public final class DeviceProfileWriter {
    public final ResultListener listener;
    public final String apkName;
    public final File curProfile;
    public final Executor executor;
    public final byte[] desiredVersion;
    public byte[] transcodedProfile;
    public DexProfileData[] dexFiles;
    public boolean deviceSupportsAotProfile = false;

    public DeviceProfileWriter(
            AssetManager assets,
            Executor executor,
            ResultListener listener,
            String apkName,
            File curProfile
    ) {
        this.executor = executor;
        this.listener = listener;
        this.apkName = apkName;
        this.curProfile = curProfile;

        byte[] version = null;
        // Below API 24 no branch runs, so desiredVersion stays null and callers must handle that.
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 31 upward a single version constant is used, with no upper bound.
            if (Build.VERSION.SDK_INT >= 31) {
                version = SdkVersionBytes.FOR_API_31;
            } else {
                // Cases 24 to 30 are all listed, so the default branch is never reached here; for
                // example API 29 falls into the 28 group and gets FOR_API_28.
                switch (Build.VERSION.SDK_INT) {
                    case 26:
                        version = SdkVersionBytes.FOR_API_26;
                        break;
                    case 27:
                        version = SdkVersionBytes.FOR_API_27;
                        break;
                    case 24:
                    case 25:
                        version = SdkVersionBytes.FOR_API_24;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        version = SdkVersionBytes.FOR_API_28;
                        break;
                    default:
                        break;
                }
            }
        }

        desiredVersion = version;
    }

    /**
     * Returns null when the asset cannot be opened as a file descriptor, and it calls
     * onAssetCompressed first if the message mentions compression; other IOExceptions reach the
     * caller.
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
     * The listener runs on whatever thread the executor chooses, so the caller does not wait for
     * delivery.
     */
    public final void dispatchCallback(int messageType, Serializable value) {
        Runnable event = new DeferredCallback(this, messageType, value);
        executor.execute(event);
    }
}
