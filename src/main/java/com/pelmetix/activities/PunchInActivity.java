package com.pelmetix.activities;

import util.AppUtils;

import json.JsonUtils;

import binder.ViewBinder;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import coreapp.PermissionRequester;
import corecontent.Permissions;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ResponseBean;

import dialogs.DialogClickDispatcher;
import imagepick.PickResultHandler;
import imagesource.PickSource;
import app.attendance.AddressResultReceiver;
import app.attendance.PunchInClickListener;
import app.attendance.PunchInDialogCancelListener;
import app.attendance.PunchInLocationCallback;
import app.databinding.AvatarButtonsBinding;
import net.ApiAction;
import app.net.ApiResultListener;
import app.support.CallbackAdapter;
import app.ui.SessionManager;

import base.AlertDialogBuilder;
import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tasks.Presenter;

/**
 * Captures location and a photo for punch-in. It routes media-picker results back through
 * onActivityResult, and on success toasts the message and closes.
 */
public class PunchInActivity extends BaseActivity implements ApiResultListener {

    /**
     * The location permission request below uses code 1, not this constant.
     */
    public final int REQUEST_CODE = 142;
    public File imageFile;
    public String address;
    public AddressResultReceiver observer;
    public PunchInActivity activity;
    public String latitude;
    public String longitude;

    public AvatarButtonsBinding binding;

    public Presenter helper;

    public String source = "";

