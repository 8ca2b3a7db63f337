/*
 * Exercises a head's approval screens under Robolectric against the StandIn server: the leave,
 * manual, outdoor and CCL lists of requests from the head's reportees. Helpers wait for a list's
 * adapter and for a row's view holder, flatten a row's texts for matching, and decide a request by
 * typing a remark into the first row and tapping one of its cards. The tests expect each decision
 * to reload the list with a new adapter, so they detect the server's answer by adapter identity.
 * They then sign in as the employee to see the outcome, and they also check rebinding of reused
 * cards, the empty state and the refused-token path.
 */
package com.pelmetix.activities.hodsession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import com.pelmetix.R;
import com.pelmetix.activities.CCLAttendanceActivity;
import com.pelmetix.activities.DashboardHODActivity;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.activities.OutdoorAttendanceActivity;
import com.pelmetix.beans.EmployeeAttendanceCCLByROIDBean;
import com.pelmetix.beans.EmployeeAttendanceManualByROIDBean;
import com.pelmetix.beans.EmployeeAttendanceOutdoorByROIDBean;
import com.pelmetix.beans.EmployeeLeavesByROIDBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.adapters.CclApprovalAdapter;
import app.adapters.CclAttendanceAdapter;
import app.adapters.EmployeeAttendanceAdapter;
import app.adapters.LeaveApprovalAdapter;
import app.adapters.OutdoorApprovalAdapter;
import app.adapters.OutdoorAttendanceAdapter;
import testing.StandIn;

