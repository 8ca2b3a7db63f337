/*
 * Holds the dashboard's views as final fields, set once by the constructor in the order they are
 * declared. The root goes to ViewBindingBase with null and 0, and none of the views is checked for
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.tuyenmonkey.mkloader.MKLoader;

import binding.ViewBindingBase;

/**
 * The dashboard: the profile header and the eight cards that open its screens.
 */
public abstract class LoaderGridBaseBinding extends ViewBindingBase {

    public final MaterialCardView leavesCard;
    public final MaterialCardView holidaysCard;
    public final MaterialCardView optionalHolidaysCard;
    public final MaterialCardView outdoorCard;
    public final MaterialCardView cclCard;
    public final MaterialCardView indentCard;
    public final MaterialCardView manualCard;
    public final MaterialCardView birthdaysCard;
    public final ImageView image;
    public final MKLoader loader;
    /**
     * reportingTime and employeeName are both TextView, so a swapped pair in the call compiles and
     * shows each text in the other's place.
     */
    public final TextView reportingTime;
    public final TextView employeeName;

    /**
     * Eight MaterialCardView parameters in a row mean a misordered call still compiles. The order
     * is leaves, holidays, optional holidays, outdoor, CCL, indent, manual, birthdays.
     */
    public LoaderGridBaseBinding(View _root,
        MaterialCardView leavesCard, MaterialCardView holidaysCard,
        MaterialCardView optionalHolidaysCard, MaterialCardView outdoorCard,
        MaterialCardView cclCard, MaterialCardView indentCard, MaterialCardView manualCard,
        MaterialCardView birthdaysCard, ImageView image, MKLoader loader, TextView reportingTime,
        TextView employeeName) {
        super(null, _root, 0);
        this.leavesCard = leavesCard;
        this.holidaysCard = holidaysCard;
        this.optionalHolidaysCard = optionalHolidaysCard;
        this.outdoorCard = outdoorCard;
        this.cclCard = cclCard;
        this.indentCard = indentCard;
        this.manualCard = manualCard;
        this.birthdaysCard = birthdaysCard;
        this.image = image;
        this.loader = loader;
        this.reportingTime = reportingTime;
        this.employeeName = employeeName;
    }
}
