/*
 * Acts as a launch router: it reads the stored login from the user_info preferences, opens
 * LoginActivity when none is found and MainActivity otherwise, then closes itself.
 */
package com.valmetra.sitecontrol.root;

import android.content.Intent;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseActivity;
import com.valmetra.sitecontrol.databinding.ActivityRootBinding;
import com.valmetra.sitecontrol.login.LoginActivity;
import com.valmetra.sitecontrol.login.bean.LoginBean;
import com.valmetra.sitecontrol.main.MainActivity;
import com.valmetra.sitecontrol.util.SPUtil;

public class RootActivity extends BaseActivity<ActivityRootBinding, String> {

    @Override
    public void initData() {
        // getBean parses the stored JSON with Gson and yields null when nothing was stored, so a
        // cleared or never-written file sends the user to login.
        LoginBean user =
                SPUtil.getBean("user_info", "user_info", LoginBean.class);
        Intent intent = null;
        if (user == null) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // finish removes this router from the back stack, so Back from the next screen does not
        // come here.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_root;
    }

    @Override
    public void initView() {

    }
}
