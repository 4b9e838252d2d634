/*
 * Adapts an RxJava observer to two callbacks: each emitted reply is logged and handed to onResult,
 * and an error's message goes to onFailure before being logged. Subscription and completion are
 * ignored.
 */
package com.valmetra.sitecontrol.http;

import android.util.Log;

import com.valmetra.sitecontrol.base.WrapBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class APIResponse<T, P> implements Observer<WrapBean<T, P>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WrapBean<T, P> bean) {
        Log.d("devlog", "onNext: "+bean.toString());
        onResult(bean);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
        com.valmetra.sitecontrol.util.LogUtil.d("系统错误日志", e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onResult(WrapBean<T, P> bean);

    public abstract void onFailure(String msg);


}
