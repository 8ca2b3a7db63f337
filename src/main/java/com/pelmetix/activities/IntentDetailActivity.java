/*
 * Shows the detail rows of one indent. The launching intent supplies the indent id and number, and
 * onCreate shows the number as the title. Each onResume posts the encrypted id to
 * listEmployeeIndentDetail with the stored auth token. onSuccess parses a
 * LIST_EMPLOYEE_INDENT_DETAIL payload into IndentDetailBean rows and binds them to a fresh
 * IndentDetailAdapter with a NoOpRowClickListener. Only the exact message "Token Expired" logs
 * out; other errors are toasted.
 */
package com.pelmetix.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.IndentDetailBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import app.adapters.IndentDetailAdapter;
import app.databinding.RecyclerTextBaseBinding;
import base.BaseActivity;
import json.JsonUtils;
import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.net.ApiAction;
import app.ui.SessionManager;
import app.adapters.NoOpRowClickListener;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class IntentDetailActivity extends BaseActivity implements ApiResultListener {

    // View Binding
    public RecyclerTextBaseBinding binding;

    public IntentDetailActivity activity;

    // Session Manager
    public SessionManager session;

    // Tasks
    public Presenter presenter;

    public String indentId;
    public String indentNo;

    public Intent intent;

    @Override
    public final void onSuccess(ResponseBean data, ApiAction requestType) {

        // Employee Indent Detail API
        if (requestType == ApiAction.LIST_EMPLOYEE_INDENT_DETAIL) {
            if (JsonUtils.isValid(data.getData())) {
                IndentDetailBean indentDetailBean = JsonUtils.fromJson(IndentDetailBean.class, data.getData());
                if (indentDetailBean.getData() != null) {

                    // Get all indent details and pass them to the adapter
                    List<IndentDetailBean.DataClass> dataClasses = indentDetailBean.getData();

                    // click listener for List Adapter
                    NoOpRowClickListener clickListener = new NoOpRowClickListener(22);

                    // Show all indent details in the list
                    IndentDetailAdapter adapter = new IndentDetailAdapter();
                    adapter.items = dataClasses;
                    adapter.clickListener = clickListener;
                    binding.recyclerView.setAdapter(adapter);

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intent_detail);

        // Intent
        intent = getIntent();
        // Both extras are read in onCreate, before onResume uses them. A missing INDENT_ID leaves
        // indentId null for the request, and a missing INDENT_NO leaves the title empty.
        indentId = intent.getStringExtra("INDENT_ID");
        indentNo = intent.getStringExtra("INDENT_NO");

        activity = this;

        // Initialize Shared Preference
        session = new SessionManager(this, 0);

        // Initialize Tasks
        presenter = new Presenter(activity, this);

        binding.titleView.setText(indentNo);
        // The icon's click is delegated to ScreenClickDispatcher with this activity and the
        // integer 11.
        binding.iconView.setOnClickListener(new ScreenClickDispatcher(this, 11));
    }

    @Override
    public final void onResume() {
        // Running the request here refreshes the details each time the screen comes back to the
        // foreground.
        super.onResume();

        // Get All Indent Detail for the employee
        Context context = presenter.context;
        // When offline, only a toast is shown, and no dialog or request is created.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
            return;
        }
        Dialog dialog = AppUtils.createProgressDialog(context);
        JSONObject object = JsonRequestFactory.create(dialog);
        try {
            object.put("IndentId", Crypto.encrypt(indentId));
        } catch (Exception e) {
            // A failure while encrypting is only printed, and the request is still sent without
            // IndentId.
            e.printStackTrace();
        }
        ApiClient.getClient().create(APIInterface.class)
                .listEmployeeIndentDetail(AppUtils.authHeader(presenter.session.get("AUTH_TOKEN")), AppUtils.toRequestBody(object.toString()))
                .enqueue(new DialogResponseCallback(presenter, dialog, 10));
    }
}
