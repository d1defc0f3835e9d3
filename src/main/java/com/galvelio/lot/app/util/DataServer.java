/*
 * Builds the FakeBean option lists shown in the monitoring video selectors. Every option starts
 * unselected.
 */
package com.galvelio.lot.app.util;

import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.bean.videoDataBean;

import java.util.ArrayList;
import java.util.List;

public class DataServer {
    //监控视频类型选项
    public static List<FakeBean> getVideoMode(int cameraStatus) {
        List<FakeBean> selectMode = new ArrayList<>();

        // A camera status of 0 offers only the drop-off video, and any other value also offers the
        // pickup video.
        if(cameraStatus == 0){
            selectMode.add(new FakeBean("投柜监控视频", false));
        }else {
            selectMode.add(new FakeBean("投柜监控视频", false));
            selectMode.add(new FakeBean("取件监控视频", false));
        }
        return selectMode;
    }

    public static List<FakeBean> getCameraListData(List<videoDataBean.ResultBean.CameraBean> CameraListData) {
        List<FakeBean> selectCamera = new ArrayList<>();
        //数据为空直接返回
        if (CameraListData == null){
            return selectCamera;
        }
        for (int i = 0; i < CameraListData.size(); i++) {

            // String concatenation turns a null IP or name into the text "null" in the label
            // rather than failing.
            String IP = CameraListData.get(i).getIp();
            String name = CameraListData.get(i).getName();
            videoDataBean.ResultBean.CameraBean cameraItem = CameraListData.get(i);

            //给摄像头加上前缀
            if (cameraItem.getPrefix_name() != null){
                selectCamera.add(new FakeBean( cameraItem.getPrefix_name() + name + '(' + IP + ')', cameraItem, false));
            }else {
                selectCamera.add(new FakeBean(name + '(' + IP + ')' , cameraItem, false));
            }
        }
        return selectCamera;
    }

}
