// Stand-in for OnResultCallback (HMS ScanKit, com.huawei.hms.hmsscankit): only the members this app calls.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
