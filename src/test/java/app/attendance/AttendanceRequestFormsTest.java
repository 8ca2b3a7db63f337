/*
 * Drives the three attendance apply forms under Robolectric the way a user would. It taps fields
 * and buttons, answers pickers through AttendanceRequestsTest's pickDate and pickTime, and reads
 * the latest toast after each step. The StandIn rule runs for every test, and setUp signs in as
 * emp1 before each one. Where a form loads data, StandIn.await holds the test until a field or
 * view shows the load is done.
 */
package app.attendance;

import static com.pelmetix.activities.AttendanceRequestsTest.pickDate;
import static com.pelmetix.activities.AttendanceRequestsTest.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.activities.AttendanceRequestsTest;
import com.pelmetix.activities.CCLAttendanceApplyActivity;
import com.pelmetix.activities.ManualAttendanceApplyActivity;
import com.pelmetix.activities.OutdoorAttendanceApplyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import app.ui.SessionManager;
import testing.StandIn;

/** The checks of the CCL, outdoor and manual attendance forms: their order, time order and time limits. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceRequestFormsTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    @Before
    public void setUp() {
        AttendanceRequestsTest.signIn("emp1");
    }

    private static void toast(String text) {
        // Only the newest toast is compared, so each check must follow the step that raised it.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cclFormChecksItsFieldsInOrderAndTheEndMustFollowTheStart() {
        CCLAttendanceApplyActivity form = Robolectric.buildActivity(CCLAttendanceApplyActivity.class).setup().get();
        // The test waits until holidays is set, so the form has its holiday data before any tap.
        StandIn.await(() -> form.holidays != null);
        // Submit checks the date first and then the start time; a time field tapped before its
        // prerequisite refuses with its own toast.
        form.binding.submitButton.performClick();
        toast("Please Select Date");
        form.binding.startTimeText.performClick();
        toast("Please Select the Date First");
        form.binding.dateText.performClick();
        // The date is the latest Sunday up to today: on a Wednesday, previousOrSame(SUNDAY) goes
        // three days back.
        pickDate(form, LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)));
        form.binding.endTimeText.performClick();
        toast("Please Select the Start Time First");
        form.binding.submitButton.performClick();
        toast("Please Select Start Time");

        form.binding.startTimeText.performClick();
        pickTime(form, "Start Time", 14, 0);
        form.binding.endTimeText.performClick();
        // A 13:00 end before the 14:00 start is refused and not kept, so submit then reports the
        // end time missing.
        pickTime(form, "End Time", 13, 0);
        toast("Please Select the Valid End Time");
        form.binding.submitButton.performClick();
        toast("Please Select End Time");
        form.binding.endTimeText.performClick();
        pickTime(form, "End Time", 15, 0);
        // The accepted 15:00 end is shown in 12-hour form.
        assertEquals("03:00 PM", form.binding.endTimeText.getText().toString());

        form.binding.workPlaceInput.setText("Office");
        form.binding.submitButton.performClick();
        // The work place is checked before the remark. "Office" has 6 characters, under the 10
        // needed, while "Head office, floor 2" passes.
        toast("Please Enter Work Place in min. 10 Characters");
        form.binding.workPlaceInput.setText("Head office, floor 2");
        form.binding.remarkInput.setText("Stock");
        form.binding.submitButton.performClick();
        // "Stock" has only 5 characters.
        toast("Please Type Remark in min. 10 Characters");
    }

    @Test
    public void cclFormTellsWhyItsHolidaysDidNotLoad() {
        // With "expired" stored as AUTH_TOKEN, the holiday load fails and the form's toast reads
        // "Token Expired".
        new SessionManager(RuntimeEnvironment.getApplication(), 0).put("AUTH_TOKEN", "expired");
        Robolectric.buildActivity(CCLAttendanceApplyActivity.class).setup();
        StandIn.assertToasted("Token Expired");
    }

    @Test
    public void outdoorFieldsOpenTheirOwnPickersAndTheStartMustPrecedeTheEnd() {
        OutdoorAttendanceApplyActivity form = Robolectric.buildActivity(OutdoorAttendanceApplyActivity.class).setup().get();
        form.binding.tvStartTime.performClick();
        toast("Please Select the Date First");
        form.binding.dateText.performClick();
        pickDate(form, LocalDate.now().minusDays(1));
        form.binding.tvEndTime.performClick();
        toast("Please Select the Start Time First");

        form.binding.tvStartTime.performClick();
        pickTime(form, "Start Time", 10, 0);
        form.binding.tvEndTime.performClick();
        pickTime(form, "End Time", 17, 0);
        // Moving the start to 18:00, after the 17:00 end, is refused and the earlier 10:00 AM
        // stays.
        form.binding.tvStartTime.performClick();
        pickTime(form, "Start Time", 18, 0);
        toast("Please Select the Valid Start Time");
        assertEquals("10:00 AM", form.binding.tvStartTime.getText().toString());
        form.binding.submitButton.performClick();
        toast("Please Enter Work Place in min. 10 Characters");

        form.binding.toTime.performClick();
        // Tapping toTime closes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void manualTimeMustFallInTheHoursOfItsMode() {
        Context context = RuntimeEnvironment.getApplication();
        // The extra set to R.string.value_in opens the manual form in In mode.
        Intent in = new Intent(context, ManualAttendanceApplyActivity.class)
                .putExtra(context.getString(R.string.extras_msg), context.getString(R.string.value_in));
        ManualAttendanceApplyActivity form = Robolectric.buildActivity(ManualAttendanceApplyActivity.class, in).setup().get();
        form.binding.submitButton.performClick();
        toast("Please Select Date");
        form.binding.dateField.performClick();
        pickDate(form, LocalDate.now().minusDays(1));
        // The attendance group becomes visible only after the picked date is handled.
        StandIn.await(() -> form.binding.attendanceGroup.getVisibility() == View.VISIBLE);
        form.binding.submitButton.performClick();
        toast("Please Select Time");

        form.binding.timeField.performClick();
        // In mode allows 7:00 to 15:00: 15:01 is refused and startTime stays null, while 15:00 is
        // accepted.
        pickTime(form, "Select Time", 15, 1);
        toast("Invalid Time! Please select between:-\n7:00 AM - 15:00 PM");
        assertNull(form.startTime);
        form.binding.timeField.performClick();
        pickTime(form, "Select Time", 15, 0);
        assertEquals("03:00 PM", form.binding.timeText.getText().toString());

        // Position 1 of the type list selects Out, whose window is 11:00 to 23:59, so 10:59 is
        // refused and 23:59 is kept.
        form.binding.typeField.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("Out", form.attendanceType);
        form.binding.timeField.performClick();
        pickTime(form, "Select Time", 10, 59);
        toast("Invalid Time! Please select between:-\n11:00 AM- 23:59 PM");
        form.binding.timeField.performClick();
        pickTime(form, "Select Time", 23, 59);
        // "Late" has 4 characters, under the 10 a remark needs.
        form.binding.remarksField.setText("Late");
        form.binding.submitButton.performClick();
        toast("Please Type Remark in min 10 Characters");
    }
}
