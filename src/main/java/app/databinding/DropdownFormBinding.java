/*
 * Holds four widgets for a form binding: a button, a text input, an input layout and an
 * auto-complete dropdown. Subclasses pass them already cast, and the parent is built with null and
 * 0.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewBindingBase;

public abstract class DropdownFormBinding extends ViewBindingBase {

    public final MaterialButton button;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final MaterialAutoCompleteTextView dropdown;

    /**
     * Parameter order is button, input, layout, dropdown; DropdownFormItemBinding fills these from
     * slots 5, 4, 2 and 3.
     */
    public DropdownFormBinding(View view, MaterialButton materialbutton, TextInputEditText textinputedittext, TextInputLayout layout, MaterialAutoCompleteTextView autocompletetextview) {
        super(null, view, 0);
        button = materialbutton;
        input = textinputedittext;
        inputLayout = layout;
        dropdown = autocompletetextview;
    }
}
