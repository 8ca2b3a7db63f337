/*
 * Keeps final references to the dashboard's views. They are set once by a subclass constructor:
 * AttendanceDashboardBindingImpl casts each view out of its slot array and passes it up here.
 * Callers then use the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.tuyenmonkey.mkloader.MKLoader;

import binding.ViewBindingBase;

/**
 * The attendance dashboard: the profile header and the seven cards that open its screens.
 */
public abstract class AttendanceDashboardBinding extends ViewBindingBase {

    /**
     * Gets slot 9 (leaves_card), the first card argument that AttendanceDashboardBindingImpl
     * passes.
     */
    public final MaterialCardView leavesButton;
    public final MaterialCardView holidaysButton;
    public final MaterialCardView optionalHolidaysButton;
    public final MaterialCardView outdoorAttendanceButton;
    public final MaterialCardView cclAttendanceButton;
    public final MaterialCardView manualAttendanceButton;
    public final MaterialCardView birthdaysButton;
    public final ImageView profileImage;
    public final MKLoader profileProgress;
    /**
     * Gets slot 4 (reporting_time_text) while employeeNameText gets slot 3. The parameter order
     * decides which text lands where, not the slot numbers.
     */
    public final TextView reportingTimeText;
    public final TextView employeeNameText;

    /**
     * The seven card parameters share one type, so swapping two of them in a caller still compiles
     * but wires the wrong card to the wrong field.
     */
    public AttendanceDashboardBinding(View _root,
        MaterialCardView leavesButton, MaterialCardView holidaysButton,
        MaterialCardView optionalHolidaysButton, MaterialCardView outdoorAttendanceButton,
        MaterialCardView cclAttendanceButton, MaterialCardView manualAttendanceButton,
        MaterialCardView birthdaysButton, ImageView profileImage, MKLoader profileProgress,
        TextView reportingTimeText, TextView employeeNameText) {
        // Uses the same null and 0 as the other bindings here; only the root differs.
        super(null, _root, 0);
        this.leavesButton = leavesButton;
        this.holidaysButton = holidaysButton;
        this.optionalHolidaysButton = optionalHolidaysButton;
        this.outdoorAttendanceButton = outdoorAttendanceButton;
        this.cclAttendanceButton = cclAttendanceButton;
        this.manualAttendanceButton = manualAttendanceButton;
        this.birthdaysButton = birthdaysButton;
        this.profileImage = profileImage;
        this.profileProgress = profileProgress;
        this.reportingTimeText = reportingTimeText;
        this.employeeNameText = employeeNameText;
    }
}
