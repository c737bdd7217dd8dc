/*
 * Builds the fragment's view and runs initView, initListener and initData. loadData waits until
 * the view exists and the fragment is visible to the user. lazyLoad is called from both
 * onCreateView and setUserVisibleHint, because either may happen last. The loaded flag limits
 * loadData to one call per view, and onDestroyView resets both flags so a recreated view loads
 * again.
 */
package com.melvinix.yx.qm.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 基类Fragment：initData 在界面建好后调用，loadData 在页面第一次可见时调用
 */
public abstract class BaseFragment extends Fragment {

    private boolean viewCreated;
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        initListener();
        initData();
        viewCreated = true;
        lazyLoad();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before onCreateView, while viewCreated is still false; lazyLoad then
        // waits for the view.
        lazyLoad();
    }

    private void lazyLoad() {
        if (viewCreated && getUserVisibleHint() && !loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
        ButterKnife.unbind(this);
    }

    protected abstract int provideContentViewId();

    protected abstract void loadData();

    public void initView(View rootView) {
    }

    public void initListener() {
    }

    public void initData() {
    }
}
