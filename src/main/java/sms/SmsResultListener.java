package sms;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs how the start of the SMS User Consent API went (LoginWithOTPRequired): kind 28 is the
 * success listener, 27 the failure listener. A message that arrives afterwards comes through
 * SmsBroadcastReceiver.
 */
public final class SmsResultListener implements OnSuccessListener<Void>, OnFailureListener {
    public final int kind;

    public SmsResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Void result) {
        Log.d("SmsUserConsent", "Listening for an OTP SMS");
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("SmsUserConsent", "Could not listen for an OTP SMS", e);
    }
}
