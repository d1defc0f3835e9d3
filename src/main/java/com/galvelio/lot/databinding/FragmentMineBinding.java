/*
 * Typed binding for the "mine" fragment's layout. It holds twenty-seven views of that layout as
 * final public fields and two bindable variables: a View and a LoginPwdViewModel. The protected
 * constructor only stores the views it is given, in the order a concrete subclass passes them.
 * setView and setViewModel are abstract so that the subclass can record the value and schedule a
 * rebind, while the getters read the protected fields straight back. The inflate overloads inflate
 * R.layout.fragment_mine, the bind overloads wrap an existing view, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.viewmodel.LoginPwdViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeliverSetting;

  @NonNull
  public final LinearLayout llExpressSheet;

  @NonNull
  public final LinearLayout llMineAboutus;

  @NonNull
  public final LinearLayout llMineBinding;

  @NonNull
  public final LinearLayout llMineBinding1;

  /**
   * llMineBindingTv, llMineBindingTv1, llMineCatTv and llMineUsLogoutTx are TextViews, even though
   * they share the ll prefix of the LinearLayout fields.
   */
  @NonNull
  public final TextView llMineBindingTv;

  @NonNull
  public final TextView llMineBindingTv1;

  @NonNull
  public final LinearLayout llMineCat;

  @NonNull
  public final TextView llMineCatTv;

  @NonNull
  public final LinearLayout llMineDevicelogin;

  @NonNull
  public final LinearLayout llMineFeedback;

  @NonNull
  public final LinearLayout llMineHelpcenter;

  @NonNull
  public final LinearLayout llMineLogout;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMinePayforsome;

  @NonNull
  public final LinearLayout llMineProblemreport;

  @NonNull
  public final LinearLayout llMineReceivesetting;

  @NonNull
  public final LinearLayout llMineSignsetting;

  @NonNull
  public final LinearLayout llMineUsLogout;

  @NonNull
  public final TextView llMineUsLogoutTx;

  @NonNull
  public final LinearLayout llMineWallet;

  /**
   * The only view field whose type comes from a library other than the platform widgets: a
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipeRLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLogoutAll;

  @NonNull
  public final TextView tvSettingPwd;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LinearLayout userHeadImg;

  @Bindable
  protected View mView;

  /**
   * Null until setViewModel stores a value; getViewModel returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected LoginPwdViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeliverSetting,
      LinearLayout llExpressSheet,
      LinearLayout llMineAboutus,
      LinearLayout llMineBinding,
      LinearLayout llMineBinding1,
      TextView llMineBindingTv,
      TextView llMineBindingTv1,
      LinearLayout llMineCat,
      TextView llMineCatTv,
      LinearLayout llMineDevicelogin,
      LinearLayout llMineFeedback,
      LinearLayout llMineHelpcenter,
      LinearLayout llMineLogout,
      LinearLayout llMineMessage,
      LinearLayout llMinePayforsome,
      LinearLayout llMineProblemreport,
      LinearLayout llMineReceivesetting,
      LinearLayout llMineSignsetting,
      LinearLayout llMineUsLogout,
      TextView llMineUsLogoutTx,
      LinearLayout llMineWallet,
      SmartRefreshLayout swipeRLayout,
      TextView tvBalance,
      TextView tvLogoutAll,
      TextView tvSettingPwd,
      TextView tvUsername,
      LinearLayout userHeadImg) {
    // _localFieldCount tells the parent class how many observable fields the layout watches. This
    // class passes it through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeliverSetting = llDeliverSetting;
    this.llExpressSheet = llExpressSheet;
    this.llMineAboutus = llMineAboutus;
    this.llMineBinding = llMineBinding;
    this.llMineBinding1 = llMineBinding1;
    this.llMineBindingTv = llMineBindingTv;
    this.llMineBindingTv1 = llMineBindingTv1;
    this.llMineCat = llMineCat;
    this.llMineCatTv = llMineCatTv;
    this.llMineDevicelogin = llMineDevicelogin;
    this.llMineFeedback = llMineFeedback;
    this.llMineHelpcenter = llMineHelpcenter;
    this.llMineLogout = llMineLogout;
    this.llMineMessage = llMineMessage;
    this.llMinePayforsome = llMinePayforsome;
    this.llMineProblemreport = llMineProblemreport;
    this.llMineReceivesetting = llMineReceivesetting;
    this.llMineSignsetting = llMineSignsetting;
    this.llMineUsLogout = llMineUsLogout;
    this.llMineUsLogoutTx = llMineUsLogoutTx;
    this.llMineWallet = llMineWallet;
    this.swipeRLayout = swipeRLayout;
    this.tvBalance = tvBalance;
    this.tvLogoutAll = tvLogoutAll;
    this.tvSettingPwd = tvSettingPwd;
    this.tvUsername = tvUsername;
    this.userHeadImg = userHeadImg;
  }

  /**
   * The subclass implements this setter; getView only returns the value last stored in mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);

  @Nullable
  public LoginPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine; when attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
