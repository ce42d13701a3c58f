/*
 * Paged news list for one learning category, built on BaseListFragment and sharing its fields
 * loading, loadState, pageOffset, isPullRefresh, destroyed, mListView, listAdapter and
 * mErrorLayout. onLoadData sends GetNewsList with pageOffset and the category id. The first page
 * or a pull refresh is cached under "study_cache" plus the position, and every response is posted
 * to handler as 111. handler rebuilds the banner header on the first page or after a pull, appends
 * the news items and moves pageOffset to the last item's nid. Failures post 112: code 2 falls back
 * to the cached list through fillView, and code 1 shows an error and a toast.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.BXLCategory;
import com.sollevia.bxs.model.learning.BXLList;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.bxs.service.learning.ILearningService;
import com.sollevia.wybx.activity.ui.StudyDetailActivity;
import com.sollevia.wybx.activity.ui.StudyPicTextDetailActivity;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.fragment.adapter.BaseListAdapter;
import com.sollevia.wybx.fragment.adapter.StudyFraAdapter;
import com.sollevia.wybx.interf.IGenerateView;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.ui.banner.StudyBannerBuilder;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.util.log.LogUtils;

import java.util.List;
import java.util.Map;

public class StudyFragment extends BaseListFragment {
    private IGenerateView bannerGenerator;
    private int position;
    ILearningService.GetNewsList newsCall;
    List<BXLNews> bannerList;
    private BXLCategory category;
    View bannerView;
    /**
     * Runs on the thread that created the fragment. The destroyed check drops results that arrive
     * after onDestroyView.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                // news list loaded
                case 111:
                    BXLList list = (BXLList) msg.obj;
                    if (list != null) {
                        // loading takes the list's isFinal flag as it stands; onDataLoaded then
                        // branches on it.
                        StudyFragment.this.loading = list.getIsFinal();
                        Map<String, List<BXLNews>> lmap = list.getLmap();
                        if (lmap != null) {
                            // Before API 19, ListView.addHeaderView throws if an adapter is
                            // already set. So the adapter is detached, the old header removed, the
                            // new banner added, and then the adapter set back.
                            if (pageOffset == 0 || isPullRefresh) {
                                if (bannerView != null) {
                                    mListView.removeHeaderView(bannerView);
                                    mListView.postInvalidate();
                                }
                                mListView.setAdapter(null);
                                bannerList = lmap.get("banner");
                                if (bannerList != null && bannerList.size() > 0) {
                                    bannerView = createBannerView(bannerList);
                                    mListView.addHeaderView(bannerView);
                                }
                                mListView.setAdapter(listAdapter);
                            }
                            List<BXLNews> lst = lmap.get("news");
                            if (lst != null && lst.size() > 0) {
                                // The next onLoadData passes this value to newsCall.call. For
                                // example, news nids 50, 49, 48 make pageOffset 48.
                                pageOffset = lst.get(lst.size() - 1).getNid();
                                onDataLoaded(lst);
                            } else {
                                // An empty or missing news list is handled as a load error with an
                                // empty message, just like a null list or null map.
                                onLoadError("");
                            }
                        } else {
                            onLoadError("");
                        }
                    } else {
                        onLoadError("");
                    }
                    // The pull flag and load state are reset after every result, whatever its
                    // outcome.
                    isPullRefresh = false;
                    resetLoadState();
                    break;
                // request failed; 2 means fall back to the cached list
                case 112:
                    // msg.obj is a boxed Integer and is unboxed here. onError sends 2 when
                    // mixLoadMore is set and 1 for other non-pull loads. A pull refresh without
                    // mixLoadMore posts nothing.
                    if (((int) msg.obj) != 2) {
                        onLoadError(msg.obj + "");
                        BxsApplication.showToastShort("请求失败");
                    } else {
                        // The key must match the one onResponse writes. For example, position 3
                        // gives "study_cache3".
                        BXLList blist = (BXLList) Obj2FileUtils.getObject(("study_cache" + getPosition()));
                        if (blist != null) {
                            fillView(blist);
                        }
                    }
                    resetLoadState();
                    break;
            }
        }
    };

    /**
     * Needs category to be set by initView. It keeps the generator, so getGenerateView returns the
     * most recently built banner.
     */
    final View createBannerView(List<BXLNews> bxlBanner) {
        bannerGenerator = new StudyBannerBuilder(getActivity(), bxlBanner, category.getCid());
        return bannerGenerator.generate();
    }

    /**
     * Keys "cat" and "position" are the ones initView reads back.
     */
    public static StudyFragment newInstance(int position, BXLCategory cat) {
        StudyFragment fragment = new StudyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cat", cat);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new StudyFraAdapter(getActivity());
    }

    @Override
    protected void onDataLoaded(List lst) {
        // Every successful load asks a parent StudyMainFragment to show its guide.
        if (getParentFragment() != null && getParentFragment() instanceof StudyMainFragment) {
            ((StudyMainFragment) getParentFragment()).showGuide();
        }
        // When loading is true, items are added here instead of in the base class. loadState 1 is
        // set by a pull-refresh response, so the old rows are cleared before the new page is
        // added. After that loadState becomes 3 and the adapter state 2.
        if (loading) {
            mErrorLayout.setErrorType(4);
            if (loadState == 1) {
                listAdapter.clear();
            }

            listAdapter.addData(lst);
            loadState = 3;
            listAdapter.setState(2);
        } else {
            super.onDataLoaded(lst);
        }
    }

    @Override
    protected IGenerateView getGenerateView() {
        return bannerGenerator;
    }

    @Override
    protected void onLoadData(final boolean pullRefresh, final boolean mixLoadMore) {
        // The base class runs its own load setup before the request is built.
        super.onLoadData(pullRefresh, mixLoadMore);
        if (newsCall != null) {
            newsCall.cancel();
        }
        newsCall = new ILearningService.GetNewsList() {
            @Override
            public void onError() {
                super.onError();
                isPullRefresh = false;
                if (mixLoadMore) {
                    MessageHandlerUtils.sendMessage(handler, 112, 2);
                } else if (!pullRefresh) {
                    MessageHandlerUtils.sendMessage(handler, 112, 1);
                }
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Only the first page or a pull refresh is written, so the cache always holds the
                // top of the list.
                if (getResult() != null && (pageOffset == 0 || pullRefresh)) {
                    Obj2FileUtils.setObject("study_cache" + getPosition(), getResult());
                }
                if (pullRefresh) {
                    loadState = 1;
                }
                MessageHandlerUtils.sendMessage(handler, 111, getResult());
            }
        };

        // pageOffset must be reset before newsCall.call reads it, so a pull refresh requests from
        // the start.
        if (pullRefresh) {
            pageOffset = 0;
        }
        newsCall.call(pageOffset, category.getCid());
        LogUtils.e("nid=" + pageOffset + "  isFinal=" + loading);
    }

    /**
     * Applies a cached list. Banner rebuilding is skipped when loadState is 1.
     */
    @Override
    public void fillView(BXLList list) {
        super.fillView(list);
        loading = list.getIsFinal();
        Map<String, List<BXLNews>> lmap = list.getLmap();
        if (lmap != null) {
            if (pageOffset == 0 && loadState != 1) {
                bannerList = lmap.get("banner");
                mListView.setAdapter(null);
                if (bannerList != null && bannerList.size() > 0) {
                    bannerView = createBannerView(bannerList);
                    mListView.addHeaderView(bannerView);
                }
                mListView.setAdapter(listAdapter);
            }

            List<BXLNews> lst = lmap.get("news");
            if (lst != null && lst.size() > 0) {
                onDataLoaded(lst);
                // Here pageOffset moves after onDataLoaded; the handler moves it before.
                pageOffset = lst.get(lst.size() - 1).getNid();
            } else {
                onLoadError("");
            }
        } else {
            onLoadError("");
        }
    }

    @Override
    public View getBanner() {
        View view = null;
        if (bannerList != null && bannerList.size() > 0) {
            view = createBannerView(bannerList);
            bannerView = view;
        }
        return view;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void initView(View root) {
        // createBannerView, onLoadData and getPosition read these fields, so they are filled
        // before control passes to the base setup.
        destroyed = false;
        Bundle bundle = getArguments();
        category = (BXLCategory) bundle.getSerializable("cat");
        position = bundle.getInt("position");
        super.initView(root);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        destroyed = true;
        // Drops every queued message. destroyed then guards anything the callbacks post later.
        handler.removeCallbacksAndMessages(null);
        handler.removeMessages(112);
        if (newsCall != null) {
            newsCall.cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // A tap on the last row opens nothing. For example, with 21 rows, position 20 is ignored.
        if (parent.getCount() != position + 1) {
            BXLNews news = (BXLNews) parent.getItemAtPosition(position);
            Intent intent;
            // Type 1 opens StudyDetailActivity and passes isAudio from VType. Every other type
            // opens the picture-and-text screen. getCid and getVType are unboxed, so they must not
            // be null.
            if (news.getLtype() == 1) {
                intent = new Intent(getActivity(), StudyDetailActivity.class);
                intent.putExtra("nid", news.getNid());
                intent.putExtra("cid", category.getCid().intValue());
                intent.putExtra("isAudio", news.getVType().intValue());
            } else {
                intent = new Intent(getActivity(), StudyPicTextDetailActivity.class);
                intent.putExtra("nid", news.getNid());
                intent.putExtra("cid", category.getCid().intValue());
            }
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page name carries the position, so each category tab is tracked separately, paired with
        // onPageStart in onResume.
        MobclickAgent.onPageEnd("StudyFragment" + position);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StudyFragment" + position);
    }

}
