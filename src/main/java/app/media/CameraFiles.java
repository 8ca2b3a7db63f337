package app.media;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * The file a camera app writes a punch photo into. Its path is kept in the default preferences,
 * where PunchInActivity.onActivityResult finds the photo once the camera returns.
 */
public final class CameraFiles {

    private CameraFiles() {
    }

    /**
     * Creates an empty jpg under the cache dir's "EasyImage" folder and returns its uri from the
     * app's FileProvider (authority com.pelmetix.fileprovider, cache-path in xml/file_paths).
     */
    public static Uri createImageUri(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        File photo = File.createTempFile(UUID.randomUUID().toString(), ".jpg", dir);
        Uri uri = FileProvider.getUriForFile(context, "com.pelmetix.fileprovider", photo);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pl.aprilapps.easyphotopicker.photo_uri", uri.toString())
                .putString("pl.aprilapps.easyphotopicker.last_photo", photo.toString())
                .apply();
        return uri;
    }
}
