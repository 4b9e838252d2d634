package com.valmetra.sitecontrol.http;

import com.valmetra.sitecontrol.base.PageBean;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.details.bean.WayBillDetailsBean;
import com.valmetra.sitecontrol.login.bean.ImInfoBean;
import com.valmetra.sitecontrol.login.bean.LoginBean;
import com.valmetra.sitecontrol.login.bean.LoginRequestBean;
import com.valmetra.sitecontrol.login.bean.UserInfoBean;
import com.valmetra.sitecontrol.login.bean.VerificationRequestBean;
import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.main.bean.UserInfoAllBean;
import com.valmetra.sitecontrol.main.bean.WayBillBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * des  网络服务
 */
public interface APIService {

    //登录接口
    @POST(APIServicePath.LOGIN)
    Observable<WrapBean<LoginBean<UserInfoBean, ImInfoBean>, String>> loginData(@Body LoginRequestBean loginRequestBean);

    //获取当前用户所有信息
    @POST(APIServicePath.USERINFO)
    Observable<WrapBean<UserInfoAllBean, String>> getUserAllInfo();

    //上传文件，单文件上传
    @Multipart
    @POST(APIServicePath.UPLOAD_FILE)
    Observable<WrapBean<String, String>> singleUpload(@Part MultipartBody.Part requestBody);

    //上传文件，多文件上传
    @POST(APIServicePath.UPLOAD_FILE_MULTI)
    Observable<WrapBean<String, String>> multiUpload(@Body MultipartBody requestBody);

    //当前用户的运输单列表
    @POST(APIServicePath.WAYBILL_LIST)
    Observable<WrapBean<List<WayBillBean<GoodsBos>>, String>> getWayBillList(@Body HashMap<String, String> hashMap);

    //获取验证码
    @POST(APIServicePath.VERIFICATION)
    Observable<WrapBean<String, String>> getVerification(@Body VerificationRequestBean verificationRequestBean);

    //运单详情
    @GET(APIServicePath.WAYBILL_DETAILS)
    Observable<WrapBean<WayBillDetailsBean<GoodsBos>, PageBean<String>>> getWayBillListDetails(@Query("id") String id);

    //装货卸货提交接口
    @POST(APIServicePath.SCENE_CONFIRM)
    Observable<WrapBean<String, String>> sceneConfirm(@Body HashMap<String, Object> hashMap);

    //反馈接口
    @POST(APIServicePath.FEE_BACK)
    Observable<WrapBean<String, String>> upFeeBack(@Body HashMap<String, Object> hashMap);

}
