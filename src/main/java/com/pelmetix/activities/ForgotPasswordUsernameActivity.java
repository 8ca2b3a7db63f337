/*
 * Drives the forgot-password username screen. A button click is handed to ScreenClickDispatcher.
 * When an OTP request answers, onSuccess parses the payload into a ForgetOTPBean and opens
 * ForgotPasswordOtpActivity with the parsed employee details. Errors from any request are shown as
 * a toast. Both callbacks use the activity field set in onCreate, so they rely on onCreate having
 * run first.
 */
package com.pelmetix.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.ForgetOTPBean;
import com.pelmetix.beans.ResponseBean;

import app.databinding.ButtonInputBaseBinding;
import base.BaseActivity;
import json.JsonUtils;
import app.net.ApiResultListener;
import app.net.ApiAction;
import tasks.Presenter;
import util.AppUtils;

public class ForgotPasswordUsernameActivity extends BaseActivity implements ApiResultListener {

    // View Binding
    public ButtonInputBaseBinding binding;
    public ForgotPasswordUsernameActivity activity;

    public Presenter presenter;

    @Override
    public final void onSuccess(ResponseBean data, ApiAction requestType) {

        // Replies for any other action are ignored, and a payload that fails JsonUtils.isValid is
        // dropped without any message.
        if (requestType == ApiAction.GET_FORGOT_PASSWORD_EMPLOYEE_OTP) {

            // Employee OTP for Reset Password
            if (JsonUtils.isValid(data.getData())) {
                ForgetOTPBean forgetOTPBean = JsonUtils.fromJson(ForgetOTPBean.class, data.getData());
                if (forgetOTPBean.getData() != null) {

                    ForgetOTPBean.DataClass dataClass = forgetOTPBean.getData();

                    // Pass employee details to the Enter OTP Activity
                    Intent intent = new Intent(activity, ForgotPasswordOtpActivity.class);
                    // putExtra needs DataClass to be Parcelable or Serializable, and the receiving
                    // screen must use the same "DATA_KEY" key.
                    intent.putExtra("DATA_KEY", dataClass);
                    startActivity(intent);

                } else {
                    AppUtils.showToast(activity, data.getMessage());
                }
            }
        }
    }

    @Override
    public final void onError(String message, ApiAction requestType) {
        AppUtils.showToast(activity, message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_username);
        activity = this;

        // Initialize Presenter for network task
        presenter = new Presenter(activity, this);

        // The button's click handling lives in ScreenClickDispatcher, which receives this activity
        // and the integer 7.
        binding.button.setOnClickListener(new ScreenClickDispatcher(this, 7));
    }
}
