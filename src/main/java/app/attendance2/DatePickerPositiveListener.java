package app.attendance2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import util.AppUtils;

/**
 * Receives the picked day as epoch millis. Kind 0 sets the start date; any other value sets the
 * end date.
 */
public final class DatePickerPositiveListener implements MaterialPickerOnPositiveButtonClickListener {
    public final AttendanceFragment f;
    public final int kind;

    public DatePickerPositiveListener(AttendanceFragment f, int kind) {
        this.kind = kind;
        this.f = f;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {

        switch (kind) {

            case 0:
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
                    // Parsing the display text gives cDate at local midnight, comparable with
                    // dates parsed from the stored MM/dd/yyyy strings.
                    Date cDate = newParamDateFormat.parse(startString);

                    // Together the two compareTo tests mean strictly after the picked end date.
                    // With no end yet, or an equal or earlier start, the start is accepted. A
                    // rejected start changes no field.
                    if (!(f.pendingEndDate.equals("")) && cDate.compareTo(dbDateFormat.parse(f.pendingEndDate)) >= 0 && cDate.compareTo(dbDateFormat.parse(f.pendingEndDate)) != 0) {
                        if (cDate.compareTo(dbDateFormat.parse(f.pendingEndDate)) > 0) {
                            AppUtils.showToast(f.context, "Please Select the Valid Date");
                        }
                    } else {
                        // Stores MM/dd/yyyy for requests and dd MMM yyyy for display. The start
                        // waits for Apply; the end check compares against it.
                        f.pendingStartDate = AppUtils.reformatDate(startString, "dd MMM yyyy", "MM/dd/yyyy");
                        f.pendingStartText = startString;
                        f.binding.startDateInput.setText(startString);
                    }
                } catch (ParseException e) {
                    // Nothing is stored when a parse fails.
                    AppUtils.showToast(f.context, "Error Picking Start Date");
                }
                break;

            default:

                Long endLong = (Long) selection;
                DateFormat d = new SimpleDateFormat("dd MMM yyyy");
                DateFormat defaultDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                try {
                    Calendar utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    utcDate.setTimeInMillis(endLong);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                    sdf.setTimeZone(utcDate.getTimeZone());
                    String endString = sdf.format(utcDate.getTime());
                    Date tDate = d.parse(endString);

                    // An end needs a start first, because the range check below parses
                    // pendingStartDate.
                    if (f.pendingStartDate.equals("")) {
                        AppUtils.showToast(f.context, "Please Select the Start Date First");
                    } else if (tDate.compareTo(defaultDateFormat.parse(f.pendingStartDate)) <= 0 && tDate.compareTo(defaultDateFormat.parse(f.pendingStartDate)) != 0) {
                        if (tDate.compareTo(defaultDateFormat.parse(f.pendingStartDate)) < 0) {
                            AppUtils.showToast(f.context, "Please Select the Valid Date");
                        }
                    } else {
                        // Same dual storage as the start date: MM/dd/yyyy for requests, display
                        // text for the field.
                        f.pendingEndDate = AppUtils.reformatDate(endString, "dd MMM yyyy", "MM/dd/yyyy");
                        f.pendingEndText = endString;
                        f.binding.endDateInput.setText(endString);
                    }
                } catch (ParseException e) {
                    AppUtils.showToast(f.context, "Error Picking End Date");
                }
                break;
        }
    }

}
