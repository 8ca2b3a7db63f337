/*
 * Holds a login layout's button, two text inputs and two text views in public final fields that
 * the constructor sets once; LoginBindingImpl fills them from its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

public abstract class LoginBinding extends ViewBindingBase {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputEditText secondInputField;

  @NonNull
  public final MaterialTextView firstTextView;

  @NonNull
  public final MaterialTextView secondTextView;

  // Other names that callers use for the same views.
  public final TextInputEditText usernameInput;
  public final TextInputEditText passwordInput;
  
  public LoginBinding(
        @NonNull final View root,
        @NonNull final MaterialButton button,
        @NonNull final TextInputEditText inputField,
        @NonNull final TextInputEditText secondInputField,
        @NonNull final MaterialTextView firstTextView,
        @NonNull final MaterialTextView secondTextView) {
    super(null, root, 0);
    this.button = button;
    this.inputField = inputField;
    this.secondInputField = secondInputField;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    // usernameInput is the same object as secondInputField, and passwordInput the same as
    // inputField. LoginBindingImpl passes username_input as secondInputField and password_input as
    // inputField, so the names line up.
    this.usernameInput = secondInputField;
    this.passwordInput = inputField;
  }
}
