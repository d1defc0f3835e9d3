/*
 * Abstract binding type for the activity_income_and_expense layout. It exposes a
 * SmartRefreshLayout with its RecyclerView, a no-data LinearLayout and four TextViews for the
 * income and expense totals and the start and end times. Its field set matches
 * ActivityExpenseBinding except that it has no withdraw TextView. Every inflate overload ends in
 * inflateInternal with R.layout.activity_income_and_expense. bind wraps an already inflated view,
 * and overloads without a component use DataBindingUtil's default component.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityIncomeAndExpenseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters are assigned to fields by position. Four of them are TextViews, so passing them out
   * of order would compile and still mix up the time and amount texts.
   */
  protected ActivityIncomeAndExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView,
      SmartRefreshLayout listSmartRefresh,
      LinearLayout llNodata,
      TextView tvEndTime,
      TextView tvExpense,
      TextView tvIncome,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.llNodata = llNodata;
    this.tvEndTime = tvEndTime;
    this.tvExpense = tvExpense;
    this.tvIncome = tvIncome;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityIncomeAndExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeAndExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityIncomeAndExpenseBinding>inflateInternal(inflater, R.layout.activity_income_and_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeAndExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeAndExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return ViewDataBinding.<ActivityIncomeAndExpenseBinding>inflateInternal(inflater, R.layout.activity_income_and_expense, null, false, component);
  }

  public static ActivityIncomeAndExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeAndExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view by layout id and casts it. view must be this layout's
    // root for the cast to succeed.
    return (ActivityIncomeAndExpenseBinding)bind(component, view, R.layout.activity_income_and_expense);
  }
}
