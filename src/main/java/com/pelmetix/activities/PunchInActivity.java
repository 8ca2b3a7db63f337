/*
 * Gathers a location and a camera photo for a punch-in and closes once the server confirms it.
 * onCreate wires three views to PunchInClickListener and prompts to enable GPS if it is off. It
 * then either asks for fine location or starts location updates at once.
 * onRequestPermissionsResult starts the updates after a grant, and they are delivered to a
 * PunchInLocationCallback. The MARK_DPO_ATTENDANCE reply is handled in onSuccess. An expired token
 * in onError logs out and restarts at LoginActivity.
 */
package com.pelmetix.activities;

import util.AppUtils;

import json.JsonUtils;

import app.binding.ViewBinder;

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

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.pelmetix.R;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ResponseBean;

import dialogs.DialogClickDispatcher;
import app.attendance.AddressResultReceiver;
import app.attendance.PunchInClickListener;
import app.attendance.PunchInDialogCancelListener;
import app.attendance.PunchInLocationCallback;
import app.databinding.AvatarButtonsBinding;
import app.net.ApiAction;
import app.net.ApiResultListener;
import app.support.CallbackAdapter;
import app.ui.SessionManager;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tasks.Presenter;

/**
 * Captures location and a photo for punch-in. The camera's photo comes back through
 * onActivityResult, and on success the screen toasts the message and closes.
 */
public class PunchInActivity extends BaseActivity implements ApiResultListener {

    public final int REQUEST_CODE = 142;
    public File imageFile;
    public String address;
    public AddressResultReceiver observer;
    public PunchInActivity activity;
    public String latitude;
    public String longitude;

    public AvatarButtonsBinding binding;

    public Presenter presenter;

    public String source = "";

    public String currentLocation;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.activity_punch_in);
        activity = this;

        // Replaces the empty default, and is null when the launching Intent set no "isFrom" extra.
        source = getIntent().getStringExtra("isFrom");
        presenter = new Presenter(activity, this);

        binding.leftButton.setOnClickListener(new PunchInClickListener(this, 0));
        binding.rightButton.setOnClickListener(new PunchInClickListener(this, 1));
        binding.imageView.setOnClickListener(new PunchInClickListener(this, 2));

        // The Handler is created on the main thread, since onCreate runs there, so it posts to the
        // main looper.
        observer = new AddressResultReceiver(this, new Handler());

        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // The dialog cannot be cancelled by Back or an outside tap, but show() does not block, so
        // the permission check below still runs while it is up.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please enable GPS.");
            builder.setCancelable(false);
            builder.setPositiveButton("Enable", new DialogClickDispatcher(this, 1));
            builder.setNegativeButton("Cancel", new PunchInDialogCancelListener());
            builder.create().show();
        }

        // Only fine location is requested, with request code 1, which onRequestPermissionsResult
        // matches.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startLocationUpdates();
        }

    }

    public final void startLocationUpdates() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000); // Update interval in milliseconds
        locationRequest.setFastestInterval(3000); // Fastest update interval in milliseconds
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Returns without requesting updates only when neither fine nor coarse location is
        // granted; either one alone lets the request go ahead.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Passing the main looper delivers each location callback on the UI thread.
        LocationServices.getFusedLocationProviderClient(this)

                .requestLocationUpdates(locationRequest, new PunchInLocationCallback(this), Looper.getMainLooper());
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults, as when the permission request is interrupted, does nothing; only
        // the first result is read, matching the single permission requested in onCreate.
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
                // The screen closes only when the parsed message status is non-empty, and the
                // toast shows the outer response message rather than that status; otherwise
                // nothing is shown.
                if (formResponse != null && formResponse.getData() != null && !TextUtils.isEmpty(formResponse.getData().getMessageStatus())) {
                    AppUtils.showToast(activity, responseBean.getMessage());
                    finish();
                }
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction apiAction) {
        // Every error is toasted first, "Token Expired" included, before the logout branch.
        AppUtils.showToast(activity, error);
        if(error.equals("Token Expired")) {
            // A fresh SessionManager is built here, since this activity keeps no session field.
            SessionManager session = new SessionManager(activity, 0);
            session.logout();
            Intent openMainActivity= new Intent(activity, LoginActivity.class);
            openMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(openMainActivity);
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request of PunchInPermissionListener (9068) is handled. A cancelled
        // capture shows nothing.
        if (requestCode == 9068 && resultCode == RESULT_OK) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            // The grants given to the camera apps on the photo's uri are revoked before the file
            // that app.media.CameraFiles created is read.
            String photoUri = pref.getString("pl.aprilapps.easyphotopicker.photo_uri", null);
            if (!TextUtils.isEmpty(photoUri)) {
                revokeUriPermission(Uri.parse(photoUri),
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            String photoPath = pref.getString("pl.aprilapps.easyphotopicker.last_photo", null);
            // A missing path skips only the preview; the keys below are cleared either way.
            if (photoPath != null) {
                List<File> photoFiles = new ArrayList<>();
                // The single file is wrapped in a list because showCompressedPhoto takes a list of
                // files.
                photoFiles.add(new File(photoPath));
                new CallbackAdapter(this).showCompressedPhoto(photoFiles);
            }
            // Both stored keys are cleared once the photo is handled, so a later result cannot
            // pick up the same path again.
            pref.edit()
                    .remove("pl.aprilapps.easyphotopicker.last_photo")
                    .remove("pl.aprilapps.easyphotopicker.photo_uri")
                    .apply();
        }
    }
}
