/*
 * Binds the RelativeLayout inflated from R.layout.item_record_hang to 48 child views, TextViews
 * and LinearLayouts, held in public final fields. Callers can let inflate build the tree and pass
 * its root to bind, or call bind directly on a tree they already have. bind looks up each id in a
 * fixed order. The first id it cannot find ends the search and is reported by resource name in a
 * NullPointerException. The private constructor runs only after every lookup has succeeded, so no
 * instance is ever built with a null view field.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

/**
 * All fields are final and set once, so the binding keeps the views that were present when bind
 * ran; views added or replaced in the tree later are not reflected here.
 */
public final class ItemRecordHangBinding implements ViewBinding {
  /**
   * This is the same object bind received and cast, not a copy; it is kept private and reached
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found below the root under the matching id, named
   * from that id in camel case, e.g. afresh_sms_tx becomes afreshSmsTx.
   */
  @NonNull
  public final TextView afreshSmsTx;

  @NonNull
  public final TextView barcodeTx;

  @NonNull
  public final TextView changeBarcodeTx;

  @NonNull
  public final TextView changeExpressCompanyTx;

  @NonNull
  public final TextView changeMomobileTx;

  @NonNull
  public final TextView checkOpenTx;

  @NonNull
  public final TextView codeTx;

  @NonNull
  public final TextView createAtTx;

  @NonNull
  public final TextView createMoneyTx;

  @NonNull
  public final TextView dailTx;

  @NonNull
  public final TextView expressCompanyTx;

  @NonNull
  public final TextView giveUpErrorTx;

  @NonNull
  public final TextView giveUpTx;

  @NonNull
  public final TextView isAddToBoll;

  @NonNull
  public final LinearLayout isAddToLinear;

  @NonNull
  public final TextView isAddToTx;

  @NonNull
  public final TextView isDoneBotPicTx;

  @NonNull
  public final LinearLayout isDoneFromLinear;

  @NonNull
  public final TextView isDoneFromTx;

  @NonNull
  public final TextView isDoneFromTxBottom;

  @NonNull
  public final LinearLayout isDoneLinear1;

  @NonNull
  public final LinearLayout isDoneLinear2;

  @NonNull
  public final TextView isErrorBoll;

  @NonNull
  public final LinearLayout isErrorLinear;

  @NonNull
  public final TextView isErrorTx;

  @NonNull
  public final TextView isPickAtBoll;

  @NonNull
  public final LinearLayout isPickAtLinear;

  @NonNull
  public final TextView isTypeBoll;

  @NonNull
  public final LinearLayout isTypeLinear;

  @NonNull
  public final TextView isTypeTx;

  @NonNull
  public final TextView labelTx;

  @NonNull
  public final LinearLayout llBanPickup;

  @NonNull
  public final TextView mobileTx;

  @NonNull
  public final TextView moneyTx;

  @NonNull
  public final TextView overErrorMsg;

  @NonNull
  public final TextView overTimeTx;

  @NonNull
  public final TextView picDown;

  @NonNull
  public final TextView picIsShow;

  @NonNull
  public final LinearLayout picLinear;

  @NonNull
  public final TextView pickAtTx;

  @NonNull
  public final TextView propertyTagTx;

  @NonNull
  public final TextView serialNumberTx;

  @NonNull
  public final TextView sheetTxTop;

  @NonNull
  public final TextView statusInTx;

  @NonNull
  public final TextView statusSignTx;

  @NonNull
  public final TextView tvBanPickup;

  @NonNull
  public final TextView tvStorageTx;

  @NonNull
  public final TextView uploadPic;

