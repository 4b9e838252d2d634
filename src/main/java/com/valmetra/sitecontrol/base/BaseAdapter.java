/*
 * Generic RecyclerView adapter over a list of D items whose rows all use one data-bound layout
 * from getLayoutId. Each row is inflated and bound once in onCreateViewHolder. onBindViewHolder
 * fetches that binding back from the row view and hands it to the subclass's bindData, together
 * with the whole list and the position. The list is replaced by setData or extended by addData and
 * addAllData, and each of these refreshes the whole list.
 */
package com.valmetra.sitecontrol.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<B extends ViewDataBinding,D extends Serializable> extends RecyclerView.Adapter<BaseViewHolder>{
    private List<D> data = new ArrayList<>();

    public void setData(List<D> data){
        // The caller's list is stored itself, not copied. A null list gives a count of 0 and makes
        // addData and addAllData do nothing.
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(D data){
        if(this.data!=null&&data!=null){
            this.data.add(data);
            notifyDataSetChanged();
        }
    }

    public void addAllData(List<D> datas){
        if(this.data!=null&&datas!=null&& datas.size()>0){
            this.data.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void delData(int position){
        // The position must be a valid index into the current list, and only that row is notified
        // as removed.
        this.data.remove(position);
        notifyItemRemoved(position);
    }

    public List<D> getData(){
        return this.data;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        ViewDataBinding binding = DataBindingUtil.bind(view);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // getBinding returns the binding that DataBindingUtil.bind attached to this row view in
        // onCreateViewHolder.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        bindData(binding,data,position);
    }

    @Override
    public int getItemCount() {
        return data ==null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // Every item gets the layout id as its id, so all rows report the same id.
        return getLayoutId();
    }

    public abstract int getLayoutId();

    public abstract void bindData(@NonNull B binding, List<D> data, int position);
}
