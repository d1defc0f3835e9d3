/*
 * Maps a request URL to a short Chinese label that names the API operation, for use next to error
 * messages. getUrlErrorMsg first checks that the URL contains one of six fixed base addresses, and
 * only then passes it to getUrl. getUrl tests a chain of path fragments in order and returns the
 * label of the first one it finds. Both methods are static and keep no state, and they return an
 * empty string when nothing matches. Matching is a plain case-sensitive substring search over the
 * whole URL, so text in a query string counts too.
 */
package me.hgj.mvvmhelper;

public class UrlGetErrorMsg {


    /**
     * URLs from other hosts get an empty string without any path lookup, and a null url throws
     * NullPointerException from the first indexOf call.
     */
    public static String getUrlErrorMsg(String url) {
        // This is a substring test, not a prefix test, so a base address found anywhere in the
        // string passes. For example, a URL that contains the iot base followed by app/login/vcode
        // passes here, and getUrl then returns the verification-code label.
        if (url.indexOf("https://express-admin.locker-service.example/api_server/") != -1 ||
            url.indexOf("https://expressdev.locker-service.example/") != -1 ||
            url.indexOf("https://batch-dev.locker-service.example/") != -1 ||
            url.indexOf("https://admin.locker-service.example/api_server/") != -1 ||
            url.indexOf("https://iot.locker-service.example/") != -1||
            url.indexOf("https://batch.locker-service.example/") != -1) {
            return getUrl(url);
        }
        return "";
    }

