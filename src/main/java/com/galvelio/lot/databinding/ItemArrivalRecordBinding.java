/*
 * Holds typed references to the views of the item_arrival_record layout: a LinearLayout root, one
 * nested LinearLayout and three TextViews. inflate loads the layout and hands its root to bind.
 * bind looks up the four children by id in a fixed order and builds the binding only if all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemArrivalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderId;

  @NonNull
  public final TextView tvOrderBarcode;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  private ItemArrivalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderId, @NonNull TextView tvOrderBarcode,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.llOrderId = llOrderId;
    this.tvOrderBarcode = tvOrderBarcode;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ItemArrivalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrivalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_arrival_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrivalRecordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, with tv_order_num and
      // tv_order_time both absent, the message names tv_order_num.
      id = R.id.ll_order_id;
      LinearLayout llOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_barcode;
      TextView tvOrderBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBarcode == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return non-null. The root cast assumes
      // the layout's top view is a LinearLayout.
      return new ItemArrivalRecordBinding((LinearLayout) rootView, llOrderId, tvOrderBarcode,
          tvOrderNum, tvOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
