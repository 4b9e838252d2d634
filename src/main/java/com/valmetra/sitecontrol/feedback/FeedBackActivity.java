/*
 * Feedback screen that checks the text box is not empty, posts its text to the feedback endpoint
 * with type 2, and shows the server's reply message. The toolbar's back arrow and a successful
 * reply both finish the activity, and initData loads nothing.
 */
package com.valmetra.sitecontrol.feedback;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseActivity;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.databinding.ActivityFeebackBinding;
import com.valmetra.sitecontrol.feedback.module.FeeBackModule;
import com.valmetra.sitecontrol.util.ToastUtil;

import java.util.HashMap;

/**
 * des  反馈
 */
public class FeedBackActivity extends BaseActivity<ActivityFeebackBinding, String> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_feeback;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.toolbar);
        dataBinding.toolbar.setNavigationOnClickListener(view -> finish());
        dataBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dataBinding.btnCommit.getId()) {
            // Empty text stops here with a prompt and no request; text of only spaces is not
            // empty, so it is sent.
            if (TextUtils.isEmpty(dataBinding.inputText.getText())) {
                ToastUtil.showToastShort("请输入建议");
                return;
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("content", dataBinding.inputText.getText().toString());
            hashMap.put("type", 2);

            // A new module is created on every tap and is not held by the activity's
            // ViewModelStore, so each tap sends its own request and adds its own observer.
            FeeBackModule module = ViewModelProvider.AndroidViewModelFactory
                    .getInstance(getApplication()).create(FeeBackModule.class);
            module.upFeeBack(hashMap);
            // A success closes the screen; another code or a request error only shows a toast
            // and the screen stays open.
            module.data.observe(this, bean -> {
                ToastUtil.showToastShort(bean.getMsg());
                if (bean.getCode() == Contains.HTTP_SUCCESS) finish();
            });
        }
    }
}
