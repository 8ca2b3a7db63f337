package com.pelmetix.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.pelmetix.activities.LoginWithOTPRequired;

import app.support.CallbackAdapter;

/**
 * consentLauncher must be set before a broadcast arrives. Its target must be a
 * LoginWithOTPRequired, or the cast in onReceive fails.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {


    public CallbackAdapter consentLauncher;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // SMS_RETRIEVED_ACTION broadcasts carry this status extra.
            Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (smsRetrieverStatus.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get consent intent
                    Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    ((LoginWithOTPRequired) consentLauncher.target).startActivityForResult(consentIntent, 200);
                    // Start activity to show consent dialog to user
                    break;
                // Any status other than SUCCESS and TIMEOUT is ignored as well.
                case CommonStatusCodes.TIMEOUT:
                    // Time out occurred, nothing to do.
                    break;
            }
        }
    }
}
