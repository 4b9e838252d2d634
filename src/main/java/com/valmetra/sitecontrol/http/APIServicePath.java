package com.valmetra.sitecontrol.http;

/**
 * des  网络api Path
 */
public class APIServicePath {

    //验证码
    public static final String VERIFICATION = "auth/captcha";
    //登录
    public static final String LOGIN = "auth/sms/register";
    //获取用户信息
    public static final String USERINFO = "shippercenter/users/usersInfo";
    //上传文件
    public static final String UPLOAD_FILE = "file/upload";
    //上传多个文件
    public static final String UPLOAD_FILE_MULTI = "file/multipleUpload";
    //运单列表
    public static final String WAYBILL_LIST = "shipperwaybill/waybill/sceneWaybillList";
    //运输单详情
    public static final String WAYBILL_DETAILS = "shipperwaybill/waybill/sceneWaybill";
    //装货卸货
    public static final String SCENE_CONFIRM = "shipperwaybill/waybill/sceneConfirm";
    //上传反馈
    public static final String FEE_BACK = "ownercenter/app/feedback";
}
