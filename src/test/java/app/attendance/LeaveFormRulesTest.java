/*
 * Tests EmployeeLeaveApplyActivity's date and submit rules by driving its MaterialDatePicker the
 * way a tap does. open reaches the picker through the input's click listener. pick selects a UTC
 * midnight and presses confirm, idling the main looper after each step so dialogs and callbacks
 * run. Y is the current year, and every picked date falls inside the form's window.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelmetix.R;
import com.pelmetix.activities.EmployeeLeaveApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneOffset;

/** The apply form's own rules: which date picks it keeps, and what its submit button refuses. */
@RunWith(RobolectricTestRunner.class)
public class LeaveFormRulesTest {
    private static final int Y = LocalDate.now().getYear();

    /** Opens the date picker behind input as a tap does. */
    private static MaterialDatePicker<?> open(View input) {
        input.performClick();
        // Idling lets the click's work run, so the picker and its dialog exist.
        shadowOf(Looper.getMainLooper()).idle();
        // The click listener is an EmployeeLeaveDatePickerListener, whose picker field holds the
        // picker it showed.
        return ((EmployeeLeaveDatePickerListener) shadowOf(input).getOnClickListener()).picker;
    }

    /** Opens the date picker behind input as a tap does, selects day and confirms it. */
    public static void pick(View input, LocalDate day) {
        MaterialDatePicker<?> picker = open(input);
        // The selector is kept in the picker's arguments under DATE_SELECTOR_KEY; selecting
        // through it replaces tapping a day cell.
        DateSelector<Long> selector = picker.requireArguments().getParcelable("DATE_SELECTOR_KEY");
        // The picker counts days as UTC midnights in epoch milliseconds, so the day is converted
        // at offset zero.
        selector.select(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        picker.requireDialog().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form with a window from a year back to a year and a half ahead, so picks may cross years. */
    private static EmployeeLeaveApplyActivity form() {
        Intent intent = new Intent().putExtra("TOPTITLE", "Earned Leave").putExtra("MAP_ID", "1063")
                .putExtra("LEAVE_CATID", "3").putExtra("minDayRestirction", -365).putExtra("MaxDayRestirction", 915);
        return Robolectric.buildActivity(EmployeeLeaveApplyActivity.class, intent).setup().get();
    }

    private static void pick(EmployeeLeaveApplyActivity form, boolean start, LocalDate day, String toast) {
        // Resetting first means null is the expected toast when a pick raises none.
        ShadowToast.reset();
        pick(start ? form.binding.fromDateInput : form.binding.toDateInput, day);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endNeedsAStartOfItsYearAndNotBeforeIt() {
        EmployeeLeaveApplyActivity form = form();
        pick(form, false, LocalDate.of(Y, 6, 12), "Please select the start date first");
        pick(form, true, LocalDate.of(Y, 6, 10), null);
        // An end in the next year is refused while the start lies in Y.
        pick(form, false, LocalDate.of(Y + 1, 6, 11), "Please select the same year date you have selected in start date");
        // An end before the start is refused and leaves toDate as an empty string.
        pick(form, false, LocalDate.of(Y, 6, 5), "Please select the valid date");
        assertEquals("", form.toDate);
        pick(form, false, LocalDate.of(Y, 6, 12), null);
        assertEquals(Y + "-06-12", form.toDate);
    }

    @Test
    public void aNewStartIsKeptInTheEndsYearUpToTheEnd() {
        EmployeeLeaveApplyActivity form = form();
        pick(form, true, LocalDate.of(Y, 6, 10), null);
        pick(form, false, LocalDate.of(Y, 6, 12), null);
        // An earlier start in the end's year is kept along with the end.
        pick(form, true, LocalDate.of(Y, 6, 8), null);
        assertEquals(Y + "-06-08", form.fromDate);
        assertEquals(Y + "-06-12", form.toDate);

        // A start after the end is refused and clears both dates.
        pick(form, true, LocalDate.of(Y, 6, 20), "Please select the valid date");
        assertEquals("", form.fromDate + form.toDate);
        pick(form, true, LocalDate.of(Y, 6, 10), null);
        pick(form, false, LocalDate.of(Y, 6, 12), null);
        // A start in a different year from the end also clears both dates.
        pick(form, true, LocalDate.of(Y + 1, 6, 1), "Please select same date of Year you have selected in End Date");
        assertEquals("", form.fromDate + form.toDate);
    }

    @Test
    public void submitRefusesMissingDatesAndShortTexts() {
        EmployeeLeaveApplyActivity form = form();
        String[] refusals = {"Please Select Start Date", "Please Select End Date",
                "Please Type Subject in min 10 Characters", "Please Type Reason of Leave in min 10 Characters"};
        // Each step fills one more field, so submit stops at the next rule. Step 0 has no dates,
        // step 1 a start only, step 2 both dates with no subject, and step 3 an 11-character
        // subject with a 9-character reason.
        for (int step = 0; step < refusals.length; step++) {
            if (step == 1) pick(form.binding.fromDateInput, LocalDate.of(Y, 6, 10));
            if (step == 2) pick(form.binding.toDateInput, LocalDate.of(Y, 6, 10));
            if (step == 3) form.binding.subjectInput.setText("Family trip");
            form.binding.reasonInput.setText("Too short");
            form.binding.submitButton.performClick();
            assertEquals(refusals[step], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void thePickersWindowSurvivesBeingSavedAndRestoredAsOnARotation() {
        MaterialDatePicker<?> picker = open(form().binding.fromDateInput);
        Parcel parcel = Parcel.obtain();
        // Writing the arguments to a Parcel and reading them back repeats what a rotation saves
        // and restores.
        parcel.writeBundle(picker.requireArguments());
        parcel.setDataPosition(0);
        CalendarConstraints window = parcel.readBundle(getClass().getClassLoader()).getParcelable("CALENDAR_CONSTRAINTS_KEY");
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        assertTrue(window.getDateValidator().isValid(today));
        // Today plus 551 days lies past the window's end, so the restored validator must refuse it
        // while still accepting today.
        assertFalse(window.getDateValidator().isValid(today + 551L * 24 * 60 * 60 * 1000));
    }
}
