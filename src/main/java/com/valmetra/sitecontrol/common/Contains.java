/*
 * Holds app-wide constants as static final fields: the HTTP success code, string keys for stored
 * or passed values, request and result codes, handler message codes, the test and production
 * server addresses, and numeric codes that pick a role at login and the screen that follows it.
 * Each is a compile-time constant, so Java copies its value into every class that reads it. A
 * changed value therefore takes effect only in classes that are compiled again.
 */
package com.valmetra.sitecontrol.common;

/**
 * 定义项目中的常量
 */
public class Contains {

    /**
     * Http请求成功code
     */
    public static final int HTTP_SUCCESS = 200;

    /**
     * Sp中存储用户信息常量
     */
    public static final String SP_USER_INFO_CATCH = "user_info";

    /**
     * Key under which the token is saved.
     */
    public static final String SP_TOKEN = "token";

    public static final int REQUEST_CODE = 10089;

    public static final int RESULT_CODE = 10089;

    /**
     * The key text keeps its own spelling. Anything stored under it can only be read back with
     * this exact string.
     */
    public static final String USER_IS_AGREE = "user_is_agress";

    public static final String PRIVATE_IS_AGREE = "private_is_agress";

    public static final String READ_EXTERNAL_STORAGE = "read_external_storage";

    public static final String WRITE_EXTERNAL_STORAGE = "write_external_storage";

    public static final String CAMERA_PERMISSION = "camera_permission";

    public static final String PERMISSION = "permission";

    public static final  int REQUEST_PHOTO_CODE = 10031;

    public static final  int REQUEST_ALL_PERMISSION = 10033;

    public static final  int REQUEST_CAMERA_CODE = 10031;

    public static final  int TAKE_PHOTO = 10032;

    public static final String USER_ID = "user_id";

    public static final String REQUEST_LIST_DATA = "request_list_data";
    /**
     * handler 消息成功code
     */
    public static final int HANDLER_MSG_WHAT_10086 = 10086;

    /**
     * handler 消息失败code
     */
    public static final int HANDLER_MSG_WHAT_10087= 10087;


    /**
     * handler 消息失败code
     */
    public static final int HANDLER_MSG_CODE_10086= 10086;

    /**
     * 记住人的名字和密码
     */
    public static final String LOGIN_CACHE_FILE ="log_cache_file" ;

    /**
     * 测试
     *
     */
    public static final String TEST_URL = "http://test-server.example/";

    /**
     * Production server address. It ends in a slash so that relative request paths can be appended
     * to it.
     */
    public static final String BASE_URL = "https://api.freight.example/";

    public static final String NAME = "name";

    public static final String TYPE = "type";

    public static final String CONTENT = "content";

    /**
     * 人员信息
     */
    public static final String USER_INFO = "user_info";
    /**
     * 货主登录进入货主界面
     */
    public static final int OWNER_CODE = 2;

    /**
     * 运单绑定 类型 提货
     */
    public static final String LOAD = "load";
    /**
     * 运单绑定 类型 卸货
     */
    public static final String UNLOAD = "unload";

    /**
     * 司机登录进入司机界面
     */
    public static final int DRIVER_CODE = 1;

    /**
     * 调度登录进入调度界面
     */
    public static final int DISPATCHER_CODE = 3;

    /**
     * 调度登录标识
     */
    public static final int DISPATCHER_LOGIN_CODE = 2;

    /**
     * 司机登录标识
     */
    public static final int DRIVER_LOGIN_CODE = 1;

    /**
     * 地图页面所需数据
     */
    public static final String ITEM_DATA ="item_data" ;

    /**
     * Key for passing a URL along with item data.
     */
    public static final String URL_DATA ="url_data" ;
}
