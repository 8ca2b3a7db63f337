/*
 * Works through a table of layouts, each with the binding class its caller casts to and the way
 * its screen binds it. For each layout it creates a bare AppCompatActivity under the app theme and
 * binds the layout in that way. It then checks that the result is an instance of the expected
 * class and that every public, non-static View field is set; for V rows it also checks that
 * binding the same root twice returns the same object. Failures are gathered, not thrown, so one
 * run reports every faulty layout.
 */
package binding;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelmetix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import app.binding.ViewBinder;
import app.databinding.*;

/**
 * Each layout that a screen binds, bound the way its screen binds it (A: ViewBinder.setContentView,
 * D: DataBindingUtil.setContentView, V: ViewBinder.bind on an inflated root), gives the binding
 * class its caller casts to, with every view field set.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLookupTest {

    /**
     * Each row holds a layout resource id, the expected binding class and the binding mode letter.
     * Some ids are written as plain integers, and one binding class can appear for more than one
     * layout.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.attendance_punch, ImageCardsBase.class, 'A'}, {R.layout.image_list, ImageListBase.class, 'A'},
        {R.layout.card_button2, CclAttendanceBinding.class, 'A'}, {R.layout.ccl_attendance_apply, CclAttendanceApplyBinding.class, 'A'},
        {R.layout.nav_bar, DashboardMdBinding.class, 'A'}, {R.layout.nav_bar_b, DashboardDpoBinding.class, 'A'},
        {R.layout.nav_bar_c, DashboardEmployeeBinding.class, 'A'}, {R.layout.nav_bar_d, DashboardHodBinding.class, 'A'},
        {2131623973, DashboardRmBinding.class, 'A'}, {2131623974, EmployeeLeaveApplyBinding.class, 'A'},
        {2131623975, EmployeeLeavesBinding.class, 'A'}, {2131623976, EmployeeLeavesDetailsBinding.class, 'A'},
        {2131623977, SubmitButtonInputBinding.class, 'A'}, {2131623978, DropdownFormBinding.class, 'A'},
        {R.layout.button_input_text_base, ButtonInputTextBaseBinding.class, 'A'},
        {R.layout.button_input_row_base, ButtonInputRowBaseBinding.class, 'A'},
        {R.layout.button_list_base, ButtonListBase.class, 'A'}, {R.layout.form_binding_base, FormBindingBase.class, 'A'},
        {R.layout.input_form_base, InputFormBase.class, 'A'}, {2131623993, CardListBase.class, 'A'},
        {2131623994, OptionalHolidayBinding.class, 'A'}, {2131623995, OutdoorAttendanceBinding.class, 'A'},
        {2131623996, OutdoorAttendanceApplyBinding.class, 'A'}, {2131623998, AvatarButtonsBinding.class, 'A'},
        {2131623966, CCLApprovalBinding.class, 'A'}, {2131623984, ButtonRecyclerBaseBinding.class, 'A'},
        {2131623989, ManualApprovalBinding.class, 'A'}, {2131623997, OutdoorApprovalBinding.class, 'A'},
        {R.layout.activity_forgot_password_username, ButtonInputBaseBinding.class, 'D'},
        {R.layout.activity_holidays, HolidaysBinding.class, 'D'},
        {R.layout.activity_indent_list, ImageRecyclerBaseBinding.class, 'D'},
        {R.layout.activity_indent_track, ImageTextBaseBinding.class, 'D'},
        {R.layout.activity_intent_detail, RecyclerTextBaseBinding.class, 'D'},
        {R.layout.activity_login, LoginBinding.class, 'D'},
        {2131624022, RecyclerCardBaseBinding.class, 'V'}, {2131624025, AttendanceDashboardBinding.class, 'V'},
        {R.layout.loader_grid_base, LoaderGridBaseBinding.class, 'V'}, {R.layout.recycler, RecyclerBinding.class, 'V'},
        {R.layout.loader_cards_base, LoaderBaseBinding.class, 'V'},
        {R.layout.profile_loader_base, ProfileLoaderBase.class, 'V'},
        {R.layout.input_card_base, InputCardBaseBinding.class, 'V'}, {2131624036, InputCardBaseBinding.class, 'V'},
        {R.layout.dual_column_card_base, DualColumnCardBaseBinding.class, 'V'},
        {2131624038, DualColumnCardBaseBinding.class, 'V'}, {2131624032, ImageTextBinding.class, 'V'},
        {2131624041, TextStatsBase.class, 'V'}, {2131624033, TextQuadBaseBinding.class, 'V'},
        {2131624035, ButtonCardBaseBinding.class, 'V'}, {2131624034, CardBaseBinding.class, 'V'},
        {R.layout.material_text, MaterialTextBinding.class, 'V'}, {2131624030, CardButtonBaseBinding.class, 'V'},
        {2131624039, MonthlyAttendanceItemBinding.class, 'V'}, {2131624042, ProgressBase.class, 'V'},
        {2131624040, TextQuadRowBaseBinding.class, 'V'},
    };

    @Test
    public void everyBoundLayoutGivesItsCallersBindingWithItsViews() throws Exception {
        // Collecting messages keeps the loop going past a failing layout.
        List<String> failures = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            int layoutId = (Integer) row[0];
            // The hex id labels each failure, since rows with integer ids have no resource name to
            // print.
            String layout = "0x" + Integer.toHexString(layoutId);
            try {
                // Each row gets a fresh activity, so one layout's content view cannot affect the
                // next.
                ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
                // The theme is set before create, so inflated views resolve their theme attributes
                // from AppTheme.
                controller.get().setTheme(R.style.AppTheme);
                AppCompatActivity activity = controller.create().get();
                ViewBindingBase binding;
                if ((Character) row[2] == 'V') {
                    // The root is inflated against a FrameLayout parent without being attached, so
                    // it gets layout params but no parent.
                    View root = activity.getLayoutInflater().inflate(layoutId, new FrameLayout(activity), false);
                    binding = ViewBinder.bind(root);
                    // A second bind on the same root must return the same object, so repeated bind
                    // calls on one view share a single binding.
                    if (ViewBinder.bind(root) != binding) failures.add(layout + ": a second bind gives another binding");
                } else {
                    // D rows use the data-binding library's call and A rows use ViewBinder's; both
                    // set the activity's content view.
                    binding = (Character) row[2] == 'D' ? DataBindingUtil.setContentView(activity, layoutId)
                            : ViewBinder.setContentView(activity, layoutId);
                }
                // isInstance checks the cast callers make. A null binding fails here, and the
                // getClass call in the message then throws, which the catch records.
                if (!((Class<?>) row[1]).isInstance(binding)) {
                    failures.add(layout + ": " + binding.getClass().getSimpleName() + " is not " + row[1]);
                }
                // getFields lists public fields, inherited ones included; only instance fields of
                // a View type are checked.
                for (Field field : binding.getClass().getFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())
                            && field.get(binding) == null) {
                        failures.add(layout + ": " + ((Class<?>) row[1]).getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            } catch (Throwable e) {
                // Any Throwable is recorded under the layout's id, so one faulty layout does not
                // stop the remaining rows from being checked.
                failures.add(layout + ": " + e);
            }
        }
        // All messages, joined one per line, make up the failure message.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
