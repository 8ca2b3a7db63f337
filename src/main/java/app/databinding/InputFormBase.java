package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewBindingBase;

/**
 * Three views are set once in parameter order: the button, then tempAddress, then tempFolder.
 * Subclasses must pass them in that order.
 */
public abstract class InputFormBase extends ViewBindingBase {

    public final MaterialButton materialbutton1;
    public final TextInputEditText tempAddress;
    public final TextInputEditText tempFolder;

    // Other names that callers use for the same views.
    public final MaterialButton button;
    public final TextInputEditText inputField;
    public final TextInputEditText inputFieldRe;

    public InputFormBase(View _root,
        MaterialButton materialbutton1, TextInputEditText tempAddress, TextInputEditText tempFolder) {
        super(null, _root, 0);
        this.materialbutton1 = materialbutton1;
        this.tempAddress = tempAddress;
        this.tempFolder = tempFolder;
        this.button = materialbutton1;
        this.inputField = tempFolder;
        this.inputFieldRe = tempAddress;
    }
}
