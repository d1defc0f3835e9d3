/*
 * Gives typed access to the fragment_home layout through nineteen public final view fields: an
 * EditText, an ImageView, eight LinearLayouts, a SmartRefreshLayout, a RelativeLayout, a
 * RecyclerView and six TextViews. The constructor fills them once, in the order of its parameters.
 * The static inflate and bind methods obtain the concrete binding from ViewDataBinding using the
 * layout id.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The only editable text field here; every other text view in this binding is a plain TextView.
   */
  @NonNull
  public final EditText edHomequeryInput;

  @NonNull
  public final ImageView ivHomeScan;

  @NonNull
  public final LinearLayout linearDataNull;

  /**
   * Typed as SmartRefreshLayout from the imported library, not as a platform view.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llDeliveryPackage;

  @NonNull
  public final LinearLayout llDeliveryRecord;

  @NonNull
  public final LinearLayout llEmptycabQuery;

  @NonNull
  public final LinearLayout llPackageHang;

  @NonNull
  public final LinearLayout llPackageProblem;

  @NonNull
  public final LinearLayout llPackageUnclaimed;

  @NonNull
  public final LinearLayout llReceivePackage;

  @NonNull
  public final RelativeLayout rlHomeMessage;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvHomeRecord;

  @NonNull
  public final TextView tvClearText;

  @NonNull
  public final TextView tvHomeReceivenum;

  @NonNull
  public final TextView tvHomeinputQuery;

  @NonNull
  public final TextView tvProblemNum;

  @NonNull
  public final TextView tvRetentionNum;

  @NonNull
  public final TextView tvUnclaimedNum;

  /**
   * Parameters follow alphabetical field order. Eight are LinearLayouts and six are TextViews, so
   * passing two of the same type in swapped order compiles but binds fields to the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edHomequeryInput,
      ImageView ivHomeScan,
      LinearLayout linearDataNull,
      SmartRefreshLayout listSmartRefresh,
      LinearLayout llDeliveryPackage,
      LinearLayout llDeliveryRecord,
      LinearLayout llEmptycabQuery,
      LinearLayout llPackageHang,
      LinearLayout llPackageProblem,
      LinearLayout llPackageUnclaimed,
      LinearLayout llReceivePackage,
      RelativeLayout rlHomeMessage,
      RecyclerView rvHomeRecord,
      TextView tvClearText,
      TextView tvHomeReceivenum,
      TextView tvHomeinputQuery,
      TextView tvProblemNum,
      TextView tvRetentionNum,
      TextView tvUnclaimedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edHomequeryInput = edHomequeryInput;
    this.ivHomeScan = ivHomeScan;
    this.linearDataNull = linearDataNull;
    this.listSmartRefresh = listSmartRefresh;
    this.llDeliveryPackage = llDeliveryPackage;
    this.llDeliveryRecord = llDeliveryRecord;
    this.llEmptycabQuery = llEmptycabQuery;
    this.llPackageHang = llPackageHang;
    this.llPackageProblem = llPackageProblem;
    this.llPackageUnclaimed = llPackageUnclaimed;
    this.llReceivePackage = llReceivePackage;
    this.rlHomeMessage = rlHomeMessage;
    this.rvHomeRecord = rvHomeRecord;
    this.tvClearText = tvClearText;
    this.tvHomeReceivenum = tvHomeReceivenum;
    this.tvHomeinputQuery = tvHomeinputQuery;
    this.tvProblemNum = tvProblemNum;
    this.tvRetentionNum = tvRetentionNum;
    this.tvUnclaimedNum = tvUnclaimedNum;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. This is the usual form in a
    // fragment's view creation, where the fragment manager adds the view later.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the view must be the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
