/*
 * Holds four MaterialTextViews of a holiday row, each under two final names: the holiday date,
 * day, reason and type texts are also firstText to fourthText, in that order.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

public abstract class TextStatsBase extends ViewBindingBase {

    public final MaterialTextView holidayDateText;
    public final MaterialTextView holidayDayText;
    public final MaterialTextView holidayReasonText;
    public final MaterialTextView holidayTypeText;

    // Other names that callers use for the same views.
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;

    public TextStatsBase(View _root,
        MaterialTextView holidayDateText, MaterialTextView holidayDayText, MaterialTextView holidayReasonText, MaterialTextView holidayTypeText) {
        // All four views share one type, so nothing here can tell them apart; the order of the
        // constructor arguments alone decides which field gets which view.
        super(null, _root, 0);
        this.holidayDateText = holidayDateText;
        this.holidayDayText = holidayDayText;
        this.holidayReasonText = holidayReasonText;
        this.holidayTypeText = holidayTypeText;
        this.firstText = holidayDateText;
        this.secondText = holidayDayText;
        this.thirdText = holidayReasonText;
        this.fourthText = holidayTypeText;
    }
}
