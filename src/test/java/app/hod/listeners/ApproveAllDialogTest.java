/*
 * Checks the approve-all confirmation of three HOD approval screens, signed in as hod1. The first
 * test opens each screen, taps approve all, compares the dialog's message with that screen's
 * string resource and checks that cancel closes the dialog. The second confirms on the outdoor
 * screen and waits for the list to be rebuilt with its first request approved.
 */
package app.hod.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.activities.hodsession.CCLApprovalActivity;
import com.pelmetix.activities.hodsession.ManualApprovalActivity;
import com.pelmetix.activities.hodsession.OutdoorAttendanceApprovalActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.adapters.OutdoorApprovalAdapter;
import testing.StandIn;

/** The approve-all confirmation of the manual, outdoor and CCL approval screens (hod1). */
@RunWith(RobolectricTestRunner.class)
public class ApproveAllDialogTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    @Before
    public void setUp() {
        StandIn.signIn("hod1", "hod1@123");
    }

    @Test
    public void eachKindAsksWithItsOwnMessageAndCancelOnlyCloses() {
        // Map.of gives no fixed iteration order, so each screen is checked on its own, building a
        // fresh activity each time.
        Map<Class<? extends Activity>, Integer> messages = Map.of(CCLApprovalActivity.class, R.string.approve_all_ccl_message,
                ManualApprovalActivity.class, R.string.approve_all_manual_message,
                OutdoorAttendanceApprovalActivity.class, R.string.approve_all_outdoor_message);
        messages.forEach((type, message) -> {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            screen.findViewById(R.id.approve_all_button).performClick();
            // getLatestDialog returns the dialog most recently shown, which is the one the button
            // just opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(screen.getString(message), ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
            dialog.findViewById(R.id.dialog_cancel_button).performClick();
            assertFalse(dialog.isShowing());
        });
    }

    @Test
    public void outdoorConfirmApprovesItsPendingRequests() {
        OutdoorAttendanceApprovalActivity screen = Robolectric.buildActivity(OutdoorAttendanceApprovalActivity.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        StandIn.await(() -> list.getAdapter() != null);
        screen.binding.approveAllButton.performClick();
        // The adapter is captured before confirming, so the await below passes only once the
        // screen has set a new adapter after the approval.
        RecyclerView.Adapter<?> before = list.getAdapter();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        StandIn.await(() -> list.getAdapter() != before);
        StandIn.assertToasted("APPROVED");
        // Only the first row is checked: its leave status must read Approved.
        assertEquals("Approved", ((OutdoorApprovalAdapter) list.getAdapter()).items.get(0).getButton_Leave_Status());
    }
}
