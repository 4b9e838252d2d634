/*
 * Builds one tab-separated line describing a list of goods and sets it on a TextView. Each item
 * marked as loading contributes its loading fields; any other item contributes its real fields.
 * Only the weight, volume and quantity values that are non-null are appended, each followed by its
 * unit string from resources. Weights are scaled by DIV1000 to two decimals, while volume and
 * quantity are appended as they are.
 */
package com.valmetra.sitecontrol.util;

import android.widget.TextView;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.main.bean.GoodsBos;

import java.util.List;

public class BindAdapter {


    /**
     * The per-item isIsLoading flag chooses which field set is read. A null or empty list leaves
     * the view's current text unchanged.
     */
    public static void multiData(TextView view, List< GoodsBos > list,boolean isreal) {
        if (list != null&&list.size()>0) {
            StringBuilder str=new StringBuilder( );
            for (GoodsBos bos:list){
              if(bos.isIsLoading()){
                  // Only loading items begin with the goods name; the other items show numbers and
                  // units alone.
                  str.append( bos.getGoodsName() );
                  str.append( "\t" );
                 if(bos.getLoadGoodsWeight()!=null){
                     // intValue drops any fraction before scaling, so a weight of 2500 becomes
                     // "2.50" followed by the dun unit.
                     str.append( BigDecimalUtil.DIV1000( bos.getLoadGoodsWeight( ).intValue() ) );
                     str.append( view.getContext().getResources().getString(R.string.dun)  );
                     str.append( "\t" );
                 }
                 if(bos.getLoadGoodsVolume()!=null){
                     str.append( bos.getLoadGoodsVolume());
                     str.append( view.getContext().getResources().getString(R.string.fang) );
                     str.append( "\t" );
                 }
                 if(bos.getLoadGoodsQuantity()!=null){
                     str.append( bos.getLoadGoodsQuantity());
                     str.append( view.getContext().getResources().getString( R.string.jian)  );
                     str.append( "\t");
                 }


              }else{
                  if(bos.getRealGoodsWeight()!=null){
                      str.append( BigDecimalUtil.DIV1000( bos.getRealGoodsWeight().intValue() ) );
                      str.append( view.getContext().getResources().getString(R.string.dun)  );
                      str.append( "\t" );
                  }
                  if(bos.getRealGoodsVolume()!=null){
                      str.append( bos.getRealGoodsVolume());
                      str.append( view.getContext().getResources().getString(R.string.fang) );
                      str.append( "\t" );
                  }
                  if(bos.getRealGoodsQuantity()!=null){
                      str.append( bos.getRealGoodsQuantity());
                      str.append( view.getContext().getResources().getString( R.string.jian)  );
                      str.append( "\t");
                  }

              }

            }

            // Every appended piece ends with a tab, so the text ends with a trailing tab.
            view.setText(str.toString());
        
        }
    }


}
