/*
 * First step of OTP login. It takes a username and asks the presenter to send an OTP for it. When
 * a reply carries employee data, it opens LoginWithOTPRequired with that data as the DATA_KEY
 * extra. The button handler runs its local checks before any network call, and onSuccess reacts
 * only to the forgot-password OTP action.
 */
package com.pelmetix.activities;

import util.AppUtils;

import json.JsonUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelmetix.R;
import com.pelmetix.beans.ForgetOTPBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import app.binding.ViewBinder;
import app.databinding.ButtonInputRowBaseBinding;

import app.net.ApiAction;
import app.net.ApiResultListener;

import tasks.Presenter;

public class LoginWithOTPUsername extends BaseActivity implements ApiResultListener {
    public ButtonInputRowBaseBinding binding;
    public LoginWithOTPUsername activity;
    public Presenter presenter;

    @Override
    public final void onSuccess(ResponseBean bean, ApiAction action) {
        // Other actions and replies with invalid JSON are ignored.
        if(action == ApiAction.GET_FORGOT_PASSWORD_EMPLOYEE_OTP && JsonUtils.isValidJson(bean.getData())){
            ForgetOTPBean response = JsonUtils.fromJson(ForgetOTPBean.class, bean.getData());
            if(response.getData() != null ){
                Intent iValidateOTP = new Intent(activity, LoginWithOTPRequired.class);
                iValidateOTP.putExtra("DATA_KEY", response.getData());
                // This screen is not finished, so Back from the OTP screen returns here to
                // re-enter the username.
                startActivity(iValidateOTP);
            } else {
                AppUtils.showToast(activity, bean.getMessage());
            }
        }

    }

    @Override
    public final void onError(String message, ApiAction action) {
        AppUtils.showToast(activity, message);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.button_input_row_base);
        activity = this;
        presenter = new Presenter(activity, this);
        binding.button.setOnClickListener((ripple) -> {
            String inputMsg = binding.inputField.getText().toString().trim();
            // An empty username or no network stops the tap before any request is made.
            if (TextUtils.isEmpty(inputMsg)) {
                AppUtils.showToast(activity, "Please enter username!");
                return;
            }
            if (!AppUtils.isNetworkConnected(activity)) {
                AppUtils.showToast(activity, this.getString(R.string.no_network_msg));
                return;
            }
            presenter.getForgotPasswordEmployeeOTP(inputMsg);

        });

    }

}
