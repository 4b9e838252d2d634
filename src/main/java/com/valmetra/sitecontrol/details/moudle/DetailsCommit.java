/*
 * Posts a loading or unloading confirmation, passed in as a body map, to the scene-confirm
 * endpoint and publishes every reply, whatever its code, to the module's data for observers to
 * check. A failed request only shows its message as a toast and publishes nothing.
 */
package com.valmetra.sitecontrol.details.moudle;

import com.valmetra.sitecontrol.base.BaseViewModule;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.http.APIResponse;
import com.valmetra.sitecontrol.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * des 装货卸货
 */
public class DetailsCommit extends BaseViewModule<WrapBean<String, String>> {

    public void doPostCommit(HashMap<String, Object> hashMap) {
        mAPI.sceneConfirm(hashMap)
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
