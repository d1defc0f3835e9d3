package com.galvelio.lot.app.api

//需要特殊解析的接口地址
val SPECIAL_PARSING_URLS = setOf(

    "https://api.example/javaApiStage/auth/login",
    "https://api.example/javaApiStage/auth/verify",
    "https://api.example/javaApiStage/auth/register",
    "https://api.example/javaApiStage/auth/getExpressCompanyList",
    "https://api.example/javaApiStage/auth/loginOut",
    "https://api.example/javaApiStage/auth/resetPassword",
    "https://api.example/javaApiStage/auth/logOff",

    "https://api.example/javaApiStage/community/updateUserInfo",
    "https://api.example/javaApiStage/community/loginMobileReplace",
    "https://api.example/javaApiStage/community/balance",
    "https://api.example/javaApiStage/community/applyCashout",
    "https://api.example/javaApiStage/community/emptyContainerBeforeCompany",
    "https://api.example/javaApiStage/community/emptyContainerCollectCompany",
    "https://api.example/javaApiStage/community/emptyContainerNearCompany",
    "https://api.example/javaApiStage/community/emptyContainerCollect",

    //拦截开关
    "https://api.example/javaApiStage/courier/expressSheetLog/switchStatus",
    "https://api.example/javaApiStage/courier/expressSheetLog/list",
    //物品图片
    "https://api.example/javaApiStage/courier/expressSheetLog/getExpressSheetImage",
    //物品图片列表
    "https://api.example/javaApiStage/courier/expressSheetLog/expressImagesList",
    //拦截原因
    "https://api.example/javaApiStage/courier/interceptManage/getInterceptReason",
    //禁止收件
    "https://api.example/javaApiStage/courier/interceptManage/forbidPickup",
    //恢复收件
    "https://api.example/javaApiStage/courier/interceptManage/recoverPickup",
    "https://api.example/javaApiStage/courier/expressSheetLog/companyIdsCommunity",

    "https://api.example/javaApiStage/courier/stageCabinet/openDoorCheck",
    "https://api.example/javaApiStage/courier/stageCabinet/normalOutboundById",
    "https://api.example/javaApiStage/courier/stageCabinet/getExpressCompanyRegular",
    "https://api.example/javaApiStage/courier/cabinet/privacyCheck",//隐私点验证
    "https://api.example/javaApiStage/courier/stageCabinet/checkDaitouBalance",//代投费用
    "https://api.example/javaApiStage/courier/stageCabinet/getExpressCompany",//快递公司
)
