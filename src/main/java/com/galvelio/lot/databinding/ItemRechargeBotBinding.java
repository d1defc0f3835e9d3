/*
 * Binds the item_recharge_bot layout to its RelativeLayout root and the two TextViews
 * itemRechargeMoney and itemRechargeMonth. Both inflate overloads end in bind, which checks that
 * both TextViews exist before calling the private constructor. The root is also exposed a second
 * time as itemRechargeBotRel.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemRechargeBotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout itemRechargeBotRel;

  @NonNull
  public final TextView itemRechargeMoney;

  @NonNull
  public final TextView itemRechargeMonth;

  private ItemRechargeBotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRechargeBotRel, @NonNull TextView itemRechargeMoney,
      @NonNull TextView itemRechargeMonth) {
    this.rootView = rootView;
    this.itemRechargeBotRel = itemRechargeBotRel;
    this.itemRechargeMoney = itemRechargeMoney;
    this.itemRechargeMonth = itemRechargeMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built from it. The view is added by hand
    // afterwards so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_recharge_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast here without any lookup. A root of another type throws a
      // ClassCastException before any child is checked.
      RelativeLayout itemRechargeBotRel = (RelativeLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the missing view for the
      // exception thrown after the block.
      id = R.id.item_recharge_money;
      TextView itemRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeMoney == null) {
        break missingId;
      }

      id = R.id.item_recharge_month;
      TextView itemRechargeMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeMonth == null) {
        break missingId;
      }

      return new ItemRechargeBotBinding((RelativeLayout) rootView, itemRechargeBotRel,
          itemRechargeMoney, itemRechargeMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
