/*
 * Hosts the bottom-navigation screen and asks at start-up for external storage write permission.
 * initView ties the bottom navigation to the nav_main NavController and requests whatever
 * permissions PermissionUtil returns; each result is then stored as a boolean per permission name
 * under "user_info" through SPUtil.
 */
package com.valmetra.sitecontrol.main;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseActivity;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.databinding.ActivityMainBinding;
import com.valmetra.sitecontrol.util.PermissionUtil;
import com.valmetra.sitecontrol.util.SPUtil;

import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, String> {

    @Override
    public void initView() {
        NavController controller = Navigation.findNavController(this, R.id.nav_main);
        // Selecting a bottom item navigates to its destination, and the selected item follows
        // navigation changes made elsewhere.
        NavigationUI.setupWithNavController(dataBinding.mainBottomNavi, controller);

        String [] permission=new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> permissions = PermissionUtil.getInstance().checkPermission(this,permission);
        // A null or empty list skips the request.
        if (permissions != null && permissions.size()>0){
            PermissionUtil.getInstance().requestPermission(this, permissions, Contains.REQUEST_ALL_PERMISSION);

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The two arrays are parallel, so index i pairs a permission with its grant result;
        // requestCode is not compared, so results of every request are stored.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                SPUtil.putBoolean("user_info", permissions[i], true);
            } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                SPUtil.putBoolean("user_info", permissions[i], false);
            }
        }

    }
}
