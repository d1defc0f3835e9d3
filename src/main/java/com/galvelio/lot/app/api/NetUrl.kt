/*
 * Holds the app's server endpoint addresses as compile-time string constants, grouped by backend
 * and by feature. BASE_URL_NODE, BASE_URL_PHP, BASE_URL_JAVA, BASE_URL_OCR and BASE_URL_TAO each
 * end in a slash, and most endpoints are built by appending a relative path to one of them with a
 * string template. Because every member is a const val built only from other constants, each value
 * is fixed at compile time, is inlined where it is used, and can appear wherever Kotlin requires a
 * constant expression, such as an annotation argument. There is no state and no required call
 * order. HOME_LIST is the one relative format pattern: formatting it with the integer 2 gives
 * article/list/2/json.
 */
package com.galvelio.lot.app.api

/**
 * A singleton with no instance state, so reading NetUrl.X never runs code that could fail or
 * change. Because const values are inlined, code that reads them must be recompiled after an
 * address changes.
 */
object NetUrl {

    /**
     * 鉴权｜登录相关 start
     */

    const val GetViewCtrl = "https://admin.parcelbox.example/api_server/User/getViewCtrl"

    //正式地址：
    const val BASE_URL_NODE = "https://iot.parcelbox.example/"

    /**
     * The prefix for the User, Smscaptcha, finace, Paybind, Cabinet and similar groups. The
     * constants below spell some first segments in two cases, such as Smscaptcha and SmsCaptcha or
     * finace and Finace. Keep each spelling exactly as written, because a case-sensitive server
     * would treat the two spellings as different paths.
     */
    const val BASE_URL_PHP = "https://admin.parcelbox.example/api_server/"

    const val DEV_URL_PHP = ""

    /**
     * The prefix for every *_BY_JAVA constant and for the courier/ groups. For example,
     * LOGIN_BY_JAVA is this value followed by auth/login, with no extra slash, because this prefix
     * already ends in one.
     */
    const val BASE_URL_JAVA = "https://expressapi.parcelbox.example/javaApiStage/"

    /**
     * In the code shown, only Upgrade is built on this prefix.
     */
    const val BASE_URL_OCR = "https://ocrsdk.parcelbox.example/" //ocr识别

    /**
     * The prefix for GetPhoneByName, GetMobilesByLast4, sureMobileIsUsed, GetCabinetFreeDoorData
     * and QrBindDevice. The fourth of these adds a v2/ segment before app_api, while QrBindDevice
     * does not.
     */
    const val BASE_URL_TAO = "https://batch.parcelbox.example/" // 淘宝号码 接口


    //JAVA 接口
    /**
     * 登录
     */
    const val LOGIN_BY_JAVA = "${BASE_URL_JAVA}auth/login"
    /**
     * 注销
     */
    const val LOGOFF_BY_JAVA = "${BASE_URL_JAVA}auth/logOff"

    /**
     * 注册
     */
    const val REGISTER_BY_JAVA = "${BASE_URL_JAVA}auth/register"

    /**
     * 验证码
     */
    const val GET_VERIFY_BY_JAVA = "${BASE_URL_JAVA}auth/verify"

    /**
     * 登出
     */
    const val LOGOUT_BY_JAVA = "${BASE_URL_JAVA}auth/loginOut"

    /**
     * 重置密码
     */
    const val RESET_PWD_BY_JAVA = "${BASE_URL_JAVA}auth/resetPassword"

    /**
     * 获取公司名称
     */
    const val GET_EXPRESS_COMPANY_LIST_BY_JAVA = "${BASE_URL_JAVA}auth/getExpressCompanyList"

    /**
     * 更新用户信息
     */
    const val UPDATE_USER_INFO_BY_JAVA = "${BASE_URL_JAVA}community/updateUserInfo"

    /**
     * 余额更新
     */
    const val GET_BALANCE_BY_JAVA = "${BASE_URL_JAVA}community/balance"

    /**
     * 提现
     */
    const val WITHDRAW_BY_JAVA = "${BASE_URL_JAVA}community/applyCashout"

    /**
     * 变更绑定手机号
     */
    const val LOGIN_MOBILE_REPLACE = "${BASE_URL_JAVA}community/loginMobileReplace"

    /**
     * 空容器 去收件
     */
    const val EMPTY_CONTAINER_COLLECT_BY_JAVA = "${BASE_URL_JAVA}community/emptyContainerCollect"