    public String currentLocation;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, 2131623998);
        activity = this;

        // This becomes null when the launching intent carries no "isFrom" extra, replacing the
        // empty default.
        source = getIntent().getStringExtra("isFrom");
        helper = new Presenter(activity, this);

        binding.leftButton.setOnClickListener(new PunchInClickListener(this, 0));
        binding.rightButton.setOnClickListener(new PunchInClickListener(this, 1));
        binding.imageView.setOnClickListener(new PunchInClickListener(this, 2));

        // The Handler is created on the main thread in onCreate, so the receiver's callbacks
        // arrive on the main thread.
        observer = new AddressResultReceiver(this, new Handler());

        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // The GPS prompt cannot be dismissed by tapping outside. It does not block the permission
        // check below, which runs right away either way.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setMessage("Please enable GPS.");
            builder.setCancelable(false);
            builder.setPositiveButton("Enable", new DialogClickDispatcher(this, 1));
            builder.setNegativeButton("Cancel", new PunchInDialogCancelListener());
            builder.create().show();
        }

        // Only fine location is requested, with code 1, which must match the check in
        // onRequestPermissionsResult.
        if (Permissions.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startLocationUpdates();
        }

    }

    /**
     * Requests high-accuracy updates about every 10 s (10000 ms), accepting them as often as every
     * 3 s (3000 ms). It returns silently when neither fine nor coarse location is granted.
     */
    public final void startLocationUpdates() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000); // Update interval in milliseconds
        locationRequest.setFastestInterval(3000); // Fastest update interval in milliseconds
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (Permissions.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                Permissions.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Updates are delivered on the main looper to the punch-in callback.
        LocationServices.getFusedLocationProviderClient(this)

                .requestLocationUpdates(locationRequest, new PunchInLocationCallback(this), Looper.getMainLooper());
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is empty when the request is interrupted, so nothing happens then. Only the
        // first result is read because a single permission is requested.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                Toast.makeText(this, "Permission is denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction apiAction) {
        if (apiAction == ApiAction.MARK_DPO_ATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                CommonMessageBean formResponse = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                // A non-empty status is required before finishing, but the toast shows the
                // envelope message rather than the status. Otherwise the screen stays open
                // silently.
                if (formResponse != null && formResponse.getData() != null && !TextUtils.isEmpty(formResponse.getData().getMessageStatus())) {
                    AppUtils.showToast(activity, responseBean.getMessage());
                    finish();
                }
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction apiAction) {
        // Every error is toasted first, including "Token Expired", which then logs out and returns
        // to login with the task cleared.
        AppUtils.showToast(activity, error);
        if(error.equals("Token Expired")) {
            SessionManager session = new SessionManager(activity, 0);
            session.logout();
            Intent openMainActivity= new Intent(activity, LoginActivity.class);
            openMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(openMainActivity);
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CallbackAdapter listener = new CallbackAdapter(this);
        // Only request codes issued by the media picker carry these bits
        if ((requestCode & 0x36c) > 0) {
            // Clearing bit 0x8000 makes a flagged code match its plain form; for example, 37740
            // becomes 4972. All four accepted codes share the bits 0x36c, so they pass the check
            // above.
            int pickCode = requestCode & ~0x8000;
            if (pickCode == 4972 || pickCode == 9068 || pickCode == 17260 || pickCode == 2924) {

                if (resultCode == RESULT_OK) {

                    // A 2924 result carrying data goes to the gallery handler. A 2924 or 4972
                    // result with no data falls through to the camera handler at the end.
                    if (pickCode == 2924 && data != null && (data.getData() != null || data.getClipData() != null)) {
                        PickResultHandler.handleGalleryResult(data, this, listener);
                    } else if (pickCode == 4972 && data != null && (data.getData() != null || data.getClipData() != null)) {
                        // Each URI is copied into a cache file: the single data URI when there is
                        // no ClipData, otherwise every clip item in order.
                        try {
                            ClipData clipData = data.getClipData();
                            List<File> mediaFiles = new ArrayList<>();
                            if (clipData == null) {
                                mediaFiles.add(AppUtils.copyUriToCacheFile(this, data.getData()));
                            } else {
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    mediaFiles.add(AppUtils.copyUriToCacheFile(this, clipData.getItemAt(i).getUri()));
                                }
                            }
                            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
                            // Files are also copied only when this preference is true; it defaults
                            // to false.
                            if (pref.getBoolean("pl.aprilapps.easyimage.copy_picked_images", false)) {
                                AppUtils.startThreadRun(this, mediaFiles);
                            }
                            PickSource pickSource = PickSource.GALLERY;
                            // Picking is finished before the files are shown. The catch block
                            // finishes it as well, so a failed copy still ends the pick, just with
                            // nothing shown.
                            PickResultHandler.finishPicking(this);
                            listener.showCompressedPhoto(mediaFiles);
                        } catch (Exception e) {
                            e.printStackTrace();
                            PickSource pickSource = PickSource.GALLERY;
                            PickResultHandler.finishPicking(this);
                        }
                    } else {
                        if (pickCode == 9068) {
                            PickResultHandler.handleCameraResult(this, listener);
                        } else if (pickCode == 17260) {
                            try {
                                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
                                // The saved video URI's read and write grants are revoked before
                                // the stored path is read.
                                String videoUri = pref.getString("pl.aprilapps.easyphotopicker.video_uri", null);
                                if (!TextUtils.isEmpty(videoUri)) {
                                    revokeUriPermission(Uri.parse(videoUri),
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }

                                String videoPath = PreferenceManager.getDefaultSharedPreferences(this).getString("pl.aprilapps.easyphotopicker.last_video", null);
                                File video = videoPath != null ? new File(videoPath) : null;
                                List<File> videoFiles = new ArrayList<>();
                                videoFiles.add(video);
                                // With no stored video path, picking ends and nothing is shown.
                                if (video == null) {
                                    new IllegalStateException("Unable to get the video returned from camera");
                                    PickSource pickSource = PickSource.GALLERY;
                                    PickResultHandler.finishPicking(this);
                                } else {
                                    SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(this);
                                    if (pref2.getBoolean("pl.aprilapps.easyimage.copy_taken_photos", false)) {
                                        List<File> mediaFiles = new ArrayList<>();
                                        mediaFiles.add(video);
                                        AppUtils.startThreadRun(this, mediaFiles);
                                    }
                                    PickSource pickSource = PickSource.GALLERY;
                                    PickResultHandler.finishPicking(this);
                                    listener.showCompressedPhoto(videoFiles);
                                }
                                // Both stored keys are cleared once the video is handled, so a
                                // later result cannot pick up the same path again. The catch path
                                // leaves them in place.
                                PreferenceManager.getDefaultSharedPreferences(this).edit()
                                        .remove("pl.aprilapps.easyphotopicker.last_video")
                                        .remove("pl.aprilapps.easyphotopicker.video_uri")
                                        .apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                                PickSource pickSource = PickSource.GALLERY;
                                PickResultHandler.finishPicking(this);
                            }
                        } else if (data != null && (data.getData() != null || data.getClipData() != null)) {
                            PickResultHandler.handleGalleryResult(data, this, listener);
                        } else {
                            PickResultHandler.handleCameraResult(this, listener);
                        }
                    }
                } else {
                    // Any result other than OK ends picking the same way for every code, and
                    // nothing is shown.
                    if (pickCode == 2924) {
                        PickSource pickSource = PickSource.GALLERY;
                        PickResultHandler.finishPicking(this);
                    } else if (pickCode == 4972) {
                        PickSource pickSource = PickSource.GALLERY;
                        PickResultHandler.finishPicking(this);
                    } else {
                        PickSource pickSource = PickSource.GALLERY;
                        PickResultHandler.finishPicking(this);
                    }
                }
            }
        }
    }
}
