package com.pelmetix;

import android.content.Context;
import android.view.View;

import app.databinding.AvatarButtonsBindingImpl;
import app.databinding.ButtonCardBinding;
import app.databinding.ButtonCardBinding2;
import app.databinding.ButtonInputItemBinding;
import app.databinding.ButtonInputItemBinding2;
import app.databinding.ButtonInputRowBinding;
import app.databinding.ButtonInputTextRowBinding;
import app.databinding.ButtonListBinding;
import app.databinding.ButtonRecyclerCardBinding;
import app.databinding.CardButtonBinding;
import app.databinding.CardButtonBindingImpl;
import app.databinding.CardButtonBindingImpl2;
import app.databinding.CardImageItemBinding;
import app.databinding.CardListBinding;
import app.databinding.CardTextQuadItemBinding;
import app.databinding.DetailCardBinding;
import app.databinding.DropdownFormItemBinding;
import app.databinding.DualColumnCardBinding;
import app.databinding.FormBinding;
import app.databinding.FormFieldsBinding;
import app.databinding.FormInputBindingImpl;
import app.databinding.FormInputV2BindingImpl;
import app.databinding.ImageCardsBinding;
import app.databinding.ImageListBinding2;
import app.databinding.ImageListBindingImpl;
import app.databinding.InputCardBinding;
import app.databinding.InputFormBinding;
import app.databinding.ItemAttendanceBinding;
import app.databinding.LoaderCardsBinding;
import app.databinding.LoaderGridBinding;
import app.databinding.MaterialTextCardBinding;
import app.databinding.NavBarBindingAltImpl;
import app.databinding.NavBarBindingImpl;
import app.databinding.NavBarBindingImplC;
import app.databinding.NavBarBindingImplD;
import app.databinding.NavBarBindingImplE;
import app.databinding.ProfileHeaderBindingImpl;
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
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.ToolbarRecyclerItemBinding;
import binding.ViewBindingBase;

/**
 * The app's bound layouts, in the form of generated data-binding code: a layout id gives the
 * binding built on that layout's root, and the tag "layout/<file>_0" on a bound layout's root
 * gives the layout id. Layouts that the code names only by number are listed by number.
 */
public class DataBinderMapperImpl {

    public ViewBindingBase getDataBinder(View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_forgot_password_username: return new ButtonInputItemBinding(view);
            case R.layout.activity_holidays: return new ToolbarRecyclerBinding(view);
            case R.layout.activity_indent_list: return new ToolbarRecyclerItemBinding(view);
            case R.layout.activity_indent_track: return new ToolbarImageItemBinding(view);
            case R.layout.activity_intent_detail: return new RecyclerItemBinding(view);
            case R.layout.activity_login: return new ButtonInputItemBinding2(view);
            case R.layout.attendance_punch: return new ImageCardsBinding(view);
            case R.layout.button_input_row_base: return new ButtonInputRowBinding(view);
            case R.layout.button_input_text_base: return new ButtonInputTextRowBinding(view);
            case R.layout.button_list_base: return new ButtonListBinding(view);
            case R.layout.card_button2: return new CardButtonBindingImpl(view);
            case R.layout.ccl_attendance_apply: return new FormInputBindingImpl(view);
            case R.layout.dual_column_card_base: return new DualColumnCardBinding(view);
            case R.layout.form_binding_base: return new FormBinding(view);
            case R.layout.image_list: return new ImageListBinding2(view);
            case R.layout.input_card_base: return new InputCardBinding(view);
            case R.layout.input_form_base: return new InputFormBinding(view);
            case R.layout.loader_cards_base: return new LoaderCardsBinding(view);
            case R.layout.loader_grid_base: return new LoaderGridBinding(view);
            case R.layout.material_text: return new MaterialTextCardBinding(view);
            case R.layout.nav_bar: return new NavBarBindingAltImpl(view);
            case R.layout.nav_bar_b: return new NavBarBindingImplC(view);
            case R.layout.nav_bar_c: return new NavBarBindingImpl(view);
            case R.layout.nav_bar_d: return new NavBarBindingImplD(view);
            case R.layout.profile_loader_base: return new ProfileLoaderBinding(view);
            case R.layout.recycler: return new RecyclerBindingImpl(view);
            case 2131623966: return new ToolbarCardListBinding(view);
            case 2131623973: return new NavBarBindingImplE(view);
            case 2131623974: return new FormFieldsBinding(view);
            case 2131623975: return new ToolbarRecyclerBinding2(view);
            case 2131623976: return new ButtonCardBinding2(view);
            case 2131623977: return new SubmitButtonBinding(view);
            case 2131623978: return new DropdownFormItemBinding(view);
            case 2131623984: return new ButtonRecyclerCardBinding(view);
            case 2131623989: return new ToolbarButtonListBinding(view);
            case 2131623993: return new CardListBinding(view);
            case 2131623994: return new ImageListBindingImpl(view);
            case 2131623995: return new CardButtonBindingImpl2(view);
            case 2131623996: return new FormInputV2BindingImpl(view);
            case 2131623997: return new ProfileHeaderBindingImpl(view);
            case 2131623998: return new AvatarButtonsBindingImpl(view);
            case 2131624022: return new RecyclerCardBinding(view);
            case 2131624025: return new ItemAttendanceBinding(view);
            case 2131624030: return new CardButtonBinding(view);
            case 2131624032: return new CardImageItemBinding(view);
            case 2131624033: return new CardTextQuadItemBinding(view);
            case 2131624034: return new DetailCardBinding(view);
            case 2131624035: return new ButtonCardBinding(view);
            case 2131624039: return new TextGridCardBinding(view);
            case 2131624040: return new StatsCardBinding(view);
            case 2131624041: return new TextStatsCardBinding(view);
            case 2131624042: return new ProgressBinding(view);
            default: return null;
        }
    }

    /**
     * The layout whose root carries the tag "layout/<file>_0", or 0 for another tag.
     */
    public int getLayoutId(Context context, String tag) {
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        return context.getResources().getIdentifier(tag.substring(0, tag.length() - 2), null, context.getPackageName());
    }
}
