// Stand-in for BaseLoadMoreModule (BRVAH 3.x, com.chad.library): only the members this app calls.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private boolean enableLoadMore;
    private boolean loadEnd;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public boolean isLoadEnd() {
        return loadEnd;
    }

    public void loadMoreComplete() {
        loadEnd = false;
    }

    public void loadMoreEnd() {
        loadEnd = true;
    }

    /** Turns load-more off while the rows do not fill the list. */
    public void checkDisableLoadMoreIfNotFullPage() {
        RecyclerView rv = adapter.getRecyclerView();
        if (!enableLoadMore || rv == null) return;
        enableLoadMore = false;
        rv.post(() -> enableLoadMore = rv.canScrollVertically(1) || rv.canScrollVertically(-1));
    }
}
