/*
 * Binds each goods row to its item and turns edits in the row's weight, volume and quantity fields
 * into integer values on that item. Before binding, the adapter's current type is copied onto the
 * item. After each non-empty edit, the updated item goes to the listener set with
 * setOnChangerDataListener, so a host screen can collect the real figures as they are typed.
 * setEditState sets the edit flag on every item and redraws the list, but only once at least one
 * row has been bound, because it is gated on the last-bound row's binding.
 */
package com.valmetra.sitecontrol.details.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseAdapter;
import com.valmetra.sitecontrol.databinding.ItemGoodsAdapterBinding;
import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.util.BigDecimalUtil;

import java.util.List;

/**
 * des 货物列表适配器
 */
public class GoodsAdapter extends BaseAdapter<ItemGoodsAdapterBinding, GoodsBos> {
    /**
     * Copied onto each item as its row binds, so a setType call reaches only rows bound after it.
     */
    private int type;
    private OnChangerDataListener mOnChangerDataListener;
    /**
     * Holds whichever row was bound most recently; setEditState checks it for null and passes each
     * item through it.
     */
    private ItemGoodsAdapterBinding mBinding;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void bindData(ItemGoodsAdapterBinding binding, List<GoodsBos> list, int position) {
        mBinding = binding;
        // The type is written into the item itself, not the row, so it stays with the item for
        // later rebinds and for the listener.
        list.get(position).setType(type);
        mBinding.setData(list.get(position));
        // The watchers are added once per row, and each writes back to the item the row shows now,
        // then passes that item to the listener; a recycled row keeps its watchers.
        if (binding.edUnloadGoodWeight.getTag() != null) {
            return;
        }
        // The tag marks the field as already wired; without it, every rebind of a recycled row
        // would stack another set of three watchers.
        binding.edUnloadGoodWeight.setTag(binding);
        mBinding.edUnloadGoodWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field keeps the item's previous weight
                // and sends nothing to the listener.
                if (s != null && !TextUtils.isEmpty(s)) {
                    int weight = BigDecimalUtil.stringToInt(s.toString());
                    binding.getData().setRealGoodsWeight(weight);
                    if (mOnChangerDataListener != null) {
                        mOnChangerDataListener.getData(binding.getData());
                    }
                }
            }
        });

        binding.edUnloadGoodFang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the weight field: empty text is ignored, and other text becomes the
                // item's real volume.
                if (s != null && !TextUtils.isEmpty(s)) {
                    int vol = BigDecimalUtil.stringToInt(s.toString());
                    binding.getData().setRealGoodsVolume(vol);
                    if (mOnChangerDataListener != null) {
                        mOnChangerDataListener.getData(binding.getData());
                    }
                }
            }
        });

        binding.edUnloadGoodJian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule again: empty text is ignored, and other text becomes the item's real
                // quantity.
                if (s != null && !TextUtils.isEmpty(s)) {
                    int qua = BigDecimalUtil.stringToInt(s.toString());
                    binding.getData().setRealGoodsQuantity(qua);
                    if (mOnChangerDataListener != null) {
                        mOnChangerDataListener.getData(binding.getData());
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_adapter;
    }

    /**
     * 设置所有条目的编辑状态
     *
     * @param editState 编辑状态
     */
    public void setEditState(boolean editState) {
        if (mBinding != null) {
            // Every item gets the flag, not only the visible ones, so rows bound later show the
            // same state; notifyDataSetChanged then rebinds the visible rows.
            List<GoodsBos> list = getData();
            for (GoodsBos bean : list) {
                bean.setEditState(editState);
                mBinding.setData(bean);
            }
            notifyDataSetChanged();
        }
    }

    public void setOnChangerDataListener(OnChangerDataListener onChangerDataListener) {
        this.mOnChangerDataListener = onChangerDataListener;
    }

    public interface OnChangerDataListener {
        void getData(GoodsBos bos);
    }
}
