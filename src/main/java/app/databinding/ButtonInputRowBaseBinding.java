/*
 * Holds the button and text input of a row layout in public final fields that the constructor sets
 * once; ButtonInputRowBinding finds both views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewBindingBase;

public abstract class ButtonInputRowBaseBinding extends ViewBindingBase {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText inputField;

  
  public ButtonInputRowBaseBinding(
        @NonNull final View root,
        @NonNull final MaterialButton button,
        @NonNull final TextInputEditText inputField) {
    super(null, root, 0);
    this.button = button;
    this.inputField = inputField;
  }
}
