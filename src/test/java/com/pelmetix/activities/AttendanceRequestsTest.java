/*
 * Drives the CCL, outdoor and manual attendance request flows end to end in Robolectric. A user
 * signs in through signIn, opens a list activity, taps its apply control and fills the form with
 * pickDate and pickTime, then submits; listed then pauses and resumes the list and expects one
 * more row. pickDate and pickTime reach into the Material pickers' private fields with
 * ReflectionHelpers and press their OK buttons, so the forms get the same callbacks a real pick
 * would give. reseed edits the seed JSON before a test signs in.
 */
package com.pelmetix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.JsonParser;
import com.pelmetix.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

import app.adapters.OutdoorAttendanceAdapter;
import app.adapters.OutdoorAttendanceViewHolder;
import testing.StandIn;

/** The CCL, outdoor and manual attendance jobs: apply on the form, then see the request listed. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceRequestsTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    /** Signs in on LoginActivity as a user does (password user@123) and waits until it has finished. */
    public static void signIn(String user) {
        // The login must have finished before a test opens its screens. Clearing its started
        // activities afterwards leaves no dashboard intent queued on the login's shadow.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.usernameInput.setText(user);
        login.binding.passwordInput.setText(user + "@123");
        login.binding.button.performClick();
        StandIn.await(login::isFinishing);
        shadowOf(login).clearNextStartedActivities();
    }

    /** Picks day in the date picker the activity shows, then presses its OK. */
    public static void pickDate(AppCompatActivity activity, LocalDate day) {
        // executePendingTransactions commits the picker fragment that the click showed, so it can
        // be found by its tag at once rather than after the looper runs.
        activity.getSupportFragmentManager().executePendingTransactions();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        // The selector takes UTC midnight in epoch milliseconds, the unit MaterialDatePicker uses
        // for days. For example, a day N days after the epoch is N × 86 400 000.
        ReflectionHelpers.<DateSelector<Long>>getField(picker, "dateSelector").select(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        ReflectionHelpers.<Button>getField(picker, "confirmButton").performClick();
        // Idling the main looper runs the work queued by the OK click, including the form's
        // listener, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the dial of the time picker just shown under tag to hour:minute and presses its OK before
     * the picker is drawn (Robolectric's legacy graphics take minutes to draw its shapes).
     */
    public static void pickTime(AppCompatActivity activity, String tag, int hour, int minute) {
        activity.getSupportFragmentManager().executePendingTransactions();
        MaterialTimePicker picker = (MaterialTimePicker) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The picker keeps its chosen time in the private time object. OK then reports the hour
        // and minute set here, in 24-hour form; for example, 14 and 30 mean 2:30 PM.
        Object time = ReflectionHelpers.getField(picker, "time");
        ReflectionHelpers.setField(time, "hour", hour);
        ReflectionHelpers.setField(time, "minute", minute);
        picker.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A form counts as submitted only when it has finished itself and the success toast has
     * appeared.
     */
    private static void submitted(Activity form) {
        StandIn.await(form::isFinishing);
        StandIn.assertToasted("Your Request has been Submitted");
    }

    /** Comes back to the list screen and waits until it shows rows rows. */
    private static void listed(ActivityController<?> list, RecyclerView view, int rows) {
        // Pausing and then resuming replays the list activity's return to the foreground, which
        // triggers whatever its resume reloads. The row count is then checked both on screen and
        // in the adapter.
        list.pause().resume();
        StandIn.await(() -> view.getChildCount() == rows);
        assertEquals(rows, view.getAdapter().getItemCount());
    }

    @Test
    public void cclRequestOnASundayIsListedInAMonthWithoutCompanyHolidays() {
        // Removing the holidays key from the seed leaves the month without company holidays, which
        // is the case under test.
        standIn.reseed(seed -> seed.remove("holidays"));
        signIn("emp2");
        ActivityController<CCLAttendanceActivity> list = Robolectric.buildActivity(CCLAttendanceActivity.class).setup();
        CCLAttendanceActivity screen = list.get();
        // The empty-list card must show before Apply is tapped, so the list starts empty. The last
        // assertion expects the card to be gone once the row appears.
        StandIn.await(() -> screen.binding.cardView.getVisibility() == View.VISIBLE);
        screen.binding.button.performClick();
        CCLAttendanceApplyActivity form = (CCLAttendanceApplyActivity) StandIn.follow(screen);
        // The form loads holidays when it opens. The date picker's limits are read only after that
        // field is set.
        StandIn.await(() -> form.holidays != null);

        form.binding.fromDateField.performClick();
        form.getSupportFragmentManager().executePendingTransactions();
        // The constraints handed to the picker are read back from its arguments, so the validator
        // itself is checked and not only the pick.
        CalendarConstraints limits = form.getSupportFragmentManager().findFragmentByTag("DATE_PICKER").requireArguments().getParcelable("CALENDAR_CONSTRAINTS_KEY");
        // previousOrSame gives today when today is a Sunday, and otherwise the last Sunday; from a
        // Wednesday it goes back three days.
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        assertTrue(limits.getDateValidator().isValid(sunday.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
        pickDate(form, sunday);
        // On this form, toDateField opens the picker tagged Start Time and timeField the one
        // tagged End Time. The tags, not the field names, decide which time is set.
        form.binding.toDateField.performClick();
        pickTime(form, "Start Time", 10, 0);
        form.binding.timeField.performClick();
        pickTime(form, "End Time", 14, 30);
        form.binding.workPlaceInput.setText("Head office, floor 2");
        form.binding.remarkInput.setText("Year-end stock count");
        form.binding.submitButton.performClick();
        submitted(form);

        listed(list, screen.binding.recyclerView, 1);
        assertEquals(View.GONE, screen.binding.cardView.getVisibility());
    }

    @Test
    public void outdoorRequestIsListedOnThePickedDate() {
        // An earlier request that has no out time yet.
        standIn.reseed(seed -> seed.getAsJsonArray("attendanceRequests").add(new JsonParser().parse("{\"kind\": \"OD\", \"id\": \"24\", "
                + "\"emp\": \"106\", \"date\": \"-2\", \"in\": \"09:00\", \"place\": \"Vendor site, Okhla\", \"reason\": \"Still on site\", \"status\": \"Pending\"}")));
        // The seeded request for employee 106 has an in time only. The new request makes the list
        // two rows long, with the older request at position 1.
        signIn("emp1");
        ActivityController<OutdoorAttendanceActivity> list = Robolectric.buildActivity(OutdoorAttendanceActivity.class).setup();
        OutdoorAttendanceActivity screen = list.get();
        screen.binding.button.performClick();
        OutdoorAttendanceApplyActivity form = (OutdoorAttendanceApplyActivity) StandIn.follow(screen);

        // Yesterday is picked, so the first row's date must equal yesterday formatted as dd MMM
        // yyyy in the default locale.
        LocalDate day = LocalDate.now().minusDays(1);
        form.binding.startDate.performClick();
        pickDate(form, day);
        form.binding.tvStartTime.performClick();
        pickTime(form, "Start Time", 10, 0);
        form.binding.tvEndTime.performClick();
        pickTime(form, "End Time", 17, 0);
        form.binding.etWorkPlace.setText("Client office, Noida");
        form.binding.etRemark.setText("Network installation");
        form.binding.submitButton.performClick();
        submitted(form);

        // There are two rows: the seeded request plus the one just submitted. Position 0 must hold
        // the new one, since its date, status and remark are checked there.
        listed(list, screen.binding.recyclerView, 2);
        OutdoorAttendanceViewHolder row = (OutdoorAttendanceViewHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())), row.binding.dateText.getText().toString());
        assertEquals("Status : Pending", row.binding.statusText.getText().toString());
        assertEquals("Remark : Network installation", row.binding.remarkText.getText().toString());
        // Tapping a row must start no activity.
        row.itemView.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // That card, reused for the request without an out time, shows no times.
        OutdoorAttendanceAdapter adapter = (OutdoorAttendanceAdapter) screen.binding.recyclerView.getAdapter();
        OutdoorAttendanceViewHolder reused = adapter.createViewHolder(screen.binding.recyclerView, 0);
        adapter.bindViewHolder(reused, 0);
        // The 10:00 and 17:00 set on the dials come back in 12-hour form, as 10:00 AM and 05:00
        // PM.
        assertEquals("In Time : 10:00 AM - Out Time : 05:00 PM", reused.binding.inOutText.getText().toString());
        adapter.bindViewHolder(reused, 1);
        assertEquals("", reused.binding.inOutText.getText().toString());
    }

    @Test
    public void manualOutRequestShowsTheDaysTimesAndIsListed() {
        signIn("emp1");
        ActivityController<ManualAttendanceActivity> list = Robolectric.buildActivity(ManualAttendanceActivity.class).setup();
        ManualAttendanceActivity screen = list.get();
        // emp1 starts with one manual request, so the list must hold one row before applying and
        // two after.
        listed(list, screen.binding.list, 1);
        screen.binding.actionButton.performClick();
        // The action button opens a dialog. Its online_button leads to the form, which must carry
        // attendanceType Out.
        ShadowDialog.getLatestDialog().findViewById(R.id.online_button).performClick();
        ManualAttendanceApplyActivity form = (ManualAttendanceApplyActivity) StandIn.follow(screen);
        assertEquals("Out", form.attendanceType);

        form.binding.dateField.performClick();
        pickDate(form, LocalDate.now().minusDays(3));
        // Picking a date three days back makes the form load that day's punch. manualGroup then
        // shows with the recorded in time, 09:40 AM for this seed.
        StandIn.await(() -> form.binding.manualGroup.getVisibility() == View.VISIBLE);
        assertEquals("09:40 AM", form.binding.manualInText.getText().toString());
        form.binding.timeField.performClick();
        // 19:00 is entered as the out time for the missing punch.
        pickTime(form, "Select Time", 19, 0);
        form.binding.remarksField.setText("Forgot to punch out");
        form.binding.submitButton.performClick();
        submitted(form);

        listed(list, screen.binding.list, 2);
    }
}
