/*
 * Shows a paged list of courses for one course type, given by the typeId and typeInfo extras that
 * jumpTo puts in the Intent. initView wires the title bar, the adapter, the load-more footer and
 * the retry on the error layout; initData then requests the page at pageIndex. The request
 * callbacks post codes 110, 111 or 119 to the handler, which fills the adapter, advances pageIndex
 * and switches the error layout. The loadingMore flag decides whether a failure shows in the
 * footer or in the error layout, and what the adapter is told about replacing its data.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.BXLCource;
import com.sollevia.bxs.model.learning.BXLMoreCource;
import com.sollevia.bxs.service.learning.ILearningService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.StudyCrMoreAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;

import java.util.List;

/**
 * 学习课程列表
 * 已废弃
 */
@Deprecated
public class StudyCrMoreActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    @InjectView(R.id.layout_back_arrow)
    RelativeLayout backFinish;

    @InjectView(R.id.tv_mid)
    TextView tvMid;

    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;

    @InjectView(R.id.lv_morecr)
    ListView lvMoreCr;

    @InjectView(R.id.loadmore)
    LoadMoreListViewContainer loadmore;

    Activity activity;

    StudyCrMoreAdapter adapter;

    private int typeId;

    private String typeInfo;

    boolean isFinal;

    boolean loadingMore = false;

    int pageIndex = 0;

    private void showTitleBar() {
        backFinish.setVisibility(View.VISIBLE);
        tvMid.setText(typeInfo);
        tvMid.setVisibility(View.VISIBLE);
    }

    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Messages that arrive before initView has set activity, or after the screen started
            // finishing, are dropped so views are not touched.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            super.handleMessage(msg);

            switch (msg.what) {
                // 请求失败
                case 111:
                    showRequestError();
                    break;
                // 服务端返回错误码
                case 119:
                    showServerError();
                    break;
                // 请求成功
                case 110:
                    BXLMoreCource courses = (BXLMoreCource) msg.obj;

                    // isFinal comes from the response, and its negation is passed to the footer as
                    // its second argument on every successful page.
                    isFinal = courses.getIsFinal();
                    List<BXLCource> list = courses.getCList();

                    loadmore.loadMoreFinish(false, !isFinal);

                    // The second argument is true for a first-page load or a retry, and false when
                    // the footer triggered the load.
                    adapter.addData(list, !loadingMore);
                    // pageIndex advances only on a non-empty page, so an empty page is asked for
                    // again; after pages 0 and 1 both return items, the next request uses page 2.
                    if (list != null && list.size() > 0) {
                        pageIndex++;
                    }

                    errorLayout.setErrorType(4);

                    break;
            }
        }

        ;
    };

    @Override
    protected int getLayoutId() {
        return R.layout.act_study_cr_more;
    }

    @Override
    public void initData() {
        // pageIndex is not reset here; it starts at 0 from its field initializer.
        loadingMore = false;
        requestCourses();
    }

    private ILearningService.GetMoreCource courseRequest;

    final void requestCourses() {

        // The previous request is cancelled first, so a single request is held in courseRequest at
        // a time.
        if (courseRequest != null) {
            courseRequest.cancel();
        }

        // Error type 2 is set only for a first-page load, so paging leaves the list visible.
        if (!loadingMore) {
            errorLayout.setErrorType(2);
        }
        courseRequest = new ILearningService.GetMoreCource() {
            @Override
            public void onError() {
                super.onError();
                MessageHandlerUtils.sendMessage(handler, 111, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Only return code 200 counts as success; the result goes out as msg.obj and is
                // cast to BXLMoreCource in the handler.
                if (this.getReturnCode() == 200) {
                    MessageHandlerUtils.sendMessage(handler, 110, this.getResult());
                } else {
                    MessageHandlerUtils.sendMessage(handler, 119, null);
                }
            }
        };
        courseRequest.call(typeId, pageIndex);
    }

    /**
     * A server error code (119) shows in the footer while paging, or as error type 3 otherwise.
     */
    final void showServerError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(3);
        }
    }

    /**
     * A failed request (111) shows in the footer while paging, or as error type 1 otherwise.
     */
    final void showRequestError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(1);
        }
    }

    @Override
    public void initView() {

        activity = this;
        loadingMore = false;

        isFinal = false;

        loadmore.useDefaultFooter();
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Setting loadingMore before the request sends any error to the footer and marks
                // the result as an append.
                loadingMore = true;
                requestCourses();
            }
        });

        Intent intent = getIntent();
        // typeId falls back to 0 when the extra is missing.
        typeId = intent.getIntExtra("typeId", 0);
        typeInfo = intent.getStringExtra("typeInfo");

        showTitleBar();

        adapter = new StudyCrMoreAdapter(this);
        lvMoreCr.setAdapter(adapter);

        lvMoreCr.setOnItemClickListener(this);


        // The back arrow is handled by this activity's onClick, which matches its id.
        backFinish.setOnClickListener(this);

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击错误页时从第一页重新加载
                loadingMore = false;
                // Resetting to page 0 together with loadingMore false makes the retry load the
                // first page and pass true to the adapter.
                pageIndex = 0;
                requestCourses();
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Each list item is a BXLCource, whose course id is passed to VideoDetailActivity under
        // the key "id".
        BXLCource course = (BXLCource) parent.getItemAtPosition(position);

        Intent intent = new Intent(activity, VideoDetailActivity.class);
        intent.putExtra("id", course.getCourceId());
        activity.startActivity(intent);
    }

    /**
     * Puts typeId and typeInfo under the same keys that initView reads.
     */
    public static void jumpTo(Context context, int typeId, String typeInfo) {
        Intent intent = new Intent(context, StudyCrMoreActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeInfo", typeInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name matches the one passed to onPageStart in onResume, so each analytics page
        // start is paired with an end.
        MobclickAgent.onPageEnd("StudyCrMoreActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StudyCrMoreActivity");
        MobclickAgent.onResume(this);
    }
}