    /**
     * 空容器 驻点
     */
    const val GET_EMPTY_CAB_QUERY_LIST_BEFORE_BY_JAVA =
        "${BASE_URL_JAVA}community/emptyContainerBeforeCompany"

    /**
     * 空容器  周边
     */
    const val GET_EMPTY_CAB_QUERY_LIST_NEAR_BY_JAVA =
        "${BASE_URL_JAVA}community/emptyContainerNearCompany"

    /**
     * 空容器 公共收件点
     */
    const val GET_EMPTY_CAB_QUERY_LIST_COLLECT_BY_JAVA =
        "${BASE_URL_JAVA}community/emptyContainerCollectCompany"




    //--------登录相关------------------

    /**
     * 登录 密码版
     */
    const val LoginPwd = "${BASE_URL_PHP}User/login"

    /**
     * 登录 验证码版
     */
    const val LoginSendSms = "${BASE_URL_NODE}app/login/vcode"

    /**
     * 登录 手机号版本
     */
    const val LoginSms = "${BASE_URL_NODE}app/login"


    /**
     * 退出登录
     */
    const val Logout = "${BASE_URL_NODE}app/exit"

    /**
     * 获取  手机号 验证码
     */
    const val GetForgetPwdMessage = "${BASE_URL_PHP}User/sendVerify"

    /**
     * 重置登录密码
     */
    const val ResetPwd = "${BASE_URL_PHP}User/setPassword"

    /**
     * 注销账号 获取验证码
     */
    const val WriteOff = "${BASE_URL_PHP}User/writeOff"

    /**
     * 多个手机号同时注销
     */
    const val LogoutAll = "${BASE_URL_PHP}User/clearLoginHistory"

    /**
     * 接单状态查询
     */
    const val GetSignStatusPHP = "${BASE_URL_PHP}User/getSignCompany"


    /**
     * 手机号替换
     */
    const val EditMobilePhp = "${BASE_URL_PHP}SmsCaptcha/updateOrderMobile"

    /**
     * 新增意见反馈
     */
    const val PostFault = "${BASE_URL_PHP}Fault/postFault"


    /**
     * 上传图片  android 用 临时图片上传
     */
    const val UPLOAD_URL = "http://t.xinhuo.com/index.php/Api/Pic/uploadPic"

    /**
     * 投递  临时图片  已弃用
     */
    @Deprecated("使用 UPLOAD_SHEET_JAVA ")
    const val UploadSheet = "${BASE_URL_PHP}Smscaptcha/uploadSheet"

    /**
     * 完整动画  投递上传
     */
    const val UPLOAD_SHEET_JAVA = "${BASE_URL_JAVA}courier/expressSheetLog/uploadSheetV2"


    /**
     * 理包间 投递
     */
    const val OpenDoor = "${BASE_URL_PHP}SmsCaptcha/orderSign"


    /**
     * 进行绑定
     */
    const val BindCompany = "${BASE_URL_NODE}cabinet/bind_company"

    /**
     * 获取客户端版本信息
     */
    const val UPDATE_CLIENT_VERSION = "${BASE_URL_JAVA}courier/home/updateClientVersion"

    /**
     * 车辆归属地反填
     */
    const val updateCarAddress = "${BASE_URL_JAVA}courier/home/updateCarAddress"


    /**
     * 投递异常
     */
    const val ErrorOpenDoor = "${BASE_URL_PHP}Smscaptcha/orderExcPick"

    /**
     * 绑定柜子查看信息
     */
    const val GetExpressSheetImg = "${BASE_URL_PHP}Smscaptcha/getExpressSheetImg"

    /**
     * 判断是否打开门
     */
    @Deprecated("Deprecated,使用java接口 OPEN_DOOR_CHECK_BY_JAVA 代替！")
    const val HavCheckDoor = "${BASE_URL_PHP}postsave/checkDoor"

    /**
     * 更新运单号
     */
    const val HavUpdateExpressNo = "${BASE_URL_PHP}Postsave/updateExpressNo"

    /**
     * 取件
     */
    const val HavPickPackage = "${BASE_URL_PHP}Postsave/pickPackage"

    /**
     * 订单列表
     */
    const val HavOrderList = "${BASE_URL_PHP}postsave/orderList"

    /**
     * 更改快递公司
     */
    const val ChangeExpressCompany = "${BASE_URL_PHP}Smscaptcha/changeExpressCompany"