  /**
   * Private, so bind is the only route to an instance; it stores references without checking them
   * and relies on bind having rejected every null first. The parameter order must match the
   * argument order of the call in bind: most arguments share the TextView type, so a swap would
   * still compile but would attach fields to the wrong views.
   */
  private ItemRecordHangBinding(@NonNull RelativeLayout rootView, @NonNull TextView afreshSmsTx,
      @NonNull TextView barcodeTx, @NonNull TextView changeBarcodeTx,
      @NonNull TextView changeExpressCompanyTx, @NonNull TextView changeMomobileTx,
      @NonNull TextView checkOpenTx, @NonNull TextView codeTx, @NonNull TextView createAtTx,
      @NonNull TextView createMoneyTx, @NonNull TextView dailTx, @NonNull TextView expressCompanyTx,
      @NonNull TextView giveUpErrorTx, @NonNull TextView giveUpTx, @NonNull TextView isAddToBoll,
      @NonNull LinearLayout isAddToLinear, @NonNull TextView isAddToTx,
      @NonNull TextView isDoneBotPicTx, @NonNull LinearLayout isDoneFromLinear,
      @NonNull TextView isDoneFromTx, @NonNull TextView isDoneFromTxBottom,
      @NonNull LinearLayout isDoneLinear1, @NonNull LinearLayout isDoneLinear2,
      @NonNull TextView isErrorBoll, @NonNull LinearLayout isErrorLinear,
      @NonNull TextView isErrorTx, @NonNull TextView isPickAtBoll,
      @NonNull LinearLayout isPickAtLinear, @NonNull TextView isTypeBoll,
      @NonNull LinearLayout isTypeLinear, @NonNull TextView isTypeTx, @NonNull TextView labelTx,
      @NonNull LinearLayout llBanPickup, @NonNull TextView mobileTx, @NonNull TextView moneyTx,
      @NonNull TextView overErrorMsg, @NonNull TextView overTimeTx, @NonNull TextView picDown,
      @NonNull TextView picIsShow, @NonNull LinearLayout picLinear, @NonNull TextView pickAtTx,
      @NonNull TextView propertyTagTx, @NonNull TextView serialNumberTx,
      @NonNull TextView sheetTxTop, @NonNull TextView statusInTx, @NonNull TextView statusSignTx,
      @NonNull TextView tvBanPickup, @NonNull TextView tvStorageTx, @NonNull TextView uploadPic) {
    this.rootView = rootView;
    this.afreshSmsTx = afreshSmsTx;
    this.barcodeTx = barcodeTx;
    this.changeBarcodeTx = changeBarcodeTx;
    this.changeExpressCompanyTx = changeExpressCompanyTx;
    this.changeMomobileTx = changeMomobileTx;
    this.checkOpenTx = checkOpenTx;
    this.codeTx = codeTx;
    this.createAtTx = createAtTx;
    this.createMoneyTx = createMoneyTx;
    this.dailTx = dailTx;
    this.expressCompanyTx = expressCompanyTx;
    this.giveUpErrorTx = giveUpErrorTx;
    this.giveUpTx = giveUpTx;
    this.isAddToBoll = isAddToBoll;
    this.isAddToLinear = isAddToLinear;
    this.isAddToTx = isAddToTx;
    this.isDoneBotPicTx = isDoneBotPicTx;
    this.isDoneFromLinear = isDoneFromLinear;
    this.isDoneFromTx = isDoneFromTx;
    this.isDoneFromTxBottom = isDoneFromTxBottom;
    this.isDoneLinear1 = isDoneLinear1;
    this.isDoneLinear2 = isDoneLinear2;
    this.isErrorBoll = isErrorBoll;
    this.isErrorLinear = isErrorLinear;
    this.isErrorTx = isErrorTx;
    this.isPickAtBoll = isPickAtBoll;
    this.isPickAtLinear = isPickAtLinear;
    this.isTypeBoll = isTypeBoll;
    this.isTypeLinear = isTypeLinear;
    this.isTypeTx = isTypeTx;
    this.labelTx = labelTx;
    this.llBanPickup = llBanPickup;
    this.mobileTx = mobileTx;
    this.moneyTx = moneyTx;
    this.overErrorMsg = overErrorMsg;
    this.overTimeTx = overTimeTx;
    this.picDown = picDown;
    this.picIsShow = picIsShow;
    this.picLinear = picLinear;
    this.pickAtTx = pickAtTx;
    this.propertyTagTx = propertyTagTx;
    this.serialNumberTx = serialNumberTx;
    this.sheetTxTop = sheetTxTop;
    this.statusInTx = statusInTx;
    this.statusSignTx = statusSignTx;
    this.tvBanPickup = tvBanPickup;
    this.tvStorageTx = tvStorageTx;
    this.uploadPic = uploadPic;
  }

