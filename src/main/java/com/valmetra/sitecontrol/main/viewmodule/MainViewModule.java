/*
 * Fetches the waybill list for a query map and publishes the result through the inherited data
 * LiveData. The request runs on the io scheduler and both callbacks are delivered on the Android
 * main thread, which is what lets them use data.setValue rather than postValue.
 */
package com.valmetra.sitecontrol.main.viewmodule;

import com.valmetra.sitecontrol.base.BaseViewModule;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.http.APIResponse;
import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.main.bean.WayBillBean;
import com.valmetra.sitecontrol.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MainViewModule extends BaseViewModule<WrapBean<List<WayBillBean<GoodsBos>>, String>> {
    /**
     * map is passed unchanged to mAPI.getWayBillList; each call starts its own subscription, and
     * nothing here cancels an earlier one, so overlapping calls each publish when they finish.
     */
    public void getWayBillList(HashMap<String, String> map){
        mAPI.getWayBillList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APIResponse<List<WayBillBean<GoodsBos>>, String>() {
                    @Override
                    public void onFailure(String msg) {
                        // On failure a toast of msg appears and observers get null, so they end
                        // their spinners.
                        ToastUtil.showToastShort(msg);
                        data.setValue(null);
                    }

                    @Override
                    public void onResult(WrapBean<List<WayBillBean<GoodsBos>>, String> result) {
                        // Success publishes the whole wrapped result, so observers must tell it
                        // apart from the null sent on failure.
                        data.setValue(result);
                    }
                });
    }
}