    /**
     * 运单号上传
     */
    const val UpadteExpressNo = "${BASE_URL_PHP}Smscaptcha/updateExpressNo"

    /**
     * 发送代投件短信
     */
    const val ResendSMS = "${BASE_URL_PHP}Smscaptcha/resendsms"

    /**
     * 取消投递件
     */
    const val CancelPutInDoor = "${BASE_URL_PHP}SmsCaptcha/cancelPostOrder"

    /**
     * 检测骑手是否可开门
     */
    const val CheckExpressmanOpenDoorAuth =
        "${BASE_URL_PHP}Smscaptcha/checkExpressmanOpenDoorAuthNew"


    /**
     * ocr 升级
     */
    const val Upgrade = "${BASE_URL_OCR}courier/upgrade"


    /**
     * 重新投件
     */
    const val OrderRePut = "${BASE_URL_PHP}Smscaptcha/orderRePut"


    //------理包间相关-----
    /**
     * 获取快递单号 列表
     */
    const val HOME_LIST = "article/list/%1\$d/json"

    /**
     * 获取快递公司列表
     */
    const val GET_EXPRESS_COMPANY_LIST_JAVA =
        "${BASE_URL_JAVA}courier/stageCabinet/getExpressCompany"

    /**
     * 开门检测
     */
    const val OPEN_DOOR_CHECK_BY_JAVA = "${BASE_URL_JAVA}courier/stageCabinet/openDoorCheck"

    /**
     * 正常出库接口
     */
    const val OPEN_DOOR_TAKE_OUT_BY_JAVA =
        "${BASE_URL_JAVA}courier/stageCabinet/normalOutboundById"

    /**
     * 禁止拿货
     */
    const val BAN_PICK_UP_BY_JAVA = "${BASE_URL_JAVA}courier/interceptManage/forbidPickup"

    /**
     * 获取禁止拿货原因列表
     */
    const val BAN_PICK_UP_REASON_BY_JAVA = "${BASE_URL_JAVA}courier/interceptManage/getInterceptReason"

    /**
     * 禁止恢复拿货
     */
    const val RE_PICK_UP_BY_JAVA = "${BASE_URL_JAVA}courier/interceptManage/recoverPickup"

    /**
     * 检测二维码是否可以绑定
     */
    const val PreProcessBarcode = "${BASE_URL_NODE}cab_api/sacn/preproccess"

    /**
     * 二维码业务整合解决--柜门绑定
     */
    const val CHOOSE_CABINET = "${BASE_URL_NODE}cab_api/choose_cabinet"



    /**
     * 车辆及地址相关
     */
    const val getCarList = "${BASE_URL_JAVA}courier/companyCar/getCarList"
    /**
     * The car group lives under courier/companyCar on the Java backend. Each constant there
     * differs from the others only in its final action segment.
     */
    const val getCompanyCarType = "${BASE_URL_JAVA}courier/companyCar/carTypeList"
    /**
     * This constant sits among the car constants but uses the daopaiAccount path, which is the
     * same group as dPBindRequest and dPConfig further down.
     */
    const val updateExpressCompanyStatus = "${BASE_URL_JAVA}courier/daopaiAccount/updateExpressCompanyStatus"
    /**
     * This and the next three constants form add, delete, update and select on the same companyCar
     * path. The request body decides which car is affected.
     */
    const val getCompanyCarAdd = "${BASE_URL_JAVA}courier/companyCar/add"
    const val getCompanyCarDelete = "${BASE_URL_JAVA}courier/companyCar/delete"
    const val getCompanyCarUpdate = "${BASE_URL_JAVA}courier/companyCar/update"
    const val getCompanyCarSelect = "${BASE_URL_JAVA}courier/companyCar/select"

    /**
     * This and the next three constants give the same four actions one level deeper, under
     * companyCar/address. They act on a car's addresses rather than on the car itself.
     */
    const val getCarAddressAdd = "${BASE_URL_JAVA}courier/companyCar/address/add"
    const val getCarAddressDelete = "${BASE_URL_JAVA}courier/companyCar/address/delete"
    const val getCarAddressUpdate = "${BASE_URL_JAVA}courier/companyCar/address/update"
    const val getCarAddressSelect = "${BASE_URL_JAVA}courier/companyCar/address/select"

