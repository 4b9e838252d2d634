/*
 * Binds one waybill row for the unloading list with the same item layout as LoadGoodAdapter, but
 * summarises the first goods entry from its real weight, volume and quantity instead of the load
 * amounts. The summary is tab-separated, each amount followed by its string resource, and tapping
 * the row opens DetailsActivity with type 1.
 */
package com.valmetra.sitecontrol.main.adapter;

import android.content.Intent;
import android.text.TextUtils;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseAdapter;
import com.valmetra.sitecontrol.databinding.ItemRecyclerLoadBinding;
import com.valmetra.sitecontrol.details.DetailsActivity;
import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.main.bean.WayBillBean;
import com.valmetra.sitecontrol.util.BigDecimalUtil;

import java.util.List;

public class UnLoadGoodAdapter extends BaseAdapter<ItemRecyclerLoadBinding, WayBillBean<GoodsBos>> {
    public int type;

    public void setType(int type){
        this.type = type;
    }

    @Override
    public void bindData(ItemRecyclerLoadBinding dataBinding, List<WayBillBean<GoodsBos>> datas, int position) {
        dataBinding.setWayBillBean(datas.get(position));
        List<GoodsBos> goodsBOS = datas.get(position).getGoodsBOS();
        StringBuilder goodsName = new StringBuilder();
        if (goodsBOS != null && goodsBOS.size() > 0){
            // only the first goods entry is shown
            for (GoodsBos bos : goodsBOS) {
                goodsName.append(bos.getGoodsName()).append("\t");
                // An amount is skipped when null or when its intValue() is 0, e.g. real weight 0
                // with quantity 5 gives the name, a tab, "5", the jian string and a tab.
                if (bos.getRealGoodsWeight() != null && bos.getRealGoodsWeight().intValue() != 0) {
                    // Because intValue() comes first, a weight such as 0.5 becomes 0 and is
                    // skipped by the check above.
                    goodsName.append(BigDecimalUtil.DIV1000(bos.getRealGoodsWeight().intValue())).append(dataBinding.tvLoadGood.getContext().getResources().getString(R.string.dun)).append("\t");
                }
                if (bos.getRealGoodsVolume() != null && bos.getRealGoodsVolume().intValue() != 0) {
                    goodsName.append(bos.getRealGoodsVolume()).append(dataBinding.tvLoadGood.getContext().getResources().getString(R.string.fang)).append("\t");
                }
                if (bos.getRealGoodsQuantity() != null && bos.getRealGoodsQuantity().intValue() != 0) {
                    goodsName.append(bos.getRealGoodsQuantity()).append(dataBinding.tvLoadGood.getContext().getResources().getString(R.string.jian)).append("\t");
                }
                break;
            }
            if (!TextUtils.isEmpty(goodsName.toString())) {
                dataBinding.tvLoadGood.setText(goodsName.toString());
            }
        } else {
            // Clears text that a reused row may still show from its previous item.
            dataBinding.tvLoadGood.setText("");
        }

        dataBinding.cv.setOnClickListener(v -> {
            Intent intent = new Intent(dataBinding.cv.getContext(), DetailsActivity.class);
            // Extras match LoadGoodAdapter except type, which is 1 here.
            intent.putExtra("item_data", datas.get(position));
            intent.putExtra("type", 1);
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