/** A head's approvals (hod1: emp1 and emp2 report to him): approve one, reject one, approve all. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    /**
     * Polls until the RecyclerView has a laid-out holder for that position. A position that is
     * never laid out keeps the wait from ending.
     */
    private static View row(RecyclerView list, int position) {
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String texts(View view) {
        // A TextView, including subclasses such as buttons and inputs, gives its text plus a bar
        // and is not searched further.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        // Other groups are walked depth first in child order, and a view that is neither gives
        // nothing. A row with a name text and a status text gives, for example, Name|Status:-
        // Approved|.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    private static RecyclerView listed(RecyclerView list) {
        // Waits for the first adapter, which these tests take as the end of the screen's first
        // load.
        StandIn.await(() -> list.getAdapter() != null);
        return list;
    }

    /** Types remark on the first row, taps its approve or reject card, waits for the reloaded list. */
    private static void decide(RecyclerView list, int card, String remark) {
        // Only row 0 is decided, so the list must hold at least one request.
        View first = row(list, 0);
        ((TextView) first.findViewById(R.id.row_remark_input)).setText(remark);
        // Captured before the click, so the wait below ends only when a different adapter object
        // is installed, not when the same one is rebound.
        RecyclerView.Adapter<?> before = list.getAdapter();
        first.findViewById(card).performClick();
        StandIn.await(() -> list.getAdapter() != before);
    }

    @Test
    public void headApprovesACclRequestFromTheApprovalsTabAndTheEmployeeSeesIt() {
        DashboardHODActivity dashboard = (DashboardHODActivity) StandIn.signIn("hod1", "hod1@123");
        dashboard.binding.bottomNavigationView.setSelectedItemId(R.id.navattendance);
        // The fragment's binding must exist and its four kinds of approval must be listed before
        // the list is read.
        StandIn.await(() -> dashboard.approvalFragment.binding != null && dashboard.approvalFragment.aprovalList.size() == 4);
        RecyclerView kinds = dashboard.approvalFragment.binding.recyclerView;
        // Measuring and laying out the list on a 1000 by 2000 area gives its rows the view holders
        // that row waits for.
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1000, 2000);
        // Row 3 of the four kinds opens the CCL approvals, as the cast below requires.
        row(kinds, 3).performClick();
        CCLApprovalActivity screen = (CCLApprovalActivity) StandIn.follow(dashboard);
        RecyclerView list = listed(screen.binding.recyclerView);
        // One pending CCL request from the head's reportees.
        assertEquals("1", screen.binding.countText.getText().toString());
        assertTrue(texts(row(list, 0)).startsWith("Esha Verma|"));

        decide(list, R.id.approve_card, "Good work");
        StandIn.assertToasted("APPROVED");
        // The reloaded first row shows the new status.
        assertTrue(texts(row(list, 0)).contains("Status:- Approved|"));

        // Signed in as emp1, the first item of the employee's own CCL list must read Approved.
        StandIn.signIn("emp1", "emp1@123");
        CCLAttendanceActivity own = Robolectric.buildActivity(CCLAttendanceActivity.class).setup().get();
        assertEquals("Approved", ((CclAttendanceAdapter) listed(own.binding.recyclerView).getAdapter()).items.get(0).getcCL_Attendance_Status());
    }

    @Test
    public void rejectedOutdoorRequestCarriesTheTypedRemarkAndTheEmployeeSeesIt() {
        StandIn.signIn("hod1", "hod1@123");
        // Built directly rather than through the dashboard, using the head who is now signed in.
        OutdoorAttendanceApprovalActivity screen = Robolectric.buildActivity(OutdoorAttendanceApprovalActivity.class).setup().get();
        RecyclerView list = listed(screen.binding.recyclerView);
        // Read back through the bean's decrypting getter, this remark would turn into other text.
        decide(list, R.id.reject_card, "Rejected, apply again on 60");
        StandIn.assertToasted("REJECTED");
        // Read from the adapter's items after the reload, so these are the values the server sent
        // back.
        EmployeeAttendanceOutdoorByROIDBean.DataClass request = ((OutdoorApprovalAdapter) list.getAdapter()).items.get(0);
        assertEquals("Rejected", request.getButton_Leave_Status());
        assertEquals("Rejected, apply again on 60", request.getWork_Rejection_Reason());

        // emp2's own outdoor list must show the rejection in its first item.
        StandIn.signIn("emp2", "emp2@123");
        OutdoorAttendanceActivity own = Robolectric.buildActivity(OutdoorAttendanceActivity.class).setup().get();
        assertEquals("Rejected", ((OutdoorAttendanceAdapter) listed(own.binding.recyclerView).getAdapter()).items.get(0).getButtonAttendanceStatus());
    }

    @Test
    public void approveAllAsksWithTheLeaveMessageThenApprovesEveryPendingLeave() {
        StandIn.signIn("hod1", "hod1@123");
        LeaveApprovalActivity screen = Robolectric.buildActivity(LeaveApprovalActivity.class).setup().get();
        RecyclerView list = listed(screen.binding.recyclerView);
        // Four pending leaves before approving all.
        assertEquals("4", screen.binding.countText.getText().toString());
        // The approve button opens the menu, and approve all closes it again and asks in a dialog.
        screen.binding.approveButton.performClick();
        assertEquals(View.VISIBLE, screen.binding.menuLayout.getVisibility());
        screen.binding.approveAllButton.performClick();
        assertEquals(View.GONE, screen.binding.menuLayout.getVisibility());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog text must be the leave-specific string resource.
        assertEquals(screen.getString(R.string.approve_all_leave_message), ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        RecyclerView.Adapter<?> before = list.getAdapter();
        dialog.findViewById(R.id.dialog_confirm_button).performClick();
        // The confirm tap leads to the reload awaited here, and the toast is checked only after
        // it.
        StandIn.await(() -> list.getAdapter() != before);
        StandIn.assertToasted("APPROVED");
        // No leave in the reloaded list may still read Pending.
        for (Object leave : ((LeaveApprovalAdapter) list.getAdapter()).items) {
            assertNotEquals("Pending", ((EmployeeLeavesByROIDBean.DataClass) leave).getButton_Leave_Status());
        }
    }

    /**
     * One card bound to the first request, typed on, then reused for the second: the field shows the
     * second request's own text, and typing there changes only the second request.
     */
    private static void reuseCard(RecyclerView shown, Function<Object, List<?>> items, Function<Object, String> reason, String preset) {
        RecyclerView list = listed(shown);
        // The raw adapter type lets bindViewHolder take the holder without naming the adapter's
        // holder type.
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is created by hand, outside the list's recycling, and bound in turn to rows 0
        // and 1, so the list needs at least two items.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(0));
        TextView field = card.itemView.findViewById(R.id.row_remark_input);
        adapter.bindViewHolder(card, 0);
        field.setText("Seen, fine");
        // Rebinding must replace the typed text with the second item's own text, given as preset.
        adapter.bindViewHolder(card, 1);
        assertEquals(preset, field.getText().toString());
        // Typed after the rebind, so it must reach item 1 while item 0 keeps the earlier text.
        field.setText("Seen, ask again");
        // The adapter's class name labels a failing assertion.
        String kind = adapter.getClass().getSimpleName();
        assertEquals(kind, "Seen, fine", reason.apply(items.apply(adapter).get(0)));
        assertEquals(kind, "Seen, ask again", reason.apply(items.apply(adapter).get(1)));
    }

    @Test
    public void aReusedCardWritesTheTypedReasonOnlyIntoTheRequestItShows() {
        // Adds one OD and one CCL request so those lists reach the two rows that reuseCard binds.
        standIn.reseed(seed -> {
            seed.getAsJsonArray("attendanceRequests").add(new JsonParser().parse("{\"kind\": \"OD\", \"id\": \"23\", \"emp\": \"106\", "
                    + "\"date\": \"-6\", \"in\": \"10:00\", \"out\": \"16:00\", \"place\": \"Client office, Gurgaon\", \"reason\": \"Site survey\", \"status\": \"Pending\"}"));
            seed.getAsJsonArray("attendanceRequests").add(new JsonParser().parse("{\"kind\": \"CCL\", \"id\": \"33\", \"emp\": \"107\", "
                    + "\"date\": \"sun\", \"in\": \"11:00\", \"out\": \"14:00\", \"place\": \"Head office\", \"reason\": \"Audit support\", \"status\": \"Pending\"}"));
        });
        StandIn.signIn("hod1", "hod1@123");
        // Leave and CCL rows start with Ok in the field, while outdoor and manual rows start
        // empty; each preset is what the second row must show after rebinding.
        reuseCard(Robolectric.buildActivity(LeaveApprovalActivity.class).setup().get().binding.recyclerView, a -> ((LeaveApprovalAdapter) a).items,
                r -> ((EmployeeLeavesByROIDBean.DataClass) r).getLeave_Approved_Remark(), "Ok");
        reuseCard(Robolectric.buildActivity(CCLApprovalActivity.class).setup().get().binding.recyclerView, a -> ((CclApprovalAdapter) a).items,
                r -> ((EmployeeAttendanceCCLByROIDBean.DataClass) r).getWork_Place_Reason(), "Ok");
        reuseCard(Robolectric.buildActivity(OutdoorAttendanceApprovalActivity.class).setup().get().binding.recyclerView, a -> ((OutdoorApprovalAdapter) a).items,
                r -> ((EmployeeAttendanceOutdoorByROIDBean.DataClass) r).getWork_Place_Reason(), "");
        reuseCard(Robolectric.buildActivity(ManualApprovalActivity.class).setup().get().binding.recyclerView, a -> ((EmployeeAttendanceAdapter) a).items,
                r -> ((EmployeeAttendanceManualByROIDBean.DataClass) r).getWork_Place_Reason(), "");
    }

    @Test
    public void headWithNoReporteeRequestsSeesTheNoDataViewWithoutTheMenuUntilALoadHasRows() {
        // md1 has no reportee requests, so all four screens load empty.
        StandIn.signIn("md1", "md1@123");
        LeaveApprovalActivity leaves = Robolectric.buildActivity(LeaveApprovalActivity.class).setup().get();
        ManualApprovalActivity manual = Robolectric.buildActivity(ManualApprovalActivity.class).setup().get();
        OutdoorAttendanceApprovalActivity outdoor = Robolectric.buildActivity(OutdoorAttendanceApprovalActivity.class).setup().get();
        CCLApprovalActivity ccl = Robolectric.buildActivity(CCLApprovalActivity.class).setup().get();
        Map<Activity, RecyclerView> lists = Map.of(leaves, leaves.binding.recyclerView, manual, manual.binding.recyclerView,
                outdoor, outdoor.binding.recyclerView, ccl, ccl.binding.recyclerView);
        // Map.of has no set order, but each screen is checked on its own and the toast text is the
        // same for all.
        for (Activity screen : lists.keySet()) {
            // An empty answer must show the no-data card and hide the menu, which has nothing to
            // act on.
            StandIn.await(() -> screen.findViewById(R.id.no_data_card).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, screen.findViewById(R.id.menu_button).getVisibility());
            assertEquals("No Record Found!!", ShadowToast.getTextOfLatestToast());
        }

        // The reload each screen makes after a decision, now with a head who has requests to list.
        StandIn.signIn("hod1", "hod1@123");
        // Each presenter's refresh repeats the load with hod1's session now stored.
        leaves.presenter.refreshLeaveList();
        manual.presenter.refreshManualList();
        outdoor.presenter.refreshOutdoorList();
        ccl.presenter.refreshCclList();
        for (Map.Entry<Activity, RecyclerView> shown : lists.entrySet()) {
            Activity screen = shown.getKey();
            RecyclerView list = listed(shown.getValue());
            // The screen's class name labels a failing assertion.
            assertEquals(screen.getClass().getSimpleName(), View.VISIBLE, list.getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.menu_button).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.no_data_card).getVisibility());
        }
    }

    @Test
    public void refusedTokenSendsTheUserToTheLoginScreenInANewTask() {
        // No account is signed in, so the server refuses each screen's first load.
        for (Class<? extends Activity> type : List.of(LeaveApprovalActivity.class, ManualApprovalActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            // Each screen finishes after the refusal, and the wait polls for that.
            StandIn.await(screen::isFinishing);
            Intent login = shadowOf(screen).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // Without a new task, clearing the task is ignored and back leads to the earlier screens.
            int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            assertEquals(type.getSimpleName(), task, login.getFlags() & task);
        }
    }
}
