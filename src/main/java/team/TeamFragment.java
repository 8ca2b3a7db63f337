/*
 * Fills the DPO home tab once per fragment instance. onCreateView binds the layout, shows the
 * stored name and picture, wires each card to its activity and asks Presenter for today's
 * reporting time. The answer comes back to onSuccess, which writes the in time. onError either
 * signs the user out on an expired token or shows the message.
 */
package team;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmetix.R;
import com.pelmetix.activities.AttendancePunchActivity;
import com.pelmetix.activities.CCLAttendanceActivity;
import com.pelmetix.activities.EmployeeLeavesActivity;
import com.pelmetix.activities.HolidaysActivity;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.activities.ManualAttendanceActivity;
import com.pelmetix.activities.OptionalHolidayActivity;
import com.pelmetix.activities.OutdoorAttendanceActivity;
import com.pelmetix.beans.ReportingTimeBean;
import com.pelmetix.beans.ResponseBean;

import app.binding.ViewBinder;
import app.databinding.LoaderBaseBinding;
import app.net.ApiAction;
import app.net.ApiResultListener;
import app.ui.SessionManager;
import json.JsonUtils;
import tasks.Presenter;
import util.AppUtils;

/**
 * The DPO's home tab: the user's name, picture and today's reporting time, and cards to the
 * screens, the punch in / out screen among them.
 */
public class TeamFragment extends Fragment implements ApiResultListener {
    public LoaderBaseBinding binding;
    public SessionManager session;
    public Presenter presenter;

    private void open(View card, Class<?> screen) {
        // Each card starts its screen with a plain Intent on this fragment's context, passing no
        // extras.
        card.setOnClickListener(v -> startActivity(new Intent(getContext(), screen)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding, session and presenter are made on the first call only, so recreating the
        // view does not repeat the reporting-time request.
        if (binding == null) {
            binding = ViewBinder.bind(inflater.inflate(R.layout.loader_cards_base, container, false));
            session = new SessionManager(getContext(), 0);
            presenter = new Presenter(getContext(), this);
            // The stored full name is passed through capitalizeWords before display.
            binding.employeeNameText.setText(AppUtils.capitalizeWords(session.getString("EMPLOYEE_FULLNAME")));
            AppUtils.loadImageWithLoader(getContext(), session.getString("EMPLOYEE_IMAGEPATH"),
                    binding.profileImage, binding.profileProgress);
            open(binding.holidaysButton, HolidaysActivity.class);
            open(binding.optionalHolidaysButton, OptionalHolidayActivity.class);
            open(binding.leavesButton, EmployeeLeavesActivity.class);
            open(binding.outdoorAttendanceButton, OutdoorAttendanceActivity.class);
            open(binding.manualAttendanceButton, ManualAttendanceActivity.class);
            open(binding.cclAttendanceButton, CCLAttendanceActivity.class);
            open(binding.attendancePunchButton, AttendancePunchActivity.class);
            presenter.getReportingTimeToday();
        }
        return binding.root;
    }

    @Override
    public void onSuccess(ResponseBean response, ApiAction apiAction) {
        // Other actions, or a refused token, leave the label unchanged.
        if (apiAction == ApiAction.GET_REPORTING_TIME_TODAY && JsonUtils.isValid(response.getData())) {
            ReportingTimeBean.DataClass data = JsonUtils.fromJson(ReportingTimeBean.class, response.getData()).getData();
            // An answer with no data object leaves the label as it was; otherwise it reads
            // "Reporting Time : " followed by the in time.
            if (data != null) binding.reportingTimeText.setText("Reporting Time : " + data.getAttendance_In_Time());
        }
    }

    @Override
    public void onError(String message, ApiAction apiAction) {
        // Only the exact message "Token Expired" signs out. The session is cleared and
        // LoginActivity starts in a new task with the old stack cleared, so back cannot reach the
        // dashboard.
        if ("Token Expired".equals(message)) {
            session.clearSession();
            startActivity(new Intent(getContext(), LoginActivity.class).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            AppUtils.showToast(presenter.context, message);
        }
    }
}
