/*
 * Checks a date chosen in the leave form's picker against the other end of the range, then either
 * stores it on the activity or clears the range. The start and end branches share activity state.
 * fromDate and toDate hold the picked dates as yyyy-MM-dd text. mapId (start) and leaveCatId (end)
 * hold the toString of that text parsed with the activity's yearFormat, so the two picks can be
 * compared for matching year strings. An empty string in any of these means that side is unset.
 */
package app.attendance;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.pelmetix.activities.EmployeeLeaveApplyActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import util.AppUtils;

/**
 * Validation for a {@link MaterialDatePicker} used by
 * {@link EmployeeLeaveApplyActivity}. {@link #mode} {@code 0} validates the start date against the
 * end date, any other value validates the end date against the start date. On success the picked
 * date is recorded on the activity and its header text is shown in the corresponding field.
 */
public final class LeaveDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {

    public final EmployeeLeaveApplyActivity activity;
    public final MaterialDatePicker picker;
    public final int mode;

    public LeaveDatePickerListener(EmployeeLeaveApplyActivity activity, MaterialDatePicker picker,
                            int mode) {
        this.activity = activity;
        this.picker = picker;
        this.mode = mode;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        switch (mode) {
            case 0:
                // The selection is the picker's Long of UTC milliseconds; the resulting yyyy-MM-dd
                // text is both stored and reparsed with the activity's formats for comparison.
                String formattedDate = AppUtils.formatUtcMillis("yyyy-MM-dd", (Long) selection);
                DateFormat selectedDateFormat = activity.apiDateFormat;
                try {
                    Date obj = selectedDateFormat.parse(formattedDate);
                    Date yearDate = activity.yearFormat.parse(formattedDate);
                    // An empty leaveCatId means no end date has been kept yet, so any year passes;
                    // otherwise the start's year string must equal the end's.
                    if (activity.leaveCatId.equals("") || activity.leaveCatId.equals(yearDate.toString())) {
                        // True only when an end date exists and the start falls strictly after it,
                        // e.g. a start on the 12th against an end on the 10th; then both sides are
                        // cleared. A start on or before the end, or with no end yet, is kept.
                        if (!activity.toDate.equals("") && obj.compareTo
                                (selectedDateFormat.parse(activity.toDate)) >= 0
                                && obj.compareTo(selectedDateFormat.parse(activity.toDate)) != 0) {
                            if (obj.compareTo(selectedDateFormat.parse(activity.toDate)) > 0) {
                                AppUtils.showToast(activity.activity, "Please select the valid date");
                                activity.fromDate = "";
                                activity.mapId = "";
                                activity.binding.startDateText.setText("");
                                activity.toDate = "";
                                activity.leaveCatId = "";
                                activity.binding.endDateText.setText("");
                            }
                        } else {
                            activity.fromDate = formattedDate;
                            activity.mapId = yearDate.toString();
                            activity.binding.startDateText.setText(picker.getHeaderText());
                        }
                    } else {
                        // A year mismatch clears both sides, not just the start, so both dates
                        // must be picked again.
                        AppUtils.showToast(activity.activity, "Please select same date of " +
                                "Year you have selected in End Date");
                        activity.fromDate = "";
                        activity.mapId = "";
                        activity.binding.startDateText.setText("");
                        activity.toDate = "";
                        activity.leaveCatId = "";
                        activity.binding.endDateText.setText("");
                    }
                } catch (ParseException e) {
                    // On a parse failure nothing stored on the activity changes; only the toast
                    // appears.
                    AppUtils.showToast(activity.activity, "Error picking start date");
                }
                break;
            default:
                formattedDate = AppUtils.formatUtcMillis("yyyy-MM-dd", (Long) selection);
                selectedDateFormat = activity.apiDateFormat;
                try {
                    Date obj = selectedDateFormat.parse(formattedDate);
                    Date yearDate = activity.yearFormat.parse(formattedDate);
                    // An end date is kept only once a start exists; without one, only the end side
                    // is cleared.
                    if (!activity.fromDate.equals("")) {
                        if (activity.mapId.equals(yearDate.toString())) {
                            // Mirrors the start check: true only when the end falls strictly
                            // before the start, which clears just the end side. An end equal to
                            // the start is accepted, giving a one-day range.
                            if (obj.compareTo(selectedDateFormat.parse(activity.fromDate)) <= 0
                                    && obj.compareTo(selectedDateFormat.parse(activity.fromDate)) != 0) {
                                if (obj.compareTo(selectedDateFormat.parse(activity.fromDate)) < 0) {
                                    AppUtils.showToast(activity.activity, "Please select the valid date");
                                    activity.toDate = "";
                                    activity.leaveCatId = "";
                                    activity.binding.endDateText.setText("");
                                }
                            } else {
                                activity.toDate = formattedDate;
                                activity.leaveCatId = yearDate.toString();
                                activity.binding.endDateText.setText(picker.getHeaderText());
                            }
                        } else {
                            // Unlike the start branch, a year mismatch here clears only the end
                            // side and keeps the start date.
                            AppUtils.showToast(activity.activity, "Please select the same year date you have selected " +
                                    "in start date");
                            activity.toDate = "";
                            activity.leaveCatId = "";
                            activity.binding.endDateText.setText("");
                        }
                    } else {
                        AppUtils.showToast(activity.activity, "Please select the start date first");
                        activity.toDate = "";
                        activity.leaveCatId = "";
                        activity.binding.endDateText.setText("");
                    }
                } catch (ParseException e) {
                    AppUtils.showToast(activity.activity, "Error Picking End Date");
                }
        }
    }
}
