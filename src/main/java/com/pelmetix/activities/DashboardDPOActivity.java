/*
 * Hosts a bottom-navigation screen with team, leave and attendance fragments, asks for this
 * month's birthdays, and routes a tapped notification. onCreate creates the session and a local
 * Presenter that has this activity as its listener, and calls load(). It then hands tab selection
 * to a CallbackDispatcher, selects home, and maps the "type" in the "Bundle" extra to a screen.
 * onSuccess reacts only to the birthday list: a null or empty list shows the server's message, and
 * a full one changes nothing. "Token Expired" logs out and returns to login. Other errors are only
 * printed.
 */
package com.pelmetix.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelmetix.R;
import com.pelmetix.beans.BirthdayBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import app.databinding.DashboardDpoBinding;

import app.attendance2.AttendanceFragment;
import fragments.LeaveFragment;

import team.TeamFragment;

import app.net.ApiAction;
import app.net.ApiResultListener;

import app.ui.SessionManager;

import tasks.Presenter;

import json.JsonUtils;

import app.binding.ViewBinder;

import app.zentatra.CallbackDispatcher;

import util.AppUtils;

public class DashboardDPOActivity extends BaseActivity implements ApiResultListener {
    public DashboardDpoBinding binding;
    public Bundle intentBundle;
    /**
     * onBackPressed sets this to true before it reselects home. Nothing in this class sets it to
     * false.
     */
    public Boolean isHomeTab = true;
    /**
     * The fragments are created once per activity instance.
     */
    public final TeamFragment teamFragment = new TeamFragment();
    public final LeaveFragment leaveFragment = new LeaveFragment();

    public final AttendanceFragment attendanceFragment = new AttendanceFragment();
    public DashboardDPOActivity context;
    public SessionManager session;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction action) {
        if (action == ApiAction.LIST_BIRTHDAY_THIS_MONTH_BY_COMPANY && JsonUtils.isValid(responseBean.getData())) {
            BirthdayBean birthdayBean = JsonUtils.fromJson(BirthdayBean.class, responseBean.getData());
            // A null list and a size of zero both count as empty.
            if (birthdayBean.getData() == null || birthdayBean.getData().size() <= 0) {
                AppUtils.showToast(context, responseBean.getMessage());
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction action) {
        // The error goes to standard output only. Apart from the token case, the user sees
        // nothing.
        System.out.println(error);
        if (error.equals("Token Expired")) {
            session.logout();
            // Clearing the task and starting a new one leaves the login screen alone in the task,
            // so back cannot reach this dashboard.
            startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
    @Override
    public final void onBackPressed() {
        // On any other tab, back returns to home instead of closing the activity.
        if (!isHomeTab) {
            isHomeTab = true;
            binding.bottomNavigationView.setSelectedItemId(R.id.navhome);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.nav_bar_b);
        intentBundle = getIntent().getBundleExtra("Bundle");
        context = this;
        session = new SessionManager(this, 0);
        // The presenter is not kept in a field. Its replies reach this activity through onSuccess
        // and onError.
        Presenter presenter = new Presenter(context, this);
        presenter.load();
        binding.bottomNavigationView.setOnItemSelectedListener(new CallbackDispatcher(this, 18));
        // Home is selected before any routing, so a screen started below opens over the home tab.
        binding.bottomNavigationView.setSelectedItemId(R.id.navhome);
        if (intentBundle != null) {
            // Without a "type" key the bundle is left as it is and nothing is started.
            if (intentBundle.containsKey("type")) {
                String notificationType = intentBundle.getString("type");
                intentBundle.clear();
                if (notificationType != null) {
                    Intent intent = null;
                    // No "...Applied" type is handled here. Those and unknown types open the
                    // notification list.
                    if (notificationType.equals("LeaveApproved") || notificationType.equals("LeaveRejected")) {
                        intent = new Intent(this, EmployeeLeavesActivity.class);
                    } else if (notificationType.equals("OutdoorApproved") || notificationType.equals("OutdoorRejected")) {
                        intent = new Intent(this, OutdoorAttendanceActivity.class);
                    } else if (notificationType.equals("ManualApproved") || notificationType.equals("ManualRejected")) {
                        intent = new Intent(this, ManualAttendanceActivity.class);
                    } else if (notificationType.equals("CCLApproved") || notificationType.equals("CCLRejected")) {
                        intent = new Intent(this, CCLAttendanceActivity.class);
                    } else if (notificationType.equals("BirthdayWishes")) {
                        intent = new Intent(this, BirthdaysThisMonthActivity.class);
                    } else {
                        intent = new Intent(this, NotificationListActivity.class);
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        }
    }

}
