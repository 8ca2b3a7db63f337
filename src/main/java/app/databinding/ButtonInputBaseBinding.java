/*
 * Holds a button and a text input for a layout binding; subclasses cast the mapped views and pass
 * them in, and the parent is built with null and 0.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewBindingBase;

public abstract class ButtonInputBaseBinding extends ViewBindingBase {

    public final MaterialButton button;
    public final TextInputEditText input;

    public ButtonInputBaseBinding(View view, MaterialButton materialbutton, TextInputEditText textinputedittext) {
        super(null, view, 0);
        button = materialbutton;
        input = textinputedittext;
    }
}
