/*
 * Runs the security question step of password recovery. The questions passed as "DATA_KEY_TWO"
 * fill a read-only dropdown whose picks go to ItemSelectListener, and the button's clicks go to a
 * ScreenClickDispatcher with code 6. A verification status of "VERIFIED" or "INSERT" opens the new
 * password screen with the recovery data; any other status asks the user to try again.
 */
package com.pelmetix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ForgetOTPBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.beans.SecurityQuestionBean;

import base.BaseActivity;

import app.databinding.DropdownFormBinding;

import java.util.ArrayList;
import java.util.List;

import json.JsonUtils;

import app.attendance.ItemSelectListener;

import app.net.ApiResultListener;
import app.net.ApiAction;

import tasks.Presenter;

import util.AppUtils;

import app.binding.ViewBinder;

public class ForgotPasswordSecurityQuestionActivity extends BaseActivity implements ApiResultListener {

    public static final int DEFAULT_MODE = 0;
    public ForgotPasswordSecurityQuestionActivity activity;
    public DropdownFormBinding binding;
    public Presenter presenter;
    public ForgetOTPBean.DataClass forgetOtpData;
    public List<SecurityQuestionBean.DataClass> securityQuestions;
    /**
     * Not assigned in this class; ItemSelectListener receives this activity.
     */
    public String selectedQuestion;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.setContentView(this, R.layout.activity_forgot_password_security_question);

        activity = this;
        forgetOtpData = (ForgetOTPBean.DataClass) getIntent().getSerializableExtra("DATA_KEY");
        // This is a raw cast, so the elements are only checked when get() is called in the loop
        // below, where an element of another type throws ClassCastException.
        securityQuestions = (List) getIntent().getSerializableExtra("DATA_KEY_TWO");

        presenter = new Presenter(activity,this);

        binding.button.setOnClickListener(new ScreenClickDispatcher(this, 6));

        // The dropdown takes no keyboard input, so answers can only be chosen from the list.
        binding.inputLayout.setClickable(true);
        binding.inputLayout.setFocusable(false);
        binding.dropdown.setInputType(InputType.TYPE_NULL);
        binding.dropdown.setFocusableInTouchMode(false);

        try {
            // A null or empty question list leaves the dropdown without an adapter, so there is
            // nothing to pick.
            if(securityQuestions!=null && securityQuestions.size()>0){
                List<String> list = new ArrayList<>();
                // The labels keep the order of securityQuestions, so a dropdown position indexes
                // the same bean. For example, position 1 is securityQuestions.get(1).
                for(int k=0;k<securityQuestions.size();k++){
                    list.add(securityQuestions.get(k).getSecurityQuestion());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                        activity,
                        android.R.layout.simple_list_item_1,
                        list
                );
                binding.dropdown.setAdapter(arrayAdapter);
                binding.dropdown.setOnItemClickListener(
                        new ItemSelectListener(this,0)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction from) {
        if(from==ApiAction.VERIFY_SECURITY_QUESTION){
            if (JsonUtils.hasData(responseBean.getData())) {
                CommonMessageBean res = JsonUtils.parseJson(CommonMessageBean.class, responseBean.getData());
                // Missing inner data or an empty status shows the outer response message instead.
                if (res.getData() != null && !TextUtils.isEmpty(res.getData().getMessageStatus())) {
                    // The comparison ignores case, so "verified" also passes; both accepted
                    // statuses lead to the same screen.
                    if(res.getData().getMessageStatus().equalsIgnoreCase("VERIFIED") || res.getData().getMessageStatus().equalsIgnoreCase("INSERT")){
                        Intent launchIntent = new Intent(activity, NewPasswordActivity.class);
                        launchIntent.putExtra("DATA_KEY",forgetOtpData);
                        startActivity(launchIntent);
                    }else{
                        AppUtils.showToast(activity,"Wrong answer please try again!");
                    }
                } else {
                    AppUtils.showToast(activity,responseBean.getMessage());
                }
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction from) {
        // Errors are shown as a toast, and the screen stays open so another answer can be tried.
        AppUtils.showToast(activity,error);
    }
}
