/*
 * Binds the views of the item_dpj_list_view layout: a LinearLayout root holding eleven TextViews
 * and two LinearLayouts. The inflate overloads turn the layout resource into a view tree and hand
 * its root to bind. bind resolves all thirteen children by id, one after another. It builds the
 * binding only when every child exists, and otherwise throws with the resource name of the first
 * child that is absent. Callers read the public fields directly; nothing in the class changes them
 * after construction.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemDpjListViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isDoneBotPicTx;

  @NonNull
  public final TextView itemDpjBarCode;

  @NonNull
  public final TextView itemDpjCancel;

  @NonNull
  public final TextView itemDpjCreateAt;

  @NonNull
  public final TextView itemDpjDoorNumb;

  @NonNull
  public final TextView itemDpjMobile;

  @NonNull
  public final TextView picDown;

  @NonNull
  public final TextView picIsShow;

  @NonNull
  public final LinearLayout picLinear;

  @NonNull
  public final LinearLayout sheetBotLinear;

  @NonNull
  public final TextView sheetBotTx;

  @NonNull
  public final TextView sheetTxTop;

  @NonNull
  public final TextView uploadPic;

  /**
   * The thirteen child parameters follow the same order as the fields and as the argument list in
   * bind. Several are TextViews in a row, so a misplaced argument compiles silently and wires the
   * wrong view.
   */
  private ItemDpjListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isDoneBotPicTx, @NonNull TextView itemDpjBarCode,
      @NonNull TextView itemDpjCancel, @NonNull TextView itemDpjCreateAt,
      @NonNull TextView itemDpjDoorNumb, @NonNull TextView itemDpjMobile,
      @NonNull TextView picDown, @NonNull TextView picIsShow, @NonNull LinearLayout picLinear,
      @NonNull LinearLayout sheetBotLinear, @NonNull TextView sheetBotTx,
      @NonNull TextView sheetTxTop, @NonNull TextView uploadPic) {
    this.rootView = rootView;
    this.isDoneBotPicTx = isDoneBotPicTx;
    this.itemDpjBarCode = itemDpjBarCode;
    this.itemDpjCancel = itemDpjCancel;
    this.itemDpjCreateAt = itemDpjCreateAt;
    this.itemDpjDoorNumb = itemDpjDoorNumb;
    this.itemDpjMobile = itemDpjMobile;
    this.picDown = picDown;
    this.picIsShow = picIsShow;
    this.picLinear = picLinear;
    this.sheetBotLinear = sheetBotLinear;
    this.sheetBotTx = sheetBotTx;
    this.sheetTxTop = sheetTxTop;
    this.uploadPic = uploadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDpjListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no LayoutParams derived from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDpjListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the layout root, never parent.
    // Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_dpj_list_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Inflation and binding share the same lookup path, so a layout that lacks a required id fails
    // at this call rather than later.
    return bind(root);
  }

  @NonNull
  public static ItemDpjListViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order written. Each break leaves id at the lookup that failed, so a
    // layout missing both pic_down and upload_pic reports pic_down, and upload_pic is never
    // searched.
    missingId: {
      id = R.id.is_done_bot_pic_tx;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches. A match of another view class throws ClassCastException on
      // assignment instead of returning null.
      TextView isDoneBotPicTx = ViewBindings.findChildViewById(rootView, id);
      if (isDoneBotPicTx == null) {
        break missingId;
      }

      id = R.id.item_dpj_bar_code;
      TextView itemDpjBarCode = ViewBindings.findChildViewById(rootView, id);
      if (itemDpjBarCode == null) {
        break missingId;
      }

      id = R.id.item_dpj_cancel;
      TextView itemDpjCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemDpjCancel == null) {
        break missingId;
      }

      id = R.id.item_dpj_create_at;
      TextView itemDpjCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (itemDpjCreateAt == null) {
        break missingId;
      }

      id = R.id.item_dpj_door_numb;
      TextView itemDpjDoorNumb = ViewBindings.findChildViewById(rootView, id);
      if (itemDpjDoorNumb == null) {
        break missingId;
      }

      id = R.id.item_dpj_mobile;
      TextView itemDpjMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemDpjMobile == null) {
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
      // Two of the children, pic_linear and sheet_bot_linear, are containers; the TextViews inside
      // them are found through the same search of rootView's descendants.
      LinearLayout picLinear = ViewBindings.findChildViewById(rootView, id);
      if (picLinear == null) {
        break missingId;
      }

      id = R.id.sheet_bot_linear;
      LinearLayout sheetBotLinear = ViewBindings.findChildViewById(rootView, id);
      if (sheetBotLinear == null) {
        break missingId;
      }

      id = R.id.sheet_bot_tx;
      TextView sheetBotTx = ViewBindings.findChildViewById(rootView, id);
      if (sheetBotTx == null) {
        break missingId;
      }

      id = R.id.sheet_tx_top;
      TextView sheetTxTop = ViewBindings.findChildViewById(rootView, id);
      if (sheetTxTop == null) {
        break missingId;
      }

      id = R.id.upload_pic;
      TextView uploadPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadPic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found; a root of any
      // other class fails here with ClassCastException.
      return new ItemDpjListViewBinding((LinearLayout) rootView, isDoneBotPicTx, itemDpjBarCode,
          itemDpjCancel, itemDpjCreateAt, itemDpjDoorNumb, itemDpjMobile, picDown, picIsShow,
          picLinear, sheetBotLinear, sheetBotTx, sheetTxTop, uploadPic);
    }
    // The message uses the full resource name, of the form package:id/entry, for example ending in
    // id/upload_pic when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
