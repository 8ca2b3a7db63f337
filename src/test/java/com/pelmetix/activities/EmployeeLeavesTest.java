/*
 * Exercises emp1's leave screens: the balance list opened from the home tab, the history of one
 * leave type, and the apply form. setUp signs emp1 in before each test; balance then keeps the
 * leaves activity it opens in the leaves field, so a test can follow a row from it. history builds
 * the history screen directly with the extras a balance row would send, and fill enters the dates
 * through LeaveFormRulesTest.pick before the subject and reason. The tests check that a half day
 * moves 0.5 from balance to applied and back on cancel, the pickers' date limits, and the popup on
 * a refused request.
 */
package com.pelmetix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.pelmetix.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;

import app.adapters.LeaveHistoryViewHolder;
import app.adapters.LeaveViewHolder;
import app.attendance.EmployeeLeaveDatePickerListener;
import app.attendance.LeaveFormRulesTest;
import testing.StandIn;

/** Leave balances, the history of one leave type with its cancel, and applying for a leave (emp1). */
@RunWith(RobolectricTestRunner.class)
public class EmployeeLeavesTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();
    private DashboardEmployeeActivity dashboard;
    private EmployeeLeavesActivity leaves;

    @Before
    public void setUp() {
        dashboard = (DashboardEmployeeActivity) StandIn.signIn("emp1", "emp1@123");
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null until the row is laid out, so the wait covers
        // both the load and the layout.
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The history of one of emp1's leave types (map id 106 + category), opened as a balance row does. */
    private static ActivityController<EmployeeLeavesDetailsActivity> history(String category, String title) {
        // MAP_ID is 106 followed by the category: category 3 gives 1063. In the same way, the Sick
        // Leave row opens mapId 1062.
        Intent intent = new Intent().putExtra("MAP_ID", "106" + category).putExtra("TOPTITLE", title).putExtra("LEAVE_CATID", category);
        ActivityController<EmployeeLeavesDetailsActivity> controller = Robolectric.buildActivity(EmployeeLeavesDetailsActivity.class, intent).setup();
        // Either outcome ends the wait: a list with an adapter, or the empty card when the type
        // has no history.
        StandIn.await(() -> controller.get().binding.recyclerView.getAdapter() != null || controller.get().binding.cardView.isShown());
        return controller;
    }

    private static LeaveHistoryViewHolder historyRow(EmployeeLeavesDetailsActivity details) {
        return (LeaveHistoryViewHolder) row(details.binding.recyclerView, 0);
    }

    /** Taps Apply on the history and gives the form it opens. */
    private static EmployeeLeaveApplyActivity apply(EmployeeLeavesDetailsActivity details) {
        details.binding.button.performClick();
        return (EmployeeLeaveApplyActivity) StandIn.follow(details);
    }

    private static void fill(EmployeeLeaveApplyActivity form, LocalDate from, LocalDate to) {
        LeaveFormRulesTest.pick(form.binding.fromDateInput, from);
        LeaveFormRulesTest.pick(form.binding.toDateInput, to);
        form.binding.subjectInput.setText("Medical check-up");
        form.binding.reasonInput.setText("Annual health check at the city hospital");
    }

    /** Opens the leave list from the home tab's Leaves card and gives its row at position. */
    private LeaveViewHolder balance(int position) {
        // The home fragment's binding is set only once its view exists, so the Leaves card is
        // tapped only after that.
        StandIn.await(() -> dashboard.dashboardFragment.binding != null);
        dashboard.dashboardFragment.binding.leavesButton.performClick();
        leaves = (EmployeeLeavesActivity) StandIn.follow(dashboard);
        RecyclerView list = leaves.binding.recyclerView;
        StandIn.await(() -> list.getAdapter() != null);
        // Scrolling first makes the row at position get laid out, so row can find its holder.
        list.scrollToPosition(position);
        return (LeaveViewHolder) row(list, position);
    }

    /** The texts of emp1's Earned Leave row: entitled, availed, scheduled / applied, balance. */
    private String earnedLeave() {
        // For emp1, position 2 is the Earned Leave row and position 1 is Sick Leave.
        LeaveViewHolder row = balance(2);
        return row.binding.dateText.getText() + " | " + row.binding.subtitleText.getText() + " | "
                + row.binding.titleText.getText() + " | " + row.binding.statusText.getText();
    }

    @Test
    public void leaveCardListsBalancesAndARowOpensThatTypesHistory() {
        LeaveViewHolder sick = balance(1);
        assertEquals("Sick Leave", sick.binding.amountText.getText().toString());
        assertEquals("Total Leave Entitled: 7", sick.binding.dateText.getText().toString());

        sick.itemView.performClick();
        EmployeeLeavesDetailsActivity details = (EmployeeLeavesDetailsActivity) StandIn.follow(leaves);
        assertEquals("1062", details.mapId);
        assertEquals("Sick Leave", details.binding.label.getText().toString());
        assertEquals("Pending", historyRow(details).binding.statusText.getText().toString());
    }

    @Test
    public void anAppliedLeaveIsListedAndTakenFromTheBalanceUntilItIsCancelled() {
        String none = "Total Leave Entitled: 15 | Availed Leave: 0 | Scheduled / Applied Leave: 0 | Leave Balance: 15";
        // Before applying, none of the 15 entitled days has been availed or applied for.
        assertEquals(none, earnedLeave());
        ActivityController<EmployeeLeavesDetailsActivity> history = history("3", "Earned Leave");
        // The empty card shows, so Earned Leave has no history yet.
        assertTrue(history.get().binding.cardView.isShown());
        EmployeeLeaveApplyActivity form = apply(history.get());
        fill(form, LocalDate.now(), LocalDate.now());
        // Choosing item 1 in the from-day dropdown makes the one-day leave a half day. That gives
        // 0.5 applied and 14.5 left in the check below.
        form.binding.fromDayDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        form.binding.submitButton.performClick();
        StandIn.await(form::isFinishing);
        StandIn.assertToasted("Your Request has been Submitted");

        // Pausing and resuming makes the history fetch again, so it shows the new request.
        history.pause().resume();
        StandIn.await(() -> history.get().binding.recyclerView.isShown());
        assertFalse(history.get().binding.cardView.isShown());
        assertTrue(historyRow(history.get()).binding.fromDateText.getText().toString().endsWith("Half Day"));
        assertEquals("Pending", historyRow(history.get()).binding.statusText.getText().toString());
        assertEquals("Total Leave Entitled: 15 | Availed Leave: 0 | Scheduled / Applied Leave: 0.5 | Leave Balance: 14.5", earnedLeave());

        historyRow(history.get()).binding.cancelButton.performClick();
        // The cancel answer updates the row in place. Its cancel button must then hide, and the
        // balance must return to the none text.
        StandIn.await(() -> "Cancelled".equals(historyRow(history.get()).binding.statusText.getText().toString()));
        StandIn.assertToasted("Cancelled");
        assertEquals(View.GONE, historyRow(history.get()).binding.cancelButton.getVisibility());
        assertEquals(none, earnedLeave());
    }

    @Test
    public void theFormsPickersKeepInsideTheCompanysDayLimits() {
        EmployeeLeavesDetailsActivity details = history("3", "Earned Leave").get();
        // Waits until minDayRestirction no longer holds -2 before Apply is tapped, so the intent
        // carries the loaded limits.
        StandIn.await(() -> details.minDayRestirction != -2);
        details.binding.button.performClick();
        // peekNextStartedActivity reads the intent without removing it, unlike
        // getNextStartedActivity.
        Intent intent = shadowOf(details).peekNextStartedActivity();
        assertEquals(-7, intent.getIntExtra("minDayRestirction", 0));
        // The intent carries -7 and 97, yet the pickers' validators must accept only -7 to 90 days
        // from today, as the loop checks at both edges.
        assertEquals(97, intent.getIntExtra("MaxDayRestirction", 0));

        EmployeeLeaveApplyActivity form = (EmployeeLeaveApplyActivity) StandIn.follow(details);
        View[] inputs = {form.binding.fromDateInput, form.binding.toDateInput};
        for (View input : inputs) {
            // Each input's click listener is an EmployeeLeaveDatePickerListener whose picker field
            // holds the dialog fragment. Its constraints are read from its arguments without
            // opening it.
            CalendarConstraints limits = ((EmployeeLeaveDatePickerListener) shadowOf(input).getOnClickListener())
                    .picker.requireArguments().getParcelable("CALENDAR_CONSTRAINTS_KEY");
            LocalDate today = LocalDate.now();
            // -8 and 91 lie just outside the range, -7 and 90 just inside it, and 0 is today.
            for (int days : new int[] {-8, -7, 0, 90, 91}) {
                // Days are given as UTC midnight in epoch milliseconds, as the date picker counts
                // them.
                long day = today.plusDays(days).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                assertEquals(days + " days", days > -8 && days < 91, limits.getDateValidator().isValid(day));
            }
        }
    }

    @Test
    public void aRefusedRequestShowsItsStatusInThePopup() {
        EmployeeLeaveApplyActivity form = apply(history("2", "Sick Leave").get());
        // Five days from now is a date emp1 has already applied for, so the server refuses it and
        // the popup shows its message.
        LocalDate pending = LocalDate.now().plusDays(5);
        fill(form, pending, pending);
        form.binding.submitButton.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Leave already applied for these dates", ((TextView) popup.findViewById(R.id.dialog_message)).getText().toString());
        // A refusal must leave the form open.
        assertFalse(form.isFinishing());
        popup.findViewById(R.id.dialog_ok_button).performClick();
        // The OK button only dismisses the popup.
        assertFalse(popup.isShowing());
    }
}
