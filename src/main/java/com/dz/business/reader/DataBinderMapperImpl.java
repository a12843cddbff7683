/*
 * Maps this module's layout resource ids and root-view tag strings to binding classes for the
 * androidx data binding library. A static table turns each of 47 R.layout ids into a local number
 * from 1 to 47. The two getDataBinder overloads look that number up, check that the root view's
 * tag equals one exact string for that layout, and construct the matching binding from either a
 * single view or a view array. getLayoutId runs the reverse path, from tag string to R.layout id,
 * through a second table, and convertBrIdToString reads a one-entry id-to-name table.
 * collectDependencies returns mappers for 14 other packages, and no method here changes any table
 * after the static initializers fill it.
 */
package com.dz.business.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.databinding.ReaderActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderAutoPayCheckCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderInvalidGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookAdBottomContainerCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookAdPageCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookNoticeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogTopCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookTagCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndScoreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndTextLinkCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSeekbarCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSpeechRateCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTimbreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreListCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTopStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsBackToCurrentBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsSecondaryMenuCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding library's lookups for this module's layouts: which binding to build for
 * a root view or view array, which layout id a tag names, and which name a binding variable id
 * has. It keeps no instance state and every lookup reads the static tables, so all instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and both
   * getDataBinder overloads treat anything not above 0 as a layout outside this module. Each
   * constant must stay unique and positive. Value 1 is also one of the 14 layouts built only from
   * a single View.
   */
  private static final int LAYOUT_READERACTIVITY = 1;

  /**
   * Value 2. This layout, like every layout whose single-view case wraps the view in new
   * View[]{view}, also has a case in the View[] overload; there are 33 such layouts.
   */
  private static final int LAYOUT_READERAUTOPAYCHECKCOMP = 2;

  private static final int LAYOUT_READERBATCHORDERDIALOGCOMP = 3;

  /**
   * Value 4. It is built from a single View in getDataBinder(View) and has no case in the View[]
   * overload, so a call there with this layout returns null. The same holds for 13 other layouts:
   * values 1, 5, 8, 14, 17, 20, 26, 35, 36, 40, 43, 46 and 47.
   */
  private static final int LAYOUT_READERBATCHORDERGEARITEMCOMP = 4;

  /**
   * Value 5. This gear-item layout is single-View, like the one at 4, while the layouts around
   * them at 3 and 6 take arrays.
   */
  private static final int LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP = 5;

  private static final int LAYOUT_READERBATCHORDERRECHARGECOMP = 6;

  private static final int LAYOUT_READERBATCHUNLOCKDIALOGCOMP = 7;

  /**
   * Value 8. It mirrors the gear item at 4 and is built only from a single View, while 7 and 9 on
   * either side take arrays.
   */
  private static final int LAYOUT_READERBATCHUNLOCKGEARITEMCOMP = 8;

  private static final int LAYOUT_READERBATCHUNLOCKRECHARGECOMP = 9;

  private static final int LAYOUT_READERBOOKADBOTTOMCONTAINERCOMP = 10;

  private static final int LAYOUT_READERBOOKADPAGECOMP = 11;

  private static final int LAYOUT_READERBOOKENDCOMP = 12;

  private static final int LAYOUT_READERBOOKENDCONTINUEREADCOMP = 13;

  /**
   * Value 14. It takes the single-View constructor, while its neighbours 13 and 15 take arrays.
   */
  private static final int LAYOUT_READERBOOKENDRECOMMENDCOMP = 14;

  private static final int LAYOUT_READERBOOKENDSTATUSCOMP = 15;

  private static final int LAYOUT_READERBOOKNOTICECOMP = 16;

  /**
   * Value 17. It is one of the 14 single-View layouts, like the layout at value 1.
   */
  private static final int LAYOUT_READERCATALOGACTIVITY = 17;

  private static final int LAYOUT_READERCATALOGITEMCOMP = 18;

  private static final int LAYOUT_READERCATALOGTOPCOMP = 19;

  /**
   * Value 20. It is single-View, while the layouts from 21 to 24 that follow it take arrays.
   */
  private static final int LAYOUT_READERCHAPTERENDBOOKCOMP = 20;

  private static final int LAYOUT_READERCHAPTERENDBOOKTAGCOMP = 21;

  private static final int LAYOUT_READERCHAPTERENDCOMP = 22;

  private static final int LAYOUT_READERCHAPTERENDSCORECOMP = 23;

  private static final int LAYOUT_READERCHAPTERENDTEXTLINKCOMP = 24;

  private static final int LAYOUT_READERCHAPTERPREVIEWORDERCOMP = 25;

  /**
   * Value 26. It is single-View, while the menu layouts from 27 to 34 and at 37 and 38 are built
   * from view arrays.
   */
  private static final int LAYOUT_READERMAINMENUCOMP = 26;

  private static final int LAYOUT_READERMENUBGCOMP = 27;

  private static final int LAYOUT_READERMENUBGITEMCOMP = 28;

  private static final int LAYOUT_READERMENUFONTSIZECOMP = 29;

  private static final int LAYOUT_READERMENUSEEKBARCOMP = 30;

  private static final int LAYOUT_READERMENUSPEECHRATECOMP = 31;

  private static final int LAYOUT_READERMENUSWITCHCHAPTERCOMP = 32;

  private static final int LAYOUT_READERMENUTIMBRECOMP = 33;

  private static final int LAYOUT_READERMENUTITLECOMP = 34;

  /**
   * Values 35 and 36 both take the single-View constructor, while their neighbours 33, 34, 37 and
   * 38 take view arrays. Keep that split in mind when moving a layout from one constructor form to
   * the other.
   */
  private static final int LAYOUT_READERMENUTTSTIMBREITEMCOMP = 35;

  private static final int LAYOUT_READERMENUTTSTIMBRELISTCOMP = 36;

  private static final int LAYOUT_READERMENUTURNPAGECOMP = 37;

  private static final int LAYOUT_READERMENUTURNPAGEITEMCOMP = 38;

  private static final int LAYOUT_READERPAYWAYCOMP = 39;

  /**
   * Value 40. It is single-View, unlike the layout at 39 before it.
   */
  private static final int LAYOUT_READERPAYWAYITEMCOMP = 40;

  private static final int LAYOUT_READERRECHARGECOMP = 41;

  private static final int LAYOUT_READERSINGLEORDERDIALOGCOMP = 42;

  /**
   * Value 43. It is single-View, while the layout at 44 takes an array.
   */
  private static final int LAYOUT_READERSTATUSCOMP = 43;

  private static final int LAYOUT_READERTOPSTATUSCOMP = 44;

  private static final int LAYOUT_READERTTSBACKTOCURRENT = 45;

  private static final int LAYOUT_READERTTSMAINMENUCOMP = 46;

  /**
   * Value 47 is the highest. Both lookup tables are created with capacity 47, the same as the
   * count of layouts, and a new layout would take 48 and need an entry in both tables plus a case
   * in the single-view switch.
   */
  private static final int LAYOUT_READERTTSSECONDARYMENUCOMP = 47;

  /**
   * Keyed by R.layout id, with the local constants above as values. A key that is not present
   * yields 0 from get, which both getDataBinder overloads read as a layout of some other module.
   * It is shared by every instance of this class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Filled once when the class initialises, before either overload can run, with one put per
    // layout. The values come from the module's R class, so the table tracks resource ids by name.
    // Example: R.layout.reader_menu_title_comp maps to 34.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_activity, LAYOUT_READERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_auto_pay_check_comp, LAYOUT_READERAUTOPAYCHECKCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_order_dialog_comp, LAYOUT_READERBATCHORDERDIALOGCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_order_gear_item_comp, LAYOUT_READERBATCHORDERGEARITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_order_invalid_gear_item_comp, LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_order_recharge_comp, LAYOUT_READERBATCHORDERRECHARGECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_unlock_dialog_comp, LAYOUT_READERBATCHUNLOCKDIALOGCOMP);
        // Keys are distinct R.layout ids. A second put with the same key would overwrite the first
        // rather than add an entry, leaving one layout unmapped.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_unlock_gear_item_comp, LAYOUT_READERBATCHUNLOCKGEARITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_unlock_recharge_comp, LAYOUT_READERBATCHUNLOCKRECHARGECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_ad_bottom_container_comp, LAYOUT_READERBOOKADBOTTOMCONTAINERCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_ad_page_comp, LAYOUT_READERBOOKADPAGECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_end_comp, LAYOUT_READERBOOKENDCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_end_continue_read_comp, LAYOUT_READERBOOKENDCONTINUEREADCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_end_recommend_comp, LAYOUT_READERBOOKENDRECOMMENDCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_end_status_comp, LAYOUT_READERBOOKENDSTATUSCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_notice_comp, LAYOUT_READERBOOKNOTICECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_catalog_activity, LAYOUT_READERCATALOGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_catalog_item_comp, LAYOUT_READERCATALOGITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_catalog_top_comp, LAYOUT_READERCATALOGTOPCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_book_comp, LAYOUT_READERCHAPTERENDBOOKCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_book_tag_comp, LAYOUT_READERCHAPTERENDBOOKTAGCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_comp, LAYOUT_READERCHAPTERENDCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_score_comp, LAYOUT_READERCHAPTERENDSCORECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_text_link_comp, LAYOUT_READERCHAPTERENDTEXTLINKCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_preview_order_comp, LAYOUT_READERCHAPTERPREVIEWORDERCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_main_menu_comp, LAYOUT_READERMAINMENUCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_bg_comp, LAYOUT_READERMENUBGCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_bg_item_comp, LAYOUT_READERMENUBGITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_font_size_comp, LAYOUT_READERMENUFONTSIZECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_seekbar_comp, LAYOUT_READERMENUSEEKBARCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_speech_rate_comp, LAYOUT_READERMENUSPEECHRATECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_switch_chapter_comp, LAYOUT_READERMENUSWITCHCHAPTERCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_timbre_comp, LAYOUT_READERMENUTIMBRECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_title_comp, LAYOUT_READERMENUTITLECOMP);
        // Example: R.layout.reader_menu_tts_timbre_item_comp maps to 35. The single-view overload
        // builds a binding for it, and the View[] overload answers it with null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_tts_timbre_item_comp, LAYOUT_READERMENUTTSTIMBREITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_tts_timbre_list_comp, LAYOUT_READERMENUTTSTIMBRELISTCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_turn_page_comp, LAYOUT_READERMENUTURNPAGECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_turn_page_item_comp, LAYOUT_READERMENUTURNPAGEITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_pay_way_comp, LAYOUT_READERPAYWAYCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_pay_way_item_comp, LAYOUT_READERPAYWAYITEMCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_recharge_comp, LAYOUT_READERRECHARGECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_single_order_dialog_comp, LAYOUT_READERSINGLEORDERDIALOGCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_status_comp, LAYOUT_READERSTATUSCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_top_status_comp, LAYOUT_READERTOPSTATUSCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_tts_back_to_current, LAYOUT_READERTTSBACKTOCURRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_tts_main_menu_comp, LAYOUT_READERTTSMAINMENUCOMP);
        // Last of 47 puts. A layout id left out of this block is never bound by this mapper, even
        // if a case exists for its constant, because the lookup returns 0 first.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_tts_secondary_menu_comp, LAYOUT_READERTTSSECONDARYMENUCOMP);
  }

  /**
   * Builds the binding for a layout inflated as one root view. It first maps layoutId to a local
   * number, then requires a non-null tag, and then requires the tag to equal the layout's own tag
   * string before calling the binding constructor. A layoutId from another module returns null
   * without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.reader_status_comp yields 43, while an id that was never put in the table
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this module's layouts, so control skips to the final return
    // null and leaves the id to whatever other mapper the caller consults.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never checked by this method.
      final Object tag = view.getTag();
      // For a mapped layout, a root view with no tag is treated as an error rather than a null
      // result, so the caller gets a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one exact string. It then either returns a new binding or
      // throws IllegalArgumentException naming the layout and the tag it received; no case falls
      // through to the next.
      switch(localizedLayoutId) {
        // Example trace: layoutId R.layout.reader_activity gives 1, the tag must be exactly
        // "layout/reader_activity_0", and the binding is built from the single view.
        case  LAYOUT_READERACTIVITY: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the comparison and reaches the throw below.
          if ("layout/reader_activity_0".equals(tag)) {
            return new ReaderActivityBindingImpl(component, view);
          }
          // A tag that names a different layout, or any other string, ends here rather than
          // building a binding over the wrong view tree.
          throw new IllegalArgumentException("The tag for reader_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUTOPAYCHECKCOMP: {
          if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
            // This binding is built from a one-element array wrapping the root view, which is the
            // same constructor the View[] overload calls with its whole array.
            return new ReaderAutoPayCheckCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
        }
        // Value 3. The view is wrapped in an array here too, just as this layout's View[] case
        // passes the caller's array.
        case  LAYOUT_READERBATCHORDERDIALOGCOMP: {
          if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
            return new ReaderBatchOrderDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERGEARITEMCOMP: {
          if ("layout/reader_batch_order_gear_item_comp_0".equals(tag)) {
            // This is the single-View constructor. This layout has no View[] case, so only this
            // overload can build it.
            return new ReaderBatchOrderGearItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_gear_item_comp is invalid. Received: " + tag);
        }
        // Value 5. The literal names the invalid gear item layout, so a view tagged
        // "layout/reader_batch_order_gear_item_comp_0" is rejected here even though that tag is
        // valid for value 4.
        case  LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP: {
          if ("layout/reader_batch_order_invalid_gear_item_comp_0".equals(tag)) {
            return new ReaderBatchOrderInvalidGearItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_invalid_gear_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERRECHARGECOMP: {
          if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
            return new ReaderBatchOrderRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKDIALOGCOMP: {
          if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
            return new ReaderBatchUnlockDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKGEARITEMCOMP: {
          if ("layout/reader_batch_unlock_gear_item_comp_0".equals(tag)) {
            return new ReaderBatchUnlockGearItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_gear_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKRECHARGECOMP: {
          if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
            return new ReaderBatchUnlockRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKADBOTTOMCONTAINERCOMP: {
          if ("layout/reader_book_ad_bottom_container_comp_0".equals(tag)) {
            return new ReaderBookAdBottomContainerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_ad_bottom_container_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKADPAGECOMP: {
          if ("layout/reader_book_ad_page_comp_0".equals(tag)) {
            return new ReaderBookAdPageCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_ad_page_comp is invalid. Received: " + tag);
        }
        // Example: the tag "layout/reader_book_end_comp_0" with R.layout.reader_book_end_comp
        // gives 12 and a binding over a one-element array.
        case  LAYOUT_READERBOOKENDCOMP: {
          if ("layout/reader_book_end_comp_0".equals(tag)) {
            return new ReaderBookEndCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCONTINUEREADCOMP: {
          if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
            return new ReaderBookEndContinueReadCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDRECOMMENDCOMP: {
          if ("layout/reader_book_end_recommend_comp_0".equals(tag)) {
            // This is the single-View constructor, and value 14 has no case in the View[]
            // overload.
            return new ReaderBookEndRecommendCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_recommend_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDSTATUSCOMP: {
          if ("layout/reader_book_end_status_comp_0".equals(tag)) {
            return new ReaderBookEndStatusCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKNOTICECOMP: {
          if ("layout/reader_book_notice_comp_0".equals(tag)) {
            return new ReaderBookNoticeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_notice_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGACTIVITY: {
          if ("layout/reader_catalog_activity_0".equals(tag)) {
            // Value 17 is built from the single root view, like the layout at value 1.
            return new ReaderCatalogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGITEMCOMP: {
          if ("layout/reader_catalog_item_comp_0".equals(tag)) {
            return new ReaderCatalogItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGTOPCOMP: {
          if ("layout/reader_catalog_top_comp_0".equals(tag)) {
            return new ReaderCatalogTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDBOOKCOMP: {
          if ("layout/reader_chapter_end_book_comp_0".equals(tag)) {
            // This binding is built straight from the view. A call to the array overload with this
            // layout passes that method's null-tag check and then returns null.
            return new ReaderChapterEndBookCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDBOOKTAGCOMP: {
          if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
            return new ReaderChapterEndBookTagCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDCOMP: {
          if ("layout/reader_chapter_end_comp_0".equals(tag)) {
            return new ReaderChapterEndCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDSCORECOMP: {
          if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
            return new ReaderChapterEndScoreCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDTEXTLINKCOMP: {
          if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
            return new ReaderChapterEndTextLinkCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERPREVIEWORDERCOMP: {
          if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
            return new ReaderChapterPreviewOrderCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
        }
        // Example: R.layout.reader_main_menu_comp yields 26 and, with the right tag, a binding
        // built from the single view.
        case  LAYOUT_READERMAINMENUCOMP: {
          if ("layout/reader_main_menu_comp_0".equals(tag)) {
            return new ReaderMainMenuCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_main_menu_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGCOMP: {
          if ("layout/reader_menu_bg_comp_0".equals(tag)) {
            return new ReaderMenuBgCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGITEMCOMP: {
          if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderMenuBgItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUFONTSIZECOMP: {
          if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
            return new ReaderMenuFontSizeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSEEKBARCOMP: {
          if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
            return new ReaderMenuSeekbarCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSPEECHRATECOMP: {
          if ("layout/reader_menu_speech_rate_comp_0".equals(tag)) {
            return new ReaderMenuSpeechRateCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_speech_rate_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSWITCHCHAPTERCOMP: {
          if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
            return new ReaderMenuSwitchChapterCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTIMBRECOMP: {
          if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
            return new ReaderMenuTimbreCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTITLECOMP: {
          if ("layout/reader_menu_title_comp_0".equals(tag)) {
            return new ReaderMenuTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMBREITEMCOMP: {
          if ("layout/reader_menu_tts_timbre_item_comp_0".equals(tag)) {
            // Values 35 and 36 both go to constructors that take one View.
            return new ReaderMenuTtsTimbreItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMBRELISTCOMP: {
          if ("layout/reader_menu_tts_timbre_list_comp_0".equals(tag)) {
            return new ReaderMenuTtsTimbreListCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_list_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGECOMP: {
          if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGEITEMCOMP: {
          if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPAYWAYCOMP: {
          if ("layout/reader_pay_way_comp_0".equals(tag)) {
            return new ReaderPayWayCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
        }
        // Value 40. This layout is bound from one view, while the layout at 39 is bound from an
        // array.
        case  LAYOUT_READERPAYWAYITEMCOMP: {
          if ("layout/reader_pay_way_item_comp_0".equals(tag)) {
            return new ReaderPayWayItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERRECHARGECOMP: {
          if ("layout/reader_recharge_comp_0".equals(tag)) {
            return new ReaderRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSINGLEORDERDIALOGCOMP: {
          if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
            return new ReaderSingleOrderDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTATUSCOMP: {
          if ("layout/reader_status_comp_0".equals(tag)) {
            // Value 43 takes the single view, while the case for 44 that follows wraps the view in
            // an array.
            return new ReaderStatusCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTOPSTATUSCOMP: {
          if ("layout/reader_top_status_comp_0".equals(tag)) {
            return new ReaderTopStatusCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSBACKTOCURRENT: {
          if ("layout/reader_tts_back_to_current_0".equals(tag)) {
            return new ReaderTtsBackToCurrentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
        }
        // Values 46 and 47 close the switch, and both are built from a single view.
        case  LAYOUT_READERTTSMAINMENUCOMP: {
          if ("layout/reader_tts_main_menu_comp_0".equals(tag)) {
            return new ReaderTtsMainMenuCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_tts_main_menu_comp is invalid. Received: " + tag);
        }
        // Every local number from 1 to 47 has a case in this switch, so a mapped layoutId always
        // leads to either a new binding or an exception.
        case  LAYOUT_READERTTSSECONDARYMENUCOMP: {
          if ("layout/reader_tts_secondary_menu_comp_0".equals(tag)) {
            return new ReaderTtsSecondaryMenuCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_tts_secondary_menu_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every mapped
    // number returns or throws inside the switch.
    return null;
  }

  /**
   * Builds the binding for a layout whose content spans several root views, passed together as an
   * array. Only the 33 array-built layouts have cases here. The other 14 mapped layouts, such as
   * reader_activity, pass the null-tag check, leave the switch and return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is
    // always within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, and 0 again means the layout belongs
    // elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views go to the constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a mapped layout whose first view has no tag raises
        // RuntimeException. This includes the 14 layouts that have no case below.
        throw new RuntimeException("view must have a tag");
      }
      // Cases here cover values 2, 3, 6, 7, 9 to 13, 15, 16, 18, 19, 21 to 25, 27 to 34, 37 to 39,
      // 41, 42, 44 and 45. Each one returns a binding built from the whole array or throws on a
      // tag mismatch.
      switch(localizedLayoutId) {
        case  LAYOUT_READERAUTOPAYCHECKCOMP: {
          if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
            // The whole array goes to the constructor, so a binding built here receives every root
            // view, whereas the single-view overload passes a one-element array.
            return new ReaderAutoPayCheckCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERDIALOGCOMP: {
          if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
            return new ReaderBatchOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
        }
        // Value 6. The tag string is the same literal as in the single-view case, so a first view
        // accepted by one overload is accepted by the other.
        case  LAYOUT_READERBATCHORDERRECHARGECOMP: {
          if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
            return new ReaderBatchOrderRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKDIALOGCOMP: {
          if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
            return new ReaderBatchUnlockDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKRECHARGECOMP: {
          if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
            return new ReaderBatchUnlockRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKADBOTTOMCONTAINERCOMP: {
          if ("layout/reader_book_ad_bottom_container_comp_0".equals(tag)) {
            return new ReaderBookAdBottomContainerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_ad_bottom_container_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKADPAGECOMP: {
          if ("layout/reader_book_ad_page_comp_0".equals(tag)) {
            return new ReaderBookAdPageCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_ad_page_comp is invalid. Received: " + tag);
        }
        // Example: a two-view array whose first view carries "layout/reader_book_end_comp_0" gives
        // 12 and a binding over both views.
        case  LAYOUT_READERBOOKENDCOMP: {
          if ("layout/reader_book_end_comp_0".equals(tag)) {
            return new ReaderBookEndCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCONTINUEREADCOMP: {
          if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
            return new ReaderBookEndContinueReadCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
        }
        // Value 14 is skipped between 13 and 15 because that layout is built only from a single
        // View.
        case  LAYOUT_READERBOOKENDSTATUSCOMP: {
          if ("layout/reader_book_end_status_comp_0".equals(tag)) {
            return new ReaderBookEndStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKNOTICECOMP: {
          if ("layout/reader_book_notice_comp_0".equals(tag)) {
            return new ReaderBookNoticeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_notice_comp is invalid. Received: " + tag);
        }
        // Value 17 has no case here, so the list resumes at 18.
        case  LAYOUT_READERCATALOGITEMCOMP: {
          if ("layout/reader_catalog_item_comp_0".equals(tag)) {
            return new ReaderCatalogItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGTOPCOMP: {
          if ("layout/reader_catalog_top_comp_0".equals(tag)) {
            return new ReaderCatalogTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
        }
        // Value 20 is single-View only, so the list jumps from 19 to 21.
        case  LAYOUT_READERCHAPTERENDBOOKTAGCOMP: {
          if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
            return new ReaderChapterEndBookTagCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDCOMP: {
          if ("layout/reader_chapter_end_comp_0".equals(tag)) {
            return new ReaderChapterEndCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDSCORECOMP: {
          if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
            return new ReaderChapterEndScoreCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDTEXTLINKCOMP: {
          if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
            return new ReaderChapterEndTextLinkCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERPREVIEWORDERCOMP: {
          if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
            return new ReaderChapterPreviewOrderCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
        }
        // Value 26 has no case here, so this run of cases starts at 27.
        case  LAYOUT_READERMENUBGCOMP: {
          if ("layout/reader_menu_bg_comp_0".equals(tag)) {
            return new ReaderMenuBgCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGITEMCOMP: {
          if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderMenuBgItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUFONTSIZECOMP: {
          if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
            return new ReaderMenuFontSizeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
        }
        // Value 30. The mismatch message is the same as in the single-view overload, so both
        // report the layout name and the tag received.
        case  LAYOUT_READERMENUSEEKBARCOMP: {
          if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
            return new ReaderMenuSeekbarCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSPEECHRATECOMP: {
          if ("layout/reader_menu_speech_rate_comp_0".equals(tag)) {
            return new ReaderMenuSpeechRateCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_speech_rate_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSWITCHCHAPTERCOMP: {
          if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
            return new ReaderMenuSwitchChapterCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTIMBRECOMP: {
          if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
            return new ReaderMenuTimbreCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTITLECOMP: {
          if ("layout/reader_menu_title_comp_0".equals(tag)) {
            return new ReaderMenuTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
        }
        // Values 35 and 36 are skipped, so a call with either of those layouts returns null from
        // this overload.
        case  LAYOUT_READERMENUTURNPAGECOMP: {
          if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGEITEMCOMP: {
          if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPAYWAYCOMP: {
          if ("layout/reader_pay_way_comp_0".equals(tag)) {
            return new ReaderPayWayCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
        }
        // Value 40 is single-View only and has no case between 39 and 41.
        case  LAYOUT_READERRECHARGECOMP: {
          if ("layout/reader_recharge_comp_0".equals(tag)) {
            return new ReaderRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSINGLEORDERDIALOGCOMP: {
          if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
            return new ReaderSingleOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
        }
        // Value 43 is skipped before this case, and 46 and 47 after the next one, because all
        // three are single-View layouts.
        case  LAYOUT_READERTOPSTATUSCOMP: {
          if ("layout/reader_top_status_comp_0".equals(tag)) {
            return new ReaderTopStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
        }
        // This is the last array case. Values 46 and 47 follow it only in the single-view
        // overload.
        case  LAYOUT_READERTTSBACKTOCURRENT: {
          if ("layout/reader_tts_back_to_current_0".equals(tag)) {
            return new ReaderTtsBackToCurrentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unmapped layoutId, and also for any of the 14 mapped single-View layouts,
    // because their numbers match no case above.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id, the reverse of the tag checks in
   * getDataBinder. A null tag and a tag absent from the table both return 0, and the caller cannot
   * tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for null, the same value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/reader_recharge_comp_0" yields R.layout.reader_recharge_comp, while
    // "layout/reader_recharge_comp" without the suffix is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a missing entry from being auto-unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only id 0 has an entry, so
   * every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of 14 other packages in a fixed order, creating a new instance of each on
   * every call. The list itself is also new on each call, so the caller may keep or change it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the count of add calls below, so the list never grows
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The androidx base adapters mapper comes first, and the rest belong to packages under the
    // business, foundation and platform groups.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.hume.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.uplog.DataBinderMapperImpl());
    // Each package appears once in the list, so no mapper is consulted twice through it.
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads.
   */
  public static class InnerBrLookup {
    /**
     * Created with capacity 1 for its single entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all". For example, convertBrIdToString(0) gives "_all" and
      // convertBrIdToString(1) gives null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table that getLayoutId reads. Its keys must match, character for
   * character, the strings the getDataBinder cases compare tags against; otherwise a tag accepted
   * there could not be turned back into an id here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Created with capacity 47 for its 47 entries. Like the other tables, it is public, static and
     * shared by every caller.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is "layout/" plus the layout name plus "_0", paired with the same R.layout id
      // used in INTERNAL_LAYOUT_ID_LOOKUP. Feeding getLayoutId's result into that table therefore
      // gives the same local number the tag was checked against.
      sKeys.put("layout/reader_activity_0", R.layout.reader_activity);
            sKeys.put("layout/reader_auto_pay_check_comp_0", R.layout.reader_auto_pay_check_comp);
            sKeys.put("layout/reader_batch_order_dialog_comp_0", R.layout.reader_batch_order_dialog_comp);
            sKeys.put("layout/reader_batch_order_gear_item_comp_0", R.layout.reader_batch_order_gear_item_comp);
            sKeys.put("layout/reader_batch_order_invalid_gear_item_comp_0", R.layout.reader_batch_order_invalid_gear_item_comp);
            sKeys.put("layout/reader_batch_order_recharge_comp_0", R.layout.reader_batch_order_recharge_comp);
            sKeys.put("layout/reader_batch_unlock_dialog_comp_0", R.layout.reader_batch_unlock_dialog_comp);
            sKeys.put("layout/reader_batch_unlock_gear_item_comp_0", R.layout.reader_batch_unlock_gear_item_comp);
            sKeys.put("layout/reader_batch_unlock_recharge_comp_0", R.layout.reader_batch_unlock_recharge_comp);
            sKeys.put("layout/reader_book_ad_bottom_container_comp_0", R.layout.reader_book_ad_bottom_container_comp);
            sKeys.put("layout/reader_book_ad_page_comp_0", R.layout.reader_book_ad_page_comp);
            sKeys.put("layout/reader_book_end_comp_0", R.layout.reader_book_end_comp);
            sKeys.put("layout/reader_book_end_continue_read_comp_0", R.layout.reader_book_end_continue_read_comp);
            sKeys.put("layout/reader_book_end_recommend_comp_0", R.layout.reader_book_end_recommend_comp);
            sKeys.put("layout/reader_book_end_status_comp_0", R.layout.reader_book_end_status_comp);
            sKeys.put("layout/reader_book_notice_comp_0", R.layout.reader_book_notice_comp);
            sKeys.put("layout/reader_catalog_activity_0", R.layout.reader_catalog_activity);
            sKeys.put("layout/reader_catalog_item_comp_0", R.layout.reader_catalog_item_comp);
            sKeys.put("layout/reader_catalog_top_comp_0", R.layout.reader_catalog_top_comp);
            sKeys.put("layout/reader_chapter_end_book_comp_0", R.layout.reader_chapter_end_book_comp);
            sKeys.put("layout/reader_chapter_end_book_tag_comp_0", R.layout.reader_chapter_end_book_tag_comp);
            sKeys.put("layout/reader_chapter_end_comp_0", R.layout.reader_chapter_end_comp);
            sKeys.put("layout/reader_chapter_end_score_comp_0", R.layout.reader_chapter_end_score_comp);
            sKeys.put("layout/reader_chapter_end_text_link_comp_0", R.layout.reader_chapter_end_text_link_comp);
            sKeys.put("layout/reader_chapter_preview_order_comp_0", R.layout.reader_chapter_preview_order_comp);
            sKeys.put("layout/reader_main_menu_comp_0", R.layout.reader_main_menu_comp);
            sKeys.put("layout/reader_menu_bg_comp_0", R.layout.reader_menu_bg_comp);
            sKeys.put("layout/reader_menu_bg_item_comp_0", R.layout.reader_menu_bg_item_comp);
            sKeys.put("layout/reader_menu_font_size_comp_0", R.layout.reader_menu_font_size_comp);
            sKeys.put("layout/reader_menu_seekbar_comp_0", R.layout.reader_menu_seekbar_comp);
            sKeys.put("layout/reader_menu_speech_rate_comp_0", R.layout.reader_menu_speech_rate_comp);
            sKeys.put("layout/reader_menu_switch_chapter_comp_0", R.layout.reader_menu_switch_chapter_comp);
            sKeys.put("layout/reader_menu_timbre_comp_0", R.layout.reader_menu_timbre_comp);
            sKeys.put("layout/reader_menu_title_comp_0", R.layout.reader_menu_title_comp);
            sKeys.put("layout/reader_menu_tts_timbre_item_comp_0", R.layout.reader_menu_tts_timbre_item_comp);
            sKeys.put("layout/reader_menu_tts_timbre_list_comp_0", R.layout.reader_menu_tts_timbre_list_comp);
            sKeys.put("layout/reader_menu_turn_page_comp_0", R.layout.reader_menu_turn_page_comp);
            sKeys.put("layout/reader_menu_turn_page_item_comp_0", R.layout.reader_menu_turn_page_item_comp);
            sKeys.put("layout/reader_pay_way_comp_0", R.layout.reader_pay_way_comp);
            sKeys.put("layout/reader_pay_way_item_comp_0", R.layout.reader_pay_way_item_comp);
            sKeys.put("layout/reader_recharge_comp_0", R.layout.reader_recharge_comp);
            sKeys.put("layout/reader_single_order_dialog_comp_0", R.layout.reader_single_order_dialog_comp);
            sKeys.put("layout/reader_status_comp_0", R.layout.reader_status_comp);
            sKeys.put("layout/reader_top_status_comp_0", R.layout.reader_top_status_comp);
            sKeys.put("layout/reader_tts_back_to_current_0", R.layout.reader_tts_back_to_current);
            sKeys.put("layout/reader_tts_main_menu_comp_0", R.layout.reader_tts_main_menu_comp);
            // Last of 47 entries. A layout added to the other table without a matching key here
            // would still bind, but getLayoutId would return 0 for its tag.
            sKeys.put("layout/reader_tts_secondary_menu_comp_0", R.layout.reader_tts_secondary_menu_comp);
    }
  }
}
