/*
 * Nothing is cached: each getDataBinder call constructs a fresh binding object on the view it is
 * given. The switch is the full list of bound layouts, so an id missing from it gives no binding.
 * Binding class names often do not follow layout names (activity_login gives LoginBindingImpl,
 * activity_indent_list gives ToolbarRecyclerItemBinding), so each pairing must be read here rather
 * than inferred.
 */
package com.pelmetix;

import android.content.Context;
import android.view.View;

import app.databinding.AvatarButtonsBindingImpl;
import app.databinding.ButtonCardBinding;
import app.databinding.EmployeeLeavesDetailsBindingImpl;
import app.databinding.ButtonInputItemBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.ButtonInputRowBinding;
import app.databinding.ButtonInputTextRowBinding;
import app.databinding.ButtonListBinding;
import app.databinding.ButtonRecyclerCardBinding;
import app.databinding.CardButtonBinding;
import app.databinding.CclAttendanceBindingImpl;
import app.databinding.OutdoorAttendanceBindingImpl;
import app.databinding.CardImageItemBinding;
import app.databinding.CardListBinding;
import app.databinding.CardTextQuadItemBinding;
import app.databinding.DetailCardBinding;
import app.databinding.DropdownFormItemBinding;
import app.databinding.DualColumnCardBinding;
import app.databinding.FormBinding;
import app.databinding.EmployeeLeaveApplyBindingImpl;
import app.databinding.CclAttendanceApplyBindingImpl;
import app.databinding.OutdoorAttendanceApplyBindingImpl;
import app.databinding.ImageCardsBinding;
import app.databinding.ImageListBinding;
import app.databinding.OptionalHolidayBindingImpl;
import app.databinding.InputCardBinding;
import app.databinding.InputFormBinding;
import app.databinding.AttendanceDashboardBindingImpl;
import app.databinding.LoaderCardsBinding;
import app.databinding.LoaderGridBinding;
import app.databinding.MaterialTextCardBinding;
import app.databinding.DashboardMdBindingImpl;
import app.databinding.DashboardEmployeeBindingImpl;
import app.databinding.DashboardDpoBindingImpl;
import app.databinding.DashboardHodBindingImpl;
import app.databinding.DashboardRmBindingImpl;
import app.databinding.OutdoorApprovalBindingImpl;
import app.databinding.ProfileLoaderBinding;
import app.databinding.ProgressBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerCardBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.StatsCardBinding;
import app.databinding.SubmitButtonBinding;
import app.databinding.TextGridCardBinding;
import app.databinding.TextStatsCardBinding;
import app.databinding.ToolbarButtonListBinding;
import app.databinding.ToolbarCardListBinding;
import app.databinding.ToolbarImageItemBinding;
import app.databinding.HolidaysBindingImpl;
import app.databinding.EmployeeLeavesBindingImpl;
import app.databinding.ToolbarRecyclerItemBinding;
import binding.ViewBindingBase;

/**
 * The app's bound layouts, in the form of generated data-binding code: a layout id gives the
 * binding built on that layout's root, and the tag "layout/<file>_0" on a bound layout's root
 * gives the layout id.
 */
public class DataBinderMapperImpl {

