/*
 * Binds the item_receive_list layout to typed references: a RelativeLayout root plus 26 child
 * views, of which 21 are TextViews and 5 are LinearLayouts. Both inflate overloads end in bind.
 * bind looks up every child by id and calls the private constructor only after all lookups
 * succeed, so no instance exists with a missing reference. Callers read the public final fields
 * directly and take the inflated root from getRoot.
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

public final class ItemReceiveListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once from a view that bind has already found, so
   * callers can read it without a null check. The declared type is the one bind asks
   * findChildViewById for.
   */
  @NonNull
  public final TextView cancelAtTx;

  @NonNull
  public final TextView dailTx;

  @NonNull
  public final TextView havAddressTv;

  @NonNull
  public final TextView havBarcodeBoll;

  @NonNull
  public final TextView havBarcodeEt;

  @NonNull
  public final LinearLayout havBarcodeLl;

  @NonNull
  public final TextView havBarcodeTv;

  @NonNull
  public final TextView havExpressCompanyTv;

  @NonNull
  public final TextView havIdCardTv;

  @NonNull
  public final TextView havMoneyTv;

  @NonNull
  public final TextView havNumberTv;

  @NonNull
  public final TextView havRemarkBoll;

  @NonNull
  public final LinearLayout havRemarkLl;

  @NonNull
  public final TextView havRemarkTv;

  @NonNull
  public final TextView havSendCopy;

  @NonNull
  public final TextView havSendTv;

  @NonNull
  public final TextView havShouCopy;

  @NonNull
  public final TextView havShouTv;

  @NonNull
  public final TextView havTimesTv;

  @NonNull
  public final TextView isCancelAtBoll;

  @NonNull
  public final LinearLayout isCancelAtLinear;

  @NonNull
  public final LinearLayout isDoneLinear;

  @NonNull
  public final TextView isPickAtBoll;

  @NonNull
  public final LinearLayout isPickAtLinear;

  @NonNull
  public final TextView labelTx;

  @NonNull
  public final TextView pickAtTx;

  /**
   * Only bind calls this constructor. Most parameters share the type TextView, so the argument
   * order in bind's call must match this list exactly: swapping two would still compile but would
   * wire the fields to the wrong views.
   */
  private ItemReceiveListBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelAtTx,
      @NonNull TextView dailTx, @NonNull TextView havAddressTv, @NonNull TextView havBarcodeBoll,
      @NonNull TextView havBarcodeEt, @NonNull LinearLayout havBarcodeLl,
      @NonNull TextView havBarcodeTv, @NonNull TextView havExpressCompanyTv,
      @NonNull TextView havIdCardTv, @NonNull TextView havMoneyTv, @NonNull TextView havNumberTv,
      @NonNull TextView havRemarkBoll, @NonNull LinearLayout havRemarkLl,
      @NonNull TextView havRemarkTv, @NonNull TextView havSendCopy, @NonNull TextView havSendTv,
      @NonNull TextView havShouCopy, @NonNull TextView havShouTv, @NonNull TextView havTimesTv,
      @NonNull TextView isCancelAtBoll, @NonNull LinearLayout isCancelAtLinear,
      @NonNull LinearLayout isDoneLinear, @NonNull TextView isPickAtBoll,
      @NonNull LinearLayout isPickAtLinear, @NonNull TextView labelTx, @NonNull TextView pickAtTx) {
    this.rootView = rootView;
    this.cancelAtTx = cancelAtTx;
    this.dailTx = dailTx;
    this.havAddressTv = havAddressTv;
    this.havBarcodeBoll = havBarcodeBoll;
    this.havBarcodeEt = havBarcodeEt;
    this.havBarcodeLl = havBarcodeLl;
    this.havBarcodeTv = havBarcodeTv;
    this.havExpressCompanyTv = havExpressCompanyTv;
    this.havIdCardTv = havIdCardTv;
    this.havMoneyTv = havMoneyTv;
    this.havNumberTv = havNumberTv;
    this.havRemarkBoll = havRemarkBoll;
    this.havRemarkLl = havRemarkLl;
    this.havRemarkTv = havRemarkTv;
    this.havSendCopy = havSendCopy;
    this.havSendTv = havSendTv;
    this.havShouCopy = havShouCopy;
    this.havShouTv = havShouTv;
    this.havTimesTv = havTimesTv;
    this.isCancelAtBoll = isCancelAtBoll;
    this.isCancelAtLinear = isCancelAtLinear;
    this.isDoneLinear = isDoneLinear;
    this.isPickAtBoll = isPickAtBoll;
    this.isPickAtLinear = isPickAtLinear;
    this.labelTx = labelTx;
    this.pickAtTx = pickAtTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated RelativeLayout itself, which is the view the caller attaches or hands
    // on as this item's view.
    return rootView;
  }

  @NonNull
  public static ItemReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    // Use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view. If attachToRoot were true, inflate would return the parent instead
    // of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_receive_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves id holding
    // the first view that was not found. Example: if cancel_at_tx is present but dail_tx is
    // absent, the break happens at the second check with id set to R.id.dail_tx, and the exception
    // names that resource. Lookups run in field order, so only the first absent id is reported
    // even when several are missing.
    missingId: {
      id = R.id.cancel_at_tx;
      TextView cancelAtTx = ViewBindings.findChildViewById(rootView, id);
      if (cancelAtTx == null) {
        break missingId;
      }

      id = R.id.dail_tx;
      TextView dailTx = ViewBindings.findChildViewById(rootView, id);
      if (dailTx == null) {
        break missingId;
      }

      id = R.id.hav_address_tv;
      TextView havAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (havAddressTv == null) {
        break missingId;
      }

      id = R.id.hav_barcode_boll;
      TextView havBarcodeBoll = ViewBindings.findChildViewById(rootView, id);
      if (havBarcodeBoll == null) {
        break missingId;
      }

      id = R.id.hav_barcode_et;
      TextView havBarcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (havBarcodeEt == null) {
        break missingId;
      }

      id = R.id.hav_barcode_ll;
      LinearLayout havBarcodeLl = ViewBindings.findChildViewById(rootView, id);
      if (havBarcodeLl == null) {
        break missingId;
      }

      id = R.id.hav_barcode_tv;
      TextView havBarcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (havBarcodeTv == null) {
        break missingId;
      }

      id = R.id.hav_express_company_tv;
      TextView havExpressCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (havExpressCompanyTv == null) {
        break missingId;
      }

      id = R.id.hav_id_card_tv;
      TextView havIdCardTv = ViewBindings.findChildViewById(rootView, id);
      if (havIdCardTv == null) {
        break missingId;
      }

      id = R.id.hav_money_tv;
      TextView havMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (havMoneyTv == null) {
        break missingId;
      }

      id = R.id.hav_number_tv;
      TextView havNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (havNumberTv == null) {
        break missingId;
      }

      id = R.id.hav_remark_boll;
      TextView havRemarkBoll = ViewBindings.findChildViewById(rootView, id);
      if (havRemarkBoll == null) {
        break missingId;
      }

      id = R.id.hav_remark_ll;
      LinearLayout havRemarkLl = ViewBindings.findChildViewById(rootView, id);
      if (havRemarkLl == null) {
        break missingId;
      }

      id = R.id.hav_remark_tv;
      TextView havRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (havRemarkTv == null) {
        break missingId;
      }

      id = R.id.hav_send_copy;
      TextView havSendCopy = ViewBindings.findChildViewById(rootView, id);
      if (havSendCopy == null) {
        break missingId;
      }

      id = R.id.hav_send_tv;
      TextView havSendTv = ViewBindings.findChildViewById(rootView, id);
      if (havSendTv == null) {
        break missingId;
      }

      id = R.id.hav_shou_copy;
      TextView havShouCopy = ViewBindings.findChildViewById(rootView, id);
      if (havShouCopy == null) {
        break missingId;
      }

      id = R.id.hav_shou_tv;
      TextView havShouTv = ViewBindings.findChildViewById(rootView, id);
      if (havShouTv == null) {
        break missingId;
      }

      id = R.id.hav_times_tv;
      TextView havTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (havTimesTv == null) {
        break missingId;
      }

      id = R.id.is_cancel_at_boll;
      TextView isCancelAtBoll = ViewBindings.findChildViewById(rootView, id);
      if (isCancelAtBoll == null) {
        break missingId;
      }

      id = R.id.is_cancel_at_linear;
      LinearLayout isCancelAtLinear = ViewBindings.findChildViewById(rootView, id);
      if (isCancelAtLinear == null) {
        break missingId;
      }

      id = R.id.is_done_linear;
      LinearLayout isDoneLinear = ViewBindings.findChildViewById(rootView, id);
      if (isDoneLinear == null) {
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

      id = R.id.label_tx;
      TextView labelTx = ViewBindings.findChildViewById(rootView, id);
      if (labelTx == null) {
        break missingId;
      }

      id = R.id.pick_at_tx;
      TextView pickAtTx = ViewBindings.findChildViewById(rootView, id);
      if (pickAtTx == null) {
        break missingId;
      }

      // Reached only after all 26 lookups have returned non-null views. The cast throws a
      // ClassCastException if the supplied root is not a RelativeLayout.
      return new ItemReceiveListBinding((RelativeLayout) rootView, cancelAtTx, dailTx,
          havAddressTv, havBarcodeBoll, havBarcodeEt, havBarcodeLl, havBarcodeTv,
          havExpressCompanyTv, havIdCardTv, havMoneyTv, havNumberTv, havRemarkBoll, havRemarkLl,
          havRemarkTv, havSendCopy, havSendTv, havShouCopy, havShouTv, havTimesTv, isCancelAtBoll,
          isCancelAtLinear, isDoneLinear, isPickAtBoll, isPickAtLinear, labelTx, pickAtTx);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    // getResourceName itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here, at bind time, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
