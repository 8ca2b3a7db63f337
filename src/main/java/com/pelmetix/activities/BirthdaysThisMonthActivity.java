/*
 * Shows a vertical list of this month's birthdays and handles the reply to sending a birthday
 * wish. onCreate creates the session and a Presenter that takes this activity as its
 * ApiResultListener, then calls load(). When the birthday list arrives, onSuccess puts it in a
 * BirthdayAdapter on the RecyclerView. After a wish reply with a non-empty message status, it
 * shows the message and calls presenter.load() again. An error reading exactly "Token Expired"
 * logs the session out and restarts at the login screen. Any other error is printed and shown as a
 * toast.
 */
package com.pelmetix.activities;

import json.JsonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.BirthdayBean;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import java.util.List;

import app.databinding.ImageListBase;

import app.net.ApiAction;
import app.net.ApiResultListener;

import app.ui.SessionManager;

import tasks.Presenter;

import util.AppUtils;

import app.binding.ViewBinder;

import app.adapters.BirthdayAdapter;

import app.attendance.BirthdaysThisMonthHolder;

public class BirthdaysThisMonthActivity extends BaseActivity implements ApiResultListener {
    public ImageListBase binding;
    public BirthdaysThisMonthActivity context;
    public Presenter presenter;
    public SessionManager session;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction action) {
        if (action == ApiAction.LIST_BIRTHDAY_THIS_MONTH_BY_COMPANY && JsonUtils.isValid(responseBean.getData())) {
            BirthdayBean birthdayBean = JsonUtils.fromJson(BirthdayBean.class, responseBean.getData());
            // A null or empty list takes the else branch, which shows the server's message instead
            // of building an adapter.
            if (birthdayBean.getData() != null && birthdayBean.getData().size() > 0) {
                List<BirthdayBean.DataClass> items = birthdayBean.getData();
                try {
                    RecyclerView recyclerView = binding.list;
                    BirthdaysThisMonthHolder listener = new BirthdaysThisMonthHolder(BirthdaysThisMonthActivity.this);
                    BirthdayAdapter adapter = new BirthdayAdapter();
                    // The adapter gets its items, its RecyclerView and the click holder before it
                    // is attached, so they are in place for the first bind.
                    adapter.items = items;
                    adapter.recyclerView = recyclerView;
                    adapter.listener = listener;
                    recyclerView.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.showToast(context, responseBean.getMessage());
            }
        }
        if (action == ApiAction.SEND_BIRTHDAY_WISH && JsonUtils.isValid(responseBean.getData())) {
            CommonMessageBean birthdayMessage = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
            // Both the wrapper and its data are null-checked. A missing or empty status gives
            // neither a toast nor a reload.
            if (birthdayMessage != null && birthdayMessage.getData() != null && !TextUtils.isEmpty(birthdayMessage.getData().getMessageStatus())) {
                AppUtils.showToast(context, responseBean.getMessage());
                presenter.load();
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction action) {
        System.out.println(error);
        // This is an exact, case-sensitive match. The three flags clear the task, so after logout
        // the back button cannot return to this screen.
        if (error.equals("Token Expired")) {
            session.logout();
            startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }
        AppUtils.showToast(context, error);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_list);
        binding = ViewBinder.bind(this, R.layout.image_list);
        context = this;
        session = new SessionManager(this, 0);
        presenter = new Presenter(context, this);
        presenter.load();
        // Only the layout manager is set here. The adapter is attached later, in onSuccess.
        binding.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.image.setOnClickListener(new ScreenClickDispatcher(this, 1));
    }

}
