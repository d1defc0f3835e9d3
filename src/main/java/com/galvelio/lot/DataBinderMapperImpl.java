/*
 * Turns an inflated view plus its layout id into the matching ViewDataBinding subclass for 71
 * layouts, and answers the reverse lookups the data binding library asks of a mapper.
 * getDataBinder first maps the incoming layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 71. It then checks that the root view's tag equals the one string expected for
 * that layout before it constructs the binding: an unknown id yields null, and a missing or
 * different tag throws. getLayoutId goes the other way, from a tag string to the layout id, using
 * the HashMap in InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All
 * three tables are static, filled once during class initialization and only read afterwards, so
 * every instance shares them, while collectDependencies hands back four other DataBinderMapper
 * instances built fresh on each call.
 */
package com.galvelio.lot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.databinding.ActivityAboutUsBindingImpl;
import com.galvelio.lot.databinding.ActivityAddCar1BindingImpl;
import com.galvelio.lot.databinding.ActivityAddCarBindingImpl;
import com.galvelio.lot.databinding.ActivityAddSitesBindingImpl;
import com.galvelio.lot.databinding.ActivityAppIcpBindingImpl;
import com.galvelio.lot.databinding.ActivityArrivalParticularsBindingImpl;
import com.galvelio.lot.databinding.ActivityArrivalRecordBindingImpl;
import com.galvelio.lot.databinding.ActivityArriveDeliveryBindingImpl;
import com.galvelio.lot.databinding.ActivityBarCodeBindingImpl;
import com.galvelio.lot.databinding.ActivityCarManageBindingImpl;
import com.galvelio.lot.databinding.ActivityDeliveryManagementBindingImpl;
import com.galvelio.lot.databinding.ActivityDeliveryPackageBindingImpl;
import com.galvelio.lot.databinding.ActivityDeliveryPackageJavaBindingImpl;
import com.galvelio.lot.databinding.ActivityDeliveryRecord2BindingImpl;
import com.galvelio.lot.databinding.ActivityDeliveryRecordBindingImpl;
import com.galvelio.lot.databinding.ActivityDeliverySettingBindingImpl;
import com.galvelio.lot.databinding.ActivityEditCarBindingImpl;
import com.galvelio.lot.databinding.ActivityEditSitesBindingImpl;
import com.galvelio.lot.databinding.ActivityEmptyCabQuery2BindingImpl;
import com.galvelio.lot.databinding.ActivityEmptycabQueryBindingImpl;
import com.galvelio.lot.databinding.ActivityExpenseBindingImpl;
import com.galvelio.lot.databinding.ActivityFeedbackBindingImpl;
import com.galvelio.lot.databinding.ActivityFeedbackRecordBindingImpl;
import com.galvelio.lot.databinding.ActivityForgetpwdBindingImpl;
import com.galvelio.lot.databinding.ActivityHelpCenterBindingImpl;
import com.galvelio.lot.databinding.ActivityIncomeAndExpenseBindingImpl;
import com.galvelio.lot.databinding.ActivityIncomeAndExpenseBotBindingImpl;
import com.galvelio.lot.databinding.ActivityInterceptedParcelBindingImpl;
import com.galvelio.lot.databinding.ActivityListBindingImpl;
import com.galvelio.lot.databinding.ActivityLoginBindingImpl;
import com.galvelio.lot.databinding.ActivityLoginpswBindingImpl;
import com.galvelio.lot.databinding.ActivityLoginsmsBindingImpl;
import com.galvelio.lot.databinding.ActivityMessageCashdetailBindingImpl;
import com.galvelio.lot.databinding.ActivityMessageCenterBindingImpl;
import com.galvelio.lot.databinding.ActivityMessageListBindingImpl;
import com.galvelio.lot.databinding.ActivityMessageMydetailBindingImpl;
import com.galvelio.lot.databinding.ActivityPaidformeBindingImpl;
import com.galvelio.lot.databinding.ActivityPaidforotherBindingImpl;
import com.galvelio.lot.databinding.ActivityQrCodeBindingImpl;
import com.galvelio.lot.databinding.ActivityReceivePackageBindingImpl;
import com.galvelio.lot.databinding.ActivityReceivesettingBindingImpl;
import com.galvelio.lot.databinding.ActivityRechargeBindingImpl;
import com.galvelio.lot.databinding.ActivityRechargeBotBindingImpl;
import com.galvelio.lot.databinding.ActivityRegisterBindingImpl;
import com.galvelio.lot.databinding.ActivityRegisterentryBindingImpl;
import com.galvelio.lot.databinding.ActivityReportProblemAddressBindingImpl;
import com.galvelio.lot.databinding.ActivityReportProblemBindingImpl;
import com.galvelio.lot.databinding.ActivitySettingpaidBindingImpl;
import com.galvelio.lot.databinding.ActivitySettingpwdBindingImpl;
import com.galvelio.lot.databinding.ActivitySignsettingBindingImpl;
import com.galvelio.lot.databinding.ActivityStationlistBindingImpl;
import com.galvelio.lot.databinding.ActivityTestBindingImpl;
import com.galvelio.lot.databinding.ActivityTopspeedBindingImpl;
import com.galvelio.lot.databinding.ActivityVideoPlayBindingImpl;
import com.galvelio.lot.databinding.ActivityWalletBindingImpl;
import com.galvelio.lot.databinding.ActivityWithdrawalBindingImpl;
import com.galvelio.lot.databinding.CarManageItemBindingImpl;
import com.galvelio.lot.databinding.DeliveryRecordBodyViewBindingImpl;
import com.galvelio.lot.databinding.FragmentDeliveryBindingImpl;
import com.galvelio.lot.databinding.FragmentDeliveryListBindingImpl;
import com.galvelio.lot.databinding.FragmentFourBindingImpl;
import com.galvelio.lot.databinding.FragmentHomeBindingImpl;
import com.galvelio.lot.databinding.FragmentListBindingImpl;
import com.galvelio.lot.databinding.FragmentMineBindingImpl;
import com.galvelio.lot.databinding.FragmentMyCollectionBindingImpl;
import com.galvelio.lot.databinding.FragmentNearbyOutletsBindingImpl;
import com.galvelio.lot.databinding.FragmentOutboundBindingImpl;
import com.galvelio.lot.databinding.FragmentPaidbineotherBindingImpl;
import com.galvelio.lot.databinding.FragmentPreviousDeliveryBindingImpl;
import com.galvelio.lot.databinding.FragmentReceiveListBindingImpl;
import com.galvelio.lot.databinding.GeneralDialogPhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances behave identically. Supporting one more
 * layout touches four places that must agree: a LAYOUT_ constant, a put in the static block, a
 * case in getDataBinder, and a put in InnerLayoutIdLookup whose key equals that case's tag
 * literal.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as not found; a constant of 0 would make its layout
   * unreachable. Each number must stay unique, since it is both the value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and a case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * activity_add_car takes 2 and activity_add_car1 takes 3; they are separate layouts with
   * separate tags and separate binding classes, so neither can stand in for the other.
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 2;

  private static final int LAYOUT_ACTIVITYADDCAR1 = 3;

  private static final int LAYOUT_ACTIVITYADDSITES = 4;

  private static final int LAYOUT_ACTIVITYAPPICP = 5;

  private static final int LAYOUT_ACTIVITYARRIVALPARTICULARS = 6;

  private static final int LAYOUT_ACTIVITYARRIVALRECORD = 7;

  private static final int LAYOUT_ACTIVITYARRIVEDELIVERY = 8;

  private static final int LAYOUT_ACTIVITYBARCODE = 9;

  private static final int LAYOUT_ACTIVITYCARMANAGE = 10;

  private static final int LAYOUT_ACTIVITYDELIVERYMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYDELIVERYPACKAGE = 12;

  /**
   * activity_delivery_package_java gets its own number, tag and binding class, apart from
   * activity_delivery_package at 12.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYPACKAGEJAVA = 13;

  private static final int LAYOUT_ACTIVITYDELIVERYRECORD = 14;

  private static final int LAYOUT_ACTIVITYDELIVERYRECORD2 = 15;

  private static final int LAYOUT_ACTIVITYDELIVERYSETTING = 16;

  private static final int LAYOUT_ACTIVITYEDITCAR = 17;

  private static final int LAYOUT_ACTIVITYEDITSITES = 18;

  /**
   * The two empty-cab layouts are spelled differently (empty_cab_query2 and emptycab_query) and
   * hold 19 and 20; look them up by layout name, not by their position in the list.
   */
  private static final int LAYOUT_ACTIVITYEMPTYCABQUERY2 = 19;

  private static final int LAYOUT_ACTIVITYEMPTYCABQUERY = 20;

  private static final int LAYOUT_ACTIVITYEXPENSE = 21;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 22;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 23;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 24;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 25;

  private static final int LAYOUT_ACTIVITYINCOMEANDEXPENSE = 26;

  /**
   * Each _bot layout (27 here, 43 for recharge) directly follows its plain counterpart but is
   * matched on its own, with no fallback between the pair.
   */
  private static final int LAYOUT_ACTIVITYINCOMEANDEXPENSEBOT = 27;

  private static final int LAYOUT_ACTIVITYINTERCEPTEDPARCEL = 28;

  private static final int LAYOUT_ACTIVITYLIST = 29;

  /**
   * activity_login, activity_loginpsw and activity_loginsms take 30, 31 and 32; inflating one of
   * them and passing another's id ends in that case's IllegalArgumentException branch.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 30;

  private static final int LAYOUT_ACTIVITYLOGINPSW = 31;

  private static final int LAYOUT_ACTIVITYLOGINSMS = 32;

  private static final int LAYOUT_ACTIVITYMESSAGECASHDETAIL = 33;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 34;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 35;

  private static final int LAYOUT_ACTIVITYMESSAGEMYDETAIL = 36;

  private static final int LAYOUT_ACTIVITYPAIDFORME = 37;

  private static final int LAYOUT_ACTIVITYPAIDFOROTHER = 38;

  private static final int LAYOUT_ACTIVITYQRCODE = 39;

  private static final int LAYOUT_ACTIVITYRECEIVEPACKAGE = 40;

  private static final int LAYOUT_ACTIVITYRECEIVESETTING = 41;

  private static final int LAYOUT_ACTIVITYRECHARGE = 42;

  private static final int LAYOUT_ACTIVITYRECHARGEBOT = 43;

  private static final int LAYOUT_ACTIVITYREGISTER = 44;

  private static final int LAYOUT_ACTIVITYREGISTERENTRY = 45;

  /**
   * activity_report_problem is 46 and activity_report_problem_address is 47; only these numbers
   * decide which case each layout reaches, whatever order the imports list them in.
   */
  private static final int LAYOUT_ACTIVITYREPORTPROBLEM = 46;

  private static final int LAYOUT_ACTIVITYREPORTPROBLEMADDRESS = 47;

  private static final int LAYOUT_ACTIVITYSETTINGPAID = 48;

  private static final int LAYOUT_ACTIVITYSETTINGPWD = 49;

  private static final int LAYOUT_ACTIVITYSIGNSETTING = 50;

  private static final int LAYOUT_ACTIVITYSTATIONLIST = 51;

  private static final int LAYOUT_ACTIVITYTEST = 52;

  private static final int LAYOUT_ACTIVITYTOPSPEED = 53;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 54;

  private static final int LAYOUT_ACTIVITYWALLET = 55;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 56;

  /**
   * From 57 on the names no longer start with activity; the numbering simply continues, and
   * nothing in this mapper treats these layouts differently from the activity ones.
   */
  private static final int LAYOUT_CARMANAGEITEM = 57;

  private static final int LAYOUT_DELIVERYRECORDBODYVIEW = 58;

  private static final int LAYOUT_FRAGMENTDELIVERY = 59;

  private static final int LAYOUT_FRAGMENTDELIVERYLIST = 60;

  private static final int LAYOUT_FRAGMENTFOUR = 61;

  private static final int LAYOUT_FRAGMENTHOME = 62;

  private static final int LAYOUT_FRAGMENTLIST = 63;

  private static final int LAYOUT_FRAGMENTMINE = 64;

  private static final int LAYOUT_FRAGMENTMYCOLLECTION = 65;

  private static final int LAYOUT_FRAGMENTNEARBYOUTLETS = 66;

  private static final int LAYOUT_FRAGMENTOUTBOUND = 67;

  private static final int LAYOUT_FRAGMENTPAIDBINEOTHER = 68;

  private static final int LAYOUT_FRAGMENTPREVIOUSDELIVERY = 69;

  private static final int LAYOUT_FRAGMENTRECEIVELIST = 70;

  /**
   * 71 is the highest number and equals the entry count; the initial capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup are also 71, so a new
   * layout would take 72 and those sizes are kept at the same count.
   */
  private static final int LAYOUT_GENERALDIALOGPHOTO = 71;

  /**
   * Maps each layout id this class handles to its local number. SparseIntArray stores int keys in
   * sorted arrays and finds them by binary search without boxing; 71 is only the initial capacity,
   * matching the 71 puts below so the arrays need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // The static block runs once, during class initialization and before any instance exists, so
    // getDataBinder never reads a partly filled table. Example: a call with
    // R.layout.activity_about_us finds 1 here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car1, LAYOUT_ACTIVITYADDCAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sites, LAYOUT_ACTIVITYADDSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_icp, LAYOUT_ACTIVITYAPPICP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrival_particulars, LAYOUT_ACTIVITYARRIVALPARTICULARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrival_record, LAYOUT_ACTIVITYARRIVALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrive_delivery, LAYOUT_ACTIVITYARRIVEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_code, LAYOUT_ACTIVITYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_manage, LAYOUT_ACTIVITYCARMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_management, LAYOUT_ACTIVITYDELIVERYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_package, LAYOUT_ACTIVITYDELIVERYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_package_java, LAYOUT_ACTIVITYDELIVERYPACKAGEJAVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_record, LAYOUT_ACTIVITYDELIVERYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_record2, LAYOUT_ACTIVITYDELIVERYRECORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_setting, LAYOUT_ACTIVITYDELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_car, LAYOUT_ACTIVITYEDITCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_sites, LAYOUT_ACTIVITYEDITSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty_cab_query2, LAYOUT_ACTIVITYEMPTYCABQUERY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emptycab_query, LAYOUT_ACTIVITYEMPTYCABQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense, LAYOUT_ACTIVITYEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_and_expense, LAYOUT_ACTIVITYINCOMEANDEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_and_expense_bot, LAYOUT_ACTIVITYINCOMEANDEXPENSEBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercepted_parcel, LAYOUT_ACTIVITYINTERCEPTEDPARCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginpsw, LAYOUT_ACTIVITYLOGINPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginsms, LAYOUT_ACTIVITYLOGINSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_cashdetail, LAYOUT_ACTIVITYMESSAGECASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_mydetail, LAYOUT_ACTIVITYMESSAGEMYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paidforme, LAYOUT_ACTIVITYPAIDFORME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paidforother, LAYOUT_ACTIVITYPAIDFOROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_package, LAYOUT_ACTIVITYRECEIVEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receivesetting, LAYOUT_ACTIVITYRECEIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_bot, LAYOUT_ACTIVITYRECHARGEBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registerentry, LAYOUT_ACTIVITYREGISTERENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_problem, LAYOUT_ACTIVITYREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_problem_address, LAYOUT_ACTIVITYREPORTPROBLEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settingpaid, LAYOUT_ACTIVITYSETTINGPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settingpwd, LAYOUT_ACTIVITYSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signsetting, LAYOUT_ACTIVITYSIGNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stationlist, LAYOUT_ACTIVITYSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topspeed, LAYOUT_ACTIVITYTOPSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    // car_manage_item and the entries after it are registered exactly like the activity layouts;
    // the lookup only cares about the id, not what kind of screen the layout backs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_manage_item, LAYOUT_CARMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_record_body_view, LAYOUT_DELIVERYRECORDBODYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_list, LAYOUT_FRAGMENTDELIVERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_four, LAYOUT_FRAGMENTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collection, LAYOUT_FRAGMENTMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_outlets, LAYOUT_FRAGMENTNEARBYOUTLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outbound, LAYOUT_FRAGMENTOUTBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paidbineother, LAYOUT_FRAGMENTPAIDBINEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_delivery, LAYOUT_FRAGMENTPREVIOUSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_list, LAYOUT_FRAGMENTRECEIVELIST);
    // Last of 71 entries; every key put here has a case in getDataBinder, and any id left out of
    // this block makes getDataBinder return null instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_dialog_photo, LAYOUT_GENERALDIALOGPHOTO);
  }

  /**
   * Builds the binding for a single root view: translate layoutId to a local number, reject a
   * recognised layout whose root has no tag, then let the case for that number compare the tag
   * with its one expected string and construct the binding from component and view. Ids outside
   * the table give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids missing from the table come back as 0, the default SparseIntArray.get returns for absent
    // keys; e.g. any id not put in the static block yields 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guarding on greater than 0 means 0 (not found) bypasses the tag check entirely: an unknown
    // id paired with an untagged view returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // Read once before the switch because every case needs it; it is typed Object since
      // View.getTag can hold any object.
      final Object tag = view.getTag();
      // A null tag on a recognised layout is rejected here with a plain RuntimeException before
      // any case runs, so this error, not the per-layout IllegalArgumentException, is what a
      // missing tag produces.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per local number from 1 to 71; each case either returns a new binding or throws,
      // so none falls through to the next case.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_about_us gives 1 at the lookup, the tag
        // "layout/activity_about_us_0" passes the equals test, and a new
        // ActivityAboutUsBindingImpl over view is returned; any other non-null tag reaches the
        // throw.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal rather than on tag means a tag of another type simply
          // compares false and leads to the exception instead of a ClassCastException; the
          // comparison is exact and case-sensitive.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and appends tag by string concatenation, which
          // calls its toString, so the rejected value appears in the stack trace.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCAR: {
          if ("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCAR1: {
          // The match is exact: "layout/activity_add_car_0" differs by one character and is
          // refused here, just as this tag is refused by the activity_add_car case.
          if ("layout/activity_add_car1_0".equals(tag)) {
            return new ActivityAddCar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSITES: {
          if ("layout/activity_add_sites_0".equals(tag)) {
            return new ActivityAddSitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_sites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPICP: {
          if ("layout/activity_app_icp_0".equals(tag)) {
            return new ActivityAppIcpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_icp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARRIVALPARTICULARS: {
          if ("layout/activity_arrival_particulars_0".equals(tag)) {
            return new ActivityArrivalParticularsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arrival_particulars is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARRIVALRECORD: {
          if ("layout/activity_arrival_record_0".equals(tag)) {
            return new ActivityArrivalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arrival_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARRIVEDELIVERY: {
          if ("layout/activity_arrive_delivery_0".equals(tag)) {
            return new ActivityArriveDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arrive_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODE: {
          if ("layout/activity_bar_code_0".equals(tag)) {
            return new ActivityBarCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARMANAGE: {
          if ("layout/activity_car_manage_0".equals(tag)) {
            return new ActivityCarManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYMANAGEMENT: {
          if ("layout/activity_delivery_management_0".equals(tag)) {
            return new ActivityDeliveryManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYPACKAGE: {
          if ("layout/activity_delivery_package_0".equals(tag)) {
            return new ActivityDeliveryPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYPACKAGEJAVA: {
          // A view tagged for activity_delivery_package (case 12) is refused here although the two
          // tags share their start; each case accepts only its own full string.
          if ("layout/activity_delivery_package_java_0".equals(tag)) {
            return new ActivityDeliveryPackageJavaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_package_java is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYRECORD: {
          if ("layout/activity_delivery_record_0".equals(tag)) {
            return new ActivityDeliveryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYRECORD2: {
          // activity_delivery_record2 is checked independently of activity_delivery_record at 14,
          // so passing the id of one with a view inflated from the other throws.
          if ("layout/activity_delivery_record2_0".equals(tag)) {
            return new ActivityDeliveryRecord2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_record2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYSETTING: {
          if ("layout/activity_delivery_setting_0".equals(tag)) {
            return new ActivityDeliverySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCAR: {
          if ("layout/activity_edit_car_0".equals(tag)) {
            return new ActivityEditCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSITES: {
          if ("layout/activity_edit_sites_0".equals(tag)) {
            return new ActivityEditSitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTYCABQUERY2: {
          // Note the spelling: this case expects empty_cab_query2 with underscores around cab,
          // while case 20 expects emptycab_query; swapping the ids between the two sends either
          // view to its exception branch.
          if ("layout/activity_empty_cab_query2_0".equals(tag)) {
            return new ActivityEmptyCabQuery2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty_cab_query2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTYCABQUERY: {
          if ("layout/activity_emptycab_query_0".equals(tag)) {
            return new ActivityEmptycabQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emptycab_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSE: {
          if ("layout/activity_expense_0".equals(tag)) {
            return new ActivityExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
          if ("layout/activity_feedback_record_0".equals(tag)) {
            return new ActivityFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forgetpwd_0".equals(tag)) {
            return new ActivityForgetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEANDEXPENSE: {
          if ("layout/activity_income_and_expense_0".equals(tag)) {
            return new ActivityIncomeAndExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_and_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEANDEXPENSEBOT: {
          // The _bot variant has its own tag, so a view inflated from activity_income_and_expense
          // does not satisfy this case.
          if ("layout/activity_income_and_expense_bot_0".equals(tag)) {
            return new ActivityIncomeAndExpenseBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_and_expense_bot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERCEPTEDPARCEL: {
          if ("layout/activity_intercepted_parcel_0".equals(tag)) {
            return new ActivityInterceptedParcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intercepted_parcel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPSW: {
          // Login screens are distinguished only by the suffix after activity_login, and the full
          // tag including that suffix must match.
          if ("layout/activity_loginpsw_0".equals(tag)) {
            return new ActivityLoginpswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginpsw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSMS: {
          if ("layout/activity_loginsms_0".equals(tag)) {
            return new ActivityLoginsmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginsms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECASHDETAIL: {
          if ("layout/activity_message_cashdetail_0".equals(tag)) {
            return new ActivityMessageCashdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_cashdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEMYDETAIL: {
          if ("layout/activity_message_mydetail_0".equals(tag)) {
            return new ActivityMessageMydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_mydetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIDFORME: {
          if ("layout/activity_paidforme_0".equals(tag)) {
            return new ActivityPaidformeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paidforme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIDFOROTHER: {
          if ("layout/activity_paidforother_0".equals(tag)) {
            return new ActivityPaidforotherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paidforother is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEPACKAGE: {
          if ("layout/activity_receive_package_0".equals(tag)) {
            return new ActivityReceivePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVESETTING: {
          if ("layout/activity_receivesetting_0".equals(tag)) {
            return new ActivityReceivesettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receivesetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEBOT: {
          // Same pairing rule as the other _bot layouts: only the tag ending in recharge_bot_0 is
          // accepted for number 43.
          if ("layout/activity_recharge_bot_0".equals(tag)) {
            return new ActivityRechargeBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_bot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERENTRY: {
          if ("layout/activity_registerentry_0".equals(tag)) {
            return new ActivityRegisterentryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registerentry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTPROBLEM: {
          if ("layout/activity_report_problem_0".equals(tag)) {
            return new ActivityReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTPROBLEMADDRESS: {
          // The address variant of the problem report layout is separate from case 46; its tag
          // carries the extra _address part.
          if ("layout/activity_report_problem_address_0".equals(tag)) {
            return new ActivityReportProblemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_problem_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPAID: {
          if ("layout/activity_settingpaid_0".equals(tag)) {
            return new ActivitySettingpaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settingpaid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPWD: {
          if ("layout/activity_settingpwd_0".equals(tag)) {
            return new ActivitySettingpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settingpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNSETTING: {
          if ("layout/activity_signsetting_0".equals(tag)) {
            return new ActivitySignsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONLIST: {
          if ("layout/activity_stationlist_0".equals(tag)) {
            return new ActivityStationlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stationlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPSPEED: {
          if ("layout/activity_topspeed_0".equals(tag)) {
            return new ActivityTopspeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topspeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_CARMANAGEITEM: {
          // The item layout follows the same contract as every other case: its root must carry
          // exactly this tag or construction is refused.
          if ("layout/car_manage_item_0".equals(tag)) {
            return new CarManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYRECORDBODYVIEW: {
          if ("layout/delivery_record_body_view_0".equals(tag)) {
            return new DeliveryRecordBodyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_record_body_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERY: {
          if ("layout/fragment_delivery_0".equals(tag)) {
            return new FragmentDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYLIST: {
          if ("layout/fragment_delivery_list_0".equals(tag)) {
            return new FragmentDeliveryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOUR: {
          if ("layout/fragment_four_0".equals(tag)) {
            return new FragmentFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECTION: {
          if ("layout/fragment_my_collection_0".equals(tag)) {
            return new FragmentMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBYOUTLETS: {
          if ("layout/fragment_nearby_outlets_0".equals(tag)) {
            return new FragmentNearbyOutletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby_outlets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTBOUND: {
          if ("layout/fragment_outbound_0".equals(tag)) {
            return new FragmentOutboundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outbound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIDBINEOTHER: {
          if ("layout/fragment_paidbineother_0".equals(tag)) {
            return new FragmentPaidbineotherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paidbineother is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIOUSDELIVERY: {
          if ("layout/fragment_previous_delivery_0".equals(tag)) {
            return new FragmentPreviousDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_previous_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVELIST: {
          if ("layout/fragment_receive_list_0".equals(tag)) {
            return new FragmentReceiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALDIALOGPHOTO: {
          // Last case, number 71, mirroring the final entry of both lookup tables; an id that is
          // in the table but has no case here would leave the switch and end at return null after
          // the tag check.
          if ("layout/general_dialog_photo_0".equals(tag)) {
            return new GeneralDialogPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_dialog_photo is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, in which case no tag was checked
    // at all.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. Null or empty input returns null at
   * once; otherwise the id is resolved the same way as in the single-view method and only the tag
   * of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot hit a null array or an empty one, which
    // would throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; an unknown id gives 0 and goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on views[1] and later are never read. A null
      // tag there throws just as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a recognised id with a tagged first view control leaves it
      // and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string into the layout id that serves as a key of INTERNAL_LAYOUT_ID_LOOKUP. Null
   * or unrecognised tags give 0, the same not-found value the forward lookup uses. Example:
   * "layout/activity_wallet_0" gives R.layout.activity_wallet.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the map; no null key is ever stored there, so the result for null
    // would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its class initialization, so the
    // 71-entry map is built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning the map result directly as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small int id to its name through InnerBrLookup; ids 0 to 3 have names, and anything
   * else, negatives included, yields null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId there is no default here: the null from a miss goes straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding four newly created mapper objects; nothing is cached,
   * so repeated calls return distinct lists and distinct instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx baseAdapters mapper is added first and the other three follow in this fixed
    // order; the list order is the order callers will see.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brademex.camera.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.mvvmhelper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString; as a nested static class it is
   * initialized on its first use, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keyed by int, with an initial capacity of 4 for the four names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys run from 0 to 3 without gaps; convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "view");
      // Example: convertBrIdToString(3) returns "viewModel", while convertBrIdToString(4) returns
      // null since no key 4 is stored.
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId; every key equals one case's tag
   * literal in getDataBinder, and every value is one key of INTERNAL_LAYOUT_ID_LOOKUP, so the two
   * directions stay inverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, an initial capacity of 71 becomes a 128-bucket table with
     * a resize threshold of 96, so the 71 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is the same literal its getDataBinder case compares against; changing a tag in
      // one place but not the other makes getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_car_0", R.layout.activity_add_car);
      sKeys.put("layout/activity_add_car1_0", R.layout.activity_add_car1);
      sKeys.put("layout/activity_add_sites_0", R.layout.activity_add_sites);
      sKeys.put("layout/activity_app_icp_0", R.layout.activity_app_icp);
      sKeys.put("layout/activity_arrival_particulars_0", R.layout.activity_arrival_particulars);
      sKeys.put("layout/activity_arrival_record_0", R.layout.activity_arrival_record);
      sKeys.put("layout/activity_arrive_delivery_0", R.layout.activity_arrive_delivery);
      sKeys.put("layout/activity_bar_code_0", R.layout.activity_bar_code);
      sKeys.put("layout/activity_car_manage_0", R.layout.activity_car_manage);
      sKeys.put("layout/activity_delivery_management_0", R.layout.activity_delivery_management);
      sKeys.put("layout/activity_delivery_package_0", R.layout.activity_delivery_package);
      sKeys.put("layout/activity_delivery_package_java_0", R.layout.activity_delivery_package_java);
      sKeys.put("layout/activity_delivery_record_0", R.layout.activity_delivery_record);
      sKeys.put("layout/activity_delivery_record2_0", R.layout.activity_delivery_record2);
      sKeys.put("layout/activity_delivery_setting_0", R.layout.activity_delivery_setting);
      sKeys.put("layout/activity_edit_car_0", R.layout.activity_edit_car);
      sKeys.put("layout/activity_edit_sites_0", R.layout.activity_edit_sites);
      sKeys.put("layout/activity_empty_cab_query2_0", R.layout.activity_empty_cab_query2);
      sKeys.put("layout/activity_emptycab_query_0", R.layout.activity_emptycab_query);
      sKeys.put("layout/activity_expense_0", R.layout.activity_expense);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_record_0", R.layout.activity_feedback_record);
      sKeys.put("layout/activity_forgetpwd_0", R.layout.activity_forgetpwd);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_income_and_expense_0", R.layout.activity_income_and_expense);
      sKeys.put("layout/activity_income_and_expense_bot_0", R.layout.activity_income_and_expense_bot);
      sKeys.put("layout/activity_intercepted_parcel_0", R.layout.activity_intercepted_parcel);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_loginpsw_0", R.layout.activity_loginpsw);
      sKeys.put("layout/activity_loginsms_0", R.layout.activity_loginsms);
      sKeys.put("layout/activity_message_cashdetail_0", R.layout.activity_message_cashdetail);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_message_mydetail_0", R.layout.activity_message_mydetail);
      sKeys.put("layout/activity_paidforme_0", R.layout.activity_paidforme);
      sKeys.put("layout/activity_paidforother_0", R.layout.activity_paidforother);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_receive_package_0", R.layout.activity_receive_package);
      sKeys.put("layout/activity_receivesetting_0", R.layout.activity_receivesetting);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_bot_0", R.layout.activity_recharge_bot);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_registerentry_0", R.layout.activity_registerentry);
      sKeys.put("layout/activity_report_problem_0", R.layout.activity_report_problem);
      sKeys.put("layout/activity_report_problem_address_0", R.layout.activity_report_problem_address);
      sKeys.put("layout/activity_settingpaid_0", R.layout.activity_settingpaid);
      sKeys.put("layout/activity_settingpwd_0", R.layout.activity_settingpwd);
      sKeys.put("layout/activity_signsetting_0", R.layout.activity_signsetting);
      sKeys.put("layout/activity_stationlist_0", R.layout.activity_stationlist);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_topspeed_0", R.layout.activity_topspeed);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/car_manage_item_0", R.layout.car_manage_item);
      sKeys.put("layout/delivery_record_body_view_0", R.layout.delivery_record_body_view);
      sKeys.put("layout/fragment_delivery_0", R.layout.fragment_delivery);
      sKeys.put("layout/fragment_delivery_list_0", R.layout.fragment_delivery_list);
      sKeys.put("layout/fragment_four_0", R.layout.fragment_four);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_collection_0", R.layout.fragment_my_collection);
      sKeys.put("layout/fragment_nearby_outlets_0", R.layout.fragment_nearby_outlets);
      sKeys.put("layout/fragment_outbound_0", R.layout.fragment_outbound);
      sKeys.put("layout/fragment_paidbineother_0", R.layout.fragment_paidbineother);
      sKeys.put("layout/fragment_previous_delivery_0", R.layout.fragment_previous_delivery);
      sKeys.put("layout/fragment_receive_list_0", R.layout.fragment_receive_list);
      // Final entry, mirroring case 71 and the last put in the outer static block; the three lists
      // must keep the same length and stay in step.
      sKeys.put("layout/general_dialog_photo_0", R.layout.general_dialog_photo);
    }
  }
}
