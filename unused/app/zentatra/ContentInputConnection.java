/*
 * Wraps an InputConnection so that rich content committed by an input method is first offered to
 * the dispatcher's commitContent, falling back to the wrapped connection when that returns false.
 */
package app.zentatra;

import content.SourceFlow;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CallbackDispatcher dispatcher;

    public ContentInputConnection(InputConnection target, CallbackDispatcher dispatcher) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot swap the wrapped
        // connection later.
        super(target, false);
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Below API 25, or with null info, the dispatcher receives null instead of a SourceFlow
        // around the info.
        SourceFlow contentSource =
                inputContentInfo != null && Build.VERSION.SDK_INT >= 25
                        ? new SourceFlow(new InputContentInfoHolder(inputContentInfo), 9)
                        : null;
        if (this.dispatcher.commitContent(contentSource, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
