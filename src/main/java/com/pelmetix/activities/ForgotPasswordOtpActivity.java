/*
 * Runs one step of password recovery. The recovery data arrives as the "DATA_KEY" extra, and the
 * button's clicks go to a ScreenClickDispatcher with code 5. When the security questions are
 * fetched, it passes the recovery data and the question list on to the security question screen.
 */
package com.pelmetix.activities;

import android.content.Intent;
import android.os.Bundle;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.ForgetOTPBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.beans.SecurityQuestionBean;

import base.BaseActivity;

import app.databinding.SubmitButtonInputBinding;

import java.io.Serializable;
import java.util.List;

import json.JsonUtils;

import app.net.ApiResultListener;
import app.net.ApiAction;

import tasks.Presenter;

import util.AppUtils;

import app.binding.ViewBinder;

public class ForgotPasswordOtpActivity extends BaseActivity implements ApiResultListener {

    public ForgotPasswordOtpActivity activity;
    public SubmitButtonInputBinding binding;
    public Presenter presenter;
    public ForgetOTPBean.DataClass forgetOtpData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.setContentView(this, R.layout.activity_forgot_password_otp);

        activity = this;
        // This is null when the extra is absent, and it is forwarded unchanged to the next screen.
        forgetOtpData = (ForgetOTPBean.DataClass) getIntent().getSerializableExtra("DATA_KEY");

        presenter = new Presenter(activity,this);

        binding.button.setOnClickListener(new ScreenClickDispatcher(this, 5));
    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction from) {
        if(from==ApiAction.GET_SECURITY_QUESTIONS){
            if (JsonUtils.hasData(responseBean.getData())) {
                SecurityQuestionBean res = JsonUtils.parseJson(SecurityQuestionBean.class, responseBean.getData());
                // At least one question is needed to continue; a null or empty list shows the
                // response message instead.
                if (res.getData() != null && (res.getData().size()>0)) {
                    List<SecurityQuestionBean.DataClass> dataList = res.getData();
                    Intent launchIntent = new Intent(activity, ForgotPasswordSecurityQuestionActivity.class);
                    launchIntent.putExtra("DATA_KEY",forgetOtpData);
                    // The cast compiles for any List, but putExtra needs the runtime list to be
                    // serializable, or the cast throws ClassCastException.
                    launchIntent.putExtra("DATA_KEY_TWO",(Serializable) dataList);
                    startActivity(launchIntent);
                } else {
                    AppUtils.showToast(activity,responseBean.getMessage());
                }
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction from) {
        // Errors are shown as a toast, and the user stays on this step to retry.
        AppUtils.showToast(activity,error);
    }
}
