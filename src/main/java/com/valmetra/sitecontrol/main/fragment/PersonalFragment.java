/*
 * Shows the user's profile, fetched through UserInfoModule in initData and bound into the layout,
 * and opens the edit, feedback and settings screens from three text entries.
 */
package com.valmetra.sitecontrol.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseFragment;
import com.valmetra.sitecontrol.databinding.FragmentPersonalBinding;
import com.valmetra.sitecontrol.feedback.FeedBackActivity;
import com.valmetra.sitecontrol.main.EditUserInfoActivity;
import com.valmetra.sitecontrol.main.viewmodule.UserInfoModule;
import com.valmetra.sitecontrol.setting.SettingActivity;

public class PersonalFragment extends BaseFragment<FragmentPersonalBinding> implements View.OnClickListener {

    private UserInfoModule module;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView() {
        // Listeners are set in initView; onClick below tells the three entries apart by view id.
        dataBinding.tvSetting.setOnClickListener(this);
        dataBinding.tvEditInformation.setOnClickListener(this);
        dataBinding.tvFeedback.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The loading indicator stays up until the first reply reaches the observer.
        showLoading();
        module = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()).create(UserInfoModule.class);
        module.doPostGetUserAllInfo();
        // Observed with this fragment as owner; each new value rebinds the layout and hides the
        // loading indicator.
        module.data.observe(this, userAllInfoWrapBean -> {
            dataBinding.setData(userAllInfoWrapBean.getData());
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dataBinding.tvEditInformation.getId()) {
            Intent starter = new Intent(requireContext(), EditUserInfoActivity.class);
            // Passes the object currently bound, so the edit screen starts from the last loaded
            // profile.
            starter.putExtra("data", dataBinding.getData());
            startActivity(starter);
        }
        if (view.getId() == dataBinding.tvFeedback.getId()) {
            startActivity(new Intent(requireContext(), FeedBackActivity.class));
        }
        if (view.getId() == dataBinding.tvSetting.getId()) {
            startActivity(new Intent(requireContext(), SettingActivity.class));
        }
    }
}
