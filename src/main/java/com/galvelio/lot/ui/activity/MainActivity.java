/*
 * Hosts the two main tabs, HomeFragment and MineFragment, in R.id.frame and switches between them
 * by hiding and showing instead of replacing, so each fragment keeps its state. initFragment
 * builds or recovers the fragment instances and adds Home, the radio buttons call
 * setIndexSelected, and currentIndex records which array slot is visible. Pressing back twice
 * within two seconds exits the process.
 */
package com.galvelio.lot.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseVBActivity;
import com.galvelio.lot.databinding.ActivityMainBinding;
import com.galvelio.lot.ui.fragment.HomeFragment;
import com.galvelio.lot.ui.fragment.MineFragment;
import com.galvelio.lot.ui.viewmodel.MainViewModel;

public class MainActivity extends BaseVBActivity<MainViewModel, ActivityMainBinding> {
    /**
     * Index into mFragments of the visible tab. It starts at 0 because Home is the fragment added
     * first.
     */
    int currentIndex;
    Fragment[] mFragments;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setVisibility(View.GONE);
        initFragment();
        mBind.rbHome.setOnClickListener(v -> setIndexSelected(0));
        mBind.rbMine.setOnClickListener(v -> setIndexSelected(1));
    }

    private void initFragment() {
        mFragments = new Fragment[]{
                new HomeFragment(),
                new MineFragment(),
        };
        // After recreation, reuse the fragments the manager restored and the tab that was shown.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                mFragments[0] = f;
            } else if (f instanceof MineFragment) {
                mFragments[1] = f;
                // If a restored Mine fragment was visible, the tab starts at 1 so that the next
                // switch hides the right fragment.
                if (!f.isHidden()) {
                    currentIndex = 1;
                }
            }
        }
        // A restored Home is already attached, and adding a fragment twice throws, so in that case
        // the manager's existing state is kept.
        if (mFragments[0].isAdded()) {
            return;
        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of losing this change on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.frame, mFragments[0])
                .commitAllowingStateLoss();
    }

    private void setIndexSelected(int index) {
        // Reselecting the visible tab does nothing.
        if (currentIndex == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(mFragments[currentIndex]);
        Log.i("courier_Main", "setIndexSelected: "+ currentIndex);
        // A fragment is attached on its first selection and only shown after that. For example,
        // the first switch from 0 to 1 hides Home and adds Mine.
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.frame, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }

        ft.commitAllowingStateLoss();
        // Updated after the commit so that the next call hides the fragment just shown.
        currentIndex = index;
    }

    private long mExitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Same two-second double-press exit as on the login screen.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Requests storage access, adding INSTALL_PACKAGES when the system says a rationale should be
     * shown for any of the three permissions. On Android 8 and later it also asks for
     * REQUEST_INSTALL_PACKAGES when this app may not yet install packages. Each request uses
     * request code 0.
     */
    private void verifyStoragePermissions(Activity activity) {
        boolean shouldRequestPermission = false;
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.INSTALL_PACKAGES)) {
            shouldRequestPermission = true;
        }
        if (shouldRequestPermission) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INSTALL_PACKAGES
            }, 0);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 0);
        }
        // Android 8+ 检查 REQUEST_INSTALL_PACKAGES 权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!activity.getPackageManager().canRequestPackageInstalls()) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.REQUEST_INSTALL_PACKAGES
                }, 0);
            }
        }
    }
}
