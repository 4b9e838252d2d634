/*
 * Loads the full user info on each call and publishes it through the inherited data LiveData, with
 * the request on the io scheduler and callbacks on the main thread. Only a successful load reaches
 * observers, unlike the waybill list, which also signals failure.
 */
package com.valmetra.sitecontrol.main.viewmodule;

import com.valmetra.sitecontrol.base.BaseViewModule;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.http.APIResponse;
import com.valmetra.sitecontrol.main.bean.UserInfoAllBean;
import com.valmetra.sitecontrol.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoModule  extends BaseViewModule<WrapBean<UserInfoAllBean, String>> {
    public void doPostGetUserAllInfo(){
        mAPI.getUserAllInfo()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APIResponse<UserInfoAllBean, String>() {
                    @Override
                    public void onResult(WrapBean<UserInfoAllBean, String> result) {
                        // observeOn moved this callback to the main thread, which is what allows
                        // setValue here.
                        data.setValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure only shows msg; data is left as it was, so observers hear
                        // nothing.
                        ToastUtil.showToastShort(msg);
                    }
                });
    }
}