    /**
     * This points to companyCarThird/updateCarAddress. updateCarAddress above points to
     * courier/home/updateCarAddress instead, so the two similar names reach different handlers.
     */
    const val onekeyUpdateCarAddress = "${BASE_URL_JAVA}courier/companyCarThird/updateCarAddress"
    /**
     * This is the companyCarThird variant. getSendOneClick below points to the plain companyCar
     * path, so the caller picks the group by choosing the constant.
     */
    const val getSendOneClicknew = "${BASE_URL_JAVA}/courier/companyCarThird/sendOneClick"

    /**
     * Lists companies under the companyCar group. The company-list constants elsewhere point to
     * auth/ and stageCabinet/ paths instead.
     */
    const val getCompanyList ="${BASE_URL_JAVA}courier/companyCar/companyList"
    const val getSendOneClick ="${BASE_URL_JAVA}courier/companyCar/sendOneClick"
    /**
     * The SMS captcha total for the companyCar group. getAddressSmsCaptchaCount below is the
     * address-level counterpart under companyCarThird.
     */
    const val getSmsCaptchaTotal ="${BASE_URL_JAVA}courier/companyCar/smsCaptchaTotal"

    /**
     * getStopList and checkStop both sit under companyCar and are named as a list-then-check pair.
     */
    const val getStopList ="${BASE_URL_JAVA}courier/companyCar/getStopList"
    const val getNotlsDoneCaptcha ="${BASE_URL_JAVA}courier/companyCar/getNotIsDoneCaptcha"
    const val checkStop ="${BASE_URL_JAVA}courier/companyCar/checkStop"
    /**
     * A check on the companyCarThird path. It is separate from checkStop, which uses the
     * companyCar path.
     */
    const val carSendCheck ="${BASE_URL_JAVA}courier/companyCarThird/carSendCheck"
    /**
     * A per-address captcha count. It shares the companyCarThird group with carSendCheck and
     * onekeyUpdateCarAddress.
     */
    const val getAddressSmsCaptchaCount ="${BASE_URL_JAVA}courier/companyCarThird/getAddressSmsCaptchaCount"

    /**
     * 之前的获取手机的通用接口
     * 通过绑定码查询手机号 京东
     * 通过手机后四位查询唯一手机号 淘宝
     */
    const val GetPhoneByName = "${BASE_URL_TAO}device_api/getPhoneByNameAndAddress"

    //当淘宝获取手机号输错时 获取列表
    const val GetMobilesByLast4 = "${BASE_URL_TAO}device_api/getMobilesByLast4"

    //直接确定 是否使用同一手机号 每次都调用
    const val sureMobileIsUsed = "${BASE_URL_TAO}device_api/sureMobileIsUsed"

    /**
     * 隐私检测
     */
    const val PRIVACY_CHECK = "${BASE_URL_JAVA}courier/cabinet/privacyCheck"


    /**
     * 查询二维码列表 使用此url
     */
    const val GetList = "${BASE_URL_JAVA}courier/home/getSmsCaptchaList"

    //------------------充值相关----------------------

    /**
     * 获取充值类型（用于区分充值套餐哪一个在快递员服务型中使用）
     */
    const val RechargeType = "${BASE_URL_PHP}finace/rechargeType"

    /**
     * 充值 获取key
     */
    const val Recharge = "${BASE_URL_PHP}finace/recharge"


    /**
     * 充值 结果查询
     */
    const val CheckRecharge = "${BASE_URL_PHP}finace/checkRecharge"

    /**
     * 查询代充值快递员手机号列表
     */
    const val getAutoloadMobileList = "${BASE_URL_PHP}User/getAutoloadMobileList"

    /**
     *  获取小包充值套餐 获取key
     */
    const val SheetRecharge = "${BASE_URL_PHP}finace/sheetRecharge"

    /**
     * 获取小包充值套餐 结果查询 轮询
     */
    const val SheetRechargeItem = "${BASE_URL_PHP}finace/getSheetRechargeItem"

    /**
     * 获取小包充值套餐的充值方式
     */
    const val SheetRechargeWay = "${BASE_URL_PHP}finace/getSheetRechargeWay"

    /**
     *  寄件流水
     */
    const val SheetRechargeHistory = "${BASE_URL_PHP}finace/sheetRechargeHistory"

    //查询当前公司的额度
    const val getPayStatus = "${BASE_URL_PHP}finace/getPayStatus"

    /**
     * 统计近七天常用快递公司
     */
    const val GET_RECENTLY_SEVEN_DAYS_COMPANY_BY_JAVA =
        "${BASE_URL_JAVA}courier/expressSheetLog/companyIdsCommunity"

