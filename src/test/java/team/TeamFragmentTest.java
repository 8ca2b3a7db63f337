package team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelmetix.R;
import com.pelmetix.activities.AttendancePunchActivity;
import com.pelmetix.activities.DashboardDPOActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.net.ApiAction;
import testing.StandIn;

/** The DPO's home tab. */
@RunWith(RobolectricTestRunner.class)
public class TeamFragmentTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();
    private DashboardDPOActivity dashboard;

    @Before
    public void setUp() {
        dashboard = (DashboardDPOActivity) StandIn.signIn("dpo1", "dpo1@123");
    }

    @Test
    public void theDposHomeShowsTheUserAndOpensThePunchScreen() {
        TeamFragment home = dashboard.teamFragment;
        assertEquals("Deepak Rao", home.binding.employeeNameText.getText().toString());
        home.binding.card543.performClick();
        assertEquals(AttendancePunchActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErrorThatArrivesAfterTheUserLeftTheTabIsStillShown() {
        dashboard.findViewById(R.id.navlocation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.teamFragment.onError("No Record Found!!", ApiAction.GET_REPORTING_TIME_TODAY);
        assertEquals("No Record Found!!", ShadowToast.getTextOfLatestToast());
    }
}
