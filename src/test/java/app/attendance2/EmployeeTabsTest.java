/*
 * Drives the employee dashboard's home tab and monthly attendance tab under Robolectric, with each
 * test signed in as emp1 by setUp. The attendance tests first call openAttendance, which taps the
 * navigation item and waits until the fragment has built its adapter, since rows only exist once
 * the server has answered. The picker helper pulls the positive-button listener out of a
 * MaterialDatePicker by reflection, so a test can feed chosen days without driving the calendar.
 * The shown helper formats a day the way the screen prints dates, so text can be compared
 * directly.
 */
package app.attendance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.pelmetix.R;
import com.pelmetix.activities.BirthdaysThisMonthActivity;
import com.pelmetix.activities.DashboardEmployeeActivity;
import com.pelmetix.beans.EmployeeMonthlyAttendanceByDateBean.DataClass.AttendanceClass;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.Consumer;

import app.adapters.MonthlyAttendanceHolder;
import testing.StandIn;

/** The employee's home tab and the monthly attendance tab every dashboard has. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeTabsTest {
    /**
     * JUnit applies this rule around every test, so setUp and the StandIn calls below run while it
     * is in place.
     */
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();
    private DashboardEmployeeActivity dashboard;
    private AttendanceFragment attendance;

    @Before
    public void setUp() {
        // The result is cast to DashboardEmployeeActivity, so emp1 must land on the employee
        // dashboard; any other dashboard type fails here with a ClassCastException.
        dashboard = (DashboardEmployeeActivity) StandIn.signIn("emp1", "emp1@123");
        attendance = dashboard.attendanceFragment;
    }

    /**
     * Takes the day's local midnight in the default zone, converts it to a Date and formats it as
     * day, short month and four-digit year. A test that changes the default zone changes what this
     * returns, so its comparisons must be made inside that zone.
     */
    private static String shown(LocalDate day) {
        return new SimpleDateFormat("dd MMM yyyy").format(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    /** Opens a date field's picker and gives what its positive button calls, with a day as the user picks it. */
    private Consumer<LocalDate> picker(View field, String tag) throws Exception {
        // Clicking the field is what shows the picker under the given tag; idling the main looper
        // lets the fragment transaction run, so findFragmentByTag can find it.
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) dashboard.getSupportFragmentManager().findFragmentByTag(tag);
        // The listeners live in a private field, read by reflection, and only the first one is
        // taken, so the screen's handler must be the first listener registered.
        Field listeners = MaterialDatePicker.class.getDeclaredField("onPositiveButtonClickListeners");
        listeners.setAccessible(true);
        MaterialPickerOnPositiveButtonClickListener<Object> positive =
                (MaterialPickerOnPositiveButtonClickListener<Object>) ((Iterable<?>) listeners.get(picker)).iterator().next();
        // The picker is dismissed once its listener is held, so the returned callback can be
        // called any number of times with no picker on screen.
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker reports a selection as the UTC midnight of the day in epoch milliseconds, so
        // the day is converted the same way before the listener is called.
        return day -> positive.onPositiveButtonClick(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    private void openAttendance() {
        dashboard.findViewById(R.id.navprofile).performClick();
        // Waiting for the adapter, not just for the tab switch, ensures the server's answer has
        // been turned into rows.
        StandIn.await(() -> attendance.adapter != null);
    }

    @Test
    public void homeShowsTheUserAndTodaysReportingTime() {
        DashboardFragment home = dashboard.dashboardFragment;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The reporting time arrives asynchronously: the looper is first advanced 200 ms, then
        // await polls until the text is no longer empty.
        StandIn.await(() -> home.binding.reportingTimeText.length() > 0);
        assertEquals("Reporting Time : 09:27 AM", home.binding.reportingTimeText.getText().toString());
        assertEquals("Esha Verma", home.binding.employeeNameText.getText().toString());
        home.binding.birthdaysButton.performClick();
        // getNextStartedActivity returns the intent the button just started, so this checks which
        // screen the birthdays button opens.
        assertEquals(BirthdaysThisMonthActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMonthsAttendanceIsListedWithItsTotals() {
        openAttendance();
        LocalDate today = LocalDate.now();
        // The month list holds one row for each day from the 1st to today, so on the 10th it holds
        // 10 items.
        assertEquals(today.getDayOfMonth(), attendance.adapter.items.size());
        // A day counts as worked when its time difference is not empty; the totals text must show
        // that count followed by " Days".
        long worked = attendance.attendanceList.stream().filter(a -> !a.getTimeDifference().isEmpty()).count();
        assertEquals(worked + " Days", attendance.binding.workingDaysText.getText().toString());
        // Position 0 holds the 1st of the month, so the list runs oldest day first.
        MonthlyAttendanceHolder first = (MonthlyAttendanceHolder) attendance.binding.attendanceRecycler.findViewHolderForAdapterPosition(0);
        assertEquals(shown(today.withDayOfMonth(1)), first.binding.dateText.getText().toString());
    }

    @Test
    public void aPickedRangeIsListedPageByPageAsTheListScrolls() throws Exception {
        openAttendance();
        // minusDays(44) through today, both ends included, makes a 45-day range.
        LocalDate from = LocalDate.now().minusDays(44);
        attendance.binding.filterButton.performClick();
        // Both dates go through the captured listeners; nothing is fetched until apply is clicked.
        picker(attendance.binding.startDateInput, "MATERIAL_START_DATE_PICKER").accept(from);
        picker(attendance.binding.endDateInput, "MATERIAL_END_DATE_PICKER").accept(LocalDate.now());
        attendance.binding.applyButton.performClick();
        StandIn.await(() -> attendance.adapter != null);

        assertEquals(shown(from) + " - " + shown(LocalDate.now()), attendance.binding.titleText.getText().toString());
        // When a range is shown, the month's totals card is hidden.
        assertEquals(View.GONE, attendance.binding.totalsCard.getVisibility());
        // The first page holds 31 of the 45 days, and getItemCount is one higher (32) while more
        // days remain to load.
        assertEquals(31, attendance.adapter.items.size());
        assertEquals(32, attendance.adapter.getItemCount());

        RecyclerView list = attendance.binding.attendanceRecycler;
        // Scrolling far past the end makes the list ask for the next page. Afterwards all 45 days
        // are loaded and the count has no extra row.
        list.scrollBy(0, 100000);
        StandIn.await(() -> attendance.adapter.items.size() > 31);
        assertEquals(45, attendance.adapter.items.size());
        assertEquals(45, attendance.adapter.getItemCount());

        // The last rows, bound to holders that earlier days used: each shows only what its own day has.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        boolean today = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            MonthlyAttendanceHolder row = (MonthlyAttendanceHolder) list.getChildViewHolder(list.getChildAt(i));
            // The worked days in this range have an in-time of 09:24 AM. Their rows must show a
            // duration of 08:48 and extra time of +00:48 in green, and every other row must leave
            // both blank.
            boolean worked = "09:24 AM".contentEquals(row.binding.inTimeText.getText());
            assertEquals(worked ? "Duration: 08:48" : "", row.binding.durationText.getText().toString());
            assertEquals(worked ? "(+00:48)" : "", row.binding.extraTimeText.getText().toString());
            if (worked) assertEquals(dashboard.getColor(R.color.green), row.binding.extraTimeText.getCurrentTextColor());
            // An in-time of 09:27 AM marks today, which matches the home tab's reporting time.
            // Today has no out-time yet, and its row must be on screen after scrolling to the end.
            if ("09:27 AM".contentEquals(row.binding.inTimeText.getText())) {
                today = true;
                assertEquals("", row.binding.outTimeText.getText().toString());
            }
        }
        assertTrue(today);
    }

    @Test
    public void pickedDatesWaitForApplyAndAreCheckedAgainstEachOther() throws Exception {
        openAttendance();
        LocalDate today = LocalDate.now();
        // Both pickers are captured up front, so each later accept call goes straight to a
        // listener without opening a picker.
        Consumer<LocalDate> start = picker(attendance.binding.startDateInput, "MATERIAL_START_DATE_PICKER");
        Consumer<LocalDate> end = picker(attendance.binding.endDateInput, "MATERIAL_END_DATE_PICKER");
        // Picking an end date while no start date is set is refused with a toast.
        end.accept(today);
        assertEquals("Please Select the Start Date First", ShadowToast.getTextOfLatestToast());
        start.accept(today.minusDays(20));
        // Picking only fills the field; appliedStartDate stays empty until apply is clicked.
        assertEquals("", attendance.appliedStartDate);
        // An end date 21 days back falls before a start date 20 days back, so it is refused.
        end.accept(today.minusDays(21));
        assertEquals("Please Select the Valid Date", ShadowToast.getTextOfLatestToast());
        end.accept(today.minusDays(10));
        attendance.binding.applyButton.performClick();
        StandIn.await(() -> attendance.adapter != null);
        // Twenty days back to ten days back, both ends included, is 11 days, which fits on one
        // page.
        assertEquals(11, attendance.adapter.items.size());

        // A new range after the applied one, picked west of UTC: each field shows the day picked.
        TimeZone zone = TimeZone.getDefault();
        // The default zone is moved west of UTC and restored in finally, so later tests keep the
        // original zone. In that zone the picker's UTC midnight falls on the evening before in
        // local time.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            start.accept(today.minusDays(5));
            assertEquals(shown(today.minusDays(5)), attendance.binding.startDateInput.getText().toString());
            // Besides filling the field correctly, picking the start date must not raise the
            // start-date error toast.
            assertFalse("Error Picking Start Date".equals(ShadowToast.getTextOfLatestToast()));
            end.accept(today.minusDays(2));
            assertEquals(shown(today.minusDays(2)), attendance.binding.endDateInput.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void comingBackToTheListWhileItShowsRowsListsTheMonthAgain() {
        // The test builds its own dashboard through a controller so it can pause and resume it,
        // and it replaces the fields that setUp filled.
        ActivityController<DashboardEmployeeActivity> home = Robolectric.buildActivity(DashboardEmployeeActivity.class).setup();
        dashboard = home.get();
        attendance = dashboard.attendanceFragment;
        openAttendance();
        RecyclerView list = attendance.binding.attendanceRecycler;
        // Measuring and laying out the list gives it a real size, so it creates rows and the later
        // scroll has something to move.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The dashboard comes back to the front: the tab refetches, and the list is scrolled before the answer.
        home.pause().resume();
        // The scroll happens right after resume, before the refetch has answered. The list must
        // still end up holding one row for each day of the month up to today.
        list.scrollBy(0, 300);
        StandIn.await(() -> attendance.adapter != null);
        assertEquals(LocalDate.now().getDayOfMonth(), attendance.adapter.items.size());
    }
}