  /**
   * Declares RelativeLayout rather than plain View, so callers get the root without a cast; it is
   * the instance bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from for the root, so they
   * stay unset until the root is added to a container that supplies them.
   */
  @NonNull
  public static ItemRecordHangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate but false for attaching lets the parent build layout params while
   * inflate still returns the root itself rather than the parent, and the root is what bind needs.
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemRecordHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_hang, parent, false);
    // Attaching happens here, once, and only when it is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants hold the needed ids, whether or not inflate built it.
   * Example: if barcode_tx is absent, afresh_sms_tx is found first, then id is set to barcode_tx
   * and the lookup returns null. The break then skips the remaining 46 lookups and the
   * constructor.
   */
  @NonNull
  public static ItemRecordHangBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id that failed. The only normal exit is
    // the return at the end of the block, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.afresh_sms_tx;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. The method stops at the first such id instead of collecting all the missing ones.
      TextView afreshSmsTx = ViewBindings.findChildViewById(rootView, id);
      if (afreshSmsTx == null) {
        break missingId;
      }

      id = R.id.barcode_tx;
      TextView barcodeTx = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTx == null) {
        break missingId;
      }

      id = R.id.change_barcode_tx;
      TextView changeBarcodeTx = ViewBindings.findChildViewById(rootView, id);
      if (changeBarcodeTx == null) {
        break missingId;
      }

      id = R.id.change_express_company_tx;
      TextView changeExpressCompanyTx = ViewBindings.findChildViewById(rootView, id);
      if (changeExpressCompanyTx == null) {
        break missingId;
      }

      id = R.id.change_momobile_tx;
      TextView changeMomobileTx = ViewBindings.findChildViewById(rootView, id);
      if (changeMomobileTx == null) {
        break missingId;
      }

      id = R.id.check_open_tx;
      TextView checkOpenTx = ViewBindings.findChildViewById(rootView, id);
      if (checkOpenTx == null) {
        break missingId;
      }

      id = R.id.code_tx;
      TextView codeTx = ViewBindings.findChildViewById(rootView, id);
      if (codeTx == null) {
        break missingId;
      }

      id = R.id.create_at_tx;
      TextView createAtTx = ViewBindings.findChildViewById(rootView, id);
      if (createAtTx == null) {
        break missingId;
      }

      id = R.id.create_money_tx;
      TextView createMoneyTx = ViewBindings.findChildViewById(rootView, id);
      if (createMoneyTx == null) {
        break missingId;
      }

      id = R.id.dail_tx;
      TextView dailTx = ViewBindings.findChildViewById(rootView, id);
      if (dailTx == null) {
        break missingId;
      }

      id = R.id.express_company_tx;
      TextView expressCompanyTx = ViewBindings.findChildViewById(rootView, id);
      if (expressCompanyTx == null) {
        break missingId;
      }

      id = R.id.give_up_error_tx;
      TextView giveUpErrorTx = ViewBindings.findChildViewById(rootView, id);
      if (giveUpErrorTx == null) {
        break missingId;
      }

      id = R.id.give_up_tx;
      TextView giveUpTx = ViewBindings.findChildViewById(rootView, id);
      if (giveUpTx == null) {
        break missingId;
      }

      id = R.id.is_add_to_boll;
      TextView isAddToBoll = ViewBindings.findChildViewById(rootView, id);
      if (isAddToBoll == null) {
        break missingId;
      }

      id = R.id.is_add_to_linear;
      // The result is assigned to a LinearLayout variable, so a view that has this id but another
      // type throws ClassCastException here instead of taking the missing-id path.
      LinearLayout isAddToLinear = ViewBindings.findChildViewById(rootView, id);
      if (isAddToLinear == null) {
        break missingId;
      }

      id = R.id.is_add_to_tx;
      TextView isAddToTx = ViewBindings.findChildViewById(rootView, id);
      if (isAddToTx == null) {
        break missingId;
      }

      id = R.id.is_done_bot_pic_tx;
      TextView isDoneBotPicTx = ViewBindings.findChildViewById(rootView, id);
      if (isDoneBotPicTx == null) {
        break missingId;
      }

      id = R.id.is_done_from_linear;
      LinearLayout isDoneFromLinear = ViewBindings.findChildViewById(rootView, id);
      if (isDoneFromLinear == null) {
        break missingId;
      }

      id = R.id.is_done_from_tx;
      TextView isDoneFromTx = ViewBindings.findChildViewById(rootView, id);
      if (isDoneFromTx == null) {
        break missingId;
      }

      id = R.id.is_done_from_tx_bottom;
      TextView isDoneFromTxBottom = ViewBindings.findChildViewById(rootView, id);
      if (isDoneFromTxBottom == null) {
        break missingId;
      }

      id = R.id.is_done_linear1;
      LinearLayout isDoneLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (isDoneLinear1 == null) {
        break missingId;
      }

      id = R.id.is_done_linear2;
      LinearLayout isDoneLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (isDoneLinear2 == null) {
        break missingId;
      }

      id = R.id.is_error_boll;
      TextView isErrorBoll = ViewBindings.findChildViewById(rootView, id);
      if (isErrorBoll == null) {
        break missingId;
      }

      id = R.id.is_error_linear;
      LinearLayout isErrorLinear = ViewBindings.findChildViewById(rootView, id);
      if (isErrorLinear == null) {
        break missingId;
      }

      id = R.id.is_error_tx;
      TextView isErrorTx = ViewBindings.findChildViewById(rootView, id);
      if (isErrorTx == null) {
        break missingId;
      }

      id = R.id.is_pick_at_boll;
      TextView isPickAtBoll = ViewBindings.findChildViewById(rootView, id);
      if (isPickAtBoll == null) {
        break missingId;
      }

      id = R.id.is_pick_at_linear;
      LinearLayout isPickAtLinear = ViewBindings.findChildViewById(rootView, id);
      if (isPickAtLinear == null) {
        break missingId;
      }

      id = R.id.is_type_boll;
      TextView isTypeBoll = ViewBindings.findChildViewById(rootView, id);
      if (isTypeBoll == null) {
        break missingId;
      }

      id = R.id.is_type_linear;
      LinearLayout isTypeLinear = ViewBindings.findChildViewById(rootView, id);
      if (isTypeLinear == null) {
        break missingId;
      }

      id = R.id.is_type_tx;
      TextView isTypeTx = ViewBindings.findChildViewById(rootView, id);
      if (isTypeTx == null) {
        break missingId;
      }

      id = R.id.label_tx;
      TextView labelTx = ViewBindings.findChildViewById(rootView, id);
      if (labelTx == null) {
        break missingId;
      }

      id = R.id.ll_ban_pickup;
      LinearLayout llBanPickup = ViewBindings.findChildViewById(rootView, id);
      if (llBanPickup == null) {
        break missingId;
      }

      // Ids are searched in alphabetical order of their names, so when several are missing the
      // first name alphabetically is the one reported. If both barcode_tx and mobile_tx are
      // absent, the message names barcode_tx.
      id = R.id.mobile_tx;
      TextView mobileTx = ViewBindings.findChildViewById(rootView, id);
      if (mobileTx == null) {
        break missingId;
      }

      id = R.id.money_tx;
      TextView moneyTx = ViewBindings.findChildViewById(rootView, id);
      if (moneyTx == null) {
        break missingId;
      }

      id = R.id.over_error_msg;
      TextView overErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (overErrorMsg == null) {
        break missingId;
      }

      id = R.id.over_time_tx;
      TextView overTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (overTimeTx == null) {
        break missingId;
      }

      id = R.id.pic_down;
      TextView picDown = ViewBindings.findChildViewById(rootView, id);
      if (picDown == null) {
        break missingId;
      }

      id = R.id.pic_is_show;
      TextView picIsShow = ViewBindings.findChildViewById(rootView, id);
      if (picIsShow == null) {
        break missingId;
      }

      id = R.id.pic_linear;
      LinearLayout picLinear = ViewBindings.findChildViewById(rootView, id);
      if (picLinear == null) {
        break missingId;
      }

      id = R.id.pick_at_tx;
      TextView pickAtTx = ViewBindings.findChildViewById(rootView, id);
      if (pickAtTx == null) {
        break missingId;
      }

      id = R.id.property_tag_tx;
      TextView propertyTagTx = ViewBindings.findChildViewById(rootView, id);
      if (propertyTagTx == null) {
        break missingId;
      }

      id = R.id.serial_number_tx;
      TextView serialNumberTx = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTx == null) {
        break missingId;
      }

      id = R.id.sheet_tx_top;
      TextView sheetTxTop = ViewBindings.findChildViewById(rootView, id);
      if (sheetTxTop == null) {
        break missingId;
      }

      id = R.id.status_in_tx;
      TextView statusInTx = ViewBindings.findChildViewById(rootView, id);
      if (statusInTx == null) {
        break missingId;
      }

      id = R.id.status_sign_tx;
      TextView statusSignTx = ViewBindings.findChildViewById(rootView, id);
      if (statusSignTx == null) {
        break missingId;
      }

      id = R.id.tv_ban_pickup;
      TextView tvBanPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvBanPickup == null) {
        break missingId;
      }

      id = R.id.tv_storage_tx;
      TextView tvStorageTx = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTx == null) {
        break missingId;
      }

      // upload_pic is the last lookup, so reaching the return below means all 48 ids were found.
      id = R.id.upload_pic;
      TextView uploadPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadPic == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 48 lookups. A root of another type
      // therefore throws ClassCastException only when every child was found; otherwise the
      // missing-id error comes first.
      return new ItemRecordHangBinding((RelativeLayout) rootView, afreshSmsTx, barcodeTx,
          changeBarcodeTx, changeExpressCompanyTx, changeMomobileTx, checkOpenTx, codeTx, createAtTx,
          createMoneyTx, dailTx, expressCompanyTx, giveUpErrorTx, giveUpTx, isAddToBoll,
          isAddToLinear, isAddToTx, isDoneBotPicTx, isDoneFromLinear, isDoneFromTx,
          isDoneFromTxBottom, isDoneLinear1, isDoneLinear2, isErrorBoll, isErrorLinear, isErrorTx,
          isPickAtBoll, isPickAtLinear, isTypeBoll, isTypeLinear, isTypeTx, labelTx, llBanPickup,
          mobileTx, moneyTx, overErrorMsg, overTimeTx, picDown, picIsShow, picLinear, pickAtTx,
          propertyTagTx, serialNumberTx, sheetTxTop, statusInTx, statusSignTx, tvBanPickup,
          tvStorageTx, uploadPic);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, e.g. ending in id/barcode_tx.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a crash log identifies which view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
