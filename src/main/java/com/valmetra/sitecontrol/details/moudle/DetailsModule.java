/*
 * Fetches one waybill's details, with its goods items, by id and publishes the reply through the
 * module's live data. The request runs on an IO thread and its callbacks run on the main thread,
 * so the value is set and toasts are shown there. A reply with a non-success code, or a request
 * error, ends in a toast only, so observers never receive failed replies.
 */
package com.valmetra.sitecontrol.details.moudle;

import com.valmetra.sitecontrol.base.BaseViewModule;
import com.valmetra.sitecontrol.base.PageBean;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.details.bean.WayBillDetailsBean;
import com.valmetra.sitecontrol.http.APIResponse;
import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * des  订单详情
 */
public class DetailsModule extends BaseViewModule<WrapBean<WayBillDetailsBean<GoodsBos>, PageBean<String>>> {

    public void doGet(String id) {
        // The id is sent as the "id" query parameter of a GET request.
        mAPI.getWayBillListDetails(id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APIResponse<WayBillDetailsBean<GoodsBos>, PageBean<String>>() {
                    @Override
                    public void onResult(WrapBean<WayBillDetailsBean<GoodsBos>, PageBean<String>> bean) {
                        // Only code 200 is published; any other code shows the server's message.
                        if (bean.getCode() == Contains.HTTP_SUCCESS) {
                            getLiveData().setValue(bean);
                        } else {
                            ToastUtil.showToastShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showToastShort(msg);
                    }
                });
    }
}
