/*
 * Binds a ProChartFragmentShieldDriveKnife instance to the views of its inflated layout and later
 * releases them. The constructor takes the fragment and a root view, looks up each layout id under
 * that root with ButterKnife's Utils helper, and writes the typed result straight into the
 * matching fragment field. The lookups come in blocks, each opened by an ImageView and closed by a
 * FrameLayout with many TextViews between them. A RecyclerView and a set of standalone TextViews
 * follow the blocks. unbind() nulls every field the constructor set and drops the binding's own
 * reference, and it may succeed only once. Construct the binding before the fragment reads any
 * bound field, and call unbind() after its last read.
 */
package com.dorlalia.flutter_ibmp.dungou;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlalia.flutter_ibmp.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object as a plain Unbinder and
 * release all of its views with one call. The binding holds no views itself. Each view reference
 * lives in a field of the target, and the target must declare those fields non-private, because
 * this class assigns them directly from the same package.
 */
public class ProChartFragmentShieldDriveKnife_ViewBinding implements Unbinder {
  /**
   * The only state this class holds. It is set once in the constructor and cleared in unbind(),
   * and unbind() treats null as proof that the bindings were already released.
   */
  private ProChartFragmentShieldDriveKnife target;

  /**
   * Binds every field in one pass. source should be the root of the fragment's inflated layout,
   * because every lookup searches only that view and its descendants. If any lookup throws, the
   * constructor never returns a binding, but the fields assigned before the failure keep their
   * values on the target.
   */
  public ProChartFragmentShieldDriveKnife_ViewBinding(ProChartFragmentShieldDriveKnife target,
                                                      View source) {
    // The target is stored before any lookup runs. A later unbind() needs this reference to find
    // the fields it must clear.
    this.target = target;

    // Each call finds the view with this id under source, throws if none exists, and casts it to
    // the requested class. The quoted string only names the field in the error message. For
    // example, if tv_knife_null were missing from the layout, the exception would name field
    // 'tvKnifeNull'. If the field is renamed, update the string too, or the message will name the
    // old field.
    target.tvKnifeNull = Utils.findRequiredViewAsType(source, R.id.tv_knife_null, "field 'tvKnifeNull'", TextView.class);
    // Opens the first block of lookups, whose names carry the word fourth. This ImageView, the
    // TextViews after it and the FrameLayout that ends the block all come from the same source
    // view. No lookup depends on an earlier one, so reordering these lines changes nothing but
    // which missing id is reported first.
    target.ivRevolveFourth = Utils.findRequiredViewAsType(source, R.id.iv_revolve_fourth, "field 'ivRevolveFourth'", ImageView.class);
    // Within each block, the TextViews repeat a pattern of title, bar, bar unit and mm, with
    // suffixes A to D, plus name, value and unit triples. The ids follow the field names in snake
    // case: tvFourthBarAUnit maps to tv_fourth_bar_a_unit.
    target.tvFourthTitleA = Utils.findRequiredViewAsType(source, R.id.tv_fourth_title_a, "field 'tvFourthTitleA'", TextView.class);
    target.tvFourthBarA = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bar_a, "field 'tvFourthBarA'", TextView.class);
    target.tvFourthBarAUnit = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bar_a_unit, "field 'tvFourthBarAUnit'", TextView.class);
    target.tvFourthMmA = Utils.findRequiredViewAsType(source, R.id.tv_fourth_mm_a, "field 'tvFourthMmA'", TextView.class);
    target.tvFourthTopName = Utils.findRequiredViewAsType(source, R.id.tv_fourth_top_name, "field 'tvFourthTopName'", TextView.class);
    target.tvFourthTopValue = Utils.findRequiredViewAsType(source, R.id.tv_fourth_top_value, "field 'tvFourthTopValue'", TextView.class);
    target.tvFourthTopUnit = Utils.findRequiredViewAsType(source, R.id.tv_fourth_top_unit, "field 'tvFourthTopUnit'", TextView.class);
    target.tvFourthTitleB = Utils.findRequiredViewAsType(source, R.id.tv_fourth_title_b, "field 'tvFourthTitleB'", TextView.class);
    target.tvFourthBarB = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bar_b, "field 'tvFourthBarB'", TextView.class);
    target.tvFourthBarBUnit = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bar_b_unit, "field 'tvFourthBarBUnit'", TextView.class);
    target.tvFourthMmB = Utils.findRequiredViewAsType(source, R.id.tv_fourth_mm_b, "field 'tvFourthMmB'", TextView.class);
    target.tvFourthLeftName = Utils.findRequiredViewAsType(source, R.id.tv_fourth_left_name, "field 'tvFourthLeftName'", TextView.class);
    target.tvFourthLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_fourth_left_value, "field 'tvFourthLeftValue'", TextView.class);
    target.tvFourthLeftUnit = Utils.findRequiredViewAsType(source, R.id.tv_fourth_left_unit, "field 'tvFourthLeftUnit'", TextView.class);
    target.tvFourthRightName = Utils.findRequiredViewAsType(source, R.id.tv_fourth_right_name, "field 'tvFourthRightName'", TextView.class);
    target.tvFourthRightValue = Utils.findRequiredViewAsType(source, R.id.tv_fourth_right_value, "field 'tvFourthRightValue'", TextView.class);
    target.tvFourthRightUnit = Utils.findRequiredViewAsType(source, R.id.tv_fourth_right_unit, "field 'tvFourthRightUnit'", TextView.class);
    target.tvFourthTitleD = Utils.findRequiredViewAsType(source, R.id.tv_fourth_title_d, "field 'tvFourthTitleD'", TextView.class);
    target.tvFourthBarD = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bar_d, "field 'tvFourthBarD'", TextView.class);
    target.tvFourthBarDUnit = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bar_d_unit, "field 'tvFourthBarDUnit'", TextView.class);
    target.tvFourthMmD = Utils.findRequiredViewAsType(source, R.id.tv_fourth_mm_d, "field 'tvFourthMmD'", TextView.class);
    target.tvFourthBottomName = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bottom_name, "field 'tvFourthBottomName'", TextView.class);
    target.tvFourthBottomValue = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bottom_value, "field 'tvFourthBottomValue'", TextView.class);
    target.tvFourthBottomUnit = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bottom_unit, "field 'tvFourthBottomUnit'", TextView.class);
    target.tvFourthTitleC = Utils.findRequiredViewAsType(source, R.id.tv_fourth_title_c, "field 'tvFourthTitleC'", TextView.class);
    target.tvFourthBarC = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bar_c, "field 'tvFourthBarC'", TextView.class);
    target.tvFourthBarCUnit = Utils.findRequiredViewAsType(source, R.id.tv_fourth_bar_c_unit, "field 'tvFourthBarCUnit'", TextView.class);
    target.tvFourthMmC = Utils.findRequiredViewAsType(source, R.id.tv_fourth_mm_c, "field 'tvFourthMmC'", TextView.class);
    // The fourth block ends with a FrameLayout. Its cast to FrameLayout fails if the layout
    // declares fl_fourth as any other view class, even one that also holds children.
    target.flFourth = Utils.findRequiredViewAsType(source, R.id.fl_fourth, "field 'flFourth'", FrameLayout.class);
    // Opens the fifth block. It follows the same title, bar, unit and mm pattern with suffixes A
    // to D, but it has more name, value and unit groups than the fourth block.
    target.ivRevolveFifth = Utils.findRequiredViewAsType(source, R.id.iv_revolve_fifth, "field 'ivRevolveFifth'", ImageView.class);
    target.tvFifthTitleA = Utils.findRequiredViewAsType(source, R.id.tv_fifth_title_a, "field 'tvFifthTitleA'", TextView.class);
    target.tvFifthBarA = Utils.findRequiredViewAsType(source, R.id.tv_fifth_bar_a, "field 'tvFifthBarA'", TextView.class);
    target.tvFifthBarAUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_bar_a_unit, "field 'tvFifthBarAUnit'", TextView.class);
    target.tvFifthMmA = Utils.findRequiredViewAsType(source, R.id.tv_fifth_mm_a, "field 'tvFifthMmA'", TextView.class);
    target.tvFifthTopLeftName = Utils.findRequiredViewAsType(source, R.id.tv_fifth_top_left_name, "field 'tvFifthTopLeftName'", TextView.class);
    target.tvFifthTopLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_fifth_top_left_value, "field 'tvFifthTopLeftValue'", TextView.class);
    target.tvFifthTopLeftUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_top_left_unit, "field 'tvFifthTopLeftUnit'", TextView.class);
    // Unlike the other blocks, the fifth block also binds LinearLayout containers, such as
    // ll_fifth_top_left. These are typed as LinearLayout, so the layout must use exactly that
    // class or a subclass of it, or the cast fails.
    target.llFifthTopLeft = Utils.findRequiredViewAsType(source, R.id.ll_fifth_top_left, "field 'llFifthTopLeft'", LinearLayout.class);
    target.tvFifthTopName = Utils.findRequiredViewAsType(source, R.id.tv_fifth_top_name, "field 'tvFifthTopName'", TextView.class);
    target.tvFifthTopValue = Utils.findRequiredViewAsType(source, R.id.tv_fifth_top_value, "field 'tvFifthTopValue'", TextView.class);
    target.tvFifthTopUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_top_unit, "field 'tvFifthTopUnit'", TextView.class);
    // This is the second of three LinearLayout lookups in this block. Each of them closes the
    // name, value and unit triple looked up just before it.
    target.llFifthTop = Utils.findRequiredViewAsType(source, R.id.ll_fifth_top, "field 'llFifthTop'", LinearLayout.class);
    target.tvFifthTopRightName = Utils.findRequiredViewAsType(source, R.id.tv_fifth_top_right_name, "field 'tvFifthTopRightName'", TextView.class);
    target.tvFifthTopRightValue = Utils.findRequiredViewAsType(source, R.id.tv_fifth_top_right_value, "field 'tvFifthTopRightValue'", TextView.class);
    target.tvFifthTopRightUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_top_right_unit, "field 'tvFifthTopRightUnit'", TextView.class);
    target.llFifthTopRight = Utils.findRequiredViewAsType(source, R.id.ll_fifth_top_right, "field 'llFifthTopRight'", LinearLayout.class);
    target.tvFifthTitleB = Utils.findRequiredViewAsType(source, R.id.tv_fifth_title_b, "field 'tvFifthTitleB'", TextView.class);
    target.tvFifthBarB = Utils.findRequiredViewAsType(source, R.id.tv_fifth_bar_b, "field 'tvFifthBarB'", TextView.class);
    target.tvFifthBarBUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_bar_b_unit, "field 'tvFifthBarBUnit'", TextView.class);
    target.tvFifthMmB = Utils.findRequiredViewAsType(source, R.id.tv_fifth_mm_b, "field 'tvFifthMmB'", TextView.class);
    target.tvFifthLeftTopName = Utils.findRequiredViewAsType(source, R.id.tv_fifth_left_top_name, "field 'tvFifthLeftTopName'", TextView.class);
    target.tvFifthLeftTopValue = Utils.findRequiredViewAsType(source, R.id.tv_fifth_left_top_value, "field 'tvFifthLeftTopValue'", TextView.class);
    target.tvFifthLeftTopUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_left_top_unit, "field 'tvFifthLeftTopUnit'", TextView.class);
    target.tvFifthRightTopName = Utils.findRequiredViewAsType(source, R.id.tv_fifth_right_top_name, "field 'tvFifthRightTopName'", TextView.class);
    target.tvFifthRightTopValue = Utils.findRequiredViewAsType(source, R.id.tv_fifth_right_top_value, "field 'tvFifthRightTopValue'", TextView.class);
    target.tvFifthRightTopUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_right_top_unit, "field 'tvFifthRightTopUnit'", TextView.class);
    target.tvFifthTitleD = Utils.findRequiredViewAsType(source, R.id.tv_fifth_title_d, "field 'tvFifthTitleD'", TextView.class);
    target.tvFifthBarD = Utils.findRequiredViewAsType(source, R.id.tv_fifth_bar_d, "field 'tvFifthBarD'", TextView.class);
    target.tvFifthBarDUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_bar_d_unit, "field 'tvFifthBarDUnit'", TextView.class);
    target.tvFifthMmD = Utils.findRequiredViewAsType(source, R.id.tv_fifth_mm_d, "field 'tvFifthMmD'", TextView.class);
    target.tvFifthLeftBottomName = Utils.findRequiredViewAsType(source, R.id.tv_fifth_left_bottom_name, "field 'tvFifthLeftBottomName'", TextView.class);
    target.tvFifthLeftBottomValue = Utils.findRequiredViewAsType(source, R.id.tv_fifth_left_bottom_value, "field 'tvFifthLeftBottomValue'", TextView.class);
    target.tvFifthLeftBottomUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_left_bottom_unit, "field 'tvFifthLeftBottomUnit'", TextView.class);
    target.tvFifthRightBottomName = Utils.findRequiredViewAsType(source, R.id.tv_fifth_right_bottom_name, "field 'tvFifthRightBottomName'", TextView.class);
    target.tvFifthRightBottomValue = Utils.findRequiredViewAsType(source, R.id.tv_fifth_right_bottom_value, "field 'tvFifthRightBottomValue'", TextView.class);
    target.tvFifthRightBottomUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_right_bottom_unit, "field 'tvFifthRightBottomUnit'", TextView.class);
    target.tvFifthTitleC = Utils.findRequiredViewAsType(source, R.id.tv_fifth_title_c, "field 'tvFifthTitleC'", TextView.class);
    target.tvFifthBarC = Utils.findRequiredViewAsType(source, R.id.tv_fifth_bar_c, "field 'tvFifthBarC'", TextView.class);
    target.tvFifthBarCUnit = Utils.findRequiredViewAsType(source, R.id.tv_fifth_bar_c_unit, "field 'tvFifthBarCUnit'", TextView.class);
    target.tvFifthMmC = Utils.findRequiredViewAsType(source, R.id.tv_fifth_mm_c, "field 'tvFifthMmC'", TextView.class);
    // Closes the fifth block with its FrameLayout.
    target.flFifth = Utils.findRequiredViewAsType(source, R.id.fl_fifth, "field 'flFifth'", FrameLayout.class);
    // Opens the block whose names carry sixth_mid. Its ids mirror the fifth block's suffixes and
    // positions, such as left_top and right_bottom, but it has no LinearLayout lookups.
    target.ivRevolveSixthMid = Utils.findRequiredViewAsType(source, R.id.iv_revolve_sixth_mid, "field 'ivRevolveSixthMid'", ImageView.class);
    target.tvSixthMidTitleA = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_title_a, "field 'tvSixthMidTitleA'", TextView.class);
    target.tvSixthMidBarA = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_bar_a, "field 'tvSixthMidBarA'", TextView.class);
    target.tvSixthMidBarAUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_bar_a_unit, "field 'tvSixthMidBarAUnit'", TextView.class);
    target.tvSixthMidMmA = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_mm_a, "field 'tvSixthMidMmA'", TextView.class);
    target.tvSixthMidLeftTopName = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_left_top_name, "field 'tvSixthMidLeftTopName'", TextView.class);
    target.tvSixthMidLeftTopValue = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_left_top_value, "field 'tvSixthMidLeftTopValue'", TextView.class);
    target.tvSixthMidLeftTopUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_left_top_unit, "field 'tvSixthMidLeftTopUnit'", TextView.class);
    target.tvSixthMidRightTopName = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_right_top_name, "field 'tvSixthMidRightTopName'", TextView.class);
    target.tvSixthMidRightTopValue = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_right_top_value, "field 'tvSixthMidRightTopValue'", TextView.class);
    target.tvSixthMidRightTopUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_right_top_unit, "field 'tvSixthMidRightTopUnit'", TextView.class);
    target.tvSixthMidTitleB = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_title_b, "field 'tvSixthMidTitleB'", TextView.class);
    target.tvSixthMidBarB = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_bar_b, "field 'tvSixthMidBarB'", TextView.class);
    target.tvSixthMidBarBUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_bar_b_unit, "field 'tvSixthMidBarBUnit'", TextView.class);
    target.tvSixthMidMmB = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_mm_b, "field 'tvSixthMidMmB'", TextView.class);
    target.tvSixthMidLeftName = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_left_name, "field 'tvSixthMidLeftName'", TextView.class);
    target.tvSixthMidLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_left_value, "field 'tvSixthMidLeftValue'", TextView.class);
    target.tvSixthMidLeftUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_left_unit, "field 'tvSixthMidLeftUnit'", TextView.class);
    target.tvSixthMidRightName = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_right_name, "field 'tvSixthMidRightName'", TextView.class);
    target.tvSixthMidRightValue = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_right_value, "field 'tvSixthMidRightValue'", TextView.class);
    target.tvSixthMidRightUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_right_unit, "field 'tvSixthMidRightUnit'", TextView.class);
    target.tvSixthMidTitleD = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_title_d, "field 'tvSixthMidTitleD'", TextView.class);
    target.tvSixthMidBarD = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_bar_d, "field 'tvSixthMidBarD'", TextView.class);
    target.tvSixthMidBarDUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_bar_d_unit, "field 'tvSixthMidBarDUnit'", TextView.class);
    target.tvSixthMidMmD = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_mm_d, "field 'tvSixthMidMmD'", TextView.class);
    target.tvSixthMidLeftBottomName = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_left_bottom_name, "field 'tvSixthMidLeftBottomName'", TextView.class);
    target.tvSixthMidLeftBottomValue = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_left_bottom_value, "field 'tvSixthMidLeftBottomValue'", TextView.class);
    target.tvSixthMidLeftBottomUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_left_bottom_unit, "field 'tvSixthMidLeftBottomUnit'", TextView.class);
    target.tvSixthMidRightBottomName = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_right_bottom_name, "field 'tvSixthMidRightBottomName'", TextView.class);
    target.tvSixthMidRightBottomValue = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_right_bottom_value, "field 'tvSixthMidRightBottomValue'", TextView.class);
    target.tvSixthMidRightBottomUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_right_bottom_unit, "field 'tvSixthMidRightBottomUnit'", TextView.class);
    target.tvSixthMidTitleC = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_title_c, "field 'tvSixthMidTitleC'", TextView.class);
    target.tvSixthMidBarC = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_bar_c, "field 'tvSixthMidBarC'", TextView.class);
    target.tvSixthMidBarCUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_bar_c_unit, "field 'tvSixthMidBarCUnit'", TextView.class);
    target.tvSixthMidMmC = Utils.findRequiredViewAsType(source, R.id.tv_sixth_mid_mm_c, "field 'tvSixthMidMmC'", TextView.class);
    // Closes the sixth_mid block with its FrameLayout.
    target.flSixthMid = Utils.findRequiredViewAsType(source, R.id.fl_sixth_mid, "field 'flSixthMid'", FrameLayout.class);
    // Opens the sixth_six block. Here each suffix from A to F gets four TextViews, bar, bar unit,
    // mm and kn, and the block has no title, name or value fields. The suffixes are looked up in
    // the order F, E, A, D, B, C, an order that does not affect the result.
    target.ivRevolveSixthSix = Utils.findRequiredViewAsType(source, R.id.iv_revolve_sixth_six, "field 'ivRevolveSixthSix'", ImageView.class);
    target.tvSixthSixBarF = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_f, "field 'tvSixthSixBarF'", TextView.class);
    target.tvSixthSixBarFUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_f_unit, "field 'tvSixthSixBarFUnit'", TextView.class);
    target.tvSixthSixMmF = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_mm_f, "field 'tvSixthSixMmF'", TextView.class);
    // The kn fields appear only in the sixth_six block. A change that adds a kn view elsewhere
    // needs a new field on the target plus matching lines here and in unbind().
    target.tvSixthSixKnF = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_kn_f, "field 'tvSixthSixKnF'", TextView.class);
    target.tvSixthSixBarE = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_e, "field 'tvSixthSixBarE'", TextView.class);
    target.tvSixthSixBarEUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_e_unit, "field 'tvSixthSixBarEUnit'", TextView.class);
    target.tvSixthSixMmE = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_mm_e, "field 'tvSixthSixMmE'", TextView.class);
    target.tvSixthSixKnE = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_kn_e, "field 'tvSixthSixKnE'", TextView.class);
    target.tvSixthSixBarA = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_a, "field 'tvSixthSixBarA'", TextView.class);
    target.tvSixthSixBarAUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_a_unit, "field 'tvSixthSixBarAUnit'", TextView.class);
    target.tvSixthSixMmA = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_mm_a, "field 'tvSixthSixMmA'", TextView.class);
    target.tvSixthSixKnA = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_kn_a, "field 'tvSixthSixKnA'", TextView.class);
    target.tvSixthSixBarD = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_d, "field 'tvSixthSixBarD'", TextView.class);
    target.tvSixthSixBarDUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_d_unit, "field 'tvSixthSixBarDUnit'", TextView.class);
    target.tvSixthSixMmD = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_mm_d, "field 'tvSixthSixMmD'", TextView.class);
    target.tvSixthSixKnD = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_kn_d, "field 'tvSixthSixKnD'", TextView.class);
    target.tvSixthSixBarB = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_b, "field 'tvSixthSixBarB'", TextView.class);
    target.tvSixthSixBarBUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_b_unit, "field 'tvSixthSixBarBUnit'", TextView.class);
    target.tvSixthSixMmB = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_mm_b, "field 'tvSixthSixMmB'", TextView.class);
    target.tvSixthSixKnB = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_kn_b, "field 'tvSixthSixKnB'", TextView.class);
    target.tvSixthSixBarC = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_c, "field 'tvSixthSixBarC'", TextView.class);
    target.tvSixthSixBarCUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_bar_c_unit, "field 'tvSixthSixBarCUnit'", TextView.class);
    target.tvSixthSixMmC = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_mm_c, "field 'tvSixthSixMmC'", TextView.class);
    target.tvSixthSixKnC = Utils.findRequiredViewAsType(source, R.id.tv_sixth_six_kn_c, "field 'tvSixthSixKnC'", TextView.class);
    // Closes the sixth_six block with its FrameLayout.
    target.flSixthSix = Utils.findRequiredViewAsType(source, R.id.fl_sixth_six, "field 'flSixthSix'", FrameLayout.class);
    // Opens the sixth_four block. It has only bar, bar unit and mm TextViews for suffixes A to D,
    // with no titles or names.
    target.ivRevolveSixthFour = Utils.findRequiredViewAsType(source, R.id.iv_revolve_sixth_four, "field 'ivRevolveSixthFour'", ImageView.class);
    target.tvSixthFourBarD = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_bar_d, "field 'tvSixthFourBarD'", TextView.class);
    target.tvSixthFourBarDUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_bar_d_unit, "field 'tvSixthFourBarDUnit'", TextView.class);
    target.tvSixthFourMmD = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_mm_d, "field 'tvSixthFourMmD'", TextView.class);
    target.tvSixthFourBarC = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_bar_c, "field 'tvSixthFourBarC'", TextView.class);
    target.tvSixthFourBarCUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_bar_c_unit, "field 'tvSixthFourBarCUnit'", TextView.class);
    // tvSixthFourBarA is bound after the C pair, and the mm lookups for C and A are bound together
    // after it. This interleaving is harmless, because each lookup depends only on source and its
    // own id.
    target.tvSixthFourBarA = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_bar_a, "field 'tvSixthFourBarA'", TextView.class);
    target.tvSixthFourBarAUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_bar_a_unit, "field 'tvSixthFourBarAUnit'", TextView.class);
    target.tvSixthFourMmC = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_mm_c, "field 'tvSixthFourMmC'", TextView.class);
    target.tvSixthFourMmA = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_mm_a, "field 'tvSixthFourMmA'", TextView.class);
    target.tvSixthFourBarB = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_bar_b, "field 'tvSixthFourBarB'", TextView.class);
    target.tvSixthFourBarBUnit = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_bar_b_unit, "field 'tvSixthFourBarBUnit'", TextView.class);
    target.tvSixthFourMmB = Utils.findRequiredViewAsType(source, R.id.tv_sixth_four_mm_b, "field 'tvSixthFourMmB'", TextView.class);
    // Closes the sixth_four block, the last of the blocks that end with a FrameLayout.
    target.flSixthFour = Utils.findRequiredViewAsType(source, R.id.fl_sixth_four, "field 'flSixthFour'", FrameLayout.class);
    // Bound as a RecyclerView from androidx, so the layout must declare that class or a subclass
    // of it. Only the view is bound here. Any adapter or layout manager has to be attached
    // elsewhere, after this constructor has run.
    target.lvRegions = Utils.findRequiredViewAsType(source, R.id.lv_regions, "field 'lvRegions'", RecyclerView.class);
    // tvNull is a separate field and id from tvKnifeNull, which is bound at the top. The two must
    // stay distinct in the layout, because findViewById returns only one match per id.
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    // The last six TextViews come in shp and chzh pairs with the suffixes qian, hou and qu. Each
    // pair is bound in order, shp before chzh.
    target.tvShpQian = Utils.findRequiredViewAsType(source, R.id.tv_shp_qian, "field 'tvShpQian'", TextView.class);
    target.tvChzhQian = Utils.findRequiredViewAsType(source, R.id.tv_chzh_qian, "field 'tvChzhQian'", TextView.class);
    target.tvShpHou = Utils.findRequiredViewAsType(source, R.id.tv_shp_hou, "field 'tvShpHou'", TextView.class);
    target.tvChzhHou = Utils.findRequiredViewAsType(source, R.id.tv_chzh_hou, "field 'tvChzhHou'", TextView.class);
    target.tvShpQu = Utils.findRequiredViewAsType(source, R.id.tv_shp_qu, "field 'tvShpQu'", TextView.class);
    target.tvChzhQu = Utils.findRequiredViewAsType(source, R.id.tv_chzh_qu, "field 'tvChzhQu'", TextView.class);
  }

  /**
   * Part of the Unbinder contract. After this call, every field this binding assigned is null on
   * the fragment, so code that reads them later must check for null or run only while the views
   * are bound.
   */
  @Override
  public void unbind() {
    // The field is copied into a local first, so the body can keep using the target after the
    // field itself has been cleared.
    ProChartFragmentShieldDriveKnife target = this.target;
    // A second call, or a call on a binding whose target was cleared, fails fast here instead of
    // silently doing nothing. Callers that might release twice should drop their Unbinder
    // reference after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any field is touched. Once the check above has passed, the
    // binding is marked released, and any later call hits the exception.
    this.target = null;

    // The fields are nulled in the same order the constructor assigned them, one line per binding.
    // When you add or remove a lookup above, mirror the change here, or the fragment will keep
    // holding a reference to that view after unbind().
    target.tvKnifeNull = null;
    target.ivRevolveFourth = null;
    target.tvFourthTitleA = null;
    target.tvFourthBarA = null;
    target.tvFourthBarAUnit = null;
    target.tvFourthMmA = null;
    target.tvFourthTopName = null;
    target.tvFourthTopValue = null;
    target.tvFourthTopUnit = null;
    target.tvFourthTitleB = null;
    target.tvFourthBarB = null;
    target.tvFourthBarBUnit = null;
    target.tvFourthMmB = null;
    target.tvFourthLeftName = null;
    target.tvFourthLeftValue = null;
    target.tvFourthLeftUnit = null;
    target.tvFourthRightName = null;
    target.tvFourthRightValue = null;
    target.tvFourthRightUnit = null;
    target.tvFourthTitleD = null;
    target.tvFourthBarD = null;
    target.tvFourthBarDUnit = null;
    target.tvFourthMmD = null;
    target.tvFourthBottomName = null;
    target.tvFourthBottomValue = null;
    target.tvFourthBottomUnit = null;
    target.tvFourthTitleC = null;
    target.tvFourthBarC = null;
    target.tvFourthBarCUnit = null;
    target.tvFourthMmC = null;
    // Clearing the FrameLayout ends the fourth block, just as its lookup ends the block in the
    // constructor.
    target.flFourth = null;
    target.ivRevolveFifth = null;
    target.tvFifthTitleA = null;
    target.tvFifthBarA = null;
    target.tvFifthBarAUnit = null;
    target.tvFifthMmA = null;
    target.tvFifthTopLeftName = null;
    target.tvFifthTopLeftValue = null;
    target.tvFifthTopLeftUnit = null;
    // The LinearLayout fields of the fifth block are cleared like the TextViews. Skipping them
    // would leave the containers, and through them their child views, reachable from the fragment.
    target.llFifthTopLeft = null;
    target.tvFifthTopName = null;
    target.tvFifthTopValue = null;
    target.tvFifthTopUnit = null;
    target.llFifthTop = null;
    target.tvFifthTopRightName = null;
    target.tvFifthTopRightValue = null;
    target.tvFifthTopRightUnit = null;
    target.llFifthTopRight = null;
    target.tvFifthTitleB = null;
    target.tvFifthBarB = null;
    target.tvFifthBarBUnit = null;
    target.tvFifthMmB = null;
    target.tvFifthLeftTopName = null;
    target.tvFifthLeftTopValue = null;
    target.tvFifthLeftTopUnit = null;
    target.tvFifthRightTopName = null;
    target.tvFifthRightTopValue = null;
    target.tvFifthRightTopUnit = null;
    target.tvFifthTitleD = null;
    target.tvFifthBarD = null;
    target.tvFifthBarDUnit = null;
    target.tvFifthMmD = null;
    target.tvFifthLeftBottomName = null;
    target.tvFifthLeftBottomValue = null;
    target.tvFifthLeftBottomUnit = null;
    target.tvFifthRightBottomName = null;
    target.tvFifthRightBottomValue = null;
    target.tvFifthRightBottomUnit = null;
    target.tvFifthTitleC = null;
    target.tvFifthBarC = null;
    target.tvFifthBarCUnit = null;
    target.tvFifthMmC = null;
    // Ends the fifth block's clearing.
    target.flFifth = null;
    target.ivRevolveSixthMid = null;
    target.tvSixthMidTitleA = null;
    target.tvSixthMidBarA = null;
    target.tvSixthMidBarAUnit = null;
    target.tvSixthMidMmA = null;
    target.tvSixthMidLeftTopName = null;
    target.tvSixthMidLeftTopValue = null;
    target.tvSixthMidLeftTopUnit = null;
    target.tvSixthMidRightTopName = null;
    target.tvSixthMidRightTopValue = null;
    target.tvSixthMidRightTopUnit = null;
    target.tvSixthMidTitleB = null;
    target.tvSixthMidBarB = null;
    target.tvSixthMidBarBUnit = null;
    target.tvSixthMidMmB = null;
    target.tvSixthMidLeftName = null;
    target.tvSixthMidLeftValue = null;
    target.tvSixthMidLeftUnit = null;
    target.tvSixthMidRightName = null;
    target.tvSixthMidRightValue = null;
    target.tvSixthMidRightUnit = null;
    target.tvSixthMidTitleD = null;
    target.tvSixthMidBarD = null;
    target.tvSixthMidBarDUnit = null;
    target.tvSixthMidMmD = null;
    target.tvSixthMidLeftBottomName = null;
    target.tvSixthMidLeftBottomValue = null;
    target.tvSixthMidLeftBottomUnit = null;
    target.tvSixthMidRightBottomName = null;
    target.tvSixthMidRightBottomValue = null;
    target.tvSixthMidRightBottomUnit = null;
    target.tvSixthMidTitleC = null;
    target.tvSixthMidBarC = null;
    target.tvSixthMidBarCUnit = null;
    target.tvSixthMidMmC = null;
    // Ends the sixth_mid block's clearing.
    target.flSixthMid = null;
    target.ivRevolveSixthSix = null;
    target.tvSixthSixBarF = null;
    target.tvSixthSixBarFUnit = null;
    target.tvSixthSixMmF = null;
    // The kn fields of the sixth_six block are cleared along with the bar, unit and mm fields for
    // each suffix, in the constructor's order F, E, A, D, B, C.
    target.tvSixthSixKnF = null;
    target.tvSixthSixBarE = null;
    target.tvSixthSixBarEUnit = null;
    target.tvSixthSixMmE = null;
    target.tvSixthSixKnE = null;
    target.tvSixthSixBarA = null;
    target.tvSixthSixBarAUnit = null;
    target.tvSixthSixMmA = null;
    target.tvSixthSixKnA = null;
    target.tvSixthSixBarD = null;
    target.tvSixthSixBarDUnit = null;
    target.tvSixthSixMmD = null;
    target.tvSixthSixKnD = null;
    target.tvSixthSixBarB = null;
    target.tvSixthSixBarBUnit = null;
    target.tvSixthSixMmB = null;
    target.tvSixthSixKnB = null;
    target.tvSixthSixBarC = null;
    target.tvSixthSixBarCUnit = null;
    target.tvSixthSixMmC = null;
    target.tvSixthSixKnC = null;
    // Ends the sixth_six block's clearing.
    target.flSixthSix = null;
    target.ivRevolveSixthFour = null;
    target.tvSixthFourBarD = null;
    target.tvSixthFourBarDUnit = null;
    target.tvSixthFourMmD = null;
    target.tvSixthFourBarC = null;
    target.tvSixthFourBarCUnit = null;
    target.tvSixthFourBarA = null;
    target.tvSixthFourBarAUnit = null;
    // This follows the constructor's interleaved order for the sixth_four mm fields, so comparing
    // the two lists line by line still matches.
    target.tvSixthFourMmC = null;
    target.tvSixthFourMmA = null;
    target.tvSixthFourBarB = null;
    target.tvSixthFourBarBUnit = null;
    target.tvSixthFourMmB = null;
    target.flSixthFour = null;
    // Clearing the RecyclerView field only drops the fragment's reference to it. Any adapter stays
    // attached to that view, and this method does not touch it.
    target.lvRegions = null;
    target.tvNull = null;
    // The shp and chzh pairs are the last bindings cleared, matching the end of the constructor.
    // After this line, none of the fields assigned above references a view.
    target.tvShpQian = null;
    target.tvChzhQian = null;
    target.tvShpHou = null;
    target.tvChzhHou = null;
    target.tvShpQu = null;
    target.tvChzhQu = null;
  }
}
