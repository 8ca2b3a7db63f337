/*
 * Holds a button and a text input for a layout binding, with the same fields and constructor as
 * ButtonInputBaseBinding; SubmitButtonBinding fills it from slots 3 and 2.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewBindingBase;

public abstract class SubmitButtonInputBinding extends ViewBindingBase {

    public final MaterialButton button;
    public final TextInputEditText input;

    public SubmitButtonInputBinding(View view, MaterialButton materialbutton, TextInputEditText textinputedittext) {
        super(null, view, 0);
        button = materialbutton;
        input = textinputedittext;
    }
}
