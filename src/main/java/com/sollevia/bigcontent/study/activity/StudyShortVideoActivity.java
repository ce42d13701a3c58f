/*
 * Shows short-video albums as pager tabs, one StudyShortVideoFragment per album, inside a
 * PagerDelegate supplied to the base activity. The delegate returns the activity's own titles and
 * fragments lists, so loadAlbums fills them in place and then notifies the adapter and the
 * navigator. The tab whose album id matches the tabId extra opens first, and each page selection
 * records that album's id. A failed load or an empty album list shows the no-data state.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.fragment.StudyShortVideoFragment;
import com.sollevia.bxs.model.shortVideo.BXShortVideoAlbum;
import com.sollevia.bxs.service.shortVideo.ShortVideoService2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.list.PagerDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bigcontent/shortVideo")
public class StudyShortVideoActivity extends BaseActivity {
    /**
     * Taken from the tabId intent extra, and 0 when the extra is absent; it is compared with album
     * ids to choose the first tab.
     */
    private Long tabId;
    private PagerDelegate pageDelegate;
    /**
     * Shared by reference with pageDelegate, which returns these exact lists. Both start empty and
     * are filled by loadAlbums, with index i of each list belonging to album i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Set only during a successful non-empty load; until then, page selections record nothing.
     */
    private List<BXShortVideoAlbum> albums;
    private int selectedIndex = 0;

    @Override
    protected void initVariable() {
        super.initVariable();
        tabId = getIntent().getLongExtra("tabId", 0);
    }

    @Override
    protected ViewDelegate getPageDelegate() {
        // Kept in a field because loadAlbums later reaches the adapter, the navigator and the
        // ViewPager through it.
        pageDelegate = new PagerDelegate(this, getSupportFragmentManager()) {
            @Override
            public List<Fragment> getFragmentList() {
                return fragments;
            }

            @Override
            public List<String> getIndicatorList() {
                return titles;
            }

            @Override
            public int getIndicatorColor() {
                return 0;
            }

            @Override
            public int getTabSelectedColor() {
                return 0;
            }

            @Override
            public int getTabNormalColor() {
                return Color.parseColor("#333333");
            }

            @Override
            public void initializeViews(ViewGroup view) {
                super.initializeViews(view);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The guard covers selections made before any albums arrive. Once albums
                        // are loaded, position indexes them in the same order as the tabs.
                        if (albums != null && albums.size() > 0) {
                            BxsStatsUtils.recordClickEvent(StudyShortVideoActivity.this.TAG, "tab", String.valueOf(albums.get(position).getId()));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        };
        return pageDelegate;
    }

    @Override
    public void initView() {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> StudyShortVideoActivity.this.onBackClick(v));

        setCenterTitle(R.string.study_short_video_title);
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        loadAlbums();
    }

    /**
     * 获取短视频类目
     */
    private void loadAlbums() {
        ShortVideoService2 service2 = new ShortVideoService2();
        manageRpcCall(service2.getShortVideoAlbumList(), new ErrorHandlingSubscriber<List<BXShortVideoAlbum>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setNoData(null, null);
            }

            @Override
            public void onSucceed(List<BXShortVideoAlbum> bxShortVideoAlbums) {
                if (bxShortVideoAlbums != null && bxShortVideoAlbums.size() > 0) {
                    for (int i = 0; i < bxShortVideoAlbums.size(); i++) {
                        // Reassigned to the same list on every pass; this is the list
                        // onPageSelected indexes.
                        albums = bxShortVideoAlbums;
                        BXShortVideoAlbum albumTab = bxShortVideoAlbums.get(i);
                        titles.add(albumTab.getTitle());
                        fragments.add(StudyShortVideoFragment.newInstance(albumTab.getId()));
                        // If several albums match tabId, the last one wins; with no match,
                        // selectedIndex stays 0. Example: tabId 7 with ids 3, 7, 9 gives
                        // selectedIndex 1.
                        if (tabId.equals(albumTab.getId())) {
                            selectedIndex = i;
                        }
                    }
                    //标题宽度检查未通过时，禁用tab容器均分的样式
                    if (!pageDelegate.getCommonNavigator().checkTitleOverScreen(titles, 24)) {
                        pageDelegate.getCommonNavigator().setAdjustMode(false);
                    }

                    // The adapter and then the navigator are refreshed, so the pages and the tab
                    // titles pick up the filled lists before the current item is set on the pager.
                    pageDelegate.getAdapter().notifyDataSetChanged();
                    pageDelegate.getCommonNavigator().notifyDataSetChanged();
                    // Keeps up to 3 pages on each side of the current page alive instead of
                    // recreating them on swipe.
                    pageDelegate.getViewPager().setOffscreenPageLimit(3);
                    pageDelegate.getViewPager().setCurrentItem(selectedIndex);
                    // The loaded state is shown only after the pager is populated and positioned.
                    setLoadDataSucceed(null);
                } else {
                    setNoData(null, null);
                }

            }
        });
    }
}
