/*
 * Base list screen that wires a pull-to-refresh layout around a ListView and an adapter. bindViews
 * injects the views, then sets up the refresh header and footer, then the list. Subclasses choose
 * which directions are enabled, supply the item layout, and implement the refresh and load-more
 * actions the listeners call. ButterKnife.reset in onDestroyView clears the injected views, so
 * they are usable only between bindViews and view destruction.
 */
package com.sollevia.wybx.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.ui.ptr.OnRefreshListener;
import com.sollevia.ui.ptr.PtrLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.listadapter.BasicListAdapter;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.wybx.mvp.MvpPresenter;
import com.sollevia.wybx.mvp.MvpView;
import com.sollevia.wybx.ui.WyRefreshView;

/**
 * 用来展示列表的fragment
 *
 * @param <T> 数据实体泛型
 */
public abstract class BasicListFragment<T, V extends MvpView, P extends MvpPresenter<V>> extends BaseMvpFragment<V, P> {
    @InjectView(R.id.ptr_layout)
    PtrLayout ptrLayout;

    private BasicListAdapter<T> adapter;
    @InjectView(R.id.list_view)
    ListView listView;

    /**
     * 创建刷新视图
     *
     * @param context 上下文
     */
    private View createRefreshView(Context context, boolean isPullDown) {
        WyRefreshView wyRefreshView = new WyRefreshView(context);
        // Adds 10dp of vertical padding above and below, converted to pixels for the current
        // screen density.
        wyRefreshView.setPadding(0, ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));
        wyRefreshView.setIsPullDown(isPullDown);
        return wyRefreshView;
    }

    /**
     * 初始化listview
     */
    private void initListView() {
        onAddHeaderOrFooter(listView);
        // The subclass hook runs before setAdapter, so any header or footer views are in place
        // when the adapter is attached.
        adapter = createAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    /**
     * 初始化ptrlayout
     */
    private void initPtrLayout() {
        ptrLayout.setMode(getPtrMode());
        View headerView = createHeaderView(getActivity());
        // A side is enabled only when a view is created and the subclass reports support.
        // Overriding createHeaderView to return null turns pull-down off even if isSupportPullDown
        // is true.
        if (headerView != null && isSupportPullDown()) {
            ptrLayout.setHeaderView(headerView);
            ptrLayout.setOnPullDownRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    doRefresh();
                }
            });
        }
        View footerView = createFooterView(getActivity());
        if (footerView != null && isSupportPullUp()) {
            ptrLayout.setFooterView(footerView);
            ptrLayout.setOnPullUpRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    doLoadMore();
                }
            });
        }
    }

    /**
     * 创建adapter
     *
     * @param context 上下文
     * @return adapter
     */
    protected BasicListAdapter createAdapter(Context context) {
        // Defaults to a CommonAdapter built from the item layout id and this fragment's handler;
        // override to supply a different adapter.
        return new CommonAdapter<>(context, getHandler(), getItemLayoutId());
    }

    public abstract void doLoadMore();

    public abstract void doRefresh();

    /**
     * 返回刷新模式
     *
     * @return 刷新模式
     */
    protected int getPtrMode() {
        return 7;
    }

    public abstract int getItemLayoutId();

    protected ListView getListView() {
        return listView;
    }

    public abstract boolean isSupportPullDown();

    public abstract boolean isSupportPullUp();

    public abstract void onAddHeaderOrFooter(ListView listView);

    protected BasicListAdapter getAdapter() {
        return adapter;
    }

    protected PtrLayout getPtrLayout() {
        return ptrLayout;
    }

    @Override
    protected void bindViews(View view) {
        // Injection must come first, because both init methods dereference ptrLayout and listView,
        // which stay null until ButterKnife fills them.
        ButterKnife.inject(this, view);
        initPtrLayout();
        initListView();
    }

    /**
     * 创建顶部刷新
     *
     * @param context 上下文
     */
    protected View createHeaderView(Context context) {
        return createRefreshView(context, true);
    }

    /**
     * 创建底部刷新
     *
     * @param context 上下文
     */
    protected View createFooterView(Context context) {
        return createRefreshView(context, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are null and getListView or getPtrLayout return null until
        // the next bindViews.
        ButterKnife.reset(this);
    }
}
