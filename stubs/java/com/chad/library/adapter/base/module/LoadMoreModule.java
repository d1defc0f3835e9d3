// Stand-in for LoadMoreModule (BRVAH 3.x, com.chad.library): an adapter implementing it has a loadMoreModule.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
