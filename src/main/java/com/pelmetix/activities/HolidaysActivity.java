/*
 * Shows this month's holidays. onCreate requests the list once through a local Presenter.
 * onSuccess parses the LIST_SHOW_HOLIDAY_THIS_MONTHS payload into HolidayBean rows and binds them
 * to a new HolidayAdapter on the RecyclerView. The request is made only in onCreate, so the list
 * is not refreshed when the screen resumes. An expired-token error clears the session and restarts
 * at the login screen; other errors become a toast.
 */
package com.pelmetix.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.HolidayBean;
import com.pelmetix.beans.ResponseBean;

import app.adapters.HolidayAdapter;
import app.databinding.HolidaysBinding;
import base.BaseActivity;
import json.JsonUtils;
import app.net.ApiResultListener;
import app.net.ApiAction;
import app.ui.SessionManager;
import app.adapters.NoOpRowClickListener;
import tasks.Presenter;
import util.AppUtils;

import java.util.List;

public class HolidaysActivity extends BaseActivity implements ApiResultListener {

    // View Binding
    public HolidaysBinding binding;

    public HolidaysActivity activity;

    // Session Manager
    public SessionManager session;

    @Override
    public final void onSuccess(ResponseBean data, ApiAction requestType) {

        // Holiday for This Month API
        if (requestType == ApiAction.LIST_SHOW_HOLIDAY_THIS_MONTHS) {
            if (JsonUtils.isValid(data.getData())) {
                HolidayBean holidayBean = JsonUtils.fromJson(HolidayBean.class, data.getData());
                if (holidayBean.getData() != null) {

                    // Get all holidays and pass them to the adapter
                    List<HolidayBean.DataClass> dataClasses = holidayBean.getData();

                    // click listener for List Adapter
                    NoOpRowClickListener clickListener = new NoOpRowClickListener(22);

                    // Show all holidays in the list
                    HolidayAdapter adapter = new HolidayAdapter();
                    // The adapter gets its rows and listener through public fields before it is
                    // attached, and the parsed list is assigned directly.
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
        if (message.equalsIgnoreCase("Expired token") || message.equalsIgnoreCase("Token Expired")) {
            session.clear();
            // NEW_TASK together with CLEAR_TASK empties the task, so Back cannot return here after
            // logout; finish() ends this activity as well.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_holidays);
        activity = this;

        // Initialize Shared Preference
        session = new SessionManager(this, 0);

        // Initialize Presenter for network task
        Presenter presenter = new Presenter(activity, this);
        // The presenter is kept only as a local, so this is the single request this screen makes.
        presenter.listHolidaysThisMonth();

        binding.button.setOnClickListener(new ScreenClickDispatcher(this, 8));
    }
}
