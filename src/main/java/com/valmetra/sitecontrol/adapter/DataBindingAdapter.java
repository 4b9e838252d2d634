/*
 * Binding adapters that fill goods rows from a GoodsBos record. The three value adapters choose
 * between the loaded and the real (unloaded) figure by a type argument from the layout. The three
 * unit adapters make the same choice from the record's own getType(). The last adapter loads an
 * image as a circle with Glide. A value adapter and its unit adapter test the same field, so a
 * number and its unit label show or hide together when the layout's type matches the record's
 * type.
 */
package com.valmetra.sitecontrol.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.util.BigDecimalUtil;

/**
 * Static binding adapters used from layouts through their app: attributes. Each value adapter
 * treats null and 0 alike as no value and hides its view instead of showing 0, and shows the view
 * again for a value, as a recycled row may have hidden it.
 */
public class DataBindingAdapter {
    //重量，除以1000后显示
    @BindingAdapter({"app:weightNum","app:type"})
    public static void weightNum(TextView textView, GoodsBos bo,int type) {
        // A null record makes no change to the view's text or visibility.
        if(bo != null) {
            StringBuilder sb = new StringBuilder();
           // Type 1 reads the real fields and type 0 the load fields. Any other type leaves the
           // view unchanged.
           if(type == 1) {//卸车货物
               if(bo.getRealGoodsWeight() != null && bo.getRealGoodsWeight() != 0){
                   textView.setVisibility(View.VISIBLE);
                   // The stored weight is divided by 1000 before display, so a stored 2500 becomes
                   // the quotient 2.5, in whatever text form BigDecimalUtil.DIV1000 gives.
                   textView.setText(sb.append(BigDecimalUtil.DIV1000(bo.getRealGoodsWeight())).toString());
               } else {
                   textView.setVisibility(View.GONE);
               }
           } else if(type == 0) {
               if(bo.getLoadGoodsWeight() != null && bo.getLoadGoodsWeight() != 0){
                   // The unboxing to int cannot throw here, because the condition above already
                   // ruled out null.
                   int weight = bo.getLoadGoodsWeight();
                   // These debug logs, under the devtag tag, run on every bind of a loaded row:
                   // one before the division and one after.
                   Log.d("devtag", "weightNum 1: "+weight);
                   String weightText = BigDecimalUtil.DIV1000(weight);
                   Log.d("devtag", "weightNum 2: "+weightText);

                   textView.setVisibility(View.VISIBLE);
                   textView.setText(sb.append(weightText).toString());
               } else {
                   textView.setVisibility(View.GONE);
               }
           }
        }
    }

    //立方--方
    @BindingAdapter({"app:volumeNum", "app:type"})
    public static void volumeNum(TextView textView, GoodsBos bo, int type) {
        if (bo != null) {
            // The builder starts empty, so the text is just the value's string form.
            StringBuilder sb = new StringBuilder();
            if (type == 1) {//卸车货物
                if (bo.getRealGoodsVolume() != null && bo.getRealGoodsVolume() != 0) {
                    textView.setVisibility(View.VISIBLE);
                    // Volume and quantity are shown as stored, without the division by 1000 that
                    // weight gets.
                    textView.setText(sb.append(bo.getRealGoodsVolume()).toString());
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else if (type == 0) {
                if (bo.getLoadGoodsVolume() != null && bo.getLoadGoodsVolume() != 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(sb.append(bo.getLoadGoodsVolume()).toString());
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    //件
    @BindingAdapter({"app:quantityNum", "app:type"})
    public static void quantityNum(TextView textView, GoodsBos bo, int type) {
        if (bo != null) {
            StringBuilder sb = new StringBuilder();
            if (type == 1) {//卸车货物
                if (bo.getRealGoodsQuantity() != null && bo.getRealGoodsQuantity() != 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(sb.append(bo.getRealGoodsQuantity()).toString());
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else if (type == 0) {
                if (bo.getLoadGoodsQuantity() != null && bo.getLoadGoodsQuantity() != 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(sb.append(bo.getLoadGoodsQuantity()).toString());
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }



    //重量单位

    @BindingAdapter({"app:measurementWeightUnit"})
    public static void measurementWeightUnit(TextView textView, GoodsBos bo) {
        // Unlike the value adapters, the unit adapters take type from the record and do not check
        // bo for null, so the bound record must be set before these run.
        if (bo.getType() == 1) {//卸车货物
            if(bo.getRealGoodsWeight() != null && bo.getRealGoodsWeight() != 0){
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (bo.getType() == 0) {
            // Type 0 checks the load weight, the same field that weightNum shows for type 0.
            if(bo.getLoadGoodsWeight() != null && bo.getLoadGoodsWeight() != 0){
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    //立方--方
    @BindingAdapter({"app:measurementVolumeUnit"})
    public static void measurementVolumeUnit(TextView textView, GoodsBos bo) {
        if (bo.getType() == 1) {//卸车货物
            if(bo.getRealGoodsVolume() != null && bo.getRealGoodsVolume() != 0){
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (bo.getType() == 0) {
            if(bo.getLoadGoodsVolume() != null && bo.getLoadGoodsVolume() != 0){
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    //件
    @BindingAdapter({"app:measurementQuantityUnit"})
    public static void measurementQuantityUnit(TextView textView, GoodsBos bo) {
        if (bo.getType() == 1) {//卸车货物
            if(bo.getRealGoodsQuantity() != null && bo.getRealGoodsQuantity() != 0){
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (bo.getType() == 0) {
            if(bo.getLoadGoodsQuantity() != null && bo.getLoadGoodsQuantity() != 0){
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The path is given to Glide as is, and the default icon is shown while it loads. Center-crop
     * then circle-crop fill the view's bounds and cut the image to a round shape.
     */
    @BindingAdapter("loadRound")
    public static void loadRound(final ImageView imageView, String imagepath) {

        Glide.with(imageView.getContext())
                .load(imagepath)
                .placeholder(R.mipmap.icon_default)
                .centerCrop()
                .circleCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

}
