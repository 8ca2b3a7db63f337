/*
 * Builds the employee dashboard once, fills the name and photo from the stored session, and wires
 * one click listener per card. It also requests today's reporting time through a presenter that
 * reports back to this same fragment. Results return through onSuccess and onError, which update
 * the reporting time text or show toasts. A "Token Expired" error clears the session and restarts
 * at login.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelmetix.R;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ReportingTimeBean;
import com.pelmetix.beans.ResponseBean;

import app.binding.ViewBinder;
import app.databinding.LoaderGridBaseBinding;
import json.JsonUtils;
import app.net.ApiConfig;
import app.net.ApiResultListener;
import app.net.ApiAction;
import app.ui.SessionManager;

import tasks.Presenter;
import util.AppUtils;

public class DashboardFragment extends Fragment implements ApiResultListener {

    public LoaderGridBaseBinding binding;
    public Context context;

    public Presenter presenter;
    public SessionManager session;

    /**
     * The two checks below are independent; any other request type, or a response with no data
     * content, is ignored without feedback.
     */
    @Override
    public void onSuccess(ResponseBean responseBean, ApiAction requestType) {

        if (requestType == ApiAction.GET_REPORTING_TIME_TODAY && JsonUtils.hasContent(responseBean.getData())) {
            ReportingTimeBean model = JsonUtils.fromJson(ReportingTimeBean.class, responseBean.getData());
            // A parsed reply without an inner data object is treated as a failure and shown as the
            // action name followed by the server message.
            if (model.getData() != null) {
                ReportingTimeBean.DataClass data = model.getData();
                binding.reportingTime.setText("Reporting Time : " + data.getAttendance_In_Time());
            }else {
                AppUtils.showToast(context,ApiAction.GET_REPORTING_TIME_TODAY+" : "+responseBean.getMessage());
            }
        }

        if (requestType == ApiAction.SEND_BIRTHDAY_WISH && JsonUtils.hasContent(responseBean.getData())) {
            CommonMessageBean commonBean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
            // The toast appears only when the inner message status is non-empty, and it shows the
            // outer response's message rather than that status.
            if (commonBean != null && commonBean.getData() != null && !TextUtils.isEmpty(commonBean.getData().getMessageStatus())) {
                AppUtils.showToast(context, responseBean.getMessage());
            }
        }

    }

    @Override
    public void onError(String error, ApiAction requestType) {
        System.out.println(error);

        // Only an exact "Token Expired" string triggers logout; the flags start login in a fresh
        // task so back navigation cannot return to the dashboard, and the host activity is
        // finished as well.
        if (error.equals("Token Expired")) {
            session.clearSession();
            startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            getActivity().finish();
        } else {
            AppUtils.showToast(context, error);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so setup, the reporting time request and
        // listener wiring run only for the first onCreateView; later calls return the same root.
        if (binding == null) {
            binding = (LoaderGridBaseBinding) ViewBinder.bind(inflater.inflate(R.layout.loader_grid_base, container, false));

            context = getContext();
            session = new SessionManager(context, 0);

            presenter = new Presenter(context, this);

            binding.employeeName.setText(AppUtils.capitalizeWords(session.getValue("EMPLOYEE_FULLNAME")));
            // The reporting time fetch is posted 200 ms later on the current thread's looper; its
            // result arrives through onSuccess.
            new Handler().postDelayed(() -> presenter.getReportingTimeToday(), 200);

            // The numbers passed here must match the cases in DashboardClickListener; 7 relies on
            // that class's default branch.
            binding.holidaysCard.setOnClickListener(new DashboardClickListener(this, 0));
            binding.optionalHolidaysCard.setOnClickListener(new DashboardClickListener(this, 1));
            binding.leavesCard.setOnClickListener(new DashboardClickListener(this, 2));
            binding.birthdaysCard.setOnClickListener(new DashboardClickListener(this, 3));
            binding.outdoorCard.setOnClickListener(new DashboardClickListener(this, 4));
            binding.manualCard.setOnClickListener(new DashboardClickListener(this, 5));
            binding.cclCard.setOnClickListener(new DashboardClickListener(this, 6));
            binding.indentCard.setOnClickListener(new DashboardClickListener(this, 7));

            // When the configured base URL equals one specific address, a fixed remote image is
            // shown; otherwise the image path comes from the shared session instance rather than
            // the session field created above.
            final String imageURL = ApiConfig.baseUrl.equals("http://203.0.113.10:81/newhrm/") ? "https://images.unsplash.com/photo-1633332755192-727a05c4013d?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8dXNlcnxlbnwwfHwwfHw%3D&w=1000&q=80" :
                    SessionManager.getInstance(context).getValue("EMPLOYEE_IMAGEPATH");

            AppUtils.loadImageWithLoader(context, imageURL, binding.image, binding.loader);
        }

        return binding.root;
    }

}
