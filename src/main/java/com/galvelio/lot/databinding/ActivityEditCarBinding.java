/*
 * Declares the binding for the activity_edit_car layout. Thirty-one final fields hold the views
 * that carry IDs, ranging from text inputs and radio groups to toggle images, a switch and a
 * button. There are no bindable variables. The constructor copies the views it receives. The
 * static inflate and bind factories pass R.layout.activity_edit_car to ViewDataBinding, which
 * creates the concrete subclass and returns it as this type. A screen then reads and wires the
 * views through these fields.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.ToggleImageView;

public abstract class ActivityEditCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final ToggleImageView addressToggleImageView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final Button btCarAdd;

  @NonNull
  public final LinearLayout companyLinear;

  @NonNull
  public final ToggleImageView companyToggleImageView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final LinearLayout distanceLinear;

  @NonNull
  public final EditText etCarCode;

  @NonNull
  public final EditText etCarDistance;

  @NonNull
  public final EditText etCarTime;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llRunstatus;

  @NonNull
  public final LinearLayout llSmsType;

  @NonNull
  public final LinearLayout llStationchoose;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdGdtk;

  @NonNull
  public final RadioButton rdNomal;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final SwitchButton signWit;

  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final LinearLayout timeMinuteLl;

  @NonNull
  public final ToggleImageView timeMinuteTiv;

  @NonNull
  public final TextView timeMinuteTv;

  @NonNull
  public final LinearLayout timeSecondLinear;

  @NonNull
  public final ToggleImageView timeSecondTiv;

  @NonNull
  public final TextView timeSecondTv;

  /**
   * Parameters arrive in the same order as the fields and are copied one to one. Swapping two of
   * the same type, such as two LinearLayouts or two ToggleImageViews, would still compile but bind
   * the wrong view.
   */
  protected ActivityEditCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddressTv, LinearLayout addressLinear, ToggleImageView addressToggleImageView,
      TextView addressTv, Button btCarAdd, LinearLayout companyLinear,
      ToggleImageView companyToggleImageView, TextView companyTv, LinearLayout distanceLinear,
      EditText etCarCode, EditText etCarDistance, EditText etCarTime, LinearLayout llNotify,
      LinearLayout llRunstatus, LinearLayout llSmsType, LinearLayout llStationchoose,
      LinearLayout llTip, RadioButton radioButton1, RadioButton radioButton2,
      RadioGroup radioGroup, RadioButton rdGdtk, RadioButton rdNomal, RadioGroup rgStatus,
      SwitchButton signWit, LinearLayout timeLinear, LinearLayout timeMinuteLl,
      ToggleImageView timeMinuteTiv, TextView timeMinuteTv, LinearLayout timeSecondLinear,
      ToggleImageView timeSecondTiv, TextView timeSecondTv) {
    // _localFieldCount is passed straight to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTv = addAddressTv;
    this.addressLinear = addressLinear;
    this.addressToggleImageView = addressToggleImageView;
    this.addressTv = addressTv;
    this.btCarAdd = btCarAdd;
    this.companyLinear = companyLinear;
    this.companyToggleImageView = companyToggleImageView;
    this.companyTv = companyTv;
    this.distanceLinear = distanceLinear;
    this.etCarCode = etCarCode;
    this.etCarDistance = etCarDistance;
    this.etCarTime = etCarTime;
    this.llNotify = llNotify;
    this.llRunstatus = llRunstatus;
    this.llSmsType = llSmsType;
    this.llStationchoose = llStationchoose;
    this.llTip = llTip;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.rdGdtk = rdGdtk;
    this.rdNomal = rdNomal;
    this.rgStatus = rgStatus;
    this.signWit = signWit;
    this.timeLinear = timeLinear;
    this.timeMinuteLl = timeMinuteLl;
    this.timeMinuteTiv = timeMinuteTiv;
    this.timeMinuteTv = timeMinuteTv;
    this.timeSecondLinear = timeSecondLinear;
    this.timeSecondTiv = timeSecondTiv;
    this.timeSecondTv = timeSecondTv;
  }

  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result matches the four-argument form
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated like the other overloads that take a component. The layout is inflated
    // under root and added to it only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityEditCarBinding>inflateInternal(inflater, R.layout.activity_edit_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below with the default component, so the view is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not resolved against any
    // ViewGroup, and the view is left unattached.
    return ViewDataBinding.<ActivityEditCarBinding>inflateInternal(inflater, R.layout.activity_edit_car, null, false, component);
  }

  public static ActivityEditCarBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an ActivityEditCarBinding.
    return (ActivityEditCarBinding)bind(component, view, R.layout.activity_edit_car);
  }
}
