/*
 * Sends a list of files to the server in one multipart form request and hands the reply to the
 * inherited data holder. postMultiUpLoadFile builds one form part per file and passes the body to
 * mAPI.multiUpload. It subscribes with an APIResponse whose onResult publishes the wrapped reply
 * and whose onFailure only logs.
 */
package com.valmetra.sitecontrol.common;

import android.util.Log;

import com.valmetra.sitecontrol.base.BaseViewModule;
import com.valmetra.sitecontrol.base.WrapBean;
import com.valmetra.sitecontrol.http.APIResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 多文件上传
 */
public class MultiUpLoadFileModule extends BaseViewModule<WrapBean<String, String>> {
    public void postMultiUpLoadFile(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            // Each file goes out labelled image/png whatever its real content, under the form key
            // "attach" with its own file name.
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
            //上传参数的key可根据实际情况设置
            builder.addFormDataPart("attach", file.getName(), body);
        }

        builder.setType(MultipartBody.FORM);
        // OkHttp's build throws IllegalStateException when no part was added, so an empty files
        // list fails here before any request is made.
        MultipartBody multipartBody = builder.build();

        // The upload runs on the io scheduler and the callbacks run on the main thread. The result
        // (data = the stored files' URLs, joined with commas) is published to data.
        mAPI.multiUpload(multipartBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APIResponse<String, String>() {
                    @Override
                    public void onResult(WrapBean<String, String> stringStringWrapBean) {
                        Log.d("devtester", "onResult: " + stringStringWrapBean.toString());
                        data.setValue(stringStringWrapBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure data is left unchanged, so observers hear nothing and the
                        // message reaches only the log.
                        Log.d("devtester", "onFailure: " + message);
                    }
                });
    }


}
