/*
 * Plain holder for a row view. BaseAdapter looks up the row's binding from the view itself instead
 * of storing it here.
 */
package com.valmetra.sitecontrol.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
