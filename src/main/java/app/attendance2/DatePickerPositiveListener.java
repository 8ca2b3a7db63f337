/*
 * Handles the OK button of the start (kind 0) and end (any other kind) date pickers. Each turns
 * the picked millis into a dd MMM yyyy string in UTC and parses it back to compare days against
 * the other pending date. On success it stores the MM/dd/yyyy and display forms on the fragment
 * and shows the text in its field. Nothing here fetches, so the choice stays pending.
 */
package app.attendance2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import util.AppUtils;

public final class DatePickerPositiveListener implements MaterialPickerOnPositiveButtonClickListener {
    public final AttendanceFragment fragment;
    public final int kind;

    public DatePickerPositiveListener(AttendanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {

        switch (kind) {

            case 0:
                // The pickers come from MaterialDatePicker.Builder.datePicker(), so the selection
                // is a Long of epoch millis.
                Long startLong = (Long) selection;
                DateFormat newParamDateFormat = new SimpleDateFormat("dd MMM yyyy");
                DateFormat dbDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                try {
                    Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    utc.setTimeInMillis(startLong);
                    SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
                    // The picker's millis are the day's UTC midnight, so they are read in UTC.
                    format.setTimeZone(utc.getTimeZone());
                    String startString = format.format(utc.getTime());
                    // This parse and the MM/dd/yyyy parse of the stored date both use the default
                    // zone, so each gives local midnight and compareTo orders whole days.
                    Date cDate = newParamDateFormat.parse(startString);

                    // Together the two compareTo tests mean strictly after the picked end date.
                    // With no end yet, or an equal or earlier start, the start is accepted. A
                    // rejected start changes no field.
                    if (!(fragment.pendingEndDate.equals("")) && cDate.compareTo(dbDateFormat.parse(fragment.pendingEndDate)) >= 0 && cDate.compareTo(dbDateFormat.parse(fragment.pendingEndDate)) != 0) {
                        if (cDate.compareTo(dbDateFormat.parse(fragment.pendingEndDate)) > 0) {
                            AppUtils.showToast(fragment.context, "Please Select the Valid Date");
                        }
                    } else {
                        // Stores MM/dd/yyyy for requests and dd MMM yyyy for display. The start
                        // waits for Apply; the end check compares against it.
                        fragment.pendingStartDate = AppUtils.reformatDate(startString, "dd MMM yyyy", "MM/dd/yyyy");
                        fragment.pendingStartText = startString;
                        fragment.binding.startDateInput.setText(startString);
                    }
                } catch (ParseException e) {
                    // A parse failure only shows a toast; the pending start stays as it was.
                    AppUtils.showToast(fragment.context, "Error Picking Start Date");
                }
                break;

            default:

                Long endLong = (Long) selection;
                DateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
                DateFormat defaultDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                try {
                    Calendar utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    utcDate.setTimeInMillis(endLong);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                    sdf.setTimeZone(utcDate.getTimeZone());
                    String endString = sdf.format(utcDate.getTime());
                    Date tDate = displayDateFormat.parse(endString);

                    // An end needs a start first, because the range check below parses
                    // pendingStartDate.
                    if (fragment.pendingStartDate.equals("")) {
                        AppUtils.showToast(fragment.context, "Please Select the Start Date First");
                    } else if (tDate.compareTo(defaultDateFormat.parse(fragment.pendingStartDate)) <= 0 && tDate.compareTo(defaultDateFormat.parse(fragment.pendingStartDate)) != 0) {
                        if (tDate.compareTo(defaultDateFormat.parse(fragment.pendingStartDate)) < 0) {
                            AppUtils.showToast(fragment.context, "Please Select the Valid Date");
                        }
                    } else {
                        // The accepted end is stored the same two ways as the start.
                        fragment.pendingEndDate = AppUtils.reformatDate(endString, "dd MMM yyyy", "MM/dd/yyyy");
                        fragment.pendingEndText = endString;
                        fragment.binding.endDateInput.setText(endString);
                    }
                } catch (ParseException e) {
                    AppUtils.showToast(fragment.context, "Error Picking End Date");
                }
                break;
        }
    }

}
