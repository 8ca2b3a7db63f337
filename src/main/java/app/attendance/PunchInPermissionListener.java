/*
 * Reacts to the permission check started from the punch-in screen. When every permission is
 * granted, it records the activity's request code in default shared preferences and launches the
 * system camera, asking it to write the photo to a URI from CameraFiles. Each app that can handle
 * the capture intent is first granted read and write access to that URI. If any permission is
 * denied, nothing happens.
 */
package app.attendance;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.pelmetix.activities.PunchInActivity;

import java.util.List;

import app.media.CameraFiles;

public final class PunchInPermissionListener implements MultiplePermissionsListener {
    public final PunchInActivity activity;

    public PunchInPermissionListener(PunchInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List rationales, PermissionToken token) {
        // Goes straight on to the system prompt without showing an explanation first.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            PunchInActivity activity = this.activity;
            int type = activity.REQUEST_CODE;
            // commit writes synchronously, so the stored type is in place before the camera opens.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("pl.aprilapps.easyphotopicker.type", type).commit();
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

            // If creating the URI or granting access throws, the stack trace is printed and the
            // camera still opens, without an output location.
            try {
                Uri photoURI = CameraFiles.createImageUri(activity);
                for (ResolveInfo resolvedIntentInfo : activity.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                    String packageName = resolvedIntentInfo.activityInfo.packageName;

                    activity.grantUriPermission(packageName, photoURI,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The captured photo comes back to the activity's onActivityResult under request code
            // 9068.
            activity.startActivityForResult(intent, 9068);
        }

    }
}
