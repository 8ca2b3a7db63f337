/*
 * Holds the button, text input and text view of a row layout in public final fields that the
 * constructor sets once. ButtonInputTextRowBinding finds these views by id and passes them in, in
 * the constructor's parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

public abstract class ButtonInputTextBaseBinding extends ViewBindingBase {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialTextView textView;

  
  public ButtonInputTextBaseBinding(
        @NonNull final View root,
        @NonNull final MaterialButton button,
        @NonNull final TextInputEditText inputField,
        @NonNull final MaterialTextView textView) {
    super(null, root, 0);
    this.button = button;
    this.inputField = inputField;
    this.textView = textView;
  }
}
