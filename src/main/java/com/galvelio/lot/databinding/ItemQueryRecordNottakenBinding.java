/*
 * Gives typed handles to the views of the item_query_record_nottaken layout, so callers can reach
 * them without searching the tree each time. A binding is made through inflate, which builds the
 * layout and passes it to bind, or through bind on a tree that is already inflated. bind finds
 * each required child by id in a fixed order and hands them all to the private constructor. If any
 * id has no matching view, bind throws an exception naming that id, so it either returns a binding
 * with every field set or returns nothing. All fields are final and are set once, in the
 * constructor.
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

public final class ItemQueryRecordNottakenBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout, and getRoot returns it. The layout's top
   * element must therefore be a RelativeLayout, or the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field receives the non-null result of a lookup in bind. The declared type
   * must match the view's class in the layout, because the generic lookup result is cast on
   * assignment and a mismatch throws ClassCastException.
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
  public final TextView dailTx;

  @NonNull
  public final TextView expressCompanyTx;

  @NonNull
  public final TextView giveUpErrorTx;

  @NonNull
  public final TextView giveUpTx;

  @NonNull
  public final TextView isAddToBoll;

  /**
   * A LinearLayout, not a TextView, and bind looks it up as that type. If the element type changes
   * in the layout, this field, its constructor parameter and the lookup in bind must all change
   * with it.
   */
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
  public final LinearLayout isDoneLinear3;

  @NonNull
  public final TextView isDoneTx;

  @NonNull
  public final TextView isDoneTx1;

  @NonNull
  public final TextView isPickAtBoll;

  @NonNull
  public final LinearLayout isPickAtLinear;

  @NonNull
  public final LinearLayout isTypeLinear;

  @NonNull
  public final TextView isTypeTx;

  @NonNull
  public final TextView isTypeTxBottom;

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
  public final TextView statusInTx;

  @NonNull
  public final TextView statusSignTx;

  @NonNull
  public final TextView tvBanPickup;

  @NonNull
  public final TextView tvCartype;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationedit;

  @NonNull
  public final TextView tvStorageTx;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideo2;

  @NonNull
  public final TextView uploadPic;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   * Arguments are positional and most have the same TextView type, so swapping two would still
   * compile but would assign each view to the wrong field.
   */
  private ItemQueryRecordNottakenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView afreshSmsTx, @NonNull TextView barcodeTx,
      @NonNull TextView changeBarcodeTx, @NonNull TextView changeExpressCompanyTx,
      @NonNull TextView changeMomobileTx, @NonNull TextView checkOpenTx,
      @NonNull TextView codeTx, @NonNull TextView createAtTx, @NonNull TextView dailTx,
      @NonNull TextView expressCompanyTx, @NonNull TextView giveUpErrorTx,
      @NonNull TextView giveUpTx, @NonNull TextView isAddToBoll,
      @NonNull LinearLayout isAddToLinear, @NonNull TextView isAddToTx,
      @NonNull TextView isDoneBotPicTx, @NonNull LinearLayout isDoneFromLinear,
      @NonNull TextView isDoneFromTx, @NonNull TextView isDoneFromTxBottom,
      @NonNull LinearLayout isDoneLinear1, @NonNull LinearLayout isDoneLinear2,
      @NonNull LinearLayout isDoneLinear3, @NonNull TextView isDoneTx, @NonNull TextView isDoneTx1,
      @NonNull TextView isPickAtBoll, @NonNull LinearLayout isPickAtLinear,
      @NonNull LinearLayout isTypeLinear, @NonNull TextView isTypeTx,
      @NonNull TextView isTypeTxBottom, @NonNull TextView labelTx,
      @NonNull LinearLayout llBanPickup, @NonNull TextView mobileTx, @NonNull TextView moneyTx,
      @NonNull TextView overErrorMsg, @NonNull TextView picDown, @NonNull TextView picIsShow,
      @NonNull LinearLayout picLinear, @NonNull TextView pickAtTx,
      @NonNull TextView propertyTagTx, @NonNull TextView serialNumberTx,
      @NonNull TextView statusInTx, @NonNull TextView statusSignTx, @NonNull TextView tvBanPickup,
      @NonNull TextView tvCartype, @NonNull TextView tvStation, @NonNull TextView tvStationedit,
      @NonNull TextView tvStorageTx, @NonNull TextView tvVideo, @NonNull TextView tvVideo2,
      @NonNull TextView uploadPic) {
    // Plain reference assignments. The constructor does no checking of its own and relies on bind
    // having rejected null views first.
    this.rootView = rootView;
    this.afreshSmsTx = afreshSmsTx;
    this.barcodeTx = barcodeTx;
    this.changeBarcodeTx = changeBarcodeTx;
    this.changeExpressCompanyTx = changeExpressCompanyTx;
    this.changeMomobileTx = changeMomobileTx;
    this.checkOpenTx = checkOpenTx;
    this.codeTx = codeTx;
    this.createAtTx = createAtTx;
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
    this.isDoneLinear3 = isDoneLinear3;
    this.isDoneTx = isDoneTx;
    this.isDoneTx1 = isDoneTx1;
    this.isPickAtBoll = isPickAtBoll;
    this.isPickAtLinear = isPickAtLinear;
    this.isTypeLinear = isTypeLinear;
    this.isTypeTx = isTypeTx;
    this.isTypeTxBottom = isTypeTxBottom;
    this.labelTx = labelTx;
    this.llBanPickup = llBanPickup;
    this.mobileTx = mobileTx;
    this.moneyTx = moneyTx;
    this.overErrorMsg = overErrorMsg;
    this.picDown = picDown;
    this.picIsShow = picIsShow;
    this.picLinear = picLinear;
    this.pickAtTx = pickAtTx;
    this.propertyTagTx = propertyTagTx;
    this.serialNumberTx = serialNumberTx;
    this.statusInTx = statusInTx;
    this.statusSignTx = statusSignTx;
    this.tvBanPickup = tvBanPickup;
    this.tvCartype = tvCartype;
    this.tvStation = tvStation;
    this.tvStationedit = tvStationedit;
    this.tvStorageTx = tvStorageTx;
    this.tvVideo = tvVideo;
    this.tvVideo2 = tvVideo2;
    this.uploadPic = uploadPic;
  }

  /**
   * Returns the same RelativeLayout that was given to bind, with the return type narrowed from the
   * View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so LayoutInflater cannot resolve the root element's layout_* attributes
   * against a container. The root gets layout parameters only when it is later added somewhere.
   */
  @NonNull
  public static ItemQueryRecordNottakenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryRecordNottakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root gets LayoutParams suited to that parent, but passes
    // false so the call returns the inflated root. With true it would return the parent, and bind
    // would then be handed the wrong view.
    View root = inflater.inflate(R.layout.item_query_record_nottaken, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree goes through the same checks as a tree
    // passed to bind directly.
    return bind(root);
  }

  /**
   * Looks up all 50 required children of rootView (TextViews and LinearLayouts) and builds the
   * binding only when each of them exists. It is the shared end point of both inflate overloads,
   * and callers may also use it on views they inflated themselves.
   */
  @NonNull
  public static ItemQueryRecordNottakenBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Example: if label_tx is absent, the lookups up to is_type_tx_bottom succeed, id is set to
    // R.id.label_tx, the lookup returns null, and control jumps past the return to the exception
    // built from that id. Lookups after the missing one are not tried.
    missingId: {
      // The order of lookups affects only which id is reported when several are missing, because
      // only the first one found missing is named.
      id = R.id.afresh_sms_tx;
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

      // The local variable's type decides the generic type of findChildViewById, so this result is
      // treated as a LinearLayout. A view of another class under this id would throw
      // ClassCastException instead of taking the missing-view path.
      id = R.id.is_add_to_linear;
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

      id = R.id.is_done_linear3;
      LinearLayout isDoneLinear3 = ViewBindings.findChildViewById(rootView, id);
      if (isDoneLinear3 == null) {
        break missingId;
      }

      id = R.id.is_done_tx;
      TextView isDoneTx = ViewBindings.findChildViewById(rootView, id);
      if (isDoneTx == null) {
        break missingId;
      }

      id = R.id.is_done_tx_1;
      TextView isDoneTx1 = ViewBindings.findChildViewById(rootView, id);
      if (isDoneTx1 == null) {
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

      id = R.id.is_type_tx_bottom;
      TextView isTypeTxBottom = ViewBindings.findChildViewById(rootView, id);
      if (isTypeTxBottom == null) {
        break missingId;
      }

      id = R.id.label_tx;
      TextView labelTx = ViewBindings.findChildViewById(rootView, id);
      if (labelTx == null) {
        break missingId;
      }

      // Another LinearLayout lookup among the TextViews, with the same type rule as the others.
      id = R.id.ll_ban_pickup;
      LinearLayout llBanPickup = ViewBindings.findChildViewById(rootView, id);
      if (llBanPickup == null) {
        break missingId;
      }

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

      id = R.id.tv_cartype;
      TextView tvCartype = ViewBindings.findChildViewById(rootView, id);
      if (tvCartype == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_stationedit;
      TextView tvStationedit = ViewBindings.findChildViewById(rootView, id);
      if (tvStationedit == null) {
        break missingId;
      }

      id = R.id.tv_storage_tx;
      TextView tvStorageTx = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTx == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video2;
      TextView tvVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo2 == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means every local is non-null when the
      // constructor is called.
      id = R.id.upload_pic;
      TextView uploadPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadPic == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. The argument list must follow the
      // constructor's parameter order exactly, since neighbouring TextView arguments can be
      // swapped without a compile error.
      return new ItemQueryRecordNottakenBinding((RelativeLayout) rootView, afreshSmsTx, barcodeTx,
          changeBarcodeTx, changeExpressCompanyTx, changeMomobileTx, checkOpenTx, codeTx,
          createAtTx, dailTx, expressCompanyTx, giveUpErrorTx, giveUpTx, isAddToBoll, isAddToLinear,
          isAddToTx, isDoneBotPicTx, isDoneFromLinear, isDoneFromTx, isDoneFromTxBottom,
          isDoneLinear1, isDoneLinear2, isDoneLinear3, isDoneTx, isDoneTx1, isPickAtBoll,
          isPickAtLinear, isTypeLinear, isTypeTx, isTypeTxBottom, labelTx, llBanPickup, mobileTx,
          moneyTx, overErrorMsg, picDown, picIsShow, picLinear, pickAtTx, propertyTagTx,
          serialNumberTx, statusInTx, statusSignTx, tvBanPickup, tvCartype, tvStation, tvStationedit,
          tvStorageTx, tvVideo, tvVideo2, uploadPic);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the message is readable, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved resource name added to a fixed prefix, so a
    // failure names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
