// Stand-in for the support library interface that SmartRefreshLayout 2.0.5 (pre-AndroidX) implements.
package android.support.v4.view; public interface NestedScrollingParent {}
