/*
 * Holds four MaterialTextViews in public final fields that the constructor sets once, in
 * first-to-fourth order. CardTextQuadItemBinding passes in the views at text_one through
 * text_four, so firstTextView is text_one and fourthTextView is text_four.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

public abstract class TextQuadBaseBinding extends ViewBindingBase {

  @NonNull
  public final MaterialTextView firstTextView;

  @NonNull
  public final MaterialTextView secondTextView;

  @NonNull
  public final MaterialTextView thirdTextView;

  @NonNull
  public final MaterialTextView fourthTextView;

  
  public TextQuadBaseBinding(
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
