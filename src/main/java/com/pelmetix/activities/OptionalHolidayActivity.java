/*
 * Loads this month's optional holidays for the user's company when the screen is created and lists
 * them. onCreate encrypts the stored company id into a JSON request and posts it with the auth
 * token through a DialogResponseCallback. onSuccess binds the parsed rows to the recycler view
 * through an OptionalHolidayAdapter. onError either toasts the error or, for an expired token,
 * logs out and restarts at LoginActivity. The session field built in onCreate is the one onError
 * logs out.
 */
package com.pelmetix.activities;

import util.AppUtils;

import json.JsonUtils;

import app.binding.ViewBinder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.adapters.OptionalHolidayAdapter;
import app.databinding.OptionalHolidayBinding;
import app.net.ApiAction;
import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.ui.SessionManager;
import app.zentatra.ScreenClickDispatcher;
import app.adapters.NoOpRowClickListener;

import com.pelmetix.R;
import com.pelmetix.beans.OptionHolidayBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import request.JsonRequestFactory;

import base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

import tasks.Presenter;

public class OptionalHolidayActivity extends BaseActivity implements ApiResultListener {

    public OptionalHolidayActivity activity;

    public OptionalHolidayBinding binding;
    
    public SessionManager session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.activity_optional_holiday);
        activity = this;
        // Kept so onError can log out; the request below reads its values from the Presenter's
        // session instead.
        session = new SessionManager(this, 0);

        Context context = activity;
        Presenter presenter = new Presenter(context, this);
        SessionManager presenterSession = presenter.session;
        // Offline, only a toast is shown; the image click listener below is still attached, since
        // it sits outside this branch.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
        } else {
            Dialog dialog = AppUtils.showProgressDialog(context);
            JSONObject request = JsonRequestFactory.startRequest(dialog);
            try {
                // If encryption throws, the trace is printed and the request goes out without
                // Company_ID.
                request.put("Company_ID", Crypto.encrypt(presenterSession.getString("COMPANY_ID")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ApiClient.getClient().create(APIInterface.class)
                    .listOptionalHolidayThisMonth(AppUtils.authHeader(presenterSession.getString("AUTH_TOKEN")),
                            AppUtils.toRequestBody(request.toString()))
                    .enqueue(new DialogResponseCallback(presenter, dialog, 14));
        }

        binding.imageView.setOnClickListener(new ScreenClickDispatcher(this, 16));
    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction apiAction) {

        if (apiAction == ApiAction.LIST_OPTIONAL_HOLIDAY_THIS_MONTH) {
            if (JsonUtils.isValid(responseBean.getData())) {
                OptionHolidayBean formResponse = JsonUtils.fromJson(OptionHolidayBean.class, responseBean.getData());
                // Any non-null list, even an empty one, replaces the adapter; only a null list
                // shows the server message, and data that fails the validity check leaves the
                // screen unchanged.
                if (formResponse.getData() != null) {
                    List<OptionHolidayBean.DataClass> holidayList = formResponse.getData();
                    NoOpRowClickListener clickHandler = new NoOpRowClickListener(22);
                    OptionalHolidayAdapter adapter = new OptionalHolidayAdapter();
                    adapter.items = holidayList;
                    adapter.listener = clickHandler;
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    AppUtils.showToast(activity, responseBean.getMessage());
                }
            }
        }

    }


    @Override
    public final void onError(String error, ApiAction apiAction) {
        System.out.println(error);
        // The match is exact and case-sensitive; any other text, such as "token expired", is only
        // toasted.
        if(error.equals("Token Expired")) {
            session.logout();
            Intent openMainActivity= new Intent(activity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task, so LoginActivity starts as its
            // only activity and Back cannot return to this screen.
            openMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    |Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(openMainActivity);
            finish();
        }else{
            AppUtils.showToast(activity, error);
        }
    }

    public static final int DEFAULT_CODE = 0;
}
