/*
 * Lists the employee's indents. Each onResume checks connectivity, builds an encrypted JSON
 * request and posts it to listEmployeeIndent with the stored auth token. DialogResponseCallback
 * receives the reply together with the presenter and the progress dialog. onSuccess turns a
 * LIST_EMPLOYEE_INDENT payload into IndentBean rows and shows them with an IndentAdapter whose
 * listener is IndentListHolder. Only the exact message "Token Expired" logs the user out; any
 * other error is toasted.
 */
package com.pelmetix.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.IndentBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import app.adapters.IndentAdapter;
import app.databinding.ImageRecyclerBaseBinding;
import base.BaseActivity;
import json.JsonUtils;
import app.attendance.IndentListHolder;
import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.net.ApiAction;
import app.ui.SessionManager;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class IndentListActivity extends BaseActivity implements ApiResultListener {

    // View Binding
    public ImageRecyclerBaseBinding binding;

    public IndentListActivity activity;

    // Session Manager
    public SessionManager session;

    // Tasks
    public Presenter presenter;

    @Override
    public final void onSuccess(ResponseBean data, ApiAction requestType) {

        // Employee Indent API
        if (requestType == ApiAction.LIST_EMPLOYEE_INDENT) {
            if (JsonUtils.isValid(data.getData())) {
                IndentBean indentBean = JsonUtils.fromJson(IndentBean.class, data.getData());
                if (indentBean.getData() != null) {

                    // Get all indents and pass them to the adapter
                    List<IndentBean.DataClass> dataClasses = indentBean.getData();

                    // click listener for List Adapter
                    IndentListHolder clickListener = new IndentListHolder(IndentListActivity.this);

                    // Show all indents in the list
                    IndentAdapter adapter = new IndentAdapter();
                    adapter.items = dataClasses;
                    adapter.listener = clickListener;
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_indent_list);
        activity = this;

        // Initialize Shared Preference
        session = new SessionManager(this, 0);

        // Initialize Tasks
        presenter = new Presenter(activity, this);

        binding.imageView.setOnClickListener(new ScreenClickDispatcher(this, 9));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Get All Indent for the employee
        Context context = presenter.context;
        // When offline, only a toast is shown and no dialog is created, so nothing is left to
        // dismiss.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
            return;
        }
        Dialog dialog = AppUtils.createProgressDialog(context);
        JSONObject object = JsonRequestFactory.create(dialog);
        try {
            // Every value is encrypted before it is put. Row and page both start at "0", and both
            // dates are sent as encrypted empty strings.
            object.put("SelectedRow", Crypto.encrypt("0"));
            object.put("NextPage", Crypto.encrypt("0"));
            object.put("StartDate", Crypto.encrypt(""));
            object.put("EndDate", Crypto.encrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getClient().create(APIInterface.class)
                .listEmployeeIndent(AppUtils.authHeader(presenter.session.get("AUTH_TOKEN")), AppUtils.toRequestBody(object.toString()))
                .enqueue(new DialogResponseCallback(presenter, dialog, 9));
    }
}
