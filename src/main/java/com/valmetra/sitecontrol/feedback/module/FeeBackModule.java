/*
 * Sends a feedback body map to the feedback endpoint on an IO thread and, back on the main thread,
 * publishes every reply, success or not, to the module's data so the screen can read its code and
 * message. A request error is not published; its message is only shown as a toast.
 */
package com.valmetra.sitecontrol.feedback.module;

import com.valmetra.sitecontrol.base.BaseViewModule;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.http.APIResponse;
import com.valmetra.sitecontrol.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * des  反馈
 */
public class FeeBackModule extends BaseViewModule<WrapBean<String, String>> {
    public void upFeeBack(HashMap<String, Object> hashMap) {
        mAPI.upFeeBack(hashMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APIResponse<String, String>() {
                    @Override
                    public void onResult(WrapBean<String, String> bean) {
                        data.setValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showToastShort(msg);
                    }
                });
    }
}
