/*
 * Shows attendance rows loaded 31 at a time, with monthly totals while no date range is set.
 * fetchAttendance sends the encrypted paging and date fields through the Retrofit client.
 * onSuccess hands each first-page or pagination result to applyAttendance and showTotals, while
 * onError stops paging or sends the user to login. The date pickers fill the pending dates, but
 * fetchAttendance sends only the applied ones. resetFilters, run on every onResume, zeroes the
 * paging state and the adapter and loads from offset zero again.
 */
package app.attendance2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.ListScrollListener;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelmetix.R;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.beans.EmployeeMonthlyAttendanceByDateBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import java.util.ArrayList;
import java.util.List;

import app.adapters.MonthlyAttendanceAdapter;

import app.databinding.RecyclerCardBaseBinding;

import app.net.ApiAction;
import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.PagedResponseCallback;

import app.ui.SessionManager;

import tasks.Presenter;

import util.AppUtils;

import app.binding.ViewBinder;

import json.JsonUtils;

import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class AttendanceFragment extends Fragment implements ApiResultListener {

    /**
     * Created in onCreateView; onError clears it when the server reports an expired token.
     */
    public SessionManager session;
    /**
     * Only zeroed, by resetFilters; nothing else in this class reads or writes them.
     */
    public int rowCount, pageCount;
    /**
     * hasMore drops to false when a page of fewer than 31 rows, an empty page or an error arrives.
     * Each pagination result and each error other than an expired token sets canRequest back to
     * true and isLoading to false. resetFilters restores all three to their starting values.
     */
    public boolean hasMore = true, canRequest = true, isLoading = false;
    /**
     * Null until the first non-empty first-page response builds it over attendanceList; pagination
     * results append straight to its items.
     */
    public MonthlyAttendanceAdapter adapter;
    public boolean filterVisible = false;
    /**
     * The pending pair holds picker choices as MM/dd/yyyy and the Text pair holds the same choices
     * as dd MMM yyyy, both set by DatePickerPositiveListener. The applied pair is what
     * fetchAttendance sends, and an empty appliedStartDate is read as no range.
     */
    public String pendingStartDate = "", pendingEndDate = "", appliedStartDate = "", appliedEndDate = "", pendingStartText = "", pendingEndText = "";
    public RecyclerCardBaseBinding binding;
    public Presenter presenter;
    public Context context;
    /**
     * Row offset for pagination requests: it starts at 0 and onSuccess adds 31 for each non-empty
     * pagination result, so it reads 0, 31, 62 as pages arrive.
     */
    public int nextPage = 0;
    /**
     * Backing list passed to the adapter's constructor; a first-page response replaces its whole
     * content.
     */
    public final ArrayList<EmployeeMonthlyAttendanceByDateBean.DataClass.AttendanceClass> attendanceList = new ArrayList<>();

    /**
     * With hasResponse set, a page below 31 rows marks the end and hides the adapter footer, and a
     * null resp changes nothing. Without a response, as for an empty first page, paging stops and
     * the list is hidden.
     */
    public final void updateListState(EmployeeMonthlyAttendanceByDateBean resp, boolean hasResponse) {

        if (hasResponse) {
            if (resp != null && resp.getData().getAttendance().size() < 31) {
                hasMore = false;
                if (adapter != null) {
                    adapter.showFooter = false;
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            hasMore = false;
            binding.attendanceRecycler.setVisibility(View.GONE);
        }
    }

    public final void showTotals(EmployeeMonthlyAttendanceByDateBean totalsResp) {

        // Totals are filled only while no range is applied and are blanked otherwise.
        if (appliedStartDate.equals("")) {
            binding.averageHoursText.setText(totalsResp.getData().getTotals().getAverageHoursInMonth() + " Hrs");
            binding.workingDaysText.setText(totalsResp.getData().getTotals().getTotalDailyWorkingDay() + " Days");
            binding.workingHoursText.setText(totalsResp.getData().getTotals().getTotalWorkingHours() + " Hrs");
            binding.shortHoursText.setText(totalsResp.getData().getTotals().getShortHours() + " Hrs");

            // The first character of the short-hours text picks its colour: a leading '+' shows
            // green and anything else, such as a leading '-', shows red.
            String shortHrsString = "" + totalsResp.getData().getTotals().getShortHours().charAt(0);

            if (shortHrsString.equals("+"))
                binding.shortHoursText.setTextColor(Color.parseColor("#00FF00"));
            else
                binding.shortHoursText.setTextColor(Color.parseColor("#FF6C6C"));

        } else {
            binding.averageHoursText.setText("");
            binding.workingDaysText.setText("");
            binding.workingHoursText.setText("");
            binding.shortHoursText.setText("");
        }
    }

    public final void fetchAttendance(int nextPage, boolean showDialog) {

        // The nextPage argument, not the field, is sent as the row offset, and 31 is the fixed
        // page size.
        String selectedRow = String.valueOf(31);
        String page = String.valueOf(nextPage);
        String startDate = appliedStartDate;
        String endDate = appliedEndDate;
        Context presenterContext = presenter.context;
        // With no network it shows a toast and returns without sending anything.
        if (!AppUtils.isNetworkAvailable(presenterContext)) {
            AppUtils.showToast(presenterContext, presenterContext.getString(R.string.no_internet));
            return;
        }
        // The dialog is created on each call but shown only when showDialog is set; either way it
        // is handed to the callback.
        Dialog dialog = AppUtils.createProgressDialog(presenterContext);
        if (showDialog) {
            dialog.show();
        }
        // Each field is encrypted with Crypto.encrypt before it goes into the body; with no range
        // applied, the empty applied dates are what gets encrypted.
        JSONObject body = new JSONObject();
        try {
            body.put("SelectedRow", Crypto.encrypt(selectedRow));
            body.put("NextPage", Crypto.encrypt(page));
            body.put("StartDate", Crypto.encrypt(startDate));
            body.put("EndDate", Crypto.encrypt(endDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The auth token is read from the presenter's session, so presenter must be set before
        // this runs.
        ApiClient.getClient().create(APIInterface.class)
                .listEmployeeMonthlyAttendanceByDate(AppUtils.authHeader(presenter.session.getString("AUTH_TOKEN")),
                        AppUtils.jsonBody(body.toString()))
                .enqueue(new PagedResponseCallback(presenter, dialog, page, 14, false));
    }

    public final void applyAttendance(EmployeeMonthlyAttendanceByDateBean data, ApiAction apiAction) {

        // A first-page response replaces attendanceList and attaches the adapter, while a
        // pagination response appends its rows to adapter.items.
        if (apiAction == ApiAction.LIST_EMPLOYEE_MONTHLY_ATTENDANCE_BY_DATE) {
            if (data.getData().getAttendance() != null && data.getData().getAttendance().size() > 0) {
                attendanceList.clear();
                attendanceList.addAll(data.getData().getAttendance());

                // Fewer than 31 rows means the server has nothing further, so paging ends; for
                // example, 20 rows set hasMore to false, while 31 or more leave it as it was.
                if (attendanceList.size() == 0 || attendanceList.size() < 31) {
                    canRequest = true;
                    isLoading = false;
                    hasMore = false;
                }

                // Only the first such response builds the adapter; later ones reuse it over the
                // same refilled list and attach it again.
                if (adapter == null) {
                    binding.attendanceRecycler.setVisibility(View.VISIBLE);
                    adapter = new MonthlyAttendanceAdapter(attendanceList);
                }

                binding.attendanceRecycler.setAdapter(adapter);
                updateListState(data, true);

            } else {
                // An empty or missing first page hides the list and stops paging.
                updateListState(null, false);
            }
        }

        // A pagination page unlocks the next request first. A page of, say, 12 rows ends paging
        // and hides the footer, while a full page of 31 leaves the footer as it is. With no
        // adapter the rows are dropped.
        if (apiAction == ApiAction.LIST_EMPLOYEE_MONTHLY_ATTENDANCE_BY_DATE_PAGINATION) {

            canRequest = true;
            isLoading = false;

            if (data.getData().getAttendance().size() < 31) {
                hasMore = false;

                if (adapter != null) {
                    List<EmployeeMonthlyAttendanceByDateBean.DataClass.AttendanceClass> attendance = data.getData().getAttendance();
                    adapter.items.addAll(attendance);
                    if (attendance.size() < 31) {
                        adapter.showFooter = false;
                    }
                    adapter.notifyDataSetChanged();
                    adapter.showFooter = false;
                }
            } else {
                if (adapter != null) {
                    List<EmployeeMonthlyAttendanceByDateBean.DataClass.AttendanceClass> attendance = data.getData().getAttendance();
                    adapter.items.addAll(attendance);
                    if (attendance.size() < 31) {
                        adapter.showFooter = false;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final void resetFilters(boolean clearDates) {

        // clearDates also drops the applied range and brings back the totals card and the default
        // title; without it, the applied range is kept and fetched again. Pending picker dates are
        // dropped either way, and the filter panel is hidden once the fetch has started.
        nextPage = 0;
        canRequest = true;
        rowCount = 0;
        pageCount = 0;
        hasMore = true;
        isLoading = false;
        attendanceList.clear();
        // The adapter still attached shows this list until the refetch answers, so it is told the
        // list is empty. Nulling it then makes the next first-page response build a fresh one.
        if (adapter != null) adapter.notifyDataSetChanged();
        adapter = null;
        pendingStartDate = "";
        pendingEndDate = "";
        binding.emptyView.setVisibility(View.GONE);

        if (clearDates) {
            appliedStartDate = "";
            appliedEndDate = "";
            binding.totalsCard.setVisibility(View.VISIBLE);
            binding.titleText.setText("Monthly Attendance");
        }

        fetchAttendance(nextPage, true);
        binding.filterLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess(ResponseBean response, ApiAction apiAction) {

        // An empty data payload on a first-page response changes nothing.
        if (apiAction == ApiAction.LIST_EMPLOYEE_MONTHLY_ATTENDANCE_BY_DATE) {
            if (JsonUtils.hasData(response.getData())) {
                EmployeeMonthlyAttendanceByDateBean data = JsonUtils.fromJson(EmployeeMonthlyAttendanceByDateBean.class, response.getData());
                applyAttendance(data, apiAction);
                showTotals(data);
            }
        }

        if (apiAction == ApiAction.LIST_EMPLOYEE_MONTHLY_ATTENDANCE_BY_DATE_PAGINATION) {
            if (JsonUtils.hasData(response.getData())) {
                // The offset moves on before the rows are applied, so the next fetch asks for the
                // rows after this page.
                nextPage += 31;
                EmployeeMonthlyAttendanceByDateBean data = JsonUtils.fromJson(EmployeeMonthlyAttendanceByDateBean.class, response.getData());
                applyAttendance(data, apiAction);
                showTotals(data);
            } else {
                // An empty pagination payload ends paging and hides the footer; this branch
                // dereferences the adapter, so it needs one to exist.
                canRequest = true;
                isLoading = false;
                hasMore = false;

                adapter.showFooter = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onError(String message, ApiAction apiAction) {

        System.out.println(message);

        // An expired token ends the session: the stored session is cleared, login starts in a new
        // cleared task and the host activity finishes.
        if (message.equals("Token Expired")) {
            session.clearSession();
            startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            requireActivity().finish();
            return;
        }

        // Any other error stops paging and drops both the pending and the applied ranges, so the
        // next fetch is unfiltered. An existing list stays on screen with its footer hidden; with
        // no list, the empty view and a toast show instead.
        canRequest = true;
        isLoading = false;
        hasMore = false;
        pendingStartDate = "";
        pendingEndDate = "";
        pendingStartText = "";
        pendingEndText = "";
        appliedStartDate = "";
        appliedEndDate = "";
        binding.startDateInput.setText("");
        binding.endDateInput.setText("");

        if (adapter != null) {
            adapter.showFooter = false;
            adapter.notifyDataSetChanged();
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            AppUtils.showToast(context, message);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is built once and kept in the field, so later calls return the same root
        // without adding listeners again or fetching.
        if (binding == null) {
            binding = (RecyclerCardBaseBinding) ViewBinder.bind(inflater.inflate(R.layout.fragment_attendance, container, false));

            context = getContext();
            session = new SessionManager(context, 0);

            // DateValidatorPointBackward.now() lets the pickers offer only today and earlier days.
            CalendarConstraints.Builder validationBuilder = new CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now());
            MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setCalendarConstraints(validationBuilder.build());
            pickerBuilder.setTitleText("SELECT A DATE");

            // Building twice from one builder gives separate start and end pickers with the same
            // settings.
            MaterialDatePicker startDatePicker = pickerBuilder.build();
            MaterialDatePicker endDatePicker = pickerBuilder.build();

            // Each filter button gets a FilterClickListener told apart by kind: 0 here for reset,
            // 1 for the filter button and 2 for apply.
            binding.resetButton.setOnClickListener(new FilterClickListener(AttendanceFragment.this, 0));

            // The date fields are not focusable and take no input type, so a tap opens the picker
            // instead of a keyboard.
            binding.startDateInput.setClickable(true);
            binding.startDateInput.setFocusable(false);
            binding.startDateInput.setInputType(InputType.TYPE_NULL);
            binding.startDateInput.setFocusableInTouchMode(false);
            binding.startDateInput.setOnClickListener(new DatePickerClickListener(AttendanceFragment.this, startDatePicker, 0));
            startDatePicker.addOnPositiveButtonClickListener(new DatePickerPositiveListener(AttendanceFragment.this, 0));

            binding.endDateInput.setClickable(true);
            binding.endDateInput.setFocusable(false);
            binding.endDateInput.setInputType(InputType.TYPE_NULL);
            binding.endDateInput.setFocusableInTouchMode(false);
            binding.endDateInput.setOnClickListener(new DatePickerClickListener(AttendanceFragment.this, endDatePicker, 1));
            endDatePicker.addOnPositiveButtonClickListener(new DatePickerPositiveListener(AttendanceFragment.this, 1));

            binding.filterButton.setOnClickListener(new FilterClickListener(AttendanceFragment.this, 1));

            binding.applyButton.setOnClickListener(new FilterClickListener(AttendanceFragment.this, 2));

            binding.attendanceRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            RecyclerView.OnScrollListener pagination = new ListScrollListener(this, 5);
            binding.attendanceRecycler.addOnScrollListener(pagination);

            // presenter must exist before fetchAttendance, which reads its context and session.
            presenter = new Presenter(context, this);

            fetchAttendance(nextPage, true);

        }

        return binding.root;

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume clears every filter and reloads from offset zero; on first display this
        // comes after the request already sent from onCreateView.
        resetFilters(true);
    }

}
