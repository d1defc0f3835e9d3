/*
 * Exposes typed references to the 46 views with ids in the activity_delivery_package_java layout.
 * It also provides static inflate and bind entry points that route through ViewDataBinding with
 * R.layout.activity_delivery_package_java. The concrete subclass locates each view and passes them
 * to the protected constructor in alphabetical field order. The constructor stores them in public
 * final fields that are never reassigned. Callers reach views through these fields instead of
 * searching by id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDeliveryPackageJavaBinding extends ViewDataBinding {
  /**
   * Filled from slot 37 of the subclass's mapped array, the entry for box_type_null.
   */
  @NonNull
  public final TextView boxTypeNull;

  /**
   * Filled from slot 38, the entry for box_type_recyclerview.
   */
  @NonNull
  public final RecyclerView boxTypeRecyclerview;

  @NonNull
  public final TextView collectFeeMsg;

  /**
   * Filled from slot 1, the first id in the subclass's table, delivery_back.
   */
  @NonNull
  public final ImageView deliveryBack;

  @NonNull
  public final LinearLayout devLinearEdit;

  @NonNull
  public final RelativeLayout devRelEdit;

  /**
   * Filled from slot 46, the highest slot in the table.
   */
  @NonNull
  public final RecyclerView dpjButtomRecy;

  @NonNull
  public final TextView dpjOpendoor;

  /**
   * A SwitchButton from the com.suke.widget library rather than a platform widget, filled from
   * slot 40.
   */
  @NonNull
  public final SwitchButton dpjTopAutoIv;

  @NonNull
  public final TextView dpjTopAutoTv;

  @NonNull
  public final TextView dpjTopName;

  @NonNull
  public final TextView dpjTopTopTitle;

  @NonNull
  public final ImageView edClear;

  @NonNull
  public final ImageView edPhoneClear;

  @NonNull
  public final LinearLayout generalLinear;

  @NonNull
  public final RelativeLayout getBoxNumber;

  @NonNull
  public final ImageView ivKdIcon;

  @NonNull
  public final TextView labelColon;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final LinearLayout labelContainerPhone;

  @NonNull
  public final LinearLayout llRetake;

  @NonNull
  public final TextView maskFixedPrefix;

  @NonNull
  public final TextView maskFixedSuffix;

  /**
   * maskHint and maskInput below are both EditText fields. They come from adjacent slots 28 and
   * 29.
   */
  @NonNull
  public final EditText maskHint;

  @NonNull
  public final EditText maskInput;

  /**
   * The one ConstraintLayout among the fields, filled from slot 21.
   */
  @NonNull
  public final ConstraintLayout mobileLinear;

  @NonNull
  public final FrameLayout ocrFragmelayoutView;

  @NonNull
  public final RelativeLayout ocrRel;

  @NonNull
  public final TextView phoneLabelColon;

  @NonNull
  public final TextView phoneTextPre;

  @NonNull
  public final LinearLayout receiverContainerMask;

  /**
   * Filled from slot 25, the entry for receiver_text.
   */
  @NonNull
  public final EditText receiverText;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final RelativeLayout rlStation;

  @NonNull
  public final ImageView scanReceiver;

  @NonNull
  public final ImageView scanTicket;

  @NonNull
  public final TextView screenDelivery;

  @NonNull
  public final TextView selectTopGeneral;

  @NonNull
  public final TextView selectTopTopspeed;

  /**
   * Filled from slot 17, the entry for ticket_text.
   */
  @NonNull
  public final EditText ticketText;

  @NonNull
  public final TextView ticketTextPre;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSheet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView voiceReceiver;

  /**
   * Last constructor argument, filled from slot 20, the entry for voice_ticket.
   */
  @NonNull
  public final ImageView voiceTicket;

  /**
   * Parameter order matches the field order above, not the slot order of the subclass's id table.
   * Adding a view means updating this signature, the assignments and the subclass's super call
   * together.
   */
  protected ActivityDeliveryPackageJavaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView boxTypeNull, RecyclerView boxTypeRecyclerview,
      TextView collectFeeMsg, ImageView deliveryBack, LinearLayout devLinearEdit,
      RelativeLayout devRelEdit, RecyclerView dpjButtomRecy, TextView dpjOpendoor,
      SwitchButton dpjTopAutoIv, TextView dpjTopAutoTv, TextView dpjTopName,
      TextView dpjTopTopTitle, ImageView edClear, ImageView edPhoneClear,
      LinearLayout generalLinear, RelativeLayout getBoxNumber, ImageView ivKdIcon,
      TextView labelColon, LinearLayout labelContainer, LinearLayout labelContainerPhone,
      LinearLayout llRetake, TextView maskFixedPrefix, TextView maskFixedSuffix, EditText maskHint,
      EditText maskInput, ConstraintLayout mobileLinear, FrameLayout ocrFragmelayoutView,
      RelativeLayout ocrRel, TextView phoneLabelColon, TextView phoneTextPre,
      LinearLayout receiverContainerMask, EditText receiverText, RecyclerView recyclerViewList,
      RelativeLayout rlStation, ImageView scanReceiver, ImageView scanTicket,
      TextView screenDelivery, TextView selectTopGeneral, TextView selectTopTopspeed,
      EditText ticketText, TextView ticketTextPre, TextView tvCompany, TextView tvSheet,
      TextView tvTitle, ImageView voiceReceiver, ImageView voiceTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxTypeNull = boxTypeNull;
    this.boxTypeRecyclerview = boxTypeRecyclerview;
    this.collectFeeMsg = collectFeeMsg;
    this.deliveryBack = deliveryBack;
    this.devLinearEdit = devLinearEdit;
    this.devRelEdit = devRelEdit;
    this.dpjButtomRecy = dpjButtomRecy;
    this.dpjOpendoor = dpjOpendoor;
    this.dpjTopAutoIv = dpjTopAutoIv;
    this.dpjTopAutoTv = dpjTopAutoTv;
    this.dpjTopName = dpjTopName;
    this.dpjTopTopTitle = dpjTopTopTitle;
    this.edClear = edClear;
    this.edPhoneClear = edPhoneClear;
    this.generalLinear = generalLinear;
    this.getBoxNumber = getBoxNumber;
    this.ivKdIcon = ivKdIcon;
    this.labelColon = labelColon;
    this.labelContainer = labelContainer;
    this.labelContainerPhone = labelContainerPhone;
    this.llRetake = llRetake;
    this.maskFixedPrefix = maskFixedPrefix;
    this.maskFixedSuffix = maskFixedSuffix;
    this.maskHint = maskHint;
    this.maskInput = maskInput;
    this.mobileLinear = mobileLinear;
    this.ocrFragmelayoutView = ocrFragmelayoutView;
    this.ocrRel = ocrRel;
    this.phoneLabelColon = phoneLabelColon;
    this.phoneTextPre = phoneTextPre;
    this.receiverContainerMask = receiverContainerMask;
    this.receiverText = receiverText;
    this.recyclerViewList = recyclerViewList;
    this.rlStation = rlStation;
    this.scanReceiver = scanReceiver;
    this.scanTicket = scanTicket;
    this.screenDelivery = screenDelivery;
    this.selectTopGeneral = selectTopGeneral;
    this.selectTopTopspeed = selectTopTopspeed;
    this.ticketText = ticketText;
    this.ticketTextPre = ticketTextPre;
    this.tvCompany = tvCompany;
    this.tvSheet = tvSheet;
    this.tvTitle = tvTitle;
    this.voiceReceiver = voiceReceiver;
    this.voiceTicket = voiceTicket;
  }

  @NonNull
  public static ActivityDeliveryPackageJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryPackageJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryPackageJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class that inflateInternal
    // builds.
    return ViewDataBinding.<ActivityDeliveryPackageJavaBinding>inflateInternal(inflater, R.layout.activity_delivery_package_java, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryPackageJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryPackageJavaBinding>inflateInternal(inflater, R.layout.activity_delivery_package_java, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of an
   * activity_delivery_package_java layout.
   */
  public static ActivityDeliveryPackageJavaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryPackageJavaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class.
    return (ActivityDeliveryPackageJavaBinding)bind(component, view, R.layout.activity_delivery_package_java);
  }
}
