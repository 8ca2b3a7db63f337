/*
 * Holds four MaterialTextViews in public final fields, each set once by the constructor from the
 * parameter in the same position, so firstTextView is whatever view a subclass passes first. It
 * has the same shape as TextQuadBaseBinding but is a separate type, so a binding of one cannot be
 * used where the other is expected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

public abstract class TextQuadRowBaseBinding extends ViewBindingBase {

  @NonNull
  public final MaterialTextView firstTextView;

  @NonNull
  public final MaterialTextView secondTextView;

  @NonNull
  public final MaterialTextView thirdTextView;

  @NonNull
  public final MaterialTextView fourthTextView;

  
  public TextQuadRowBaseBinding(
        @NonNull final View root,
        @NonNull final MaterialTextView firstTextView,
        @NonNull final MaterialTextView secondTextView,
        @NonNull final MaterialTextView thirdTextView,
        @NonNull final MaterialTextView fourthTextView) {
    super(null, root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}
