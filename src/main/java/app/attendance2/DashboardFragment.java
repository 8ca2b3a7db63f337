/*
 * Builds the dashboard once: the stored employee name, a profile image and buttons that each open
 * another screen through NavigationClickListener. Shortly after creation it asks the presenter for
 * today's reporting time, and onSuccess fills that in when a GET_REPORTING_TIME_TODAY result
 * arrives. onSuccess also handles a birthday-wish result. onError sends the user to login when the
 * token has expired and otherwise shows the message.
 */
package app.attendance2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmetix.R;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ReportingTimeBean;
import com.pelmetix.beans.ResponseBean;

import app.databinding.AttendanceDashboardBinding;

import app.net.ApiAction;
import app.net.ApiConfig;
import app.net.ApiResultListener;

import app.ui.SessionManager;

import tasks.Presenter;

import util.AppUtils;

import app.binding.ViewBinder;

import json.JsonUtils;

public class DashboardFragment extends Fragment implements ApiResultListener {
    public SessionManager session;
    public Context context;
    public AttendanceDashboardBinding binding;
    public Presenter presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views and listeners are set up only on the first call; later calls return the kept root.
        if (binding == null) {

            binding = (AttendanceDashboardBinding) ViewBinder.bind(inflater.inflate(R.layout.fragment_employee_dashboard, container, false));

            context = getContext();
            session = new SessionManager(context, 0);

            presenter = new Presenter(context, this);

            // The name is read from the session key EMPLOYEE_FULLNAME and passed through
            // AppUtils.capitalizeWords.
            binding.employeeNameText.setText(AppUtils.capitalizeWords(session.getString("EMPLOYEE_FULLNAME")));

            // The reporting-time request is posted to run 200 ms after the view is built, on the
            // looper of the thread that creates the view.
            new Handler().postDelayed(() -> presenter.getReportingTimeToday(), 200);

            // Kinds 0 to 6 pick the screen in NavigationClickListener: holidays, optional
            // holidays, leaves, birthdays, outdoor, manual and CCL attendance.
            binding.holidaysButton.setOnClickListener(new NavigationClickListener(DashboardFragment.this, 0));

            binding.optionalHolidaysButton.setOnClickListener(new NavigationClickListener(DashboardFragment.this, 1));

            binding.leavesButton.setOnClickListener(new NavigationClickListener(DashboardFragment.this, 2));

            binding.birthdaysButton.setOnClickListener(new NavigationClickListener(DashboardFragment.this, 3));

            binding.outdoorAttendanceButton.setOnClickListener(new NavigationClickListener(DashboardFragment.this, 4));

            binding.manualAttendanceButton.setOnClickListener(new NavigationClickListener(DashboardFragment.this, 5));

            binding.cclAttendanceButton.setOnClickListener(new NavigationClickListener(DashboardFragment.this, 6));

            String profileImage;

            // When ApiConfig.baseUrl equals the fixed address compared here, a fixed web image
            // replaces the stored EMPLOYEE_IMAGEPATH; any other base URL uses the stored path.
            if (!ApiConfig.baseUrl.equals("http://203.0.113.10:81/api/"))
                profileImage = SessionManager.getInstance(context).getString("EMPLOYEE_IMAGEPATH");
            else
                profileImage = "https://images.unsplash.com/photo-1633332755192-727a05c4013d?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8dXNlcnxlbnwwfHwwfHw%3D&w=1000&q=80";

            AppUtils.loadImageWithLoader(context, profileImage, binding.profileImage, binding.profileProgress);

        }

        return binding.root;

    }

    @Override
    public final void onSuccess(ResponseBean response, ApiAction apiAction) {
        // A reporting-time result with inner data shows its in-time. A result whose inner data is
        // null shows the action name and the server message as a toast instead.
        if (apiAction == ApiAction.GET_REPORTING_TIME_TODAY)
            if (JsonUtils.hasData(response.getData())) {
                ReportingTimeBean reportingData = JsonUtils.fromJson(ReportingTimeBean.class, response.getData());
                if (reportingData.getData() != null) {
                    ReportingTimeBean.DataClass data = reportingData.getData();
                    binding.reportingTimeText.setText("Reporting Time : " + data.getAttendance_In_Time());
                } else {
                    AppUtils.showToast(context, apiAction + " : " + response.getMessage());
                }
            }

        // Only a non-empty message status counts as sent; the message is then shown and
        // presenter.refresh() is called.
        if (apiAction == ApiAction.SEND_BIRTHDAY_WISH)
            if (JsonUtils.hasData(response.getData())) {
                CommonMessageBean responseData = JsonUtils.fromJson(CommonMessageBean.class, response.getData());
                if (responseData != null && responseData.getData() != null) {
                    if (!TextUtils.isEmpty(responseData.getData().getMessageStatus())) {
                        AppUtils.showToast(context, response.getMessage());
                        presenter.refresh();
                    }
                }
            }
    }

    @Override
    public final void onError(String message, ApiAction apiAction) {
        System.out.println(message);
        // An expired token clears the session, starts login in a fresh task and finishes the host
        // activity. Any other error is shown as a toast, and two actions also log it under the
        // Debug tag.
        if (message.equals("Token Expired")) {
            session.clearSession();
            startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            getActivity().finish();
        } else {
            AppUtils.showToast(context, message);
            if (apiAction == ApiAction.LIST_BIRTHDAY_THIS_MONTH_BY_COMPANY) {
                Log.d("Debug", message);
            }
            if (apiAction == ApiAction.GET_REPORTING_TIME_TODAY) {
                Log.d("Debug", message);
            }
        }
    }

}
