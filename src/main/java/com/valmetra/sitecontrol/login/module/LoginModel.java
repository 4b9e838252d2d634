/*
 * Sends a login request through the inherited mAPI and hands the wrapped reply to the inherited
 * data, so observers of data receive either the response or null. The request runs on the RxJava
 * io scheduler and its callbacks on the Android main thread, so observers are updated from the
 * main thread.
 */
package com.valmetra.sitecontrol.login.module;

import com.valmetra.sitecontrol.base.BaseViewModule;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.http.APIResponse;
import com.valmetra.sitecontrol.login.bean.ImInfoBean;
import com.valmetra.sitecontrol.login.bean.LoginBean;
import com.valmetra.sitecontrol.login.bean.LoginRequestBean;
import com.valmetra.sitecontrol.login.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginModel extends BaseViewModule<WrapBean<LoginBean<UserInfoBean,ImInfoBean>, String>> {

    public void login(LoginRequestBean bean){
        // login returns at once; the outcome arrives later only through data, never as a return
        // value.
        mAPI.loginData(bean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APIResponse<LoginBean<UserInfoBean,ImInfoBean>, String>() {
                    @Override
                    public void onResult(WrapBean<LoginBean<UserInfoBean,ImInfoBean>, String> bean) {
                        // Null responses are dropped; a failure posts null below.
                        if (bean != null){
                            data.postValue(bean);
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        // Null stands for failure here, so observers must check for null before
                        // reading the reply.
                        data.postValue(null);
                    }
                });
    }
}