    /**
     * Walks the fragments from top to bottom and returns the label of the first one contained in
     * url, so the order matters wherever one fragment is contained in another.
     */
    private static String getUrl(String url) {
        if (url.indexOf("User/login") != -1) {
            return "【登录】密码登录";
        } else if (url.indexOf("app/login/vcode") != -1) {
            return "【登录】获取登录验证码";
        } else if (url.indexOf("app/login") != -1) {
            return "【登录】验证码登录";
        } else if (url.indexOf("User/sendVerify") != -1) {
            return "【注册 / 忘记密码】获取验证码";
        } else if (url.indexOf("User/resetPassword") != -1) {
            return "【忘记密码】重置密码";
        } else if (url.indexOf("User/setPassword") != -1) {
            return "【设置密码】设置密码";
        } else if (url.indexOf("Common/getExpressCompany") != -1) {
            return "获取快递公司";
        } else if (url.indexOf("User/register") != -1) {
            return "【新 -快递员注册】";
        } else if (url.indexOf("Finace/getBalance") != -1) {
            return "【钱包】查询";
        } else if (url.indexOf("app/exit") != -1) {
            return "退出";
        } else if (url.indexOf("User/clearLoginHistory") != -1) {
            return "【退出】所有设备";
        } else if (url.indexOf("cab_api/setting_info") != -1) {
            return "【系统设置】列表";
        } else if (url.indexOf("cab_api/setting_save") != -1) {
            return "【系统设置】保存设置";
        } else if (url.indexOf("postsave/showSetting") != -1) {
            return "获取收件设置信息";
        } else if (url.indexOf("postsave/updatesetting") != -1) {
            return "收件设置";
        } else if (url.indexOf("cabinet/cabinetList") != -1) {
            return "空箱查询列表";
        } else if (url.indexOf("Cabinet/addLike") != -1) {
            return "添加收藏";
        } else if (url.indexOf("Cabinet/cancelLike") != -1) {
            return "取消收藏";
        } else if (url.indexOf("finace/applyCashOut") != -1) {
            return "【钱包】提现";
        } else if (url.indexOf("finace/getInList") != -1) {
            return "【钱包】收支记录-收入";
        } else if (url.indexOf("finace/getOutList") != -1) {
            return "【钱包】收支记录-支出";
        } else if (url.indexOf("finace/rechargeType") != -1) {
            return "新-余额充值方式获取";
        } else if (url.indexOf("finace/recharge") != -1) {
            return "新-充值 支付宝支付/微信支付";
        } else if (url.indexOf("finace/checkRecharge") != -1) {
            return "新-充值 订单交易状态主动查询";
        } else if (url.indexOf("Home/getData") != -1) {
            return "首页获取数据";
        } else if (url.indexOf("cab_api/history_express") != -1) {
            return "查询历史记录";
        } else if (url.indexOf("Smscaptcha/resendsms") != -1) {
            return "重发短信";
        } else if (url.indexOf("usermark/showMarkList") != -1) {
            return "获取备注列表";
        } else if (url.indexOf("usermark/addMark") != -1) {
            return "添加备注";
        } else if (url.indexOf("SmsCaptcha/orderSign") != -1) {
            return "新-开门/签收取出";
        } else if (url.indexOf("checkExpressmanOpenDoorAuthNew") != -1) {
            return "检查订单是否满足快递员开门条件";
        } else if (url.indexOf("cab_api/open_door_check_new") != -1) {
            return "开门检查接口";
        } else if (url.indexOf("Smscaptcha/orderExcPick") != -1) {
            return "异常开门";
        } else if (url.indexOf("cab_api/edit_mobile") != -1) {
            return "修改手机号";
        } else if (url.indexOf("SmsCaptcha/updateOrderMobile") != -1) {
            return "修改手机号";
        } else if (url.indexOf("Smscaptcha/updateExpressNo") != -1) {
            return "修改快递单号";
        } else if (url.indexOf("Smscaptcha/changeExpressCompany") != -1) {
            return "修改快递公司";
        } else if (url.indexOf("Home/getList") != -1) {
            return "首页投递记录";
        } else if (url.indexOf("Smscaptcha/getPostList") != -1) {
            return "获取投递记录";
        } else if (url.indexOf("Smscaptcha/getPostData") != -1) {
            return "获取投件列表统计";
        } else if (url.indexOf("cab_api/devlivery_record_list") != -1) {
            return "获取投件列表";
        } else if (url.indexOf("cabinet/cancel_put_in_door") != -1) {
            return "取消投递";
        } else if (url.indexOf("device_api/getPhoneByNameAndAddress") != -1) {
            return "智能识别手机号";
        } else if (url.indexOf("cab_api/delivery_open_door") != -1) {
            return "下单接口";
        }  else if (url.indexOf("cabinet/cabinetStatus") != -1) {
            return "获取剩余格口数量";
        } else if (url.indexOf("Fault/postFault") != -1) {
            return "上报故障信息";
        } else if (url.indexOf("Cabinet/billTemplateText") != -1) {
            return "获取网点收费标准";
        } else if (url.indexOf("Pay/beforePost") != -1) {
            return "投递前网点/审核/金额/滞留判断";
        } else if (url.indexOf("User/postCheck") != -1) {
            return "提交快递员审核";
        } else if (url.indexOf("api/is_new_user") != -1) {
            return "新用户提示";
        } else if (url.indexOf("cabinet/bind_company") != -1) {
            return "快递员关联网点";
        } else if (url.indexOf("postsave/orderList") != -1) {
            return "获取未取件列表";
        } else if (url.indexOf("Postsave/updateExpressNo") != -1) {
            return "修改快递单号";
        } else if (url.indexOf("postsave/checkDoor") != -1) {
            return "追加前开门检查";
        } else if (url.indexOf("Postsave/pickPackage") != -1) {
            return "开门取出/取件";
        } else if (url.indexOf("app_api/bindDevice") != -1) {
            return "把枪登录";
        } else if (url.indexOf("Help/getHelp") != -1) {
            return "帮助中心";
        } else if (url.indexOf("Paybind/getCode") != -1) {
            return "【代付费】获取本人邀请码";
        } else if (url.indexOf("Paybind/applyPayForMe") != -1) {
            return "【代付费】他替我-我申请";
        } else if (url.indexOf("Paybind/applyPayFromMe") != -1) {
            return "【代付费】替他人-主动绑定";
        } else if (url.indexOf("Paybind/getPayList") != -1) {
            return "【代付费】替他人-已绑定列表";
        } else if (url.indexOf("Paybind/getPendingList") != -1) {
            return "【代付费】替他人-申请列表";
        } else if (url.indexOf("Paybind/auditApply") != -1) {
            return "【代付费】替他人-审核申请";
        } else if (url.indexOf("Paybind/breakBindBy") != -1) {
            return "【代付费】替他人-解除绑定";
        } else if (url.indexOf("Paybind/applyDetail") != -1) {
            return "【代付费】他替我-查询绑定";
        } else if (url.indexOf("Paybind/cancelApply") != -1) {
            return "【代付费】他替我-取消申请";
        } else if (url.indexOf("Message/getMessageAll") != -1) {
            return "获取未读消息条数";
        } else if (url.indexOf("Message/myList") != -1) {
            return "我的消息列表";
        } else if (url.indexOf("Message/cashList") != -1) {
            return "钱包消息列表";
        } else if (url.indexOf("Message/feedbackDet") != -1) {
            return "我的反馈详情";
        } else if (url.indexOf("Message/cashOutDet") != -1) {
            return "钱包消息详情";
        } else if (url.indexOf("Feedback/history") != -1) {
            return "历史反馈";
        } else if (url.indexOf("cab_api/sacn/preproccess") != -1) {
            return "条码预处理";
        } else if (url.indexOf("User/getViewCtrl") != -1) {
            return "注销账号页面显示";
        } else if (url.indexOf("User/writeOff") != -1) {
            return "注销";
        }
        // Reached for a known base address with no listed fragment, which gives the same empty
        // string as an unknown host, so callers cannot tell the two cases apart.
        return "";
    }
}
