/*
 * Opens the given date picker as a dialog on the host activity's support fragment manager when a
 * date field is tapped. Kind 0 uses the start-date tag and any other kind the end-date tag; the
 * tag only names the dialog within that manager.
 */
package app.attendance2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {

    public final AttendanceFragment fragment;
    public final MaterialDatePicker picker;
    public final int kind;

    public DatePickerClickListener(AttendanceFragment fragment, MaterialDatePicker picker, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                FragmentManager start = fragment.requireActivity().getSupportFragmentManager();
                picker.show(start, "MATERIAL_START_DATE_PICKER");
                break;

            default:
                FragmentManager end = fragment.requireActivity().getSupportFragmentManager();
                picker.show(end, "MATERIAL_END_DATE_PICKER");
                break;
        }
    }

}
