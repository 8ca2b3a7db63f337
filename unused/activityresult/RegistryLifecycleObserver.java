/*
 * Reacts to lifecycle events by editing the registry's own maps directly: the key-to-callback map,
 * the parsed pending results and the Bundle of raw pending results.
 */
package activityresult;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import activityresult.f_2;

/**
 * Ties one key to its owner's lifecycle: the callback is live from start to stop, and
 * registry.unregister(key) runs on destroy.
 */
public final class RegistryLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;

    public RegistryLifecycleObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            HashMap keyToCallback = this.registry.mKeyToCallback;
            // Registering again on each start replaces any entry left under the key.
            keyToCallback.put(this.key, new f_2(contract, callback));
            // Deliver results that arrived while the owner was stopped
            HashMap parsedPendingResults = this.registry.mParsedPendingResults;
            // Parsed results are checked first, then raw ones, so if both exist for the key the
            // callback fires twice, in that order.
            if (parsedPendingResults.containsKey(this.key)) {
                Object result = parsedPendingResults.get(this.key);
                // The entry is removed before the callback runs, so each stored result is
                // delivered at most once.
                parsedPendingResults.remove(this.key);
                callback.onActivityResult(result);
            }
            Bundle pendingResults = this.registry.mPendingResults;
            // A raw result still needs the contract's parseResult to turn the code and Intent into
            // the callback's type; a missing key gives null and skips delivery.
            ActivityResult activityResult = (ActivityResult) pendingResults.getParcelable(this.key);
            if (activityResult != null) {
                pendingResults.remove(this.key);
                callback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            // Stopping removes only the callback entry; registry.unregister(key) runs only on destroy.
            this.registry.mKeyToCallback.remove(this.key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            this.registry.unregister(this.key);
        }
    }
}
