/*
 * Shows a paged list requested with state "1", with pull-to-refresh and load-more, keeping one
 * query map that refresh, load-more and setData change and resend. initView wires up the list and
 * the gestures. initData builds the map and the model and only registers the observer, sending no
 * request, so the list stays empty until setData, a refresh or a load-more asks for data. Replies
 * replace the list on page 1 and extend it on later pages.
 */
package com.valmetra.sitecontrol.main.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseFragment;
import com.valmetra.sitecontrol.databinding.FragmentLoadBinding;
import com.valmetra.sitecontrol.main.adapter.UnLoadGoodAdapter;
import com.valmetra.sitecontrol.main.viewmodule.MainViewModule;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class UnLoadFragment extends BaseFragment<FragmentLoadBinding> implements OnRefreshListener, OnLoadMoreListener {


    private MainViewModule module;
    private UnLoadGoodAdapter mAdapter = new UnLoadGoodAdapter();
    /**
     * One-based page number read by the observer when a reply arrives, so it is set before each
     * request.
     */
    private int current = 1;
    private int size = 10;
    private HashMap<String, String> map;

    @Override
    public void initView() {
        dataBinding.recycle.setAdapter(mAdapter);
        dataBinding.swipeLayout.setOnRefreshListener(this);
        dataBinding.swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        map = new HashMap<>();
        map.put("size", String.valueOf(size));
        map.put("state", "1");
        map.put("current", String.valueOf(current));
        map.put("conditionType", "1");
        module = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(MainViewModule.class);
        // Observed with the activity as owner, so the observer follows the activity's lifecycle
        // rather than this fragment's view.
        module.getLiveData().observe(requireActivity(), wayBill -> {
            // A null (or failed) result leaves the list unchanged, even on page 1; a later page
            // is asked again by the next load-more.
            if (wayBill!=null&&wayBill.getData()!=null){
                if (current == 1) {
                    mAdapter.setData(wayBill.getData());
                } else {
                    mAdapter.addAllData(wayBill.getData());
                }
            } else if (current > 1) {
                current--;
            }
            dataBinding.swipeLayout.finishRefresh();
            dataBinding.swipeLayout.finishLoadMore();
            hideLoading();

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_load;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        showLoading();
            // Size stays at the 10 set in initData. If this reply or its data is null, the
            // observer steps the page back.
            current++;
            map.put("current", String.valueOf(current));
            module.getWayBillList(map);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        showLoading();
        current = 1;
        map.put("current", String.valueOf(current));
        module.getWayBillList(map);
    }


    public void setData(HashMap<String, String> map) {
        // Page 1 makes the reply replace the list; only non-null entries of the incoming map
        // overwrite the stored query.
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
