/*
 * Holds typed references to the six ID'd views of the activity_income_and_expense_bot layout, each
 * set once in the constructor, and provides static ways to obtain the binding. The inflate
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call inflateInternal with R.layout.activity_income_and_expense_bot.
 * bind wraps a view that has already been inflated from that layout. The fields are final, so a
 * subclass must supply every view when it calls the constructor.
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

public abstract class ActivityIncomeAndExpenseBotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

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
   * _localFieldCount tells the base class how many observable fields it tracks. The view arguments
   * are stored exactly as given.
   */
  protected ActivityIncomeAndExpenseBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView,
      LinearLayout llNodata,
      TextView tvEndTime,
      TextView tvExpense,
      TextView tvIncome,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.llNodata = llNodata;
    this.tvEndTime = tvEndTime;
    this.tvExpense = tvExpense;
    this.tvIncome = tvIncome;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityIncomeAndExpenseBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both overloads yield the same kind of binding for
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeAndExpenseBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ActivityIncomeAndExpenseBotBinding>inflateInternal(inflater, R.layout.activity_income_and_expense_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeAndExpenseBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeAndExpenseBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until the caller adds it
    // to a container.
    return ViewDataBinding.<ActivityIncomeAndExpenseBotBinding>inflateInternal(inflater, R.layout.activity_income_and_expense_bot, null, false, component);
  }

  public static ActivityIncomeAndExpenseBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeAndExpenseBotBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the base class can pick the matching binding. The cast assumes the
    // view was inflated from activity_income_and_expense_bot.
    return (ActivityIncomeAndExpenseBotBinding)bind(component, view, R.layout.activity_income_and_expense_bot);
  }
}
