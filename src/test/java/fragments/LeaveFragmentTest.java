package fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.activities.DashboardEmployeeActivity;
import com.pelmetix.activities.EmployeeLeavesDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.adapters.LeaveAdapter;
import app.adapters.LeaveViewHolder;
import app.net.ApiAction;
import testing.StandIn;

/** The dashboards' leave tab. */
@RunWith(RobolectricTestRunner.class)
public class LeaveFragmentTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    @Test
    public void theLeaveTabListsTheUsersBalancesAndARowOpensItsHistory() {
        DashboardEmployeeActivity dashboard = (DashboardEmployeeActivity) StandIn.signIn("emp1", "emp1@123");
        dashboard.findViewById(R.id.navlocation).performClick();
        StandIn.await(() -> dashboard.leaveFragment.binding != null && dashboard.leaveFragment.binding.recyclerView.getChildCount() > 0);
        RecyclerView list = dashboard.leaveFragment.binding.recyclerView;
        LeaveAdapter adapter = (LeaveAdapter) list.getAdapter();
        LeaveViewHolder casual = (LeaveViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Casual Leave", casual.binding.amountText.getText().toString());
        assertEquals("Total Leave Entitled: 12", casual.binding.dateText.getText().toString());
        assertEquals("Leave Balance: " + adapter.items.get(0).getLeavePending(), casual.binding.statusText.getText().toString());

        casual.itemView.performClick();
        Intent history = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(EmployeeLeavesDetailsActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(adapter.items.get(0).getEmpLeaveMapID(), history.getStringExtra("MAP_ID"));

        // An answer that arrives after the user left the tab.
        dashboard.findViewById(R.id.navhome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.leaveFragment.onError("No Record Found!!", ApiAction.LIST_EMPLOYEE_LEAVES);
        assertEquals("No Record Found!!", ShadowToast.getTextOfLatestToast());
    }
}
