/*
 * Holds an image plus title, subtitle and status texts for a layout binding. The constructor takes
 * the title before the subtitle and status, and hands the parent null and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewBindingBase;

public abstract class ImageTextBinding extends ViewBindingBase {

    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView titleText;

    public ImageTextBinding(View view, ImageView imageView, TextView titleText, TextView subtitleText, TextView statusText) {
        super(null, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