    /**
     * view should be the root inflated from layoutId; nothing here checks that the two belong
     * together, and a mismatched pair simply builds the chosen binding on that view.
     */
    public ViewBindingBase getDataBinder(View view, int layoutId) {
        // The case labels are R.layout fields, which switch accepts only because they are
        // compile-time constants in this module's R class.
        switch (layoutId) {
            // For activity layouts the binding name matches the screen only in some cases, e.g.
            // activity_holidays gives HolidaysBindingImpl but activity_forgot_password_username
            // gives ButtonInputItemBinding.
            case R.layout.activity_forgot_password_username: return new ButtonInputItemBinding(view);
            case R.layout.activity_holidays: return new HolidaysBindingImpl(view);
            case R.layout.activity_indent_list: return new ToolbarRecyclerItemBinding(view);
            case R.layout.activity_indent_track: return new ToolbarImageItemBinding(view);
            case R.layout.activity_intent_detail: return new RecyclerItemBinding(view);
            case R.layout.activity_login: return new LoginBindingImpl(view);
            // attendance_punch (ImageCardsBinding) and activity_punch_in
            // (AvatarButtonsBindingImpl) are distinct layouts with distinct bindings.
            case R.layout.attendance_punch: return new ImageCardsBinding(view);
            // Layouts ending in _base each have their own binding, so button_input_row_base and
            // button_input_text_base are not interchangeable.
            case R.layout.button_input_row_base: return new ButtonInputRowBinding(view);
            case R.layout.button_input_text_base: return new ButtonInputTextRowBinding(view);
            case R.layout.button_list_base: return new ButtonListBinding(view);
            // card_button2 is the layout behind CclAttendanceBindingImpl, while
            // ccl_attendance_apply on the next line has the separate apply binding.
            case R.layout.card_button2: return new CclAttendanceBindingImpl(view);
            case R.layout.ccl_attendance_apply: return new CclAttendanceApplyBindingImpl(view);
            case R.layout.dual_column_card_base: return new DualColumnCardBinding(view);
            case R.layout.form_binding_base: return new FormBinding(view);
            case R.layout.image_list: return new ImageListBinding(view);
            case R.layout.input_card_base: return new InputCardBinding(view);
            case R.layout.input_form_base: return new InputFormBinding(view);
            case R.layout.loader_cards_base: return new LoaderCardsBinding(view);
            case R.layout.loader_grid_base: return new LoaderGridBinding(view);
            case R.layout.material_text: return new MaterialTextCardBinding(view);
            // The four nav_bar layouts give four dashboards: plain nav_bar the MD one, _b DPO, _c
            // employee and _d HOD; the RM dashboard comes instead from activity_dashboard_rm.
            case R.layout.nav_bar: return new DashboardMdBindingImpl(view);
            case R.layout.nav_bar_b: return new DashboardDpoBindingImpl(view);
            case R.layout.nav_bar_c: return new DashboardEmployeeBindingImpl(view);
            case R.layout.nav_bar_d: return new DashboardHodBindingImpl(view);
            case R.layout.profile_loader_base: return new ProfileLoaderBinding(view);
            case R.layout.recycler: return new RecyclerBindingImpl(view);
            // The remaining activity layouts follow, out of order with those above, so search the
            // whole switch before adding an id; a duplicate case label would not compile.
            case R.layout.activity_ccl_approval: return new ToolbarCardListBinding(view);
            case R.layout.activity_dashboard_rm: return new DashboardRmBindingImpl(view);
            case R.layout.activity_employee_leave_apply: return new EmployeeLeaveApplyBindingImpl(view);
            case R.layout.activity_employee_leaves: return new EmployeeLeavesBindingImpl(view);
            case R.layout.activity_employee_leaves_details: return new EmployeeLeavesDetailsBindingImpl(view);
            case R.layout.activity_forgot_password_otp: return new SubmitButtonBinding(view);
            case R.layout.activity_forgot_password_security_question: return new DropdownFormItemBinding(view);
            case R.layout.activity_leave_approval: return new ButtonRecyclerCardBinding(view);
            case R.layout.activity_manual_approval: return new ToolbarButtonListBinding(view);
            case R.layout.activity_notification_list: return new CardListBinding(view);
            case R.layout.activity_optional_holiday: return new OptionalHolidayBindingImpl(view);
            // activity_outdoor_attendance, its _apply form and its _approval screen each map to
            // their own binding class.
            case R.layout.activity_outdoor_attendance: return new OutdoorAttendanceBindingImpl(view);
            case R.layout.activity_outdoor_attendance_apply: return new OutdoorAttendanceApplyBindingImpl(view);
            case R.layout.activity_outdoor_attendance_approval: return new OutdoorApprovalBindingImpl(view);
            case R.layout.activity_punch_in: return new AvatarButtonsBindingImpl(view);
            // fragment_employee_dashboard gives AttendanceDashboardBindingImpl, not one of the
            // Dashboard bindings of the nav_bar layouts.
            case R.layout.fragment_attendance: return new RecyclerCardBinding(view);
            case R.layout.fragment_employee_dashboard: return new AttendanceDashboardBindingImpl(view);
            // Among the row layouts, item_holiday gives TextStatsCardBinding while
            // item_holiday_card gives CardTextQuadItemBinding, so the two holiday rows are not
            // interchangeable.
            case R.layout.item_leave_history: return new CardButtonBinding(view);
            case R.layout.item_hod_approval: return new CardImageItemBinding(view);
            case R.layout.item_holiday_card: return new CardTextQuadItemBinding(view);
            case R.layout.item_indent_detail: return new DetailCardBinding(view);
            case R.layout.item_indent: return new ButtonCardBinding(view);
            case R.layout.item_monthly_attendance: return new TextGridCardBinding(view);
            case R.layout.item_push_notification: return new StatsCardBinding(view);
            case R.layout.item_holiday: return new TextStatsCardBinding(view);
            case R.layout.item_progress: return new ProgressBinding(view);
            // Any unlisted id, including the 0 that getLayoutId returns for an unmatched tag,
            // gives null.
            default: return null;
        }
    }

    /**
     * The layout whose root carries the tag "layout/<file>_0", or 0 for another tag.
     */
    public int getLayoutId(Context context, String tag) {
        // Both prefix and suffix must match: "layout/activity_login_0" passes, while
        // "layout/activity_login_1" and "binding_1" give 0; a null tag throws NullPointerException
        // here.
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Cuts the trailing "_0" and resolves the rest as a type/name pair:
        // "layout/activity_login_0" becomes "layout/activity_login", looked up in this app's
        // package, and a name with no such layout resource gives 0.
        return context.getResources().getIdentifier(tag.substring(0, tag.length() - 2), null, context.getPackageName());
    }
}
