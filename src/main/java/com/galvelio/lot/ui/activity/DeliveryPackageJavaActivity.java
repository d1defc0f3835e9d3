package com.galvelio.lot.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.databinding.ActivityDeliveryPackageJavaBinding;
import com.galvelio.lot.ui.viewmodel.DeliveryPackageViewModel;

import io.socket.emitter.Emitter;

/**
 * 快递投递: delivering parcels into the cabinet QrCodeActivity checked in at
 * (extra DeliveryPackageActivityJSON, the Pay/beforePost reply).
 */
public class DeliveryPackageJavaActivity extends BaseDBActivity<DeliveryPackageViewModel, ActivityDeliveryPackageJavaBinding> {
    public String express_company = "";
    public String express_company_name = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setCenterTitle("快递投递");
    }

    public void DevTtsMsg(String msg) {
    }

    public void setBarCodeView(boolean recognised) {
    }

    public void _lambda$phoneByNameFast$48$com_galvelio_lot_ui_activity_DeliveryPackageJavaActivity(Runnable[] runnables,
            Handler handler, Emitter.Listener[] listeners, long timeMillis, int index, Object... args) {
    }
}
