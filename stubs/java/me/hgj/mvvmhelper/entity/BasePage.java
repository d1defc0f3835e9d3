// Stand-in for MvvmHelper's BasePage (me.hgj.mvvmhelper): Java, so Kotlin callers can use property syntax.
package me.hgj.mvvmhelper.entity;

import java.util.ArrayList;

public abstract class BasePage<T> {
    public abstract ArrayList<T> getPageData();

    public abstract boolean isRefresh();

    public abstract boolean isEmpty();

    public abstract boolean hasMore();
}
