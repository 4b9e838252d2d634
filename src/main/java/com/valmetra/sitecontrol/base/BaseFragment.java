/*
 * Base fragment that inflates its data-bound layout once and keeps the binding, so later
 * onCreateView calls return the same root view. initView and initData run in onStart rather than
 * at creation. As a result they run again each time the fragment starts again. A loading dialog is
 * created on demand, only when a context is available, and is dropped on hide.
 */
package com.valmetra.sitecontrol.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.valmetra.sitecontrol.dialog.LoadingDialog;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    public B dataBinding = null;
    private LoadingDialog mLoading;

    private boolean isNavigationViewInit = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives view recreation, so subclasses keep the same views and bound state.
        if (this.dataBinding == null) {
            this.dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        return this.dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super.onViewCreated is called only on the first view creation, as tracked by
        // isNavigationViewInit.
        if (!this.isNavigationViewInit) {
            super.onViewCreated(view, savedInstanceState);
            this.isNavigationViewInit = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract int getLayoutId();

    public void showLoading() {
        // A fragment without a context gets no dialog, since requireContext would throw in that
        // case.
        if (getContext() != null && this.mLoading == null) {
            this.mLoading = new LoadingDialog(requireContext());
            this.mLoading.show();
        } else if (this.mLoading != null && !this.mLoading.isShowing()) {
            this.mLoading.show();
        }
    }

    public void hideLoading() {
        if (this.mLoading != null) {
            if (this.mLoading.isShowing()) {
                this.mLoading.dismiss();
            }
            // Clearing the reference means the next showLoading creates a new dialog with the
            // current context.
            this.mLoading = null;
        }
    }
}
