/*
 * Final step of a password reset. It reads the employee's IDs from the DATA_KEY extra, checks that
 * the new password was typed twice the same way, and sends it through the presenter. A reply with
 * a non-empty status shows that status and restarts at LoginActivity with a cleared task. Any
 * other reply only shows the server message.
 */
package com.pelmetix.activities;

import util.AppUtils;

import json.JsonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelmetix.R;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ForgetOTPBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import app.binding.ViewBinder;
import app.databinding.InputFormBase;

import app.net.ApiAction;
import app.net.ApiResultListener;

import tasks.Presenter;

public class NewPasswordActivity extends BaseActivity implements ApiResultListener {

    public InputFormBase binding;
    public NewPasswordActivity activity;
    public Presenter presenter;

    /**
     * Must come from the DATA_KEY extra; the button reads the employee and company IDs from it.
     */
    public ForgetOTPBean.DataClass userData;

    @Override
    public final void onSuccess(ResponseBean bean, ApiAction action) {
        if(action == ApiAction.SET_FORGOT_PASSWORD_EMPLOYEE && JsonUtils.isValidJson(bean.getData())){
            CommonMessageBean response = JsonUtils.fromJson(CommonMessageBean.class,  bean.getData());
            if(response.getData() != null ){
                // Any non-empty status counts as done, whatever its text.
                if(!TextUtils.isEmpty(response.getData().getMessageStatus())){
                    // Message Status
                    AppUtils.showToast(activity, response.getData().getMessageStatus());
                    // Back to login
                    Intent iBackToLogin = new Intent(activity, LoginActivity.class);
                    // Clearing the task removes the reset screens from the Back stack.
                    iBackToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(iBackToLogin);
                    finish();
                } else {
                    AppUtils.showToast(activity, bean.getMessage());
                }
            } else {
                AppUtils.showToast(activity, bean.getMessage());
            }
        }
    }

    @Override
    public final void onError(String message, ApiAction action) {
        AppUtils.showToast(activity, message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.input_form_base);
        activity = this;
        userData = (ForgetOTPBean.DataClass) getIntent().getSerializableExtra("DATA_KEY");
        presenter = new Presenter(activity, this);

        binding.button.setOnClickListener((v) -> {
            // Post Data to API
            String inputMsg = binding.inputField.getText().toString().trim();
            String reInputMsg = binding.inputFieldRe.getText().toString().trim();
            // The checks run in order: both filled, each at least 3 characters, then equal. For
            // example, "abc" and "abd" pass the first two checks and stop at the match check.
            if (TextUtils.isEmpty(inputMsg) || TextUtils.isEmpty(reInputMsg)) {
                AppUtils.showToast(activity, "Please enter all fields!");
                return;
            }
            if(inputMsg.length() < 3 || reInputMsg.length() < 3){
                AppUtils.showToast(activity, "Password must be greater than 3 characters.");
                return;
            }

            if(!inputMsg.equals(reInputMsg)){
                AppUtils.showToast(activity, "Fields must be same.");
                return;
            }

            // Without both IDs the tap does nothing. Both password entries are sent, with the
            // company ID before the employee ID.
            if(userData.getEmployeeID() != null && userData.getCompanyID() != null){
                String emp_id = userData.getEmployeeID();
                String comp_id = userData.getCompanyID();
                presenter.setForgotPasswordEmployee(inputMsg, reInputMsg, comp_id, emp_id);
            }

        });

    }

}
