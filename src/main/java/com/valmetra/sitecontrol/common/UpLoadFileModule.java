package com.valmetra.sitecontrol.common;

import com.valmetra.sitecontrol.base.BaseViewModule;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.http.APIResponse;
import com.valmetra.sitecontrol.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 单文件上传
 */
public class UpLoadFileModule extends BaseViewModule<WrapBean<String, String>> {
    /**
     * Sends one file as a multipart part; each answer (data = the stored file's URL) is published
     * with setValue on the main thread, so no answer is merged with another.
     */
    public void postSingleUpLoadFile(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        mAPI.singleUpload(part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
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
