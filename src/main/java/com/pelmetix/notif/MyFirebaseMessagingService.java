/*
 * Turns each incoming push into a system notification that opens a dashboard picked from the
 * user's stored role. handleIntent converts raw intent extras into a data-only RemoteMessage and
 * hands it to onMessageReceived. That method reads title, body, type and an image link from the
 * data map and any notification payload, chooses the target activity, wraps it in a PendingIntent
 * and posts the notification. randomNotificationId supplies the PendingIntent request codes and
 * notification ids. The only state kept on the instance is payloadBundle, which is rebuilt for
 * every message.
 */
package com.pelmetix.notif;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelmetix.MainActivity;
import com.pelmetix.R;
import com.pelmetix.activities.DashBoardMDActivity;
import com.pelmetix.activities.DashboardDPOActivity;
import com.pelmetix.activities.DashboardEmployeeActivity;
import com.pelmetix.activities.DashboardHODActivity;
import com.pelmetix.activities.DashboardRMActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.ui.SessionManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Holds only the message type for the tapped notification; a new Bundle is assigned on every
     * onMessageReceived call and attached to the launch intent under the extra key "Bundle".
     */
    public Bundle payloadBundle ;

    /**
     * Returns a pseudo-random id from 1 to 9999, used both as a notification id and as a
     * PendingIntent request code; repeats are possible.
     */
    public static int randomNotificationId()
    {
        Date now = new Date();
        new SimpleDateFormat("mmssSS", Locale.getDefault()).format(now);
        // Math.random() is below 1, so 9999 times it truncates to 0..9998 and adding 1 gives
        // 1..9999; for 0.5 it yields 1 + 4999.5 = 5000.5, cast to 5000.
        int notificationId = (int)(1 + Math.random() * 9999);
        return notificationId;
    }
    /**
     * Any intent with extras, but a new token's, is turned into a data-only message and passed
     * straight to onMessageReceived, so the base class's own handling runs only for a new token,
     * when there are no extras or when the conversion throws.
     */
    @Override
    public final void handleIntent(Intent intent) {
        try {
            if (intent.getExtras() != null && !"com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                RemoteMessage.Builder builder = new RemoteMessage.Builder("MessagingService");

                for (String key : intent.getExtras().keySet()) {
                    // Every extra value is turned into a string; an extra whose value is null
                    // throws here, and the catch below then passes the intent to the base class
                    // instead.
                    builder.addData(key, intent.getExtras().get(key).toString());
                }

                RemoteMessage remoteMessage = builder.build();
                onMessageReceived(remoteMessage);
            } else {
                super.handleIntent(intent);
            }
        } catch (Exception e) {
            super.handleIntent(intent);
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage)
    {
        payloadBundle = new Bundle();
        String body = "", title = "",url = "",type = "", id = "";
        try {
            // The "message" entry must be a JSON object string with a "type" field; if it is
            // absent or malformed the exception is only printed and type stays "".
            String message = remoteMessage.getData().get("message");
             JSONObject jsonObject = new JSONObject(message);
             type = jsonObject.getString("type");Log.d("FCM_Notif:- type",type);
        }catch (Exception e)
        {e.printStackTrace();}
        Map<String, String> params = remoteMessage.getData();
        // Title and body come from the data map first and are null when those keys are absent; a
        // notification payload overrides both below.
        body = (params.get("body"));
        title = (params.get("title"));
        SessionManager sessionManager = new SessionManager(this, 0);
        String roleName = "";
        // An empty or missing stored role leaves roleName as "", which sends the tap to
        // MainActivity.
        if (!TextUtils.isEmpty(sessionManager.getValue("HRMROLL_NAME"))) {
            roleName = sessionManager.getValue("HRMROLL_NAME");

        }
        try {
            // The id is read from the "id" field of the JSON in the "data" entry, with a random id
            // when that entry is missing or not JSON; it is used only in the log line below.
            JSONObject jsonObject = new JSONObject(params.get("data"));
            id = jsonObject.optString("id");
        }catch (Exception e)
        {
            e.printStackTrace();
            id = String.valueOf(randomNotificationId());
        }
        // A notification payload takes precedence: its title and body replace the data-map values,
        // and its link, when present, becomes the image url.
        if (remoteMessage.getNotification() != null) {
            url = "";
            body = remoteMessage.getNotification().getBody();
            title = remoteMessage.getNotification().getTitle();
            if (remoteMessage.getNotification().getLink() != null){
                url = remoteMessage.getNotification().getLink().toString();
            }

        }
        Log.d("iiiRes....","Message Notification Body: " + "title : "+title+"body : "+body+"url : "+url+"type : "+type+"id : "+id);

        Intent mIntent;
        if (!TextUtils.isEmpty(roleName)) {
            // TECH-HEAD-HRM and HOD-HRM both open the HOD dashboard; any role not listed opens
            // MainActivity.
            switch (roleName) {
                case "MD-HRM":
                    mIntent = new Intent(this, DashBoardMDActivity.class);
                    break;
                case "RM-HRM":
                    mIntent = new Intent(this, DashboardRMActivity.class);
                    break;
                case "DPO-HRM":
                    mIntent = new Intent(this, DashboardDPOActivity.class);
                    break;
                case "EMP-HRM":
                    mIntent = new Intent(this, DashboardEmployeeActivity.class);
                    break;

                case "TECH-HEAD-HRM":
                    mIntent = new Intent(this, DashboardHODActivity.class);
                    break;

                case "HOD-HRM":
                    mIntent = new Intent(this, DashboardHODActivity.class);
                    break;

                default:
                    mIntent = new Intent(this, MainActivity.class);
                    break;

            }
        } else {
            mIntent = new Intent(this, MainActivity.class);
        }
        Log.d("SwitchScreen:- 1",type);

        payloadBundle.clear();
        payloadBundle.putString("type",type);
        mIntent.putExtra("Bundle", payloadBundle);
        // If the target activity is already in the task, the activities above it are removed and
        // this intent reaches the existing instance through onNewIntent instead of creating a new
        // one.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent resultPendingIntent;
        // Android 12 and later require an explicit mutability flag; older versions get a one-shot
        // intent that fires only once. A fresh request code keeps an earlier notification's
        // PendingIntent, and its extras, from being matched and reused for this one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(this, MyFirebaseMessagingService.randomNotificationId(), mIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(this, MyFirebaseMessagingService.randomNotificationId(), mIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        }

        NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(this, getResources().getString(R.string.default_notification_channel_id));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists keeps its earlier lights, vibration and
        // importance, so changes to these settings only apply where the channel has not been
        // created yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getResources().getString(R.string.default_notification_channel_id),
                    getResources().getString(R.string.channel_name), NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.

            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            // The pattern alternates off and on times in milliseconds: wait 100, vibrate 200, wait
            // 300.
            channel.setVibrationPattern(new long[]{100, 200, 300});
            notificationManager.createNotificationChannel(channel);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        mNotificationBuilder.setContentTitle(title);
        mNotificationBuilder.setContentText(body);
        mNotificationBuilder.setSound(defaultSoundUri);
        mNotificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mNotificationBuilder.setAutoCancel(true);
        mNotificationBuilder.setSmallIcon(R.drawable.ic_launcher);
        // url is "" unless a notification link was present; with "" the URL constructor throws,
        // the error is logged and the bitmap stays null, so the large icon and big picture both
        // receive null.
        if (url != null)
        {
            Bitmap NotiBitmap = null;
            try {
                URL urlConnection = new URL(url);
                // The image is downloaded synchronously inside this callback, so a slow server
                // delays posting the notification.
                HttpURLConnection connection = (HttpURLConnection) urlConnection.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                NotiBitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
            } catch (Exception e) {
                Log.e("awesome", "Error in getting notification image: " + e.getLocalizedMessage());
            }
            mNotificationBuilder.setLargeIcon(NotiBitmap);
            mNotificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(NotiBitmap));
        }
        mNotificationBuilder.setColor(getResources().getColor(R.color.colorAccent));
        mNotificationBuilder.setContentIntent(resultPendingIntent);
        // A fresh random id makes each message a separate notification; an id equal to one still
        // shown replaces it.
        notificationManager.notify(MyFirebaseMessagingService.randomNotificationId(), mNotificationBuilder.build());
    }

    @Override
    public final void onNewToken(String token) {
        // The token is only logged here, neither stored nor sent.
        super.onNewToken(token);
        Log.e("NEW_TOKEN", token);
    }
}
