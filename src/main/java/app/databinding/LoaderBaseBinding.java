/*
 * Holds a dashboard's views as final fields set once by the constructor: seven MaterialCardView
 * cards, a profile ImageView, an MKLoader and two TextViews. The constructor hands the root with
 * null and 0 to ViewBindingBase and checks nothing for null. It keeps no other state and gives no
 * view a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.tuyenmonkey.mkloader.MKLoader;

import binding.ViewBindingBase;

/**
 * A dashboard: the profile header and seven cards.
 */
public abstract class LoaderBaseBinding extends ViewBindingBase {

    public final MaterialCardView leavesButton;
    public final MaterialCardView holidaysButton;
    public final MaterialCardView optionalHolidaysButton;
    public final MaterialCardView outdoorAttendanceButton;
    public final MaterialCardView cclAttendanceButton;
    public final MaterialCardView manualAttendanceButton;
    public final MaterialCardView attendancePunchButton;
    public final ImageView profileImage;
    public final MKLoader profileProgress;
    /**
     * reportingTimeText and employeeNameText share the TextView type, so only their position in
     * the call decides which one is which.
     */
    public final TextView reportingTimeText;
    public final TextView employeeNameText;

    /**
     * The seven card parameters share one type and come in the order leaves, holidays, optional
     * holidays, outdoor, CCL, manual, punch. A subclass that passes them in another order compiles
     * but binds each field to the wrong card.
     */
    public LoaderBaseBinding(View _root,
        MaterialCardView leavesButton, MaterialCardView holidaysButton,
        MaterialCardView optionalHolidaysButton, MaterialCardView outdoorAttendanceButton,
        MaterialCardView cclAttendanceButton, MaterialCardView manualAttendanceButton,
        MaterialCardView attendancePunchButton, ImageView profileImage, MKLoader profileProgress,
        TextView reportingTimeText, TextView employeeNameText) {
        super(null, _root, 0);
        this.leavesButton = leavesButton;
        this.holidaysButton = holidaysButton;
        this.optionalHolidaysButton = optionalHolidaysButton;
        this.outdoorAttendanceButton = outdoorAttendanceButton;
        this.cclAttendanceButton = cclAttendanceButton;
        this.manualAttendanceButton = manualAttendanceButton;
        this.attendancePunchButton = attendancePunchButton;
        this.profileImage = profileImage;
        this.profileProgress = profileProgress;
        this.reportingTimeText = reportingTimeText;
        this.employeeNameText = employeeNameText;
    }
}
