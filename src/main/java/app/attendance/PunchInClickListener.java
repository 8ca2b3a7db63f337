/*
 * Handles clicks on the punch-in screen by action code: 0 asks for camera and location permissions
 * through Dexter, 1 validates and uploads the punch, and any other code closes the screen. The
 * upload needs the captured image file plus the coordinates and address strings that
 * PunchInLocationCallback and AddressResultReceiver store on the activity. It sends a multipart
 * request carrying the encrypted JSON as a token part and the picture as a file part, and passes
 * the response to a DialogResponseCallback tagged 17.
 */
package app.attendance;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.pelmetix.R;
import com.pelmetix.activities.PunchInActivity;
import com.pelmetix.retrofit.APIInterface;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.zentatra.CallbackDispatcher;
import app.net.ApiClient;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

public final class PunchInClickListener implements View.OnClickListener {
    public final int action;
    public final PunchInActivity activity;

    public PunchInClickListener(PunchInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PunchInActivity activity = this.activity;
        switch (action) {
            case 0:
                // When all permissions are granted, PunchInPermissionListener opens the camera;
                // permission errors go to CallbackDispatcher with code 26.
                Dexter.withActivity(activity)
                        .withPermissions(
                                "android.permission.CAMERA",
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION")
                        .withListener(new PunchInPermissionListener(activity))
                        .withErrorListener(new CallbackDispatcher(activity, 26))
                        .onSameThread()
                        .check();
                break;
            case 1:
                long yourmilliseconds = System.currentTimeMillis();
                // Device-local time in 24-hour form with the default time zone, so half past two
                // in the afternoon prints its time part as 14:30:00.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(yourmilliseconds);
                String mobileTime = sdf.format(calendar.getTime());
                // The checks run in order: image, then latitude, then longitude. TextUtils.isEmpty
                // treats null and an empty string alike, and both location checks show the same
                // message.
                if (activity.imageFile == null) {
                    AppUtils.showToast(activity.activity, "Please capture image.");
                } else if (TextUtils.isEmpty(activity.address)) {
                    AppUtils.showToast(
                            activity.activity, "Please allow location permission and GPS to continue");
                } else if (TextUtils.isEmpty(activity.currentLocation)) {
                    AppUtils.showToast(
                            activity.activity, "Please allow location permission and GPS to continue");
                } else {
                    Presenter presenter = activity.presenter;
                    // The activity's address field holds the latitude and currentLocation holds
                    // the longitude, as set by PunchInLocationCallback; latitude and longitude
                    // hold the address and city strings from AddressResultReceiver.
                    String employee_latitude = activity.address;

                    String punchTypeAndroid = activity.source;
                    String employee_longitude = activity.currentLocation;
                    String employee_city = activity.longitude;
                    String employee_address = activity.latitude;
                    File employee_picture = activity.imageFile;

                    Context context = presenter.target;
                    // When offline, a toast is shown and no loading dialog or request is created.
                    if (!AppUtils.isNetworkConnected(context)) {
                        AppUtils.showToast(context, context.getString(R.string.check_internet));
                    } else {
                        Dialog loadingDialog = AppUtils.createLoadingDialog(context);

                        JSONObject json = JsonRequestFactory.createJson(loadingDialog);
                        try {
                            json.put("Employee_Latitude", Crypto.encrypt(employee_latitude));
                            json.put("Mobile_Date_Time", Crypto.encrypt(mobileTime));
                            json.put("platform", Crypto.encrypt("Android"));
                            json.put("punch", Crypto.encrypt(punchTypeAndroid));
                            json.put("Employee_Longitude", Crypto.encrypt(employee_longitude));
                            json.put("Employee_City", Crypto.encrypt(employee_city));
                            json.put("Employee_Address", Crypto.encrypt(employee_address));

                            // The picture is sent as its own part with an image media type, built
                            // from the file itself rather than from its encrypted name.
                            RequestBody fileBody = RequestBody.create(MediaType.get("image/*"), employee_picture);
                            HashMap body = new HashMap<>();
                            // the part name carries the file name of the multipart upload
                            body.put("Employee_Picture\"; filename=\"" + employee_picture.getName(),
                                    fileBody);
                            // The encrypted fields travel together as one JSON string, wrapped by
                            // jwtRequestBody into the token part.
                            body.put("token", AppUtils.jwtRequestBody(json.toString()));
                            ApiClient.getClient().create(APIInterface.class)
                                    .markDPOAttendance(
                                            AppUtils.authHeader(presenter.session.getValue("AUTH_TOKEN")),
                                            body)
                                    .enqueue(new DialogResponseCallback(presenter, loadingDialog, 17));
                        } catch (Exception e) {
                            // If building any part throws, the stack trace is printed and no
                            // request is enqueued.
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                // Every action code other than 0 and 1 closes the screen.
                activity.finish();
                break;
        }
    }
}