    /**
     * 查询开关状态，以及样式类型
     */
    const val GET_IS_OPEN_BASE_ORDER_FUNCTION_BY_JAVA =
        "${BASE_URL_JAVA}courier/expressSheetLog/switchStatus"

    /**
     * 上传运单图片
     */
    const val UPLOAD_BASE_ORDER_IMAGE_BY_JAVA =
        "${BASE_URL_JAVA}courier/expressSheetLog/uploadSheet"

    /**
     * 取单人获取运单详情 状态
     * outStatus 属性  只会影响【已出库】后的 【延长出库】操作
     * 查看详情的 对应状态
     */
    const val GET_BASE_ORDER_LIST_BY_OUTBOUND_BY_JAVA =
        "${BASE_URL_JAVA}courier/expressSheetLog/expressImagesList"

    /**
     * 查看运单图片
     */
    const val GET_BASE_ORDER_IMAGE_BY_JAVA =
        "${BASE_URL_JAVA}courier/expressSheetLog/getExpressSheetImage"

    /**
     * 风控了 查询快递单号详情
     */
    const val GET_BASE_ORDER_LIST_BY_JAVA =
        "${BASE_URL_JAVA}courier/expressSheetLog/list"

    /**
     * 获取快递公司单号规则
     */
    const val GET_REGULAR_CONFIG_BY_JAVA =
        "${BASE_URL_JAVA}courier/stageCabinet/getExpressCompanyRegular"

    /**
     * 返寄 公司是否能用
     */
    const val DELIVER_BALANCE_CHECK =
        "${BASE_URL_JAVA}courier/stageCabinet/checkDaitouBalance"

    //-------------怼派接口-------------------------

    /**
     * 登录/注册接口
     */
    const val dPBindRequest = "${BASE_URL_JAVA}courier/daopaiAccount/bindRequest"

    /**
     * 验证登录接口
     */
    const val dPBindConfirm = "${BASE_URL_JAVA}courier/daopaiAccount/bindConfirm"

    /**
     * 获取配置接口
     */
    const val dPConfig = "${BASE_URL_JAVA}courier/daopaiAccount/config"

    /**
     * 查询快递公司已解绑的
     */
    const val dPUpdateFailStatusIn = "${BASE_URL_JAVA}courier/daopaiAccount/updateFailStatusIn"


    //0.问题件派送
    const val getProblemPackageList = "${BASE_URL_NODE}cab_api/get_problem_package_list"
    /**
     * Together with getProblemPackageList, this is the step numbered 0 in the numbered series.
     * Both use the cab_api path on the node backend. The later numbered steps use the toPai and
     * daopaiDetails paths on the Java backend.
     */
    const val undeliverProblemPackage = "${BASE_URL_NODE}cab_api/undeliver_problem_package"

    //1.取件操作
    const val dPOrderRecord = "${BASE_URL_JAVA}courier/toPai/orderRecord"

    //2.派件操作
    const val dPDeliverRecord = "${BASE_URL_JAVA}courier/toPai/deliverRecord"

    //3.派件完成（待提提现）
    const val dPCashOutRecord = "${BASE_URL_JAVA}courier/toPai/cashOutRecord"

    //4.怼派完成（结束流程）
    const val dPToPaiRecord = "${BASE_URL_JAVA}courier/toPai/toPaiRecord"

    //5.待投待寄 投递记录
    const val dPPostOrderRecord = "${BASE_URL_JAVA}courier/toPai/postOrderRecord"

    //6.怼派详情记录查询列表
    const val dPDetailsList = "${BASE_URL_JAVA}courier/daopaiDetails/list"


    //6.怼派单条详情记录 查询
    const val dPDetails = "${BASE_URL_JAVA}courier/daopaiDetails/detail"

    const val DOWNLOAD_URL = "http://update.9158.com/miaolive/Miaolive.apk"

    /**
     * 个人信息列表
     */
    const val profilesSetting = "${BASE_URL_PHP}User/profilesSetting"

    /**
     * SetReceiveStatus writes to postsave/updatesetting, and GetReceiveStatus reads from
     * postsave/showSetting. The two are a write-and-read pair.
     */
    const val SetReceiveStatus = "${BASE_URL_PHP}postsave/updatesetting"

    const val GetReceiveStatus = "${BASE_URL_PHP}postsave/showSetting"

