/*
 * Resolves data-binding objects for the layouts of one Android module and converts between layout
 * tags and layout resource ids. A static SparseIntArray turns each R.layout id into a small
 * internal constant, and getDataBinder switches on that constant. In each case the root view's tag
 * must equal the expected "layout/<name>_0" string; if it does, the matching binding class is
 * built, and if not, an exception is thrown. getLayoutId runs the other way, from tag string to
 * R.layout id, through a HashMap in a nested class that loads on first use. Layouts not listed
 * here give null or 0, and collectDependencies supplies two further mappers to consult.
 */
package com.bribetor.mainmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.databinding.ActivitySettingSafeBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityAddCertificateBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityApplyResultBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityAuthLevelBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityBjgsBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityBjgsDetailBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityBjjdDetailBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityBjjdcxBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityCertificateBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityCertificateDetailBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityCertificateViewBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityComplainNoticeBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityElectronicMaterialBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityEvaluationBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityEvaluationDetailBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityFavoriteBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityFeedbackBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityMainBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityMainBlackWhiteBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityMyComplainBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityMySuggestBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityPersonalInfoBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityPhotoTipBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityRecommendBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityRecommendFriendsBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivitySearchBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityServiceCommentBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityServiceDetailBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivitySettingBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivitySubscribeMoreBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivitySuggestionNoticeBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityWdbjBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityWdbjDetailBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityWdbjDetailSqxxBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityWdbjDetailSqxxChildBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityWdbjDetailSqxxParentBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityWorkGuideBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityWorkHandleFlowBindingImpl;
import com.bribetor.mainmodule.databinding.MainActivityWorkSubmitMaterialInfoBindingImpl;
import com.bribetor.mainmodule.databinding.MainFragmentHomePageBindingImpl;
import com.bribetor.mainmodule.databinding.MainFragmentMineBindingImpl;
import com.bribetor.mainmodule.databinding.MainFragmentServiceBindingImpl;
import com.bribetor.mainmodule.databinding.MainFragmentWdbjDetailSjxxBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemAddCertificateBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemAllServiceBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemAllServiceChildBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemApplyMaterialsBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemApplyMaterialsChildBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemAreaPopBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemBjgsBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemCertificateDetailBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemCommentListBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemElectronicMaterialBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemEvaluationBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemFavoriteBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemFlagshipSearchBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemHomeRecoBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemHomeSpecialBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemHotServiceCommonBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemMyComplainBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemPolicyInfoBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemWdbjBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemWorkBindingImpl;
import com.bribetor.mainmodule.databinding.MainItemWorkChildBindingImpl;
import com.bribetor.mainmodule.databinding.MainLayoutCertificateCameraBindingImpl;
import com.bribetor.mainmodule.databinding.MainLayoutRecommendBindingImpl;
import com.bribetor.mainmodule.databinding.MainViewCommonSearchBindingImpl;
import com.bribetor.mainmodule.databinding.MainViewMessageSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, filled once when its class initializes, and
 * shared by all instances. Adding a layout takes four matching edits: a constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a put into InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are used only as switch labels. The lookup table answers 0 for an unmapped key,
   * so 0 means "not handled here" and each constant must be positive and differ from every other.
   * The values in use run from 2 to 97 with gaps; only equality is ever tested, so the gaps change
   * nothing.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSAFE = 2;

  private static final int LAYOUT_MAINACTIVITYADDCERTIFICATE = 3;

  private static final int LAYOUT_MAINACTIVITYAPPLYRESULT = 4;

  private static final int LAYOUT_MAINACTIVITYAUTHLEVEL = 5;

  private static final int LAYOUT_MAINACTIVITYBJGS = 6;

  private static final int LAYOUT_MAINACTIVITYBJGSDETAIL = 7;

  /**
   * This constant is 9 while the one declared after it is 8, so declaration order and value order
   * differ here. The switch matches by value, so the order is harmless, but a new constant must
   * not reuse either number.
   */
  private static final int LAYOUT_MAINACTIVITYBJJDCX = 9;

  /**
   * Paired with the constant above. The put into the lookup table and the switch case for this
   * layout both come before those for the value 9, which keeps them in numeric order.
   */
  private static final int LAYOUT_MAINACTIVITYBJJDDETAIL = 8;

  private static final int LAYOUT_MAINACTIVITYCERTIFICATE = 10;

  private static final int LAYOUT_MAINACTIVITYCERTIFICATEDETAIL = 11;

  private static final int LAYOUT_MAINACTIVITYCERTIFICATEVIEW = 12;

  private static final int LAYOUT_MAINACTIVITYCOMPLAINNOTICE = 14;

  private static final int LAYOUT_MAINACTIVITYELECTRONICMATERIAL = 15;

  private static final int LAYOUT_MAINACTIVITYEVALUATION = 16;

  private static final int LAYOUT_MAINACTIVITYEVALUATIONDETAIL = 17;

  private static final int LAYOUT_MAINACTIVITYFAVORITE = 18;

  private static final int LAYOUT_MAINACTIVITYFEEDBACK = 19;

  /**
   * The value 20 is skipped before this constant and 23 after the next one. No value is ever
   * computed from these numbers, so nothing relies on them being contiguous.
   */
  private static final int LAYOUT_MAINACTIVITYMAIN = 21;

  private static final int LAYOUT_MAINACTIVITYMAINBLACKWHITE = 22;

  private static final int LAYOUT_MAINACTIVITYMYCOMPLAIN = 24;

  private static final int LAYOUT_MAINACTIVITYMYSUGGEST = 26;

  private static final int LAYOUT_MAINACTIVITYPERSONALINFO = 28;

  private static final int LAYOUT_MAINACTIVITYPHOTOTIP = 30;

  private static final int LAYOUT_MAINACTIVITYRECOMMEND = 31;

  private static final int LAYOUT_MAINACTIVITYRECOMMENDFRIENDS = 32;

  private static final int LAYOUT_MAINACTIVITYSEARCH = 33;

  private static final int LAYOUT_MAINACTIVITYSERVICECOMMENT = 34;

  private static final int LAYOUT_MAINACTIVITYSERVICEDETAIL = 35;

  private static final int LAYOUT_MAINACTIVITYSETTING = 36;

  private static final int LAYOUT_MAINACTIVITYSUBSCRIBEMORE = 37;

  private static final int LAYOUT_MAINACTIVITYSUGGESTIONNOTICE = 39;

  private static final int LAYOUT_MAINACTIVITYWDBJ = 40;

  private static final int LAYOUT_MAINACTIVITYWDBJDETAIL = 41;

  private static final int LAYOUT_MAINACTIVITYWDBJDETAILSQXX = 42;

  private static final int LAYOUT_MAINACTIVITYWDBJDETAILSQXXCHILD = 43;

  private static final int LAYOUT_MAINACTIVITYWDBJDETAILSQXXPARENT = 44;

  private static final int LAYOUT_MAINACTIVITYWORKGUIDE = 45;

  private static final int LAYOUT_MAINACTIVITYWORKHANDLEFLOW = 46;

  private static final int LAYOUT_MAINACTIVITYWORKSUBMITMATERIALINFO = 47;

  /**
   * The main_fragment_* layouts start at 51. As with the others, the number only has to be
   * positive and unique, and it has to agree with its put entry and its switch case.
   */
  private static final int LAYOUT_MAINFRAGMENTHOMEPAGE = 51;

  private static final int LAYOUT_MAINFRAGMENTMINE = 52;

  private static final int LAYOUT_MAINFRAGMENTSERVICE = 53;

  private static final int LAYOUT_MAINFRAGMENTWDBJDETAILSJXX = 55;

  /**
   * The main_item_* constants that follow run from 56 to 89 with gaps. Each one is reached only
   * after its R.layout id has been put into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_MAINITEMADDCERTIFICATE = 56;

  private static final int LAYOUT_MAINITEMALLSERVICE = 57;

  private static final int LAYOUT_MAINITEMALLSERVICECHILD = 58;

  private static final int LAYOUT_MAINITEMAPPLYMATERIALS = 59;

  private static final int LAYOUT_MAINITEMAPPLYMATERIALSCHILD = 60;

  private static final int LAYOUT_MAINITEMAREAPOP = 61;

  private static final int LAYOUT_MAINITEMBJGS = 62;

  private static final int LAYOUT_MAINITEMCERTIFICATEDETAIL = 65;

  private static final int LAYOUT_MAINITEMCOMMENTLIST = 66;

  private static final int LAYOUT_MAINITEMELECTRONICMATERIAL = 68;

  private static final int LAYOUT_MAINITEMEVALUATION = 69;

  private static final int LAYOUT_MAINITEMFAVORITE = 71;

  private static final int LAYOUT_MAINITEMFLAGSHIPSEARCH = 72;

  private static final int LAYOUT_MAINITEMHOMERECO = 75;

  private static final int LAYOUT_MAINITEMHOMESPECIAL = 76;

  private static final int LAYOUT_MAINITEMHOTSERVICECOMMON = 78;

  private static final int LAYOUT_MAINITEMMYCOMPLAIN = 83;

  private static final int LAYOUT_MAINITEMPOLICYINFO = 85;

  private static final int LAYOUT_MAINITEMWDBJ = 87;

  private static final int LAYOUT_MAINITEMWORK = 88;

  private static final int LAYOUT_MAINITEMWORKCHILD = 89;

  /**
   * The last four constants, 94 to 97, cover the main_layout_* and main_view_* layouts. 97 is the
   * highest value used, and it also equals the initial capacity given to both tables below.
   */
  private static final int LAYOUT_MAINLAYOUTCERTIFICATECAMERA = 94;

  private static final int LAYOUT_MAINLAYOUTRECOMMEND = 95;

  private static final int LAYOUT_MAINVIEWCOMMONSEARCH = 96;

  private static final int LAYOUT_MAINVIEWMESSAGESEARCH = 97;

  /**
   * Keyed by R.layout id, with the internal constant as the value. SparseIntArray keeps its keys
   * sorted and finds them by binary search, and get returns 0 for a missing key, which is what the
   * "> 0" checks depend on. 97 is only the starting capacity; the 68 entries put below fit without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // The static block runs once when the class initializes, so the table is complete before any
    // getDataBinder call. The keys are R.layout values assigned by the resource build, so they
    // must be read from R and never written as literals.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_safe, LAYOUT_ACTIVITYSETTINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_add_certificate, LAYOUT_MAINACTIVITYADDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_apply_result, LAYOUT_MAINACTIVITYAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_auth_level, LAYOUT_MAINACTIVITYAUTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_bjgs, LAYOUT_MAINACTIVITYBJGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_bjgs_detail, LAYOUT_MAINACTIVITYBJGSDETAIL);
    // This layout maps to 8 and the next one to 9, matching their constants even though the
    // constants are declared in the other order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_bjjd_detail, LAYOUT_MAINACTIVITYBJJDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_bjjdcx, LAYOUT_MAINACTIVITYBJJDCX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_certificate, LAYOUT_MAINACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_certificate_detail, LAYOUT_MAINACTIVITYCERTIFICATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_certificate_view, LAYOUT_MAINACTIVITYCERTIFICATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_complain_notice, LAYOUT_MAINACTIVITYCOMPLAINNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_electronic_material, LAYOUT_MAINACTIVITYELECTRONICMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_evaluation, LAYOUT_MAINACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_evaluation_detail, LAYOUT_MAINACTIVITYEVALUATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_favorite, LAYOUT_MAINACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_feedback, LAYOUT_MAINACTIVITYFEEDBACK);
    // The main and black-and-white main layouts are distinct keys with distinct constants, 21 and
    // 22, so each one resolves to its own binding class in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main_black_white, LAYOUT_MAINACTIVITYMAINBLACKWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_my_complain, LAYOUT_MAINACTIVITYMYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_my_suggest, LAYOUT_MAINACTIVITYMYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_personal_info, LAYOUT_MAINACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_photo_tip, LAYOUT_MAINACTIVITYPHOTOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_recommend, LAYOUT_MAINACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_recommend_friends, LAYOUT_MAINACTIVITYRECOMMENDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_search, LAYOUT_MAINACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_service_comment, LAYOUT_MAINACTIVITYSERVICECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_service_detail, LAYOUT_MAINACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_setting, LAYOUT_MAINACTIVITYSETTING);
    // A later put with the same key would replace the earlier value in a SparseIntArray. Each
    // layout therefore has to appear once, or one of its switch cases becomes unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_subscribe_more, LAYOUT_MAINACTIVITYSUBSCRIBEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_suggestion_notice, LAYOUT_MAINACTIVITYSUGGESTIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_wdbj, LAYOUT_MAINACTIVITYWDBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_wdbj_detail, LAYOUT_MAINACTIVITYWDBJDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_wdbj_detail_sqxx, LAYOUT_MAINACTIVITYWDBJDETAILSQXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_wdbj_detail_sqxx_child, LAYOUT_MAINACTIVITYWDBJDETAILSQXXCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_wdbj_detail_sqxx_parent, LAYOUT_MAINACTIVITYWDBJDETAILSQXXPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_work_guide, LAYOUT_MAINACTIVITYWORKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_work_handle_flow, LAYOUT_MAINACTIVITYWORKHANDLEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_work_submit_material_info, LAYOUT_MAINACTIVITYWORKSUBMITMATERIALINFO);
    // If a layout is absent from this table, getDataBinder returns null for it even when its
    // switch case exists, because the lookup yields 0 and the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home_page, LAYOUT_MAINFRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_mine, LAYOUT_MAINFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_service, LAYOUT_MAINFRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_wdbj_detail_sjxx, LAYOUT_MAINFRAGMENTWDBJDETAILSJXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_add_certificate, LAYOUT_MAINITEMADDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_all_service, LAYOUT_MAINITEMALLSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_all_service_child, LAYOUT_MAINITEMALLSERVICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_apply_materials, LAYOUT_MAINITEMAPPLYMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_apply_materials_child, LAYOUT_MAINITEMAPPLYMATERIALSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_area_pop, LAYOUT_MAINITEMAREAPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_bjgs, LAYOUT_MAINITEMBJGS);
    // The constant for this item layout is 65. The numbers between 62 and 65 are not mapped, so a
    // lookup that lands on them cannot come from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_certificate_detail, LAYOUT_MAINITEMCERTIFICATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_comment_list, LAYOUT_MAINITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_electronic_material, LAYOUT_MAINITEMELECTRONICMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_evaluation, LAYOUT_MAINITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_favorite, LAYOUT_MAINITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_flagship_search, LAYOUT_MAINITEMFLAGSHIPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_home_reco, LAYOUT_MAINITEMHOMERECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_home_special, LAYOUT_MAINITEMHOMESPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_hot_service_common, LAYOUT_MAINITEMHOTSERVICECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_my_complain, LAYOUT_MAINITEMMYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_policy_info, LAYOUT_MAINITEMPOLICYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_wdbj, LAYOUT_MAINITEMWDBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_work, LAYOUT_MAINITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_work_child, LAYOUT_MAINITEMWORKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_certificate_camera, LAYOUT_MAINLAYOUTCERTIFICATECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_recommend, LAYOUT_MAINLAYOUTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_view_common_search, LAYOUT_MAINVIEWCOMMONSEARCH);
    // Last of the 68 entries, one for each LAYOUT_ constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_view_message_search, LAYOUT_MAINVIEWMESSAGESEARCH);
  }

  /**
   * Resolves one root view to its binding object. Example: for layoutId
   * R.layout.main_activity_setting the lookup gives 36, the tag must be
   * "layout/main_activity_setting_0", and a new MainActivitySettingBindingImpl comes back. An
   * unknown layoutId gives 0 from the lookup and the method returns null. A known id with a
   * missing or different tag throws instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any id not put in the static block this is 0, the SparseIntArray default for a missing
    // key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids this module does not list skip every check and fall through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views from other
      // modules are never inspected.
      final Object tag = view.getTag();
      // A null tag fails at once with a RuntimeException. Without this check it would reach the
      // case below, where equals(null) is false, and would throw IllegalArgumentException
      // reporting "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 68 constants have a case, and every case either returns or throws. For any id that
      // passed the lookup, the method therefore never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGSAFE: {
          // equals is called on the string literal, so a tag of any Object type can be compared
          // without a cast, and a non-String tag simply fails the match. Only this exact string is
          // accepted; any other suffix is rejected.
          if ("layout/activity_setting_safe_0".equals(tag)) {
            // The component argument is passed to the binding constructor unchanged; this method
            // neither reads nor checks it.
            return new ActivitySettingSafeBindingImpl(component, view);
          }
          // The message carries the received tag, so a view tagged for a different layout can be
          // identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_setting_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYADDCERTIFICATE: {
          if ("layout/main_activity_add_certificate_0".equals(tag)) {
            return new MainActivityAddCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_add_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAPPLYRESULT: {
          if ("layout/main_activity_apply_result_0".equals(tag)) {
            return new MainActivityApplyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_apply_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAUTHLEVEL: {
          if ("layout/main_activity_auth_level_0".equals(tag)) {
            return new MainActivityAuthLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_auth_level is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYBJGS: {
          if ("layout/main_activity_bjgs_0".equals(tag)) {
            return new MainActivityBjgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_bjgs is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYBJGSDETAIL: {
          if ("layout/main_activity_bjgs_detail_0".equals(tag)) {
            return new MainActivityBjgsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_bjgs_detail is invalid. Received: " + tag);
        }
        // The cases do not have to follow numeric order: Java matches switch labels by value, so 8
        // listed before 9 works just like any other arrangement.
        case  LAYOUT_MAINACTIVITYBJJDDETAIL: {
          if ("layout/main_activity_bjjd_detail_0".equals(tag)) {
            return new MainActivityBjjdDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_bjjd_detail is invalid. Received: " + tag);
        }
        // The expected tag is built from the layout name, "layout/" plus name plus "_0", and it is
        // the same string used as a key for this layout in InnerLayoutIdLookup.
        case  LAYOUT_MAINACTIVITYBJJDCX: {
          if ("layout/main_activity_bjjdcx_0".equals(tag)) {
            return new MainActivityBjjdcxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_bjjdcx is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCERTIFICATE: {
          if ("layout/main_activity_certificate_0".equals(tag)) {
            return new MainActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCERTIFICATEDETAIL: {
          if ("layout/main_activity_certificate_detail_0".equals(tag)) {
            return new MainActivityCertificateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_certificate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCERTIFICATEVIEW: {
          if ("layout/main_activity_certificate_view_0".equals(tag)) {
            return new MainActivityCertificateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_certificate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCOMPLAINNOTICE: {
          if ("layout/main_activity_complain_notice_0".equals(tag)) {
            return new MainActivityComplainNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_complain_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYELECTRONICMATERIAL: {
          if ("layout/main_activity_electronic_material_0".equals(tag)) {
            return new MainActivityElectronicMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_electronic_material is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYEVALUATION: {
          if ("layout/main_activity_evaluation_0".equals(tag)) {
            return new MainActivityEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYEVALUATIONDETAIL: {
          if ("layout/main_activity_evaluation_detail_0".equals(tag)) {
            return new MainActivityEvaluationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_evaluation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYFAVORITE: {
          if ("layout/main_activity_favorite_0".equals(tag)) {
            return new MainActivityFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYFEEDBACK: {
          if ("layout/main_activity_feedback_0".equals(tag)) {
            return new MainActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_feedback is invalid. Received: " + tag);
        }
        // The main activity layout and its black-and-white variant below accept different tags. A
        // view tagged for one layout passed in with the other layout's id throws here rather than
        // building the wrong binding.
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAINBLACKWHITE: {
          if ("layout/main_activity_main_black_white_0".equals(tag)) {
            return new MainActivityMainBlackWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main_black_white is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMYCOMPLAIN: {
          if ("layout/main_activity_my_complain_0".equals(tag)) {
            return new MainActivityMyComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_my_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMYSUGGEST: {
          if ("layout/main_activity_my_suggest_0".equals(tag)) {
            return new MainActivityMySuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_my_suggest is invalid. Received: " + tag);
        }
        // Like every case, this one builds a new binding object on each call; nothing is cached
        // between calls.
        case  LAYOUT_MAINACTIVITYPERSONALINFO: {
          if ("layout/main_activity_personal_info_0".equals(tag)) {
            return new MainActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYPHOTOTIP: {
          if ("layout/main_activity_photo_tip_0".equals(tag)) {
            return new MainActivityPhotoTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_photo_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYRECOMMEND: {
          if ("layout/main_activity_recommend_0".equals(tag)) {
            return new MainActivityRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYRECOMMENDFRIENDS: {
          if ("layout/main_activity_recommend_friends_0".equals(tag)) {
            return new MainActivityRecommendFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_recommend_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSEARCH: {
          if ("layout/main_activity_search_0".equals(tag)) {
            return new MainActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSERVICECOMMENT: {
          if ("layout/main_activity_service_comment_0".equals(tag)) {
            return new MainActivityServiceCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_service_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSERVICEDETAIL: {
          if ("layout/main_activity_service_detail_0".equals(tag)) {
            return new MainActivityServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSETTING: {
          if ("layout/main_activity_setting_0".equals(tag)) {
            return new MainActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSUBSCRIBEMORE: {
          if ("layout/main_activity_subscribe_more_0".equals(tag)) {
            return new MainActivitySubscribeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_subscribe_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSUGGESTIONNOTICE: {
          if ("layout/main_activity_suggestion_notice_0".equals(tag)) {
            return new MainActivitySuggestionNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_suggestion_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWDBJ: {
          if ("layout/main_activity_wdbj_0".equals(tag)) {
            return new MainActivityWdbjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_wdbj is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWDBJDETAIL: {
          if ("layout/main_activity_wdbj_detail_0".equals(tag)) {
            return new MainActivityWdbjDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_wdbj_detail is invalid. Received: " + tag);
        }
        // The three wdbj detail sqxx layouts, plain, child and parent, have separate constants,
        // tags and binding classes, so each must be kept in sync on its own.
        case  LAYOUT_MAINACTIVITYWDBJDETAILSQXX: {
          if ("layout/main_activity_wdbj_detail_sqxx_0".equals(tag)) {
            return new MainActivityWdbjDetailSqxxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_wdbj_detail_sqxx is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWDBJDETAILSQXXCHILD: {
          if ("layout/main_activity_wdbj_detail_sqxx_child_0".equals(tag)) {
            return new MainActivityWdbjDetailSqxxChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_wdbj_detail_sqxx_child is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWDBJDETAILSQXXPARENT: {
          if ("layout/main_activity_wdbj_detail_sqxx_parent_0".equals(tag)) {
            return new MainActivityWdbjDetailSqxxParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_wdbj_detail_sqxx_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWORKGUIDE: {
          if ("layout/main_activity_work_guide_0".equals(tag)) {
            return new MainActivityWorkGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_work_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWORKHANDLEFLOW: {
          if ("layout/main_activity_work_handle_flow_0".equals(tag)) {
            return new MainActivityWorkHandleFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_work_handle_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWORKSUBMITMATERIALINFO: {
          if ("layout/main_activity_work_submit_material_info_0".equals(tag)) {
            return new MainActivityWorkSubmitMaterialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_work_submit_material_info is invalid. Received: " + tag);
        }
        // The fragment layouts resolve the same way as the activity layouts; the switch draws no
        // distinction between them.
        case  LAYOUT_MAINFRAGMENTHOMEPAGE: {
          if ("layout/main_fragment_home_page_0".equals(tag)) {
            return new MainFragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMINE: {
          if ("layout/main_fragment_mine_0".equals(tag)) {
            return new MainFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSERVICE: {
          if ("layout/main_fragment_service_0".equals(tag)) {
            return new MainFragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_service is invalid. Received: " + tag);
        }
        // The constant for this layout is 55, one of the values past the other fragment constants
        // at 51 to 53.
        case  LAYOUT_MAINFRAGMENTWDBJDETAILSJXX: {
          if ("layout/main_fragment_wdbj_detail_sjxx_0".equals(tag)) {
            return new MainFragmentWdbjDetailSjxxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_wdbj_detail_sjxx is invalid. Received: " + tag);
        }
        // The item layouts follow. Each is called with the root view of one inflated item, and
        // that view must carry its own "_0" tag.
        case  LAYOUT_MAINITEMADDCERTIFICATE: {
          if ("layout/main_item_add_certificate_0".equals(tag)) {
            return new MainItemAddCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_add_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMALLSERVICE: {
          if ("layout/main_item_all_service_0".equals(tag)) {
            return new MainItemAllServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_all_service is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMALLSERVICECHILD: {
          if ("layout/main_item_all_service_child_0".equals(tag)) {
            return new MainItemAllServiceChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_all_service_child is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAPPLYMATERIALS: {
          if ("layout/main_item_apply_materials_0".equals(tag)) {
            return new MainItemApplyMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_apply_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAPPLYMATERIALSCHILD: {
          if ("layout/main_item_apply_materials_child_0".equals(tag)) {
            return new MainItemApplyMaterialsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_apply_materials_child is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAREAPOP: {
          if ("layout/main_item_area_pop_0".equals(tag)) {
            return new MainItemAreaPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_area_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMBJGS: {
          if ("layout/main_item_bjgs_0".equals(tag)) {
            return new MainItemBjgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_bjgs is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMCERTIFICATEDETAIL: {
          if ("layout/main_item_certificate_detail_0".equals(tag)) {
            return new MainItemCertificateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_certificate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMCOMMENTLIST: {
          if ("layout/main_item_comment_list_0".equals(tag)) {
            return new MainItemCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMELECTRONICMATERIAL: {
          if ("layout/main_item_electronic_material_0".equals(tag)) {
            return new MainItemElectronicMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_electronic_material is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMEVALUATION: {
          if ("layout/main_item_evaluation_0".equals(tag)) {
            return new MainItemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMFAVORITE: {
          if ("layout/main_item_favorite_0".equals(tag)) {
            return new MainItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_favorite is invalid. Received: " + tag);
        }
        // The tag check is exact and case-sensitive, so "layout/main_item_flagship_search_0" must
        // match the tag on the view character for character.
        case  LAYOUT_MAINITEMFLAGSHIPSEARCH: {
          if ("layout/main_item_flagship_search_0".equals(tag)) {
            return new MainItemFlagshipSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_flagship_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMHOMERECO: {
          if ("layout/main_item_home_reco_0".equals(tag)) {
            return new MainItemHomeRecoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_home_reco is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMHOMESPECIAL: {
          if ("layout/main_item_home_special_0".equals(tag)) {
            return new MainItemHomeSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_home_special is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMHOTSERVICECOMMON: {
          if ("layout/main_item_hot_service_common_0".equals(tag)) {
            return new MainItemHotServiceCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_hot_service_common is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMMYCOMPLAIN: {
          if ("layout/main_item_my_complain_0".equals(tag)) {
            return new MainItemMyComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_my_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMPOLICYINFO: {
          if ("layout/main_item_policy_info_0".equals(tag)) {
            return new MainItemPolicyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_policy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMWDBJ: {
          if ("layout/main_item_wdbj_0".equals(tag)) {
            return new MainItemWdbjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_wdbj is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMWORK: {
          if ("layout/main_item_work_0".equals(tag)) {
            return new MainItemWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_work is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMWORKCHILD: {
          if ("layout/main_item_work_child_0".equals(tag)) {
            return new MainItemWorkChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_work_child is invalid. Received: " + tag);
        }
        // The main_layout_* and main_view_* cases below follow the same tag-then-construct pattern
        // as every case above.
        case  LAYOUT_MAINLAYOUTCERTIFICATECAMERA: {
          if ("layout/main_layout_certificate_camera_0".equals(tag)) {
            return new MainLayoutCertificateCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_certificate_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTRECOMMEND: {
          if ("layout/main_layout_recommend_0".equals(tag)) {
            return new MainLayoutRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVIEWCOMMONSEARCH: {
          if ("layout/main_view_common_search_0".equals(tag)) {
            return new MainViewCommonSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_view_common_search is invalid. Received: " + tag);
        }
        // Last case, for the highest internal id, 97. Any new layout needs its own case added to
        // this switch as well.
        case  LAYOUT_MAINVIEWMESSAGESEARCH: {
          if ("layout/main_view_message_search_0".equals(tag)) {
            return new MainViewMessageSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_view_message_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not one of this module's. A null
    // result tells the caller that this mapper does not handle it.
    return null;
  }

  /**
   * Multi-root form of the lookup, taking an array of root views. Its switch has no cases, so it
   * returns null for every input except one: a known layout whose first view has a null tag, which
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of failing
    // with NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view form, so an unknown id gives 0 and leads straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on any other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a layout listed in the lookup table, so a null tag on an unrelated
        // layout still returns null quietly.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so control always leaves it and reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Example: "layout/main_fragment_mine_0"
   * gives R.layout.main_fragment_mine. A null or unknown tag gives 0, the same "not found" value
   * that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the HashMap lookup so that null is answered with 0 without consulting the
    // table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that class and fills its map, so the
    // cost of building it is paid only if this method is ever called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is present, giving "_all"; SparseArray.get
   * returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two other modules, built fresh on each call. Together with this one they
   * cover layouts outside this module, since this mapper answers null or 0 for those layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data-binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the baselib package, referenced by its fully qualified name because its simple
    // name is the same as this class's.
    result.add(new com.bribetor.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable name table. It is a separate nested class so the table is built
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 with a single entry put below; any lookup of an id other than 0 misses and yields
     * null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all", the only variable name this mapper can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. As a nested class it is initialized only on
   * first access, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 68 entries, one per layout, starting from capacity 97. With HashMap, a repeated put on
     * the same key replaces the earlier value, so each tag must appear only once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, and each
      // key is the exact tag the switch expects. Passing a tag through getLayoutId and then
      // getDataBinder therefore reaches the matching case and passes its check.
      sKeys.put("layout/activity_setting_safe_0", com.bribetor.mainmodule.R.layout.activity_setting_safe);
      sKeys.put("layout/main_activity_add_certificate_0", com.bribetor.mainmodule.R.layout.main_activity_add_certificate);
      sKeys.put("layout/main_activity_apply_result_0", com.bribetor.mainmodule.R.layout.main_activity_apply_result);
      sKeys.put("layout/main_activity_auth_level_0", com.bribetor.mainmodule.R.layout.main_activity_auth_level);
      sKeys.put("layout/main_activity_bjgs_0", com.bribetor.mainmodule.R.layout.main_activity_bjgs);
      sKeys.put("layout/main_activity_bjgs_detail_0", com.bribetor.mainmodule.R.layout.main_activity_bjgs_detail);
      // Put in the same order as in the outer table, 8 before 9. Order has no effect on a HashMap;
      // it is kept only so the lists match.
      sKeys.put("layout/main_activity_bjjd_detail_0", com.bribetor.mainmodule.R.layout.main_activity_bjjd_detail);
      sKeys.put("layout/main_activity_bjjdcx_0", com.bribetor.mainmodule.R.layout.main_activity_bjjdcx);
      sKeys.put("layout/main_activity_certificate_0", com.bribetor.mainmodule.R.layout.main_activity_certificate);
      sKeys.put("layout/main_activity_certificate_detail_0", com.bribetor.mainmodule.R.layout.main_activity_certificate_detail);
      sKeys.put("layout/main_activity_certificate_view_0", com.bribetor.mainmodule.R.layout.main_activity_certificate_view);
      sKeys.put("layout/main_activity_complain_notice_0", com.bribetor.mainmodule.R.layout.main_activity_complain_notice);
      sKeys.put("layout/main_activity_electronic_material_0", com.bribetor.mainmodule.R.layout.main_activity_electronic_material);
      sKeys.put("layout/main_activity_evaluation_0", com.bribetor.mainmodule.R.layout.main_activity_evaluation);
      sKeys.put("layout/main_activity_evaluation_detail_0", com.bribetor.mainmodule.R.layout.main_activity_evaluation_detail);
      sKeys.put("layout/main_activity_favorite_0", com.bribetor.mainmodule.R.layout.main_activity_favorite);
      sKeys.put("layout/main_activity_feedback_0", com.bribetor.mainmodule.R.layout.main_activity_feedback);
      // If a tag here does not match its switch case, getLayoutId still resolves the id, but
      // getDataBinder then throws IllegalArgumentException for views carrying that tag.
      sKeys.put("layout/main_activity_main_0", com.bribetor.mainmodule.R.layout.main_activity_main);
      sKeys.put("layout/main_activity_main_black_white_0", com.bribetor.mainmodule.R.layout.main_activity_main_black_white);
      sKeys.put("layout/main_activity_my_complain_0", com.bribetor.mainmodule.R.layout.main_activity_my_complain);
      sKeys.put("layout/main_activity_my_suggest_0", com.bribetor.mainmodule.R.layout.main_activity_my_suggest);
      sKeys.put("layout/main_activity_personal_info_0", com.bribetor.mainmodule.R.layout.main_activity_personal_info);
      sKeys.put("layout/main_activity_photo_tip_0", com.bribetor.mainmodule.R.layout.main_activity_photo_tip);
      sKeys.put("layout/main_activity_recommend_0", com.bribetor.mainmodule.R.layout.main_activity_recommend);
      sKeys.put("layout/main_activity_recommend_friends_0", com.bribetor.mainmodule.R.layout.main_activity_recommend_friends);
      sKeys.put("layout/main_activity_search_0", com.bribetor.mainmodule.R.layout.main_activity_search);
      sKeys.put("layout/main_activity_service_comment_0", com.bribetor.mainmodule.R.layout.main_activity_service_comment);
      sKeys.put("layout/main_activity_service_detail_0", com.bribetor.mainmodule.R.layout.main_activity_service_detail);
      sKeys.put("layout/main_activity_setting_0", com.bribetor.mainmodule.R.layout.main_activity_setting);
      sKeys.put("layout/main_activity_subscribe_more_0", com.bribetor.mainmodule.R.layout.main_activity_subscribe_more);
      sKeys.put("layout/main_activity_suggestion_notice_0", com.bribetor.mainmodule.R.layout.main_activity_suggestion_notice);
      sKeys.put("layout/main_activity_wdbj_0", com.bribetor.mainmodule.R.layout.main_activity_wdbj);
      sKeys.put("layout/main_activity_wdbj_detail_0", com.bribetor.mainmodule.R.layout.main_activity_wdbj_detail);
      sKeys.put("layout/main_activity_wdbj_detail_sqxx_0", com.bribetor.mainmodule.R.layout.main_activity_wdbj_detail_sqxx);
      sKeys.put("layout/main_activity_wdbj_detail_sqxx_child_0", com.bribetor.mainmodule.R.layout.main_activity_wdbj_detail_sqxx_child);
      sKeys.put("layout/main_activity_wdbj_detail_sqxx_parent_0", com.bribetor.mainmodule.R.layout.main_activity_wdbj_detail_sqxx_parent);
      sKeys.put("layout/main_activity_work_guide_0", com.bribetor.mainmodule.R.layout.main_activity_work_guide);
      sKeys.put("layout/main_activity_work_handle_flow_0", com.bribetor.mainmodule.R.layout.main_activity_work_handle_flow);
      sKeys.put("layout/main_activity_work_submit_material_info_0", com.bribetor.mainmodule.R.layout.main_activity_work_submit_material_info);
      // The fragment tags map to R.layout ids exactly as the activity tags do; getLayoutId treats
      // every layout alike.
      sKeys.put("layout/main_fragment_home_page_0", com.bribetor.mainmodule.R.layout.main_fragment_home_page);
      sKeys.put("layout/main_fragment_mine_0", com.bribetor.mainmodule.R.layout.main_fragment_mine);
      sKeys.put("layout/main_fragment_service_0", com.bribetor.mainmodule.R.layout.main_fragment_service);
      sKeys.put("layout/main_fragment_wdbj_detail_sjxx_0", com.bribetor.mainmodule.R.layout.main_fragment_wdbj_detail_sjxx);
      sKeys.put("layout/main_item_add_certificate_0", com.bribetor.mainmodule.R.layout.main_item_add_certificate);
      sKeys.put("layout/main_item_all_service_0", com.bribetor.mainmodule.R.layout.main_item_all_service);
      sKeys.put("layout/main_item_all_service_child_0", com.bribetor.mainmodule.R.layout.main_item_all_service_child);
      sKeys.put("layout/main_item_apply_materials_0", com.bribetor.mainmodule.R.layout.main_item_apply_materials);
      sKeys.put("layout/main_item_apply_materials_child_0", com.bribetor.mainmodule.R.layout.main_item_apply_materials_child);
      sKeys.put("layout/main_item_area_pop_0", com.bribetor.mainmodule.R.layout.main_item_area_pop);
      sKeys.put("layout/main_item_bjgs_0", com.bribetor.mainmodule.R.layout.main_item_bjgs);
      sKeys.put("layout/main_item_certificate_detail_0", com.bribetor.mainmodule.R.layout.main_item_certificate_detail);
      sKeys.put("layout/main_item_comment_list_0", com.bribetor.mainmodule.R.layout.main_item_comment_list);
      sKeys.put("layout/main_item_electronic_material_0", com.bribetor.mainmodule.R.layout.main_item_electronic_material);
      sKeys.put("layout/main_item_evaluation_0", com.bribetor.mainmodule.R.layout.main_item_evaluation);
      sKeys.put("layout/main_item_favorite_0", com.bribetor.mainmodule.R.layout.main_item_favorite);
      sKeys.put("layout/main_item_flagship_search_0", com.bribetor.mainmodule.R.layout.main_item_flagship_search);
      sKeys.put("layout/main_item_home_reco_0", com.bribetor.mainmodule.R.layout.main_item_home_reco);
      sKeys.put("layout/main_item_home_special_0", com.bribetor.mainmodule.R.layout.main_item_home_special);
      sKeys.put("layout/main_item_hot_service_common_0", com.bribetor.mainmodule.R.layout.main_item_hot_service_common);
      sKeys.put("layout/main_item_my_complain_0", com.bribetor.mainmodule.R.layout.main_item_my_complain);
      sKeys.put("layout/main_item_policy_info_0", com.bribetor.mainmodule.R.layout.main_item_policy_info);
      sKeys.put("layout/main_item_wdbj_0", com.bribetor.mainmodule.R.layout.main_item_wdbj);
      sKeys.put("layout/main_item_work_0", com.bribetor.mainmodule.R.layout.main_item_work);
      sKeys.put("layout/main_item_work_child_0", com.bribetor.mainmodule.R.layout.main_item_work_child);
      sKeys.put("layout/main_layout_certificate_camera_0", com.bribetor.mainmodule.R.layout.main_layout_certificate_camera);
      sKeys.put("layout/main_layout_recommend_0", com.bribetor.mainmodule.R.layout.main_layout_recommend);
      sKeys.put("layout/main_view_common_search_0", com.bribetor.mainmodule.R.layout.main_view_common_search);
      // Last entry, one of the 68, each matching one put in INTERNAL_LAYOUT_ID_LOOKUP and one
      // switch case in getDataBinder.
      sKeys.put("layout/main_view_message_search_0", com.bribetor.mainmodule.R.layout.main_view_message_search);
    }
  }
}
