/*
 * Abstraction over committed input content: its URIs, clip description, permission request and
 * underlying object.
 */
package app.zentatra;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    Object getInfo();

    ClipDescription getDescription();
}
