package activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import activityresult.b_2;
import activityresult.f_2;
import activityresult.h;

/**
 * Ties one key to its owner's lifecycle: the callback is live from start to stop, and
 * registry.f(key) runs on destroy.
 */
public final class RegistryLifecycleObserver implements LifecycleEventObserver {
    public final b_2 callback;
    public final e.b_2 contract;
    public final String key;
    public final h registry;

    public RegistryLifecycleObserver(h registry, String key, b_2 callback, e.b_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            HashMap keyToCallback = this.registry.e;
            b_2 callback = this.callback;
            e.b_2 contract = this.contract;
            // The callback is registered first so new results reach it directly. Results held
            // while the owner was stopped are delivered below.
            keyToCallback.put(this.key, new f_2(contract, callback));
            // Deliver results that arrived while the owner was stopped
            HashMap parsedPendingResults = this.registry.f;
            if (parsedPendingResults.containsKey(this.key)) {
                Object result = parsedPendingResults.get(this.key);
                // The result is removed before the callback runs, so it is delivered only once.
                parsedPendingResults.remove(this.key);
                callback.a(result);
            }
            Bundle pendingResults = this.registry.g;
            ActivityResult activityResult = (ActivityResult) pendingResults.getParcelable(this.key);
            if (activityResult != null) {
                pendingResults.remove(this.key);
                // Raw results are converted through the contract before the callback sees them.
                callback.a(contract.c(activityResult.resultCode, activityResult.data));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            // Stopping removes only the callback entry; registry.f(key) runs only on destroy.
            this.registry.e.remove(this.key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            this.registry.f(this.key);
        }
    }
}
