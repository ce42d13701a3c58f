/*
 * Shows the user's saved learning items in a paged list and lets the user select several and
 * delete them. Fetches and deletions run through GetFavouriteCallback and DelFavouriteCallback,
 * which post coded messages to CollectHandler; the handler applies results to the views and
 * advances page. The fields loadingMore and page are shared with LoadMoreListener,
 * RetryClickListener and the handler. A footer scroll continues from page, while resume, retry and
 * a successful delete restart at page 0.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.bxs.service.learning.ILearningService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.CollectAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.model.DataHolder;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习收藏页面
 */
public class CollectActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @InjectView(R.id.error_layout) EmptyLayout errorLayout;
    @InjectView(R.id.lv_collect) ListView lvCollect;
    @InjectView(R.id.tv_right) TextView tv_right;
    @InjectView(R.id.tv_mid) TextView tv_mid;
    @InjectView(R.id.back_finish) RelativeLayout back_finish;
    @InjectView(R.id.loadmore) LoadMoreListViewContainer loadmore;
    @InjectView(R.id.btn_delete_collection) TextView tv_delete;
    CollectAdapter adapter;
    /** 当前是否是加载更多的状态 */
    boolean loadingMore = false;
    /** 当前分页的页码*/
    int page = 0;
    /**
     * Created in a field initializer, so the handler is bound to the looper of the thread that
     * builds the activity, normally the main thread, and every result is applied there.
     */
    private Handler handler = new CollectHandler(this);
    private ILearningService.GetFavourite getFavouriteTask;
    private ILearningService.DelFavourite delFavouriteTask;
    /**
     * Alias of this, set in initView. CollectHandler drops every message while it is still null,
     * and the callbacks use it as the Context for toasts and navigation.
     */
    Activity activity ;

    /**
     * Called by the request callbacks to hand a result code and payload to CollectHandler, so view
     * updates run on the handler's thread rather than inside the callback.
     */
    final void sendMessage(int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.obj = obj;
        msg.what = what;
        msg.sendToTarget();
    }

    /**
     * 删除收藏的方法
     * 
     * @param ids 收藏的id集合
     */
    private void deleteFavourites(List<Long> ids) {
        if (null != delFavouriteTask) {
            delFavouriteTask.cancel();
        }
        delFavouriteTask = new DelFavouriteCallback(this);
        delFavouriteTask.call(ids);
    }

    /** 设置是否显示加载更多的布局*/
    private void setManageMode(boolean bool) {
        if (bool) {
            loadmore.setIsVisibility(1);
        } else {
            loadmore.setIsVisibility(-1);
        }
        // Leaving manage mode restores the label 编辑, which is the exact text onClick and onKeyDown
        // compare against to tell whether edit mode is on.
        if (bool) {
            tv_right.setText("取消");
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
            tv_right.setText("编辑");
        }
    }

    final void addNews(List<BXLNews> news) {
        // Each item is wrapped unchecked. The adapter receives !loadingMore, which tells it
        // whether this batch came from a first-page load or from a load-more.
        List<DataHolder> data = new ArrayList<DataHolder>();
        for (int i = 0; i < news.size(); i++) {
            DataHolder data2 = new DataHolder(news.get(i), false);
            data.add(data2);
        }
        adapter.addData(data, !loadingMore);
    }

    /** 初始化标题头信息*/
    private void initTitleBar() {
        tv_mid.setText("学习收藏");
        tv_mid.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.edit));
        tv_right.setVisibility(View.VISIBLE);
        back_finish.setVisibility(View.VISIBLE);
    }

    /** 对控件进行监听*/
    private void bindListeners() {
        tv_delete.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        back_finish.setOnClickListener(this);
        lvCollect.setOnItemClickListener(this);
        loadmore.setLoadMoreHandler(new LoadMoreListener(this));
        errorLayout.setOnLayoutClickListener(new RetryClickListener(this));
    }

    /*
     * 获取收藏接口的封装
     */
    final void loadData() {
        // Cancels any pending fetch first, so overlapping calls from onResume, retry or load-more
        // leave a single fetch running.
        if (getFavouriteTask != null) {
            getFavouriteTask.cancel();
        }
        if (!loadingMore) {
            errorLayout.setErrorType(2);
        }
        getFavouriteTask = new GetFavouriteCallback(this);
        getUserId_2();
        getFavouriteTask.call(page);
    }

    final void showLoadFailure() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            // A failed full load shows error type 3 and disables the edit button, which stays off
            // until a later success re-enables it in CollectHandler.
            errorLayout.setErrorType(3);
            setEditState(false);
            // 此处为防止网络请求失败后禁止显示加载更多
            setManageMode(false);
        }
    }

    final void showNetworkError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {
        loadingMore = false;
        loadData();
    }

    @Override
    public void initView() {
        activity = this;
        loadingMore = false;
        loadmore.useDefaultFooter();
        setEditState(false);
        adapter = new CollectAdapter(this);
        lvCollect.setAdapter(adapter);
        initTitleBar();
        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1002 whose isLogin extra is true retries the fetch; if isLogin is false or
        // absent, the page closes. GetFavouriteCallback opens VerifyPhoneActivity for a result
        // when the server reports the user as not logged in.
        if (resultCode == 1002) {
            boolean bool = data.getBooleanExtra("isLogin", false);
            if (bool) {
                loadData();
            } else {
                finish();
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete_collection:
                // 删除按钮
                List<Long> longs = adapter.getCheckedList();
                LogUtils.e("", longs.size());
                if (null == longs || longs.size() <= 0) {
                    Toast.makeText(activity, "请选择要删除的收藏", 0).show();
                } else {
                    deleteFavourites(longs);
                }
                break;
            case R.id.back_finish:
                // 标题栏返回上一页按钮
                finish();
                break;
            case R.id.tv_right:
                // 编辑或（当编辑时后为取消） 按钮
                if (tv_right.getText().toString().equals("编辑")) {
                    setManageMode(true);
                    adapter.setIsEdit(true);
                } else {
                    setManageMode(false);
                    adapter.setIsEdit(false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected views. Any result still queued is then dropped by CollectHandler,
        // because the page is finishing or destroyed by that point.
        ButterKnife.reset(this);
        loadingMore = false;
        if (null != getFavouriteTask) {
            getFavouriteTask.cancel();
        }
    }

    // 当前listItems被选状态,添加选中项,改变状态
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In edit mode a tap only flips the checked flag on the tapped DataHolder and redraws the
        // list.
        if (adapter.getIsEdit()) {
            // 是否是处理编辑时点击事件
            DataHolder d = (DataHolder) parent.getItemAtPosition(position);
            if (d.isChecked()) {
                d.setChecked(false);
            } else {
                d.setChecked(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            // 当前是否在编辑页面，如果不在的话走详情逻辑
            DataHolder dd = (DataHolder) parent.getItemAtPosition(position);
            BXLNews news = dd.getNews();
            // The item's ltype picks the detail screen: 1 opens StudyDetailActivity, 2 opens
            // StudyPicTextDetailActivity, and 3 opens VideoDetailActivity with only the id. Any
            // other value does nothing.
            if (news.getLtype().intValue() == 1) {
                StudyDetailActivity.jumpTo(activity, news.getNid(), news.getCategory());
            } else if (news.getLtype().intValue() == 2) {
                StudyPicTextDetailActivity.jumpTo(activity, news.getNid(), news.getCategory());
            } else if (news.getLtype().intValue() == 3) {
                VideoDetailActivity.jumpTo(activity, news.getNid());
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back in edit mode leaves edit mode instead of the page; the page finishes only
                // when the label reads 编辑. The method returns false either way.
                if (tv_right != null) {
                    if (tv_right.getText().toString().equals("编辑")) {
                        finish();
                    } else {
                        setManageMode(false);
                        adapter.setIsEdit(false);
                    }
                }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CollectActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CollectActivity");
        MobclickAgent.onResume(this);
        // Every resume restarts from page 0, so returning from a detail page reloads the list
        // fresh.
        loadingMore = false;
        page = 0;
        loadData();
    }
    /**
     * 设置编辑按钮是否可点击
     */
    public void setEditState(boolean bool){
        // Kept disabled until a load succeeds, so edit mode cannot start before data has arrived.
        tv_right.setEnabled(bool);
        tv_right.setClickable(bool);
    }
}
