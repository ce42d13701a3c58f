/*
 * Shows a paged ranking of books in a list whose first row is a header holding a back icon.
 * setupList builds the header adapter and sends load-more gestures to loadRanking(true), while
 * initData fetches the first page with loadRanking(false). Each successful page with books is
 * handed to the adapter and advances pageIndex, the page number the next request asks for.
 * onCreate also makes the status bar transparent so content can draw behind it.
 */
package com.sollevia.course.ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import com.sollevia.course.R;

public class BookRankingListActivity extends BaseActivity {

    /**
     * Filled in by BookRankingListActivity_ViewBinding from the srl_book_ranking id and cleared
     * again by its unbind.
     */
    @BindView(R2.id.srl_book_ranking)
    BxsSmartRefreshLayout srlBookRanking;

    private IconFont backIcon;
    private HeaderRvAdapter adapter;
    private Context context;
    /**
     * Page number sent on the next loadRanking call. It starts at 0 and grows only after a page
     * that returned at least one book.
     */
    private int pageIndex = 0;

    public static Intent intent(Context context) {
        return new Intent(context, BookRankingListActivity.class);
    }

    private void setupList(){
        // Pull-to-refresh is off, so the list grows only through load-more.
        srlBookRanking.setEnableRefresh(false);
        adapter = new HeaderRvAdapter(this, R.layout.item_book_ranking, getHandler());
        srlBookRanking.setLayoutManager(new LinearLayoutManager(this));
        View headerView = LayoutInflater.from(this).inflate(R.layout.course_layout_book_ranking, null);
        backIcon = headerView.findViewById(R.id.if_back);
        // The back icon sits in the header layout, so its listener is attached here, right after
        // the header is inflated.
        backIcon.setOnClickListener(this::onBackClick);
        adapter.addHeaderView(headerView);
        srlBookRanking.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        srlBookRanking.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRanking(true);
            }
        });
    }

    private void onBackClick(View v){
        finish();
    }

    private void onItemClick(View v, int position){
    }

    /**
     * loadMore records whether this request came from the load-more gesture. Only then must the
     * load-more indicator be closed on an error or on an empty page.
     */
    private void loadRanking(final boolean loadMore){
        ErrorHandlingSubscriber<BXPageResult> bookRankingSub = new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                // A failed initial load has no load-more indicator running, so only the load-more
                // case reports a failed finish.
                if (loadMore) {
                    srlBookRanking.finishLoadMore(false);
                }
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                if (loadMore) {
                    srlBookRanking.finishLoadMore(false);
                }
            }

            @Override
            public void onSucceed(BXPageResult result) {
                // A null result leaves both the list and pageIndex unchanged.
                if (result == null) {
                    return;
                }
                List<BXPayBookIndex> bookRankings = result.getBxPayBookIndexList();
                if (bookRankings != null && bookRankings.size() > 0) {
                    // The second argument is true only for the first page. Example: the initial
                    // call requests page 0; if books come back, pageIndex becomes 1, so the next
                    // load-more asks for page 1.
                    adapter.addAllAndNotifyChanged(bookRankings, !loadMore);
                    // The server's end flag is passed through so the load-more footer knows
                    // whether this was the last page.
                    srlBookRanking.loadMoreFinish(result.getIsEnd());
                    pageIndex++;
                } else {
                    // An empty page does not advance pageIndex, so a later load-more repeats the
                    // same page number.
                    if (loadMore) {
                        srlBookRanking.loadMoreFinish(result.getIsEnd());
                    }
                }
            }
        };
        // manageRpcCall receives the request for the current pageIndex together with the
        // subscriber whose callbacks handle its outcome.
        manageRpcCall(new ExcellentCourseApi().getPayBookTop5MoreList(pageIndex), bookRankingSub);
    }

    //设置透明状态栏
    private void setTransparentStatusBar() {
        // Translucent status is set first on every API level. On Lollipop and above it is cleared
        // again and replaced by full-screen layout flags with system-bar background drawing. The
        // transparent status colour is skipped only on API 23.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_ranking_list;
    }

    @Override
    public void initData() {
        loadRanking(false);
    }

    @Override
    public void initView() {
        setupList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // context is stored before super.onCreate, and the status bar is set up after it.
        context = this;
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }
}
