package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewBindingBase;

/**
 * Three views are set once in parameter order: the button, then confirmPasswordInput, then
 * passwordInput. Subclasses must pass them in that order.
 */
public abstract class InputFormBase extends ViewBindingBase {

    public final MaterialButton saveButton;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText passwordInput;

    // Other names that callers use for the same views.
    public final MaterialButton button;
    public final TextInputEditText inputField;
    public final TextInputEditText inputFieldRe;

    public InputFormBase(View _root,
        MaterialButton saveButton, TextInputEditText confirmPasswordInput, TextInputEditText passwordInput) {
        super(null, _root, 0);
        this.saveButton = saveButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordInput = passwordInput;
        this.button = saveButton;
        this.inputField = passwordInput;
        this.inputFieldRe = confirmPasswordInput;
    }
}
