/*
 * Maps this module's layout resource ids to data binding classes, so a binding object of the right
 * class can be built for an inflated view. A layout id is first turned into a local number from 1
 * to 61 through layoutIds. getDataBinder then uses that number to pick one of two switch methods,
 * and that method checks the root view's tag against the expected "layout/<name>_0" string before
 * it constructs the binding. A second overload serves the eight layouts whose bindings are built
 * from an array of root views. getLayoutId and convertBrIdToString answer reverse lookups from two
 * static tables, and collectDependencies lists the mappers of other modules.
 */
package com.dz.business.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.databinding.PersonalAboutusActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalAccountSecurityActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityCenterActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityCenterItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalAutomaticPurchaseActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalCommonConfirmDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalCommonTipsDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponFragmentBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponItemBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponRoleDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalExitAccountDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkContactInformationCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkProblemTypeCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkProblemTypeItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesAddCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFeedbackActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentHeaderBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentKandianBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipExpiredBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipNormalBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipNotBindingImpl;
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsCompBindingImpl;
import com.dz.business.personal.databinding.PersonalKdObtianRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountInfoBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountItemBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountSelectorBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginBindUidActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginMainActiivtyBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginOnekeyBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginOnekeyPrivacyTipBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginPhoneCodeInputBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginWayPanelBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutConfirmDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutNoticeActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutSuccessActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalMainLoginCompBindingImpl;
import com.dz.business.personal.databinding.PersonalMyAccountActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalOnlineServiceActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalOrderSettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalPermissionGuideDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalPhoneVerifyCodeBindingImpl;
import com.dz.business.personal.databinding.PersonalPrivacySettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalReadPreferActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalRechargeRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalRecordsItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalRequestPermissionCompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle3CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle4CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle5CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBindingImpl;
import com.dz.business.personal.databinding.PersonalTelephoneNumDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalWechatLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, in static initializers, when the
 * class loads, so all instances behave the same. Four things must stay in step for each layout:
 * its local number constant, its layoutIds entry, its switch case in the group chosen by (number -
 * 1) / 50, and its InnerLayoutIdLookup entry. If one is missing, getDataBinder can return null for
 * a known layout, or getLayoutId can answer 0 for a tag the switch accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 61 with no gaps, in the alphabetical order of the layout
   * names. 0 is kept free because SparseIntArray.get answers 0 for a key it lacks, and
   * getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_PERSONALABOUTUSACTIVITY = 1;

  private static final int LAYOUT_PERSONALACCOUNTSECURITYACTIVITY = 2;

  private static final int LAYOUT_PERSONALACTIVITYCENTERACTIVITY = 3;

  private static final int LAYOUT_PERSONALACTIVITYCENTERITEMCOMP = 4;

  private static final int LAYOUT_PERSONALAUTOMATICPURCHASEACTIVITY = 5;

  /**
   * Number 6 is the first of the eight layouts whose binding class takes an array of views. Each
   * such layout has a case in a grouped switch, where the single view is wrapped in a one-element
   * array. It also has a case in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_PERSONALCOMMONCONFIRMDIALOGCOMP = 6;

  private static final int LAYOUT_PERSONALCOMMONTIPSDIALOG = 7;

  private static final int LAYOUT_PERSONALCOUPONACTIVITY = 8;

  private static final int LAYOUT_PERSONALCOUPONFRAGMENT = 9;

  private static final int LAYOUT_PERSONALCOUPONITEM = 10;

  private static final int LAYOUT_PERSONALCOUPONROLEDIALOG = 11;

  private static final int LAYOUT_PERSONALEXITACCOUNTDIALOGCOMP = 12;

  private static final int LAYOUT_PERSONALFBKCONTACTINFORMATIONCOMP = 13;

  private static final int LAYOUT_PERSONALFBKPROBLEMTYPECOMP = 14;

  private static final int LAYOUT_PERSONALFBKPROBLEMTYPEITEMCOMP = 15;

  private static final int LAYOUT_PERSONALFBKUPLOADPICTURESADDCOMP = 16;

  private static final int LAYOUT_PERSONALFBKUPLOADPICTURESCOMP = 17;

  private static final int LAYOUT_PERSONALFBKUPLOADPICTURESITEMCOMP = 18;

  private static final int LAYOUT_PERSONALFEEDBACKACTIVITY = 19;

  /**
   * personal_fragment sorts before personal_fragment_activity, so it takes 20 and the other takes
   * 21, even though the binding class imports list them the other way round.
   */
  private static final int LAYOUT_PERSONALFRAGMENT = 20;

  private static final int LAYOUT_PERSONALFRAGMENTACTIVITY = 21;

  private static final int LAYOUT_PERSONALFRAGMENTHEADER = 22;

  private static final int LAYOUT_PERSONALFRAGMENTKANDIAN = 23;

  private static final int LAYOUT_PERSONALFRAGMENTVIPEXPIRED = 24;

  private static final int LAYOUT_PERSONALFRAGMENTVIPNORMAL = 25;

  private static final int LAYOUT_PERSONALFRAGMENTVIPNOT = 26;

  private static final int LAYOUT_PERSONALKDCONSUMERECORDSACTIVITY = 27;

  private static final int LAYOUT_PERSONALKDCONSUMERECORDSCOMP = 28;

  private static final int LAYOUT_PERSONALKDOBTIANRECORDSACTIVITY = 29;

  private static final int LAYOUT_PERSONALLOGINACCOUNTINFO = 30;

  private static final int LAYOUT_PERSONALLOGINACCOUNTITEM = 31;

  private static final int LAYOUT_PERSONALLOGINACCOUNTSELECTOR = 32;

  private static final int LAYOUT_PERSONALLOGINBINDUIDACTIVITY = 33;

  private static final int LAYOUT_PERSONALLOGINMAINACTIIVTY = 34;

  private static final int LAYOUT_PERSONALLOGINONEKEY = 35;

  private static final int LAYOUT_PERSONALLOGINONEKEYPRIVACYTIP = 36;

  private static final int LAYOUT_PERSONALLOGINPHONECODEINPUT = 37;

  private static final int LAYOUT_PERSONALLOGINWAYPANEL = 38;

  private static final int LAYOUT_PERSONALLOGOUTCONFIRMDIALOG = 39;

  private static final int LAYOUT_PERSONALLOGOUTNOTICEACTIVITY = 40;

  private static final int LAYOUT_PERSONALLOGOUTSUCCESSACTIVITY = 41;

  private static final int LAYOUT_PERSONALMAINLOGINCOMP = 42;

  private static final int LAYOUT_PERSONALMYACCOUNTACTIVITY = 43;

  private static final int LAYOUT_PERSONALONLINESERVICEACTIVITY = 44;

  private static final int LAYOUT_PERSONALORDERSETTINGACTIVITY = 45;

  private static final int LAYOUT_PERSONALPERMISSIONGUIDEDIALOGCOMP = 46;

  private static final int LAYOUT_PERSONALPHONEVERIFYCODE = 47;

  private static final int LAYOUT_PERSONALPRIVACYSETTINGACTIVITY = 48;

  private static final int LAYOUT_PERSONALREADPREFERACTIVITY = 49;

  /**
   * 50 is the last number served by getDataBinderGroup0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_PERSONALRECHARGERECORDSACTIVITY = 50;

  /**
   * 51 is the first number served by getDataBinderGroup1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_PERSONALRECORDSITEMCOMP = 51;

  private static final int LAYOUT_PERSONALREQUESTPERMISSIONCOMP = 52;

  private static final int LAYOUT_PERSONALSETTINGACTIVITY = 53;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE1COMP = 54;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE2COMP = 55;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE3COMP = 56;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE4COMP = 57;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE5COMP = 58;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE6COMP = 59;

  private static final int LAYOUT_PERSONALTELEPHONENUMDIALOGCOMP = 60;

  /**
   * 61 is the highest number, and both static tables are sized to it. (61 - 1) / 50 = 1 keeps it
   * in the second group, which can hold numbers up to 100 before getDataBinder would need a third
   * case.
   */
  private static final int LAYOUT_PERSONALWECHATLOGIN = 61;

  /**
   * Translates an R.layout resource id into one of the local numbers above. Its capacity of 61
   * matches the entry count. It is public, static and mutable, so a put made anywhere else would
   * change which layouts every instance of this mapper recognises.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(61);

  static {
    // Keys are resource ids from R, which are large and not contiguous, so a sparse map is used
    // rather than an array indexed by layout id. Each value must be unique: if two layouts shared
    // a number, both would reach the same case and one of them would always fail its tag check.
    layoutIds.put(R.layout.personal_aboutus_activity, LAYOUT_PERSONALABOUTUSACTIVITY);
    layoutIds.put(R.layout.personal_account_security_activity, LAYOUT_PERSONALACCOUNTSECURITYACTIVITY);
    layoutIds.put(R.layout.personal_activity_center_activity, LAYOUT_PERSONALACTIVITYCENTERACTIVITY);
    layoutIds.put(R.layout.personal_activity_center_item_comp, LAYOUT_PERSONALACTIVITYCENTERITEMCOMP);
    layoutIds.put(R.layout.personal_automatic_purchase_activity, LAYOUT_PERSONALAUTOMATICPURCHASEACTIVITY);
    layoutIds.put(R.layout.personal_common_confirm_dialog_comp, LAYOUT_PERSONALCOMMONCONFIRMDIALOGCOMP);
    layoutIds.put(R.layout.personal_common_tips_dialog, LAYOUT_PERSONALCOMMONTIPSDIALOG);
    layoutIds.put(R.layout.personal_coupon_activity, LAYOUT_PERSONALCOUPONACTIVITY);
    layoutIds.put(R.layout.personal_coupon_fragment, LAYOUT_PERSONALCOUPONFRAGMENT);
    layoutIds.put(R.layout.personal_coupon_item, LAYOUT_PERSONALCOUPONITEM);
    layoutIds.put(R.layout.personal_coupon_role_dialog, LAYOUT_PERSONALCOUPONROLEDIALOG);
    layoutIds.put(R.layout.personal_exit_account_dialog_comp, LAYOUT_PERSONALEXITACCOUNTDIALOGCOMP);
    layoutIds.put(R.layout.personal_fbk_contact_information_comp, LAYOUT_PERSONALFBKCONTACTINFORMATIONCOMP);
    layoutIds.put(R.layout.personal_fbk_problem_type_comp, LAYOUT_PERSONALFBKPROBLEMTYPECOMP);
    layoutIds.put(R.layout.personal_fbk_problem_type_item_comp, LAYOUT_PERSONALFBKPROBLEMTYPEITEMCOMP);
    layoutIds.put(R.layout.personal_fbk_upload_pictures_add_comp, LAYOUT_PERSONALFBKUPLOADPICTURESADDCOMP);
    layoutIds.put(R.layout.personal_fbk_upload_pictures_comp, LAYOUT_PERSONALFBKUPLOADPICTURESCOMP);
    layoutIds.put(R.layout.personal_fbk_upload_pictures_item_comp, LAYOUT_PERSONALFBKUPLOADPICTURESITEMCOMP);
    layoutIds.put(R.layout.personal_feedback_activity, LAYOUT_PERSONALFEEDBACKACTIVITY);
    // Swapping the values of this entry and the next would send a personal_fragment view to the
    // personal_fragment_activity case. Its tag "layout/personal_fragment_0" would then fail that
    // case's comparison and throw IllegalArgumentException.
    layoutIds.put(R.layout.personal_fragment, LAYOUT_PERSONALFRAGMENT);
    layoutIds.put(R.layout.personal_fragment_activity, LAYOUT_PERSONALFRAGMENTACTIVITY);
    layoutIds.put(R.layout.personal_fragment_header, LAYOUT_PERSONALFRAGMENTHEADER);
    layoutIds.put(R.layout.personal_fragment_kandian, LAYOUT_PERSONALFRAGMENTKANDIAN);
    layoutIds.put(R.layout.personal_fragment_vip_expired, LAYOUT_PERSONALFRAGMENTVIPEXPIRED);
    layoutIds.put(R.layout.personal_fragment_vip_normal, LAYOUT_PERSONALFRAGMENTVIPNORMAL);
    layoutIds.put(R.layout.personal_fragment_vip_not, LAYOUT_PERSONALFRAGMENTVIPNOT);
    layoutIds.put(R.layout.personal_kd_consume_records_activity, LAYOUT_PERSONALKDCONSUMERECORDSACTIVITY);
    layoutIds.put(R.layout.personal_kd_consume_records_comp, LAYOUT_PERSONALKDCONSUMERECORDSCOMP);
    layoutIds.put(R.layout.personal_kd_obtian_records_activity, LAYOUT_PERSONALKDOBTIANRECORDSACTIVITY);
    layoutIds.put(R.layout.personal_login_account_info, LAYOUT_PERSONALLOGINACCOUNTINFO);
    layoutIds.put(R.layout.personal_login_account_item, LAYOUT_PERSONALLOGINACCOUNTITEM);
    layoutIds.put(R.layout.personal_login_account_selector, LAYOUT_PERSONALLOGINACCOUNTSELECTOR);
    layoutIds.put(R.layout.personal_login_bind_uid_activity, LAYOUT_PERSONALLOGINBINDUIDACTIVITY);
    layoutIds.put(R.layout.personal_login_main_actiivty, LAYOUT_PERSONALLOGINMAINACTIIVTY);
    layoutIds.put(R.layout.personal_login_onekey, LAYOUT_PERSONALLOGINONEKEY);
    layoutIds.put(R.layout.personal_login_onekey_privacy_tip, LAYOUT_PERSONALLOGINONEKEYPRIVACYTIP);
    layoutIds.put(R.layout.personal_login_phone_code_input, LAYOUT_PERSONALLOGINPHONECODEINPUT);
    layoutIds.put(R.layout.personal_login_way_panel, LAYOUT_PERSONALLOGINWAYPANEL);
    layoutIds.put(R.layout.personal_logout_confirm_dialog, LAYOUT_PERSONALLOGOUTCONFIRMDIALOG);
    layoutIds.put(R.layout.personal_logout_notice_activity, LAYOUT_PERSONALLOGOUTNOTICEACTIVITY);
    layoutIds.put(R.layout.personal_logout_success_activity, LAYOUT_PERSONALLOGOUTSUCCESSACTIVITY);
    layoutIds.put(R.layout.personal_main_login_comp, LAYOUT_PERSONALMAINLOGINCOMP);
    layoutIds.put(R.layout.personal_my_account_activity, LAYOUT_PERSONALMYACCOUNTACTIVITY);
    layoutIds.put(R.layout.personal_online_service_activity, LAYOUT_PERSONALONLINESERVICEACTIVITY);
    layoutIds.put(R.layout.personal_order_setting_activity, LAYOUT_PERSONALORDERSETTINGACTIVITY);
    layoutIds.put(R.layout.personal_permission_guide_dialog_comp, LAYOUT_PERSONALPERMISSIONGUIDEDIALOGCOMP);
    layoutIds.put(R.layout.personal_phone_verify_code, LAYOUT_PERSONALPHONEVERIFYCODE);
    layoutIds.put(R.layout.personal_privacy_setting_activity, LAYOUT_PERSONALPRIVACYSETTINGACTIVITY);
    layoutIds.put(R.layout.personal_read_prefer_activity, LAYOUT_PERSONALREADPREFERACTIVITY);
    layoutIds.put(R.layout.personal_recharge_records_activity, LAYOUT_PERSONALRECHARGERECORDSACTIVITY);
    layoutIds.put(R.layout.personal_records_item_comp, LAYOUT_PERSONALRECORDSITEMCOMP);
    layoutIds.put(R.layout.personal_request_permission_comp, LAYOUT_PERSONALREQUESTPERMISSIONCOMP);
    layoutIds.put(R.layout.personal_setting_activity, LAYOUT_PERSONALSETTINGACTIVITY);
    layoutIds.put(R.layout.personal_setting_item_style1_comp, LAYOUT_PERSONALSETTINGITEMSTYLE1COMP);
    layoutIds.put(R.layout.personal_setting_item_style2_comp, LAYOUT_PERSONALSETTINGITEMSTYLE2COMP);
    layoutIds.put(R.layout.personal_setting_item_style3_comp, LAYOUT_PERSONALSETTINGITEMSTYLE3COMP);
    layoutIds.put(R.layout.personal_setting_item_style4_comp, LAYOUT_PERSONALSETTINGITEMSTYLE4COMP);
    layoutIds.put(R.layout.personal_setting_item_style5_comp, LAYOUT_PERSONALSETTINGITEMSTYLE5COMP);
    layoutIds.put(R.layout.personal_setting_item_style6_comp, LAYOUT_PERSONALSETTINGITEMSTYLE6COMP);
    layoutIds.put(R.layout.personal_telephone_num_dialog_comp, LAYOUT_PERSONALTELEPHONENUMDIALOGCOMP);
    // After this last put, layoutIds holds 61 keys, one for each local number from 1 to 61.
    layoutIds.put(R.layout.personal_wechat_login, LAYOUT_PERSONALWECHATLOGIN);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case requires the tag to equal the exact
   * "layout/<name>_0" string of that layout. equals is called on the string literal, so a tag of
   * any type can be passed without error. A tag that is not an equal String ends in
   * IllegalArgumentException. A number outside 1 to 50 matches no case and returns null.
   * getDataBinder rejects a null tag before calling this method.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: for personal_aboutus_activity, layoutIds yields 1 and (1 - 1) / 50 = 0 routes
      // here. A root view tagged "layout/personal_aboutus_activity_0" then produces
      // PersonalAboutusActivityBindingImpl from the component and that view.
      case  LAYOUT_PERSONALABOUTUSACTIVITY: {
        if ("layout/personal_aboutus_activity_0".equals(tag)) {
          return new PersonalAboutusActivityBindingImpl(component, view);
        }
        // This throw means the root view carries a tag for some other layout or variant than the
        // id the caller passed. The message includes the received tag so the mismatch can be
        // traced.
        throw new IllegalArgumentException("The tag for personal_aboutus_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALACCOUNTSECURITYACTIVITY: {
        if ("layout/personal_account_security_activity_0".equals(tag)) {
          return new PersonalAccountSecurityActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_account_security_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALACTIVITYCENTERACTIVITY: {
        if ("layout/personal_activity_center_activity_0".equals(tag)) {
          return new PersonalActivityCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_center_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALACTIVITYCENTERITEMCOMP: {
        if ("layout/personal_activity_center_item_comp_0".equals(tag)) {
          return new PersonalActivityCenterItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_center_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALAUTOMATICPURCHASEACTIVITY: {
        if ("layout/personal_automatic_purchase_activity_0".equals(tag)) {
          return new PersonalAutomaticPurchaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_automatic_purchase_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOMMONCONFIRMDIALOGCOMP: {
        if ("layout/personal_common_confirm_dialog_comp_0".equals(tag)) {
          // This binding class is constructed from an array of root views, so the single view is
          // wrapped in a one-element array. When the caller has several roots, the View[] overload
          // builds the same class from the whole array.
          return new PersonalCommonConfirmDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_common_confirm_dialog_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOMMONTIPSDIALOG: {
        if ("layout/personal_common_tips_dialog_0".equals(tag)) {
          // Number 7 is also an array-constructed binding, so it is wrapped like the confirm
          // dialog case; the View[] overload has a matching case.
          return new PersonalCommonTipsDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_common_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOUPONACTIVITY: {
        if ("layout/personal_coupon_activity_0".equals(tag)) {
          return new PersonalCouponActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOUPONFRAGMENT: {
        if ("layout/personal_coupon_fragment_0".equals(tag)) {
          return new PersonalCouponFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOUPONITEM: {
        if ("layout/personal_coupon_item_0".equals(tag)) {
          return new PersonalCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOUPONROLEDIALOG: {
        if ("layout/personal_coupon_role_dialog_0".equals(tag)) {
          // Number 11 takes a view array as well; a lone root becomes an array of length one, and
          // multi-root inflation goes through the View[] overload instead.
          return new PersonalCouponRoleDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_coupon_role_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALEXITACCOUNTDIALOGCOMP: {
        if ("layout/personal_exit_account_dialog_comp_0".equals(tag)) {
          // Number 12 is wrapped for the same reason; the View[] overload has a case for it too.
          return new PersonalExitAccountDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_exit_account_dialog_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKCONTACTINFORMATIONCOMP: {
        if ("layout/personal_fbk_contact_information_comp_0".equals(tag)) {
          return new PersonalFbkContactInformationCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_contact_information_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKPROBLEMTYPECOMP: {
        if ("layout/personal_fbk_problem_type_comp_0".equals(tag)) {
          return new PersonalFbkProblemTypeCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_problem_type_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKPROBLEMTYPEITEMCOMP: {
        if ("layout/personal_fbk_problem_type_item_comp_0".equals(tag)) {
          return new PersonalFbkProblemTypeItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_problem_type_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKUPLOADPICTURESADDCOMP: {
        if ("layout/personal_fbk_upload_pictures_add_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesAddCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_add_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKUPLOADPICTURESCOMP: {
        if ("layout/personal_fbk_upload_pictures_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKUPLOADPICTURESITEMCOMP: {
        if ("layout/personal_fbk_upload_pictures_item_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFEEDBACKACTIVITY: {
        if ("layout/personal_feedback_activity_0".equals(tag)) {
          return new PersonalFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_feedback_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENT: {
        if ("layout/personal_fragment_0".equals(tag)) {
          // personal_fragment has number 20, and (20 - 1) / 50 = 0 places it in this group. The
          // expected tag is "layout/personal_fragment_0", which differs from
          // personal_fragment_activity's "layout/personal_fragment_activity_0" only by the suffix.
          return new PersonalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTACTIVITY: {
        if ("layout/personal_fragment_activity_0".equals(tag)) {
          return new PersonalFragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTHEADER: {
        if ("layout/personal_fragment_header_0".equals(tag)) {
          return new PersonalFragmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTKANDIAN: {
        if ("layout/personal_fragment_kandian_0".equals(tag)) {
          return new PersonalFragmentKandianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_kandian is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTVIPEXPIRED: {
        if ("layout/personal_fragment_vip_expired_0".equals(tag)) {
          return new PersonalFragmentVipExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTVIPNORMAL: {
        if ("layout/personal_fragment_vip_normal_0".equals(tag)) {
          return new PersonalFragmentVipNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTVIPNOT: {
        if ("layout/personal_fragment_vip_not_0".equals(tag)) {
          return new PersonalFragmentVipNotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_not is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALKDCONSUMERECORDSACTIVITY: {
        if ("layout/personal_kd_consume_records_activity_0".equals(tag)) {
          return new PersonalKdConsumeRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_consume_records_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALKDCONSUMERECORDSCOMP: {
        if ("layout/personal_kd_consume_records_comp_0".equals(tag)) {
          return new PersonalKdConsumeRecordsCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_consume_records_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALKDOBTIANRECORDSACTIVITY: {
        if ("layout/personal_kd_obtian_records_activity_0".equals(tag)) {
          return new PersonalKdObtianRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_obtian_records_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINACCOUNTINFO: {
        if ("layout/personal_login_account_info_0".equals(tag)) {
          return new PersonalLoginAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINACCOUNTITEM: {
        if ("layout/personal_login_account_item_0".equals(tag)) {
          return new PersonalLoginAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINACCOUNTSELECTOR: {
        if ("layout/personal_login_account_selector_0".equals(tag)) {
          return new PersonalLoginAccountSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINBINDUIDACTIVITY: {
        if ("layout/personal_login_bind_uid_activity_0".equals(tag)) {
          return new PersonalLoginBindUidActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_bind_uid_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINMAINACTIIVTY: {
        if ("layout/personal_login_main_actiivty_0".equals(tag)) {
          return new PersonalLoginMainActiivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_main_actiivty is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINONEKEY: {
        if ("layout/personal_login_onekey_0".equals(tag)) {
          return new PersonalLoginOnekeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_onekey is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINONEKEYPRIVACYTIP: {
        if ("layout/personal_login_onekey_privacy_tip_0".equals(tag)) {
          return new PersonalLoginOnekeyPrivacyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_onekey_privacy_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINPHONECODEINPUT: {
        if ("layout/personal_login_phone_code_input_0".equals(tag)) {
          return new PersonalLoginPhoneCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_phone_code_input is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINWAYPANEL: {
        if ("layout/personal_login_way_panel_0".equals(tag)) {
          // personal_login_way_panel, number 38, is built from an array of roots, so the single
          // view is wrapped. (38 - 1) / 50 = 0 routes it here, and the View[] overload builds the
          // same class when it is given all the roots.
          return new PersonalLoginWayPanelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_login_way_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGOUTCONFIRMDIALOG: {
        if ("layout/personal_logout_confirm_dialog_0".equals(tag)) {
          // Number 39 is array-constructed as well; it is wrapped here and has its own case in the
          // View[] overload.
          return new PersonalLogoutConfirmDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_logout_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGOUTNOTICEACTIVITY: {
        if ("layout/personal_logout_notice_activity_0".equals(tag)) {
          return new PersonalLogoutNoticeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_logout_notice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGOUTSUCCESSACTIVITY: {
        if ("layout/personal_logout_success_activity_0".equals(tag)) {
          return new PersonalLogoutSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_logout_success_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALMAINLOGINCOMP: {
        if ("layout/personal_main_login_comp_0".equals(tag)) {
          // Number 42 follows the same array pattern; wrapping lets the single-view path build a
          // binding that is normally built from several roots.
          return new PersonalMainLoginCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_main_login_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALMYACCOUNTACTIVITY: {
        if ("layout/personal_my_account_activity_0".equals(tag)) {
          return new PersonalMyAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_my_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALONLINESERVICEACTIVITY: {
        if ("layout/personal_online_service_activity_0".equals(tag)) {
          return new PersonalOnlineServiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_online_service_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALORDERSETTINGACTIVITY: {
        if ("layout/personal_order_setting_activity_0".equals(tag)) {
          return new PersonalOrderSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_order_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALPERMISSIONGUIDEDIALOGCOMP: {
        if ("layout/personal_permission_guide_dialog_comp_0".equals(tag)) {
          // This binding takes a single view even though its name mentions a dialog. The View[]
          // overload has no case for it, so it can only be built through the single-view path.
          return new PersonalPermissionGuideDialogCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_permission_guide_dialog_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALPHONEVERIFYCODE: {
        if ("layout/personal_phone_verify_code_0".equals(tag)) {
          return new PersonalPhoneVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_phone_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALPRIVACYSETTINGACTIVITY: {
        if ("layout/personal_privacy_setting_activity_0".equals(tag)) {
          return new PersonalPrivacySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_privacy_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALREADPREFERACTIVITY: {
        if ("layout/personal_read_prefer_activity_0".equals(tag)) {
          return new PersonalReadPreferActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_read_prefer_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALRECHARGERECORDSACTIVITY: {
        if ("layout/personal_recharge_records_activity_0".equals(tag)) {
          // Number 50 is the last case of this group. The next layout, personal_records_item_comp,
          // is handled by getDataBinderGroup1.
          return new PersonalRechargeRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_recharge_records_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder routes 1 to 50 here, so a direct
    // call with another number gets null.
    return null;
  }

  /**
   * Same pattern as getDataBinderGroup0, for local numbers 51 to 61. Which group a number belongs
   * to is decided by getDataBinder's methodIndex, so a case placed in the wrong group would never
   * be reached and its layout would get null.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // personal_records_item_comp has number 51, so (51 - 1) / 50 = 1 sends it here.
      case  LAYOUT_PERSONALRECORDSITEMCOMP: {
        if ("layout/personal_records_item_comp_0".equals(tag)) {
          return new PersonalRecordsItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_records_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALREQUESTPERMISSIONCOMP: {
        if ("layout/personal_request_permission_comp_0".equals(tag)) {
          return new PersonalRequestPermissionCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_request_permission_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGACTIVITY: {
        if ("layout/personal_setting_activity_0".equals(tag)) {
          return new PersonalSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE1COMP: {
        if ("layout/personal_setting_item_style1_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle1CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style1_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE2COMP: {
        if ("layout/personal_setting_item_style2_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle2CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style2_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE3COMP: {
        if ("layout/personal_setting_item_style3_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle3CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style3_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE4COMP: {
        if ("layout/personal_setting_item_style4_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle4CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style4_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE5COMP: {
        if ("layout/personal_setting_item_style5_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle5CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style5_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE6COMP: {
        if ("layout/personal_setting_item_style6_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle6CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style6_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALTELEPHONENUMDIALOGCOMP: {
        if ("layout/personal_telephone_num_dialog_comp_0".equals(tag)) {
          // Number 60 is the only array-constructed binding in this group. The single view is
          // wrapped, and the View[] overload has a matching case.
          return new PersonalTelephoneNumDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_telephone_num_dialog_comp is invalid. Received: " + tag);
      }
      // Number 61, the last local number: (61 - 1) / 50 = 1 keeps it in this group.
      case  LAYOUT_PERSONALWECHATLOGIN: {
        if ("layout/personal_wechat_login_0".equals(tag)) {
          return new PersonalWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_wechat_login is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 61, which getDataBinder does not route here.
    return null;
  }

  /**
   * Entry point for a layout inflated with a single root view. It returns null when layoutId is
   * not in layoutIds. For a known layout, a root view with no tag throws RuntimeException before
   * any group method runs. Otherwise the tag and the local number go to the group method chosen by
   * methodIndex, and that method builds the binding or throws on a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id this mapper does not know
    // becomes 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Local numbers start at 1, so this test separates known layouts from the 0 of an absent key.
    // Without it, 0 would give (0 - 1) / 50 = 0 under Java's truncating division and reach group
    // 0, where no case matches. It would still return null, but only after demanding a tag, and an
    // untagged view would throw.
    if(localizedLayoutId > 0) {
      // The tag records which layout, and which variant of it, the view was inflated from; the
      // group methods compare it with the expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throws instead of returning null, so a known layout whose root has no tag fails at once
        // rather than quietly getting no binding.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: number 50 gives (50 - 1) / 50 = 0, and number 51 gives 50 / 50 = 1. With local
      // numbers limited to 1 to 61, methodIndex is only ever 0 or 1.
      switch(methodIndex) {
        case 0: {
          return getDataBinderGroup0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return getDataBinderGroup1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from layoutIds, or for a methodIndex with no case, which the
    // range 1 to 61 cannot produce.
    return null;
  }

  /**
   * Entry point for a layout inflated into several root views. Only the eight layouts in its
   * switch are served. Any other local number, even a valid one, falls through to null rather than
   * throwing. The tag that decides the layout is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read; reading it on an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: an unknown layout id reads as 0 and skips the switch.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked here; tags on views[1] onward play no part in
      // choosing or validating the layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping by methodIndex here: the eight array-constructed layouts fit in one switch,
      // matched directly on the local number.
      switch(localizedLayoutId) {
        case  LAYOUT_PERSONALCOMMONCONFIRMDIALOGCOMP: {
          if ("layout/personal_common_confirm_dialog_comp_0".equals(tag)) {
            // The whole array goes to the constructor, whereas the grouped methods wrap a single
            // view in an array of length one.
            return new PersonalCommonConfirmDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_common_confirm_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCOMMONTIPSDIALOG: {
          if ("layout/personal_common_tips_dialog_0".equals(tag)) {
            return new PersonalCommonTipsDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_common_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCOUPONROLEDIALOG: {
          if ("layout/personal_coupon_role_dialog_0".equals(tag)) {
            return new PersonalCouponRoleDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_coupon_role_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALEXITACCOUNTDIALOGCOMP: {
          if ("layout/personal_exit_account_dialog_comp_0".equals(tag)) {
            return new PersonalExitAccountDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_exit_account_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALLOGINWAYPANEL: {
          if ("layout/personal_login_way_panel_0".equals(tag)) {
            return new PersonalLoginWayPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_login_way_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALLOGOUTCONFIRMDIALOG: {
          if ("layout/personal_logout_confirm_dialog_0".equals(tag)) {
            return new PersonalLogoutConfirmDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_logout_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALMAINLOGINCOMP: {
          if ("layout/personal_main_login_comp_0".equals(tag)) {
            return new PersonalMainLoginCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_main_login_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALTELEPHONENUMDIALOGCOMP: {
          if ("layout/personal_telephone_num_dialog_comp_0".equals(tag)) {
            return new PersonalTelephoneNumDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_telephone_num_dialog_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known layouts whose binding takes a single view.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/personal_coupon_item_0", to its R.layout id
   * through InnerLayoutIdLookup. It returns 0 both for a null tag and for a tag this mapper does
   * not know, so callers must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a found value; unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-resource id to its name through InnerBrLookup. SparseArray.get returns
   * null for an absent key, so id 0 yields "_all" and every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of 16 other modules, each created anew on every call. Apart from the
   * first, which comes from the androidx base adapters library, they are added in alphabetical
   * order of their package names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the number of adds that follow, so the list never grows
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
    result.add(new com.dz.platform.login.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.login.core.DataBinderMapperImpl());
    result.add(new com.dz.platform.uplog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString. It holds a single entry, so the SparseArray is created with
   * capacity 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered id, and its name is "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table behind getLayoutId, the inverse of the tag checks in the switch methods. It is keyed by
   * the exact tag strings those methods compare against. Its 61 values are R.layout ids, not local
   * numbers, so passing a result of getLayoutId to getDataBinder goes through layoutIds again.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key must match the literal in the corresponding switch case character for character,
      // including the "layout/" prefix and "_0" suffix. A mismatch would make getLayoutId return 0
      // for a tag that getDataBinder accepts.
      sKeys.put("layout/personal_aboutus_activity_0", R.layout.personal_aboutus_activity);
      sKeys.put("layout/personal_account_security_activity_0", R.layout.personal_account_security_activity);
      sKeys.put("layout/personal_activity_center_activity_0", R.layout.personal_activity_center_activity);
      sKeys.put("layout/personal_activity_center_item_comp_0", R.layout.personal_activity_center_item_comp);
      sKeys.put("layout/personal_automatic_purchase_activity_0", R.layout.personal_automatic_purchase_activity);
      sKeys.put("layout/personal_common_confirm_dialog_comp_0", R.layout.personal_common_confirm_dialog_comp);
      sKeys.put("layout/personal_common_tips_dialog_0", R.layout.personal_common_tips_dialog);
      sKeys.put("layout/personal_coupon_activity_0", R.layout.personal_coupon_activity);
      sKeys.put("layout/personal_coupon_fragment_0", R.layout.personal_coupon_fragment);
      sKeys.put("layout/personal_coupon_item_0", R.layout.personal_coupon_item);
      sKeys.put("layout/personal_coupon_role_dialog_0", R.layout.personal_coupon_role_dialog);
      sKeys.put("layout/personal_exit_account_dialog_comp_0", R.layout.personal_exit_account_dialog_comp);
      sKeys.put("layout/personal_fbk_contact_information_comp_0", R.layout.personal_fbk_contact_information_comp);
      sKeys.put("layout/personal_fbk_problem_type_comp_0", R.layout.personal_fbk_problem_type_comp);
      sKeys.put("layout/personal_fbk_problem_type_item_comp_0", R.layout.personal_fbk_problem_type_item_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_add_comp_0", R.layout.personal_fbk_upload_pictures_add_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_comp_0", R.layout.personal_fbk_upload_pictures_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_item_comp_0", R.layout.personal_fbk_upload_pictures_item_comp);
      sKeys.put("layout/personal_feedback_activity_0", R.layout.personal_feedback_activity);
      sKeys.put("layout/personal_fragment_0", R.layout.personal_fragment);
      sKeys.put("layout/personal_fragment_activity_0", R.layout.personal_fragment_activity);
      sKeys.put("layout/personal_fragment_header_0", R.layout.personal_fragment_header);
      sKeys.put("layout/personal_fragment_kandian_0", R.layout.personal_fragment_kandian);
      sKeys.put("layout/personal_fragment_vip_expired_0", R.layout.personal_fragment_vip_expired);
      sKeys.put("layout/personal_fragment_vip_normal_0", R.layout.personal_fragment_vip_normal);
      sKeys.put("layout/personal_fragment_vip_not_0", R.layout.personal_fragment_vip_not);
      sKeys.put("layout/personal_kd_consume_records_activity_0", R.layout.personal_kd_consume_records_activity);
      sKeys.put("layout/personal_kd_consume_records_comp_0", R.layout.personal_kd_consume_records_comp);
      sKeys.put("layout/personal_kd_obtian_records_activity_0", R.layout.personal_kd_obtian_records_activity);
      sKeys.put("layout/personal_login_account_info_0", R.layout.personal_login_account_info);
      sKeys.put("layout/personal_login_account_item_0", R.layout.personal_login_account_item);
      sKeys.put("layout/personal_login_account_selector_0", R.layout.personal_login_account_selector);
      sKeys.put("layout/personal_login_bind_uid_activity_0", R.layout.personal_login_bind_uid_activity);
      sKeys.put("layout/personal_login_main_actiivty_0", R.layout.personal_login_main_actiivty);
      sKeys.put("layout/personal_login_onekey_0", R.layout.personal_login_onekey);
      sKeys.put("layout/personal_login_onekey_privacy_tip_0", R.layout.personal_login_onekey_privacy_tip);
      sKeys.put("layout/personal_login_phone_code_input_0", R.layout.personal_login_phone_code_input);
      sKeys.put("layout/personal_login_way_panel_0", R.layout.personal_login_way_panel);
      sKeys.put("layout/personal_logout_confirm_dialog_0", R.layout.personal_logout_confirm_dialog);
      sKeys.put("layout/personal_logout_notice_activity_0", R.layout.personal_logout_notice_activity);
      sKeys.put("layout/personal_logout_success_activity_0", R.layout.personal_logout_success_activity);
      sKeys.put("layout/personal_main_login_comp_0", R.layout.personal_main_login_comp);
      sKeys.put("layout/personal_my_account_activity_0", R.layout.personal_my_account_activity);
      sKeys.put("layout/personal_online_service_activity_0", R.layout.personal_online_service_activity);
      sKeys.put("layout/personal_order_setting_activity_0", R.layout.personal_order_setting_activity);
      sKeys.put("layout/personal_permission_guide_dialog_comp_0", R.layout.personal_permission_guide_dialog_comp);
      sKeys.put("layout/personal_phone_verify_code_0", R.layout.personal_phone_verify_code);
      sKeys.put("layout/personal_privacy_setting_activity_0", R.layout.personal_privacy_setting_activity);
      sKeys.put("layout/personal_read_prefer_activity_0", R.layout.personal_read_prefer_activity);
      sKeys.put("layout/personal_recharge_records_activity_0", R.layout.personal_recharge_records_activity);
      sKeys.put("layout/personal_records_item_comp_0", R.layout.personal_records_item_comp);
      sKeys.put("layout/personal_request_permission_comp_0", R.layout.personal_request_permission_comp);
      sKeys.put("layout/personal_setting_activity_0", R.layout.personal_setting_activity);
      sKeys.put("layout/personal_setting_item_style1_comp_0", R.layout.personal_setting_item_style1_comp);
      sKeys.put("layout/personal_setting_item_style2_comp_0", R.layout.personal_setting_item_style2_comp);
      sKeys.put("layout/personal_setting_item_style3_comp_0", R.layout.personal_setting_item_style3_comp);
      sKeys.put("layout/personal_setting_item_style4_comp_0", R.layout.personal_setting_item_style4_comp);
      sKeys.put("layout/personal_setting_item_style5_comp_0", R.layout.personal_setting_item_style5_comp);
      sKeys.put("layout/personal_setting_item_style6_comp_0", R.layout.personal_setting_item_style6_comp);
      sKeys.put("layout/personal_telephone_num_dialog_comp_0", R.layout.personal_telephone_num_dialog_comp);
      sKeys.put("layout/personal_wechat_login_0", R.layout.personal_wechat_login);
    }
  }
}
