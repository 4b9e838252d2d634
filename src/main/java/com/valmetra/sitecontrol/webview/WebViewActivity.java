/*
 * Shows a web page whose address comes from the launching intent's "url_data" extra, under a
 * toolbar titled from its "name" extra, with agree and disagree buttons below. The intent's "type"
 * extra picks which preference a button press writes under "user_info": type 0 writes
 * "user_is_agress" and type 1 writes "private_is_agress". Either button then sets a result and
 * closes the screen.
 */
package com.valmetra.sitecontrol.webview;

import android.view.View;
import android.webkit.WebViewClient;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseActivity;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.databinding.ActivityWebviewBinding;
import com.valmetra.sitecontrol.util.SPUtil;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding,String> implements View.OnClickListener {
    /**
     * Stays -1 when the intent has no "type" extra. Any value other than 0 or 1 makes a button
     * press write nothing, though the screen still returns its result and closes.
     */
    private int mType = -1;

    @Override
    public void initView() {
        dataBinding.btnAgree.setOnClickListener(this);
        dataBinding.btnDisagree.setOnClickListener(this);
        String name = getIntent().getStringExtra("name");
        dataBinding.toolbar.setTitle(name);
        setSupportActionBar(dataBinding.toolbar);
        dataBinding.toolbar.setNavigationOnClickListener(click -> finish());
    }

    @Override
    public void initData() {
        // An empty WebViewClient is still needed: with one set, links open inside this WebView
        // instead of being passed to an external browser.
        dataBinding.webView.setWebViewClient(new WebViewClient() {
        });
        String url_data = getIntent().getStringExtra("url_data");
        dataBinding.webView.loadUrl(url_data);
        // onClick reads mType, so a click handled before this line treats the screen as type -1.
        mType = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void onClick(View v) {
        if (mType == 0) {
            if (v.getId() == dataBinding.btnDisagree.getId()) {
                SPUtil.putBoolean("user_info","user_is_agress",false);
            } else if (v.getId() == dataBinding.btnAgree.getId()) {
                SPUtil.putBoolean("user_info","user_is_agress",true);
            }
        } else if (mType == 1) {
            if (v.getId() == dataBinding.btnAgree.getId()) {
                SPUtil.putBoolean("user_info","private_is_agress",true);
            } else if (v.getId() == dataBinding.btnDisagree.getId()) {
                SPUtil.putBoolean("user_info","private_is_agress",false);
            }
        }
        // RESULT_CODE is returned for either button and every type, so the caller cannot
        // tell agree from disagree by it.
        setResult(Contains.RESULT_CODE);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }
}