    /**
     * SetSignStatus and GetSignStatus use the node backend's setting_save and setting_info paths.
     * SetSignStatusPHP and GetSignStatusPHP reach the PHP backend instead, so the same setting
     * names exist on two servers.
     */
    const val SetSignStatus = "${BASE_URL_NODE}cab_api/setting_save"

    const val GetSignStatus = "${BASE_URL_NODE}cab_api/setting_info"

    /**
     * The PHP counterpart of SetSignStatus. It pairs with GetSignStatusPHP, which reads
     * User/getSignCompany.
     */
    const val SetSignStatusPHP = "${BASE_URL_PHP}User/expressManSaveSetting"

    /**
     * The path segment Pay here is capitalised, unlike the finace paths.
     */
    const val BeforePost = "${BASE_URL_PHP}Pay/beforePost"

    /**
     * Reaches User/resetPassword. This is separate from ResetPwd, which uses User/setPassword, and
     * from RESET_PWD_BY_JAVA, so there are three distinct reset paths.
     */
    const val ForgetPwdReset = "${BASE_URL_PHP}User/resetPassword"

    /**
     * The PHP register path. REGISTER_BY_JAVA reaches auth/register on the Java backend.
     */
    const val Register = "${BASE_URL_PHP}User/register"

    const val CodeVerify = "${BASE_URL_PHP}Smscaptcha/codeVerify"

    const val PostCheck = "${BASE_URL_PHP}User/postCheck"

    /**
     * GetPostList and GetPostData share the Smscaptcha group. Only the final segment differs.
     */
    const val GetPostList = "${BASE_URL_PHP}Smscaptcha/getPostList"

    const val GetPostData = "${BASE_URL_PHP}Smscaptcha/getPostData"

    /**
     * The name mentions a package count, but the path is Home/getData. The code only establishes
     * the path.
     */
    const val GetPackagesNum = "${BASE_URL_PHP}Home/getData"

    const val BaseInfo = "${BASE_URL_PHP}Home/baseInfo"

    const val GetHelpList = "${BASE_URL_PHP}Help/getHelp"

    const val GetFeedbackList = "${BASE_URL_PHP}Feedback/history"

    const val GetAllUnreadMessage = "${BASE_URL_PHP}Message/getMessageAll"

    const val GetMyMessageList = "${BASE_URL_PHP}Message/myList"

    const val GetMyMessageDetail = "${BASE_URL_PHP}Message/feedbackDet"

    /**
     * The PHP balance read. GET_BALANCE_BY_JAVA reaches community/balance on the Java backend, so
     * the prefix decides which server answers.
     */
    const val GetBalance = "${BASE_URL_PHP}Finace/getBalance"

    const val GetIncomeList = "${BASE_URL_PHP}finace/getInList"

    const val GetExpenseList = "${BASE_URL_PHP}finace/getOutList"

    /**
     * The PHP path is finace/applyCashOut. WITHDRAW_BY_JAVA uses community/applyCashout, whose
     * casing differs.
     */
    const val Withdrawal = "${BASE_URL_PHP}finace/applyCashOut"

    const val GetCashMessageList = "${BASE_URL_PHP}Message/cashList"

    const val GetCashMessageDetail = "${BASE_URL_PHP}Message/cashOutDet"

    /**
     * The next eight constants share the Paybind group and differ only in the final segment.
     */
    const val GetUserPaidCode = "${BASE_URL_PHP}Paybind/getCode"

    const val PaidBindedOthersList = "${BASE_URL_PHP}Paybind/getPayList"

    const val PaidBindOthersApplyList = "${BASE_URL_PHP}Paybind/getPendingList"

    const val PaidBindOthersApplyAudit = "${BASE_URL_PHP}Paybind/auditApply"

    /**
     * PaidBindOthers maps to applyPayFromMe and PaidApplyForMe maps to applyPayForMe. The two
     * differ only in From versus For, so check which one a caller means.
     */
    const val PaidBindOthers = "${BASE_URL_PHP}Paybind/applyPayFromMe"

    const val PaidApplyForMe = "${BASE_URL_PHP}Paybind/applyPayForMe"

    const val PaidUnbindOthers = "${BASE_URL_PHP}Paybind/breakBindBy"

    const val CancelApply = "${BASE_URL_PHP}Paybind/cancelApply"

    const val ApplyDetail = "${BASE_URL_PHP}Paybind/applyDetail"

