/*
 * Shows a paged list requested with state "0", with pull-to-refresh and load-more from the refresh
 * layout. One query map is built in initData and then changed and resent by refresh, load-more and
 * setData. Every reply comes back through the model's LiveData, and the observer uses the page
 * number current to replace or extend the list. initData must run before any of these, since it
 * creates the map and the model.
 */
package com.valmetra.sitecontrol.main.fragment;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseFragment;
import com.valmetra.sitecontrol.databinding.FragmentLoadBinding;
import com.valmetra.sitecontrol.main.adapter.LoadGoodAdapter;
import com.valmetra.sitecontrol.main.viewmodule.MainViewModule;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class LoadFragment extends BaseFragment<FragmentLoadBinding> implements OnRefreshListener, OnLoadMoreListener {

    private LoadGoodAdapter mAdapter = new LoadGoodAdapter();
    private MainViewModule module;
    /**
     * One-based page number. It must be set before each request, because the observer reads it
     * when the reply arrives.
     */
    private int current = 1;
    private int size = 10;
    private HashMap<String, String> map;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_load;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        dataBinding.recycle.setAdapter(mAdapter);
        dataBinding.swipeLayout.setOnRefreshListener(this);
        dataBinding.swipeLayout.setOnLoadMoreListener(this);

        map = new HashMap<>();
        map.put("size", String.valueOf(size));
        map.put("state", "0");
        map.put("current", String.valueOf(current));
        map.put("conditionType", "1");
        // Built straight from the factory, so this fragment has its own model instance rather than
        // one kept in a ViewModelStore.
        module = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(MainViewModule.class);
        // Sent before observe is called. A LiveData passes its latest value to an observer once
        // that observer becomes active, so a reply set in between still arrives.
        module.getWayBillList(map);
        module.getLiveData().observe(requireActivity(), wayBill -> {
            if (wayBill != null && wayBill.getData() != null) {
                // On page 1 the result replaces the list; on later pages it is appended. When the
                // result is empty (or failed) on page 1 the list is cleared, and on later pages the
                // rows are kept and the page is asked again by the next load-more.
                if (current == 1) {
                    mAdapter.setData(wayBill.getData());
                } else {
                    mAdapter.addAllData(wayBill.getData());
                }
            } else {
                if (current == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    current--;
                }
            }
            // Ends both the refresh and the load-more animation, whichever gesture started the
            // request; replies to setData requests end here too.
            dataBinding.swipeLayout.finishRefresh();
            dataBinding.swipeLayout.finishLoadMore();
            hideLoading();

        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        showLoading();
        current = 1;
        map.put("current", String.valueOf(current));
        module.getWayBillList(map);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            showLoading();
            // E.g. page 2 becomes 3 and page 3 is asked for; if that reply or its data is null,
            // the observer steps back to 2.
            current++;
            map.put("current", String.valueOf(current));
            map.put("size", "10");
            module.getWayBillList(map);
    }

    public void setData(HashMap<String, String> map) {
        Log.d("demo_dev", "setData: " + map.toString());
        // Page 1 makes the observer replace the list. Keys that are null in the incoming map keep
        // their old values, so a map holding only condition keeps the earlier conditionType.
        current = 1;
        this.map.put("current", String.valueOf(current));
        if (map.get("conditionType")!=null){
            this.map.put("conditionType", map.get("conditionType"));
        }
      if (map.get("condition")!=null){
          this.map.put("condition", map.get("condition"));
      }
        module.getWayBillList(this.map);
    }

}
