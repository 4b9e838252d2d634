/*
 * Binds one waybill row for the loading list: the bound WayBillBean, a summary of its first goods
 * entry, a load or unload icon and a tap that opens DetailsActivity. The summary joins the goods
 * name and each present load weight, volume and quantity with tabs, each amount followed by its
 * string resource.
 */
package com.valmetra.sitecontrol.main.adapter;

import android.content.Intent;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseAdapter;
import com.valmetra.sitecontrol.databinding.ItemRecyclerLoadBinding;
import com.valmetra.sitecontrol.details.DetailsActivity;
import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.main.bean.WayBillBean;
import com.valmetra.sitecontrol.util.BigDecimalUtil;

import java.util.List;

public class LoadGoodAdapter extends BaseAdapter<ItemRecyclerLoadBinding, WayBillBean<GoodsBos>> {
    @Override
    public void bindData(ItemRecyclerLoadBinding dataBinding, List<WayBillBean<GoodsBos>> datas, int position) {
        dataBinding.setWayBillBean(datas.get(position));
        List<GoodsBos> goodsBOS = datas.get(position).getGoodsBOS();
        StringBuilder goodsName = new StringBuilder();
        // With a null or empty goods list, the icon and tvLoadGood go back to the layout's.
        if (goodsBOS != null && goodsBOS.size() > 0){
            // only the first goods entry is shown
            for (GoodsBos bos : goodsBOS) {
                if (bos.isLoading()) {
                    dataBinding.imgLoad.setImageResource(R.mipmap.icon_unload);
                } else {
                    dataBinding.imgLoad.setImageResource(R.mipmap.icon_load);
                }
                goodsName.append(bos.getGoodsName()).append("\t");
                // Each amount is added only when non-null, e.g. name Sand with only volume 12
                // gives "Sand", a tab, "12", the fang string and a tab.
                if (bos.getLoadGoodsWeight() != null) {
                    // The weight goes through intValue() before BigDecimalUtil.DIV1000, so any
                    // fractional part is dropped first.
                    goodsName.append(BigDecimalUtil.DIV1000(bos.getLoadGoodsWeight().intValue())).append(dataBinding.tvLoadGood.getContext().getResources().getString(R.string.dun)).append("\t");
                }
                if (bos.getLoadGoodsVolume() != null) {
                    goodsName.append(bos.getLoadGoodsVolume()).append(dataBinding.tvLoadGood.getContext().getResources().getString(R.string.fang)).append("\t");
                }
                if (bos.getLoadGoodsQuantity() != null) {
                    goodsName.append(bos.getLoadGoodsQuantity()).append(dataBinding.tvLoadGood.getContext().getResources().getString(R.string.jian)).append("\t");
                }
                break;
            }
            if (goodsName.toString() != null) {
                dataBinding.tvLoadGood.setText(goodsName.toString());
            }
        } else {
            // Rows are reused, so both views are reset here; otherwise an item without goods would
            // keep the previous item's icon and text.
            dataBinding.imgLoad.setImageResource(R.mipmap.icon_load);
            dataBinding.tvLoadGood.setText("");
        }

        dataBinding.cv.setOnClickListener(v -> {
            Intent intent = new Intent(dataBinding.cv.getContext(), DetailsActivity.class);
            // The row's WayBillBean travels as "item_data"; type is 0 here and 1 in
            // UnLoadGoodAdapter.
            intent.putExtra("item_data", datas.get(position));
            intent.putExtra("type", 0);
            dataBinding.cv.getContext().startActivity(intent);
        });
        dataBinding.imgAffirmLoad.setOnClickListener(v -> {

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_load;
    }
}
