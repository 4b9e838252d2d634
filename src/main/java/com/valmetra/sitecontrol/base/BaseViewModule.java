/*
 * Base ViewModel that creates an APIService from the shared HttpUtil instance when constructed. It
 * exposes one MutableLiveData of T, which subclasses set with results for observers to receive.
 */
package com.valmetra.sitecontrol.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmetra.sitecontrol.http.APIService;
import com.valmetra.sitecontrol.http.HttpUtil;

public class BaseViewModule<T> extends ViewModel {
    public MutableLiveData<T> data = new MutableLiveData<>();
    public APIService mAPI;

    public BaseViewModule() {
        this.mAPI = HttpUtil.getInstance().createApi(APIService.class);
    }

    public MutableLiveData<T> getLiveData() {
        return this.data;
    }
}
