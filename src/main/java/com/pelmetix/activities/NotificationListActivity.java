/*
 * Fetches the user's push notifications once, when the screen is created, and shows them in a
 * list. onCreate checks the network, opens a progress dialog and builds a JSON request tied to it.
 * It then posts the request with the stored auth token and queues it with a DialogResponseCallback
 * that holds the Presenter and the dialog. onSuccess handles the LIST_PUSH_NOTIFICATION result. It
 * binds the rows to the list through a PushNotificationAdapter and sets whether the card view is
 * visible.
 */
package com.pelmetix.activities;

import util.AppUtils;

import json.JsonUtils;

import app.binding.ViewBinder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.adapters.PushNotificationAdapter;
import app.databinding.CardListBase;
import app.net.ApiAction;
import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.ui.SessionManager;
import app.zentatra.ScreenClickDispatcher;

import com.pelmetix.R;
import com.pelmetix.beans.PushNotificationBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import request.JsonRequestFactory;

import base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

import tasks.Presenter;

public class NotificationListActivity extends BaseActivity implements ApiResultListener {

    public CardListBase binding;
    /**
     * Holds this instance; set in onCreate and used as the Context for toasts in onSuccess.
     */
    public NotificationListActivity activity;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.activity_notification_list);
        activity = this;

        binding.image.setOnClickListener(new ScreenClickDispatcher(this, 15));

        // The auth token below is read from the Presenter's session, not from this instance.
        new SessionManager(activity, 0);
        Context context = activity;
        Presenter presenter = new Presenter(context, this);
        // With no network the screen only toasts and returns, so no dialog opens and the list
        // stays empty until the activity is created again.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
            return;
        }
        Dialog dialog = AppUtils.showProgressDialog(context);
        // The request is started from the progress dialog just opened, and the same dialog is
        // handed to the callback below.
        JSONObject request = JsonRequestFactory.startRequest(dialog);
        // Both paging values go out encrypted, as the literal strings "10" and "20"; if encryption
        // throws, the trace is printed and the request is still sent without whichever keys were
        // not yet put.
        try {
            request.put("SelectedRow", Crypto.encrypt("10"));
            request.put("NextPage", Crypto.encrypt("20"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getClient().create(APIInterface.class)
                .listPushNotification(AppUtils.authHeader(presenter.session.getString("AUTH_TOKEN")),
                        AppUtils.toRequestBody(request.toString()))
                .enqueue(new DialogResponseCallback(presenter, dialog, 8));
    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction apiAction) {
        if (apiAction == ApiAction.LIST_PUSH_NOTIFICATION) {
            if (JsonUtils.isValid(responseBean.getData())) {
                PushNotificationBean formResponse = JsonUtils.fromJson(PushNotificationBean.class, responseBean.getData());
                // A null or empty list goes to the else branch, which picks the card's visibility
                // from the message text.
                if (formResponse.getData() != null && formResponse.getData().size() > 0) {
                    List<PushNotificationBean.DataClass> notificationList = formResponse.getData();
                    try{
                        PushNotificationAdapter adapter = new PushNotificationAdapter();
                        adapter.items = notificationList;
                        binding.list.setAdapter(adapter);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The card is hidden once rows are present.
                    binding.card.setVisibility(View.GONE);
                } else {
                    // contains is case-sensitive, so a message with "No" or "Not" shows the card
                    // while one with only "none" or "not" hides it; both branches toast the
                    // decrypted data.
                    if (responseBean.getMessage().contains("Not") || responseBean.getMessage().contains("No")) {
                        AppUtils.showToast(activity, Crypto.decrypt(responseBean.getData()));
                        binding.card.setVisibility(View.VISIBLE);
                    } else {
                        AppUtils.showToast(activity, Crypto.decrypt(responseBean.getData()));
                        binding.card.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction apiAction) {

    }

    public static final int DEFAULT_CODE = 0;
}
