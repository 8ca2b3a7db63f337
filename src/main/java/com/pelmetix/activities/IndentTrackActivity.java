/*
 * Shows the tracking text for one indent. onCreate reads the indent id from the launching intent.
 * Each onResume sends that id, encrypted, to trackIndent with the stored auth token. The reply
 * reaches onSuccess, which puts the track text from the TRACK_INDENT payload into the text view.
 * An exact "Token Expired" error clears the session and restarts at login; other errors are
 * toasted.
 */
package com.pelmetix.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.IndentTrackBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import app.databinding.ImageTextBaseBinding;
import base.BaseActivity;
import json.JsonUtils;
import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.net.ApiAction;
import app.ui.SessionManager;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

import org.json.JSONObject;

public class IndentTrackActivity extends BaseActivity implements ApiResultListener {

    // View Binding
    public ImageTextBaseBinding binding;

    public IndentTrackActivity activity;

    // Session Manager
    public SessionManager session;

    // Tasks
    public Presenter presenter;

    public String indentId;

    public Intent intent;

    @Override
    public final void onSuccess(ResponseBean data, ApiAction requestType) {

        // Track Indent API
        if (requestType == ApiAction.TRACK_INDENT) {
            if (JsonUtils.isValid(data.getData())) {
                IndentTrackBean indentTrackBean = JsonUtils.fromJson(IndentTrackBean.class, data.getData());
                if (indentTrackBean.getData() != null) {

                    // The payload holds a single DataClass rather than a list, so only one text is
                    // shown.
                    IndentTrackBean.DataClass dataClass = indentTrackBean.getData();

                    // Show indent track detail
                    binding.textView.setText(dataClass.getTrak_MD());

                } else {
                    AppUtils.showToast(activity, data.getMessage());
                }
            }
        }
    }

    @Override
    public final void onError(String message, ApiAction requestType) {
        System.out.println(message);

        // if token expired than send user to login screen.
        if (message.equals("Token Expired")) {
            session.clear();
            startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else {
            AppUtils.showToast(activity, message);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_indent_track);

        // Intent
        intent = getIntent();
        // indentId has to be read here because onResume, which runs after onCreate, sends it. A
        // missing extra leaves it null.
        indentId = intent.getStringExtra("INDENT_ID");
        String indentNo = intent.getStringExtra("INDENT_NO");
        String indentCreateDate = intent.getStringExtra("INDENT_CREATE_DATE");

        activity = this;

        // Initialize Shared Preference
        session = new SessionManager(this, 0);

        // Initialize Tasks
        presenter = new Presenter(activity, this);

        // The image view's click is delegated to ScreenClickDispatcher with this activity and the
        // integer 10.
        binding.imageView.setOnClickListener(new ScreenClickDispatcher(this, 10));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Track Indent for the employee
        Context context = presenter.context;
        // When offline, only a toast is shown, and neither a request nor a dialog is made.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
            return;
        }
        // The same progress dialog goes both to the request factory and to the callback that
        // receives the reply.
        Dialog dialog = AppUtils.createProgressDialog(context);
        JSONObject object = JsonRequestFactory.create(dialog);
        try {
            object.put("IndentId", Crypto.encrypt(indentId));
        } catch (Exception e) {
            // If encryption fails, the failure is only printed and the request still goes out
            // without an IndentId field.
            e.printStackTrace();
        }
        ApiClient.getClient().create(APIInterface.class)
                .trackIndent(AppUtils.authHeader(presenter.session.get("AUTH_TOKEN")), AppUtils.toRequestBody(object.toString()))
                .enqueue(new DialogResponseCallback(presenter, dialog, 11));
    }
}
