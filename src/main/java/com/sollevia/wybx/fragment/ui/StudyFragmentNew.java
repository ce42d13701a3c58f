/*
 * Shows one learning category's news as a vertical list that loads more pages as the user scrolls.
 * newInstance stores the category and position as arguments, and onViewCreated reads them back,
 * sets up the list and its scroll listener, and attaches the adapter. The first time the view is
 * created, it also creates the adapter and requests the first page. requestData sends the current
 * nid cursor and the category id to GetNewsList. Its callbacks pass the result to the handler
 * under what 110 (success) or 111 (failure). On success the handler appends the items, sets the
 * adapter's load-more status and moves nid to the last item's nid. When the list comes to rest on
 * its last item while the status is 0, the status is set to 1 and the next page is requested.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.learning.BXLCategory;
import com.sollevia.bxs.model.learning.BXLList;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.bxs.service.learning.ILearningService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.StudyFraNewAdapter;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * 每个fragment里面的数据
 */

public class StudyFragmentNew extends BaseFragment {

    public static final String TAG = StudyFragmentNew.class.getSimpleName();
    @InjectView(R.id.rv_study)
    RecyclerView rvStudy;
    /**
     * Paging cursor: 0 until the first page arrives, so addData is told a page is the first one
     * exactly when nid is still 0.
     */
    long nid = 0;
    StudyFraNewAdapter adapter;
    ImageLoader imageLoader;
    Context context;
    /**
     * Last visible adapter position, written in onScrolled and checked in onScrollStateChanged to
     * decide whether to load more.
     */
    int lastPosition;

    private BXLCategory category;
    private int position;
    LinearLayoutManager layoutManager;
    /**
     * Latest news request; it is cancelled before being replaced in requestData.
     */
    ILearningService.GetNewsList newsCall;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 110:
                    UIUtils.showSalfToast(context,"请求成功");
                    BXLList result = (BXLList) msg.obj;
                    // A final page sets status 2, and any other result, including null, sets 0.
                    // The scroll listener only loads more at status 0, so a final page stops
                    // further requests.
                    if (result != null && result.getIsFinal()) {
                        //已经加载完成了
                        adapter.changeMoreStatus(2);
                    } else {
                        adapter.changeMoreStatus(0);
                    }
                    if (result != null) {

                        Map<String, List<BXLNews>> lmap = result.getLmap();

                        if (lmap != null) {
                            List<BXLNews> list = lmap.get("news");
                            if (list != null && list.size() > 0) {
                                // Worked example: the first page arrives with nid 0, so addData
                                // gets true; if its last item has nid 345, the next requestData
                                // sends 345.
                                adapter.addData(list, nid == 0);
                                // Read after addData from the page just received; an empty or
                                // missing list leaves nid unchanged.
                                nid = list.get(list.size() - 1).getNid();
                            }
                        }
                    }

                    break;
                case 111:// 失败
                    UIUtils.showSalfToast(context, "请求失败");
                    break;
            }
        }
    };

    /**
     * The category must not be null, since requestData calls category.getCid() on the value read
     * back from "cat".
     */
    public static StudyFragmentNew newInstance(int position, BXLCategory category) {
        StudyFragmentNew instance = new StudyFragmentNew();

        Bundle args = new Bundle();
        args.putSerializable("cat", category);
        args.putInt("position", position);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_new, null);
        ButterKnife.inject(this, view);
        // The arguments are read only in onViewCreated, so on the first creation this logs the
        // default position 0.
        LogUtils.e(TAG, "oncreateView position=" + position);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the injected view is cleared; the adapter field survives, which lets a recreated
        // view reuse it without reloading.
        ButterKnife.reset(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        Bundle args = getArguments();
        imageLoader = ImageLoader.getInstance();
        category = (BXLCategory) args.getSerializable("cat");
        position = args.getInt("position");
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStudy.setLayoutManager(layoutManager);
        rvStudy.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops, the last visible position is the final
                // item (for example, 20 items with lastPosition 19, since 19 + 1 == 20), and the
                // status is 0. Setting status 1 first stops later idle events from requesting
                // again until the handler resets it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition + 1 == adapter.getItemCount() && adapter.getCurrentStatus() == 0) {
                    adapter.changeMoreStatus(1);
                    requestData();
                }
                // Image loading is paused during drags and flings and resumed once the list is
                // idle.
                if (imageLoader != null) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // 开启idle时主动加载一次
                            imageLoader.resume();
                            break;
                        default:
                            imageLoader.pause();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastPosition = layoutManager.findLastVisibleItemPosition();

                LogUtils.e(TAG, "lastPosition=" + lastPosition);
            }
        });
        LogUtils.e(TAG, "onviewCreate  nid=" + nid + "  newAdapter==null?" + (adapter == null));
        // A surviving adapter is just reattached, so a recreated view keeps its loaded items and
        // sends no new request.
        if (adapter != null) {
            rvStudy.setAdapter(adapter);
        } else {
            adapter = new StudyFraNewAdapter(context);
            rvStudy.setAdapter(adapter);
            requestData();
        }
    }

    public void requestData() {

        // Cancelling the earlier call before creating a new one keeps only the latest request as
        // newsCall.
        if (newsCall != null) {
            newsCall.cancel();
        }


        newsCall = new ILearningService.GetNewsList() {
            @Override
            public void onError() {
                super.onError();
                MessageHandlerUtils.sendMessage(handler, 111, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                MessageHandlerUtils.sendMessage(handler, 110, getResult());
            }
        };
        // With nid 0 this asks for the first page; after that it continues from the last loaded
        // item.
        newsCall.call(nid, category.getCid());
        LogUtils.e(TAG, "nid=" + nid);
    }


}