    /**
     * CollectCab and RemoveCollectionCab are an addLike and cancelLike pair on the Cabinet group.
     */
    const val CollectCab = "${BASE_URL_PHP}Cabinet/addLike"

    const val RemoveCollectionCab = "${BASE_URL_PHP}Cabinet/cancelLike"

    /**
     * DoorTypeData uses lowercase cabinet/cabinetStatus, while cabinetStatusNew uses
     * Cabinet/cabinetStatusNew. The casing differs as well as the final segment.
     */
    const val DoorTypeData = "${BASE_URL_PHP}cabinet/cabinetStatus"

    const val cabinetStatusNew = "${BASE_URL_PHP}Cabinet/cabinetStatusNew"

    /**
     * A node-backend cab_api path, unlike the Cabinet constants around it, which use the PHP
     * backend.
     */
    const val GetHistoryExpress = "${BASE_URL_NODE}cab_api/history_express"

    const val GetCompanyUsedDoorType = "${BASE_URL_PHP}Cabinet/getCompanyUsedDoorType"

    const val SendScreenVerifyCode = "${BASE_URL_PHP}Smscaptcha/sendScreenVerifyCode"

    /**
     * This and the next two constants form the history-video group: getHistoryVideo,
     * historyVideoDetail and postHistoryVideoAudit, all under Smscaptcha.
     */
    const val getVideoDataAddr = "${BASE_URL_PHP}Smscaptcha/getHistoryVideo"

    const val getVideoData = "${BASE_URL_PHP}Smscaptcha/historyVideoDetail"

    const val getMonitorAuditData = "${BASE_URL_PHP}Smscaptcha/postHistoryVideoAudit"

    /**
     * The PHP cabinet list. The Java emptyContainer constants near the top reach other
     * empty-cabinet queries.
     */
    const val GetEmptyCab = "${BASE_URL_PHP}cabinet/cabinetList"

    /**
     * One of the BASE_URL_TAO endpoints, with a v2 segment in its path.
     */
    const val GetCabinetFreeDoorData = "${BASE_URL_TAO}v2/app_api/getCabinetFreeDoorData"

    const val QrBindDevice = "${BASE_URL_TAO}app_api/bindDevice"

    const val GetIdGuesscp = "${BASE_URL_NODE}api/ld_guesscp"

    const val ShowMarkList = "${BASE_URL_PHP}usermark/showMarkList"

    const val AddMark = "${BASE_URL_PHP}usermark/addMark"

    /**
     * The node-backend mobile edit. EditMobilePhp reaches SmsCaptcha/updateOrderMobile on the PHP
     * backend.
     */
    const val EditMobile = "${BASE_URL_NODE}cab_api/edit_mobile"

    /**
     * DeliveryOpenDoor and DeliveryOpenDoorFast share the cab_api group. The second adds a _fast
     * suffix to the same path.
     */
    const val DeliveryOpenDoor = "${BASE_URL_NODE}cab_api/delivery_open_door"

    const val IsNewUser = "${BASE_URL_NODE}api/is_new_user"

    const val DeliveryOpenDoorFast = "${BASE_URL_NODE}cab_api/delivery_open_door_fast"

    /**
     * The PHP Common group's company list. It is separate from GET_EXPRESS_COMPANY_LIST_BY_JAVA
     * and GET_EXPRESS_COMPANY_LIST_JAVA.
     */
    const val GetExpressCompany = "${BASE_URL_PHP}Common/getExpressCompany"

    /**
     * A node-backend door check. It exists alongside OPEN_DOOR_CHECK_BY_JAVA and the deprecated
     * HavCheckDoor, so each caller's choice of constant decides which server checks the door.
     */
    const val OpenDoorCheckNew = "${BASE_URL_NODE}cab_api/open_door_check_new"

    /**
     * The identifier and the path segment share the same spelling. Keep both as they stand,
     * because the string must match the server path exactly.
     */
    const val DevliveryRecordList = "${BASE_URL_NODE}cab_api/devlivery_record_list"

    /**
     * Uses the app_api segment on the node backend, not cab_api.
     */
    const val notificationMobilesList = "${BASE_URL_NODE}app_api/notification_mobiles_list"

    const val BillTemplateText = "${BASE_URL_PHP}Cabinet/billTemplateText"

    /**
     * Like GetExpressCompany, this sits in the PHP Common group.
     */
    const val UploadToken = "${BASE_URL_PHP}Common/getUploadToken"
}
