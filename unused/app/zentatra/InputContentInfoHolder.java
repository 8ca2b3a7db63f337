/*
 * Adapts an InputContentInfo to InputContentSource; every getter and requestPermission delegates
 * to the one wrapped instance.
 */
package app.zentatra;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoHolder implements InputContentSource {
    public final InputContentInfo contentInfo;

    /**
     * The argument is cast, so anything other than an InputContentInfo throws ClassCastException
     * here.
     */
    public InputContentInfoHolder(Object info) {
        this.contentInfo = (InputContentInfo) info;
    }

    /**
     * Builds a fresh InputContentInfo from the content URI, the description and the link URI,
     * which may be null.
     */
    public InputContentInfoHolder(
            Uri contentUri,
            ClipDescription description,
            Uri linkUri) {
        this.contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Uri getContentUri() {
        return this.contentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        this.contentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.contentInfo.getLinkUri();
    }

    @Override
    public final Object getInfo() {
        // Returns the wrapped object itself, not a copy.
        return this.contentInfo;
    }

    @Override
    public final ClipDescription getDescription() {
        return this.contentInfo.getDescription();
    }
}
