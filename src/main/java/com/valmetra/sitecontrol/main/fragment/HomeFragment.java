/*
 * Hosts a two-page pager with tabs, where page 0 shows the loading list and page 1 the unloading
 * list, above a search box, a search button and a spinner that picks the query type. Each search
 * input becomes a map of condition and conditionType, handed to the child page in view through its
 * setData. That method merges the map into the page's own query and reloads from page 1. The
 * spinner position, the last searched text and the last chosen tab are kept in fields and read
 * whenever a new map is built.
 */
package com.valmetra.sitecontrol.main.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseFragment;
import com.valmetra.sitecontrol.databinding.FragmentHomeBinding;
import com.valmetra.sitecontrol.main.adapter.MainPageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements TabLayout.OnTabSelectedListener, AdapterView.OnItemSelectedListener,View.OnClickListener {


    private MainPageAdapter mainPageAdapter;
    private List<Fragment> fragments;

    // 查询类型，取下拉框位置 + 1
    private int conditionType = 1;
    /*搜索条件*/
    private String condition = "";
    private int size = 10;
    private int current = 1;
    /**
     * Last tab position from onTabSelected, starting at 0. The search button uses it, while the
     * text watcher asks the pager for its current item instead.
     */
    private int onSelectId = 0;

    /**
     * Created eagerly so this fragment calls setData on the same instances the adapter shows (after
     * a recreation initData takes the restored ones instead). A child's setData needs its own
     * initData to have run first, because that creates its map and module.
     */
    private LoadFragment loadFragment = new LoadFragment();
    private UnLoadFragment unLoadFragment = new UnLoadFragment();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // One map is captured by the text watcher and refilled on every keystroke; the children
        // copy its entries into their own queries.
        HashMap<String, String> map = new HashMap<>();
        map.put("condition", "");
        map.put("conditionType", String.valueOf(conditionType));

        /*Tab title*/
        String[] tableTitles = getResources().getStringArray(R.array.tables_array);

        fragments = new ArrayList<>();
        /**
         * 需要主意fragment的创建时机
         */
        // After a recreation the manager has restored the pages the pager shows; use those.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof LoadFragment) {
                loadFragment = (LoadFragment) restored;
            } else if (restored instanceof UnLoadFragment) {
                unLoadFragment = (UnLoadFragment) restored;
            }
        }
        // List order fixes the page positions, 0 for loading and 1 for unloading, which every
        // position check below depends on.
        fragments.add(loadFragment);
        fragments.add(unLoadFragment);

         mainPageAdapter = new MainPageAdapter(getChildFragmentManager());
        mainPageAdapter.setFragments(fragments);
        mainPageAdapter.setTableName(tableTitles);
        //初始化viewPager
        dataBinding.viewPager.setAdapter(mainPageAdapter);
        dataBinding.viewPager.setCurrentItem(0);
        // Builds the tabs from the adapter's titles; tab clicks reach onTabSelected once the
        // listener below is added.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke triggers a reload: typing "ab" sends condition "a" and then "ab".
                map.put("condition", s.toString());
                map.put("conditionType", String.valueOf(conditionType));
                int currentItem = dataBinding.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    loadFragment.setData(map);
                } else if (currentItem == 1) {
                    unLoadFragment.setData(map);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dataBinding.tabLayout.addOnTabSelectedListener(this);
        dataBinding.spinner.setOnItemSelectedListener(this);
        dataBinding.imgSearch.setOnClickListener(this);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onSelectId = tab.getPosition();
        // Any position other than 0 goes to the unloading page.
        if (tab.getPosition() == 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("conditionType", String.valueOf(conditionType));
            map.put("condition", String.valueOf(condition));
            dataBinding.viewPager.setCurrentItem(0);
            loadFragment.setData(map);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("conditionType", String.valueOf(conditionType));
            map.put("condition", String.valueOf(condition));

            dataBinding.viewPager.setCurrentItem(1);
            unLoadFragment.setData(map);
        }
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Spinner position 0 gives conditionType 1, and position 2 gives 3.
        conditionType = position+1;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dataBinding.imgSearch.getId()) {
            HashMap<String, String> map = new HashMap<>();
            // Stored so that later tab switches resend this text.
            condition = dataBinding.etSearch.getText().toString();
            map.put("conditionType", String.valueOf(conditionType));
            map.put("condition", String.valueOf(condition));
            if (onSelectId==0){
                loadFragment.setData(map);
            }else if (onSelectId==1){
                unLoadFragment.setData(map);
            }
        }
    }
}
