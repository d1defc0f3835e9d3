/*
 * Holds typed references to the eighteen child views of the dialog_filter layout, whose root is a
 * ShapeLinearLayout, so dialog code can read and update them without its own lookups. inflate
 * turns R.layout.dialog_filter into a view tree and passes it to bind; bind also accepts a tree
 * built elsewhere. bind looks up each child by id in alphabetical id order and continues only
 * while every lookup succeeds. It then passes all of them to the constructor in that same order.
 * The first id that cannot be found ends the search and is reported by name in a
 * NullPointerException.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galvelio.lot.R;

public final class DialogFilterBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; none of the public fields refers to the root.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llConfirm;

  @NonNull
  public final ShapeLinearLayout llReset;

  @NonNull
  public final ShapeLinearLayout llSelectList;

  @NonNull
  public final ShapeLinearLayout llSelectPoint;

  @NonNull
  public final RecyclerView rvWd;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tv2;

  @NonNull
  public final ShapeTextView tv3;

  @NonNull
  public final ShapeTextView tv4;

  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final ShapeTextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleState;

  @NonNull
  public final TextView tvTitleWangdian;

  @NonNull
  public final TextView tvTitleZhiliu;

  @NonNull
  public final ShapeTextView tvUploadFail;

  @NonNull
  public final ShapeTextView tvUploadSuccess;

  @NonNull
  public final TextView tvWd;

  /**
   * Eight ShapeTextView and five ShapeLinearLayout parameters mean a swapped pair still compiles
   * but binds the wrong view, so the argument order in bind must track this signature exactly.
   */
  private DialogFilterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llConfirm, @NonNull ShapeLinearLayout llReset,
      @NonNull ShapeLinearLayout llSelectList, @NonNull ShapeLinearLayout llSelectPoint,
      @NonNull RecyclerView rvWd, @NonNull ShapeTextView tv1, @NonNull ShapeTextView tv2,
      @NonNull ShapeTextView tv3, @NonNull ShapeTextView tv4, @NonNull ShapeTextView tvEndTime,
      @NonNull ShapeTextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleState,
      @NonNull TextView tvTitleWangdian, @NonNull TextView tvTitleZhiliu,
      @NonNull ShapeTextView tvUploadFail, @NonNull ShapeTextView tvUploadSuccess,
      @NonNull TextView tvWd) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.llReset = llReset;
    this.llSelectList = llSelectList;
    this.llSelectPoint = llSelectPoint;
    this.rvWd = rvWd;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTitleState = tvTitleState;
    this.tvTitleWangdian = tvTitleWangdian;
    this.tvTitleZhiliu = tvTitleZhiliu;
    this.tvUploadFail = tvUploadFail;
    this.tvUploadSuccess = tvUploadSuccess;
    this.tvWd = tvWd;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Covariant return: callers get the ShapeLinearLayout root without a cast, while code using
    // the ViewBinding interface sees it as a View.
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's own root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    int id;
    // The alphabetical lookup order decides which id is reported when several are missing: a
    // layout lacking both tv_3 and tv_wd fails on tv_3.
    missingId: {
      id = R.id.ll_confirm;
      ShapeLinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      ShapeLinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ll_select_list;
      ShapeLinearLayout llSelectList = ViewBindings.findChildViewById(rootView, id);
      if (llSelectList == null) {
        break missingId;
      }

      id = R.id.ll_select_point;
      ShapeLinearLayout llSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPoint == null) {
        break missingId;
      }

      id = R.id.rv_wd;
      RecyclerView rvWd = ViewBindings.findChildViewById(rootView, id);
      if (rvWd == null) {
        break missingId;
      }

      id = R.id.tv_1;
      ShapeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      ShapeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      ShapeTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      ShapeTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      ShapeTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      ShapeTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_state;
      TextView tvTitleState = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleState == null) {
        break missingId;
      }

      id = R.id.tv_title_wangdian;
      TextView tvTitleWangdian = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWangdian == null) {
        break missingId;
      }

      id = R.id.tv_title_zhiliu;
      TextView tvTitleZhiliu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleZhiliu == null) {
        break missingId;
      }

      id = R.id.tv_upload_fail;
      ShapeTextView tvUploadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFail == null) {
        break missingId;
      }

      id = R.id.tv_upload_success;
      ShapeTextView tvUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSuccess == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      TextView tvWd = ViewBindings.findChildViewById(rootView, id);
      if (tvWd == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ShapeLinearLayout throws
      // ClassCastException only after all eighteen children have been found.
      return new DialogFilterBinding((ShapeLinearLayout) rootView, llConfirm, llReset, llSelectList,
          llSelectPoint, rvWd, tv1, tv2, tv3, tv4, tvEndTime, tvStartTime, tvTitle, tvTitleState,
          tvTitleWangdian, tvTitleZhiliu, tvUploadFail, tvUploadSuccess, tvWd);
    }
    // Example: without rv_wd, the block exits right after the four layout lookups with id equal to
    // R.id.rv_wd; getResourceName gives package:id/rv_wd, and the message is the fixed prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
