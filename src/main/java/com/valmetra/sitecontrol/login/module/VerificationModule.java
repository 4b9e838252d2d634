/*
 * Requests a verification code through the inherited mAPI and passes the wrapped string reply to
 * observers of the inherited data. The request runs on the RxJava io scheduler and its callbacks
 * on the Android main thread, so observers are updated from the main thread.
 */
package com.valmetra.sitecontrol.login.module;

import android.content.Context;
import android.util.Log;

import com.valmetra.sitecontrol.base.BaseViewModule;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.http.APIResponse;
import com.valmetra.sitecontrol.login.bean.VerificationRequestBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerificationModule extends BaseViewModule<WrapBean<String, String >> {

    public void getVerificationCode(Context context,VerificationRequestBean bean){
        // The method returns at once; the reply arrives later through data.
        mAPI.getVerification(bean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APIResponse<String, String>() {
                    @Override
                    public void onResult(WrapBean<String, String> bean) {
                        Log.d("VerificationModule", "onResult: "+bean);
                        // Unlike LoginModel, a null reply is posted as well, so observers can get
                        // null from either callback.
                        data.postValue(bean);
                    }

                    @Override
                    public void onFailure(String s) {
                        // Failures are logged and post null, which observers report as a failure.
                        Log.d("VerificationModule", "onFailure: "+s);
                        data.postValue(null);
                    }
                });
    }
}
