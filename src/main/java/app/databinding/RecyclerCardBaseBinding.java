/*
 * Holds the attendance screen's fourteen views as final fields, set once by the constructor. It
 * passes null and 0 with the root to ViewBindingBase and checks none of the views for null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

/**
 * The attendance list with its totals card and the date filter.
 */
public abstract class RecyclerCardBaseBinding extends ViewBindingBase {

    public final CardView totalsCard;
    public final CardView emptyView;
    public final ImageView filterButton;
    public final RecyclerView attendanceRecycler;
    public final CardView filterLayout;
    public final TextView averageHoursText;
    /**
     * endDateInput comes before startDateInput in the parameter list, with three TextViews between
     * them, so a caller must match the two by position.
     */
    public final EditText endDateInput;
    public final TextView applyButton;
    public final TextView resetButton;
    public final TextView shortHoursText;
    public final EditText startDateInput;
    public final TextView titleText;
    public final TextView workingHoursText;
    public final TextView workingDaysText;

    /**
     * Of the fourteen parameters, seven are TextView, three CardView and two EditText. Swaps among
     * the TextViews, among totalsCard, emptyView and filterLayout, or between the two date inputs
     * compile and bind the wrong view.
     */
    public RecyclerCardBaseBinding(View _root,
        CardView totalsCard, CardView emptyView, ImageView filterButton,
        RecyclerView attendanceRecycler, CardView filterLayout, TextView averageHoursText,
        EditText endDateInput, TextView applyButton, TextView resetButton, TextView shortHoursText,
        EditText startDateInput, TextView titleText, TextView workingHoursText,
        TextView workingDaysText) {
        super(null, _root, 0);
        this.totalsCard = totalsCard;
        this.emptyView = emptyView;
        this.filterButton = filterButton;
        this.attendanceRecycler = attendanceRecycler;
        this.filterLayout = filterLayout;
        this.averageHoursText = averageHoursText;
        this.endDateInput = endDateInput;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.shortHoursText = shortHoursText;
        this.startDateInput = startDateInput;
        this.titleText = titleText;
        this.workingHoursText = workingHoursText;
        this.workingDaysText = workingDaysText;
    }
}
