/*
 * Shows a pull-to-refresh list of course lists, filled first from a file cache and then from a
 * network call. initView wires the adapter, refresh header and retry click, then reads the cached
 * list under "courcelistcache". If that list has items, they are shown and a silent reload runs;
 * otherwise a reload runs with the loading state shown. The network callback stores each non-null
 * result in the same cache and posts it to handler as message 110, or posts 111 on a visible
 * failure. handler updates the adapter, empty layout and refresh header. onDestroyView cancels the
 * call and sets destroyed so late messages touch no released views.
 */
package com.sollevia.wybx.fragment.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.BXLCategory;
import com.sollevia.bxs.model.learning.BXLCourceList;
import com.sollevia.bxs.service.learning.ILearningService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.fragment.adapter.StudyClassroomAdapter;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.UIUtils;

import java.util.List;

public class StudyClassRoomFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @InjectView(R.id.lv_classroom)
    ListView lvClassroom;
    @InjectView(R.id.err_layout_fragment)
    EmptyLayout errLayout;
    @InjectView(R.id.ptr_study)
    protected PtrFrameLayout ptr_study;
    StudyClassroomAdapter adapter;
    private BXLCategory category;
    boolean destroyed;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the fragment. It receives 110 with a course list or null, and 111 on failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After onDestroyView, ButterKnife.reset has nulled errLayout and ptr_study, so
            // handling a queued message would throw NullPointerException.
            if (destroyed) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                // course list loaded
                case 110:
                    List<BXLCourceList> lst = (List<BXLCourceList>) msg.obj;
                    // Same split as fillView: items are appended with the adapter flag true, while
                    // a null or empty list shows error type 3.
                    if (lst != null && lst.size() > 0) {
                        errLayout.setErrorType(4);
                        adapter.addData(lst, true);
                    } else {
                        errLayout.setErrorType(3);
                    }
                    // Called in both outcomes so the pull header closes whether the load came from
                    // a pull or not.
                    ptr_study.refreshComplete();
                    break;
                // course list request failed
                case 111:
                    errLayout.setErrorType(1);
                    ptr_study.refreshComplete();
                    break;
            }
        }
    };
    private ILearningService.GetCourceList courseListCall;

    /**
     * Only the category goes into the arguments. Its key "catgory" must match the one
     * onViewCreated reads back.
     */
    public static StudyClassRoomFragment newInstance(int position, BXLCategory cat) {
        StudyClassRoomFragment fragment = new StudyClassRoomFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("catgory", cat);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used for the cached list at start-up. Unlike the handler, it leaves the refresh header
     * alone.
     */
    public void fillView(List<BXLCourceList> lst) {
        if (lst != null && lst.size() > 0) {
            errLayout.setErrorType(4);
            adapter.addData(lst, true);
        } else {
            errLayout.setErrorType(3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classroom, container, false);
        ButterKnife.inject(this, view);
        return view;
    }


    @Override
    public void initView(View root) {
        super.initView(root);
        adapter = new StudyClassroomAdapter(getActivity());
        lvClassroom.setAdapter(adapter);
        bindListeners();
        final MyPtrHeader header = new MyPtrHeader(getActivity());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptr_study.setDurationToCloseHeader(1000);
        ptr_study.setHeaderView(header);
        ptr_study.addPtrUIHandler(header);
        ptr_study.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadCourseList(false);
            }
        });
        // Unchecked cast: the cache holds whatever onResponse last stored under this key.
        List<BXLCourceList> lst = (List<BXLCourceList>) Obj2FileUtils.getObject("courcelistcache");
        if (lst != null && lst.size() > 0) {
            // Cached items appear at once. The reload is silent, so if it fails the cached list
            // stays with no error screen.
            fillView(lst);
            loadCourseList(true);
        } else {
            loadCourseList(false);
        }
    }

    /**
     * 加载列表数据
     *
     * @param silent 是否不显示加载状态，默认加载失败提示;
     */
    private void loadCourseList(final boolean silent) {
        // courseListCall holds only the latest request, so the earlier one is cancelled before the
        // field is overwritten.
        if (courseListCall != null) {
            courseListCall.cancel();
        }
        if (!silent) {
            // Error type 2 is shown only for visible loads. Silent loads keep the cached content
            // on screen.
            errLayout.setErrorType(2);
        }
        courseListCall = new ILearningService.GetCourceList() {
            @Override
            public void onError() {
                super.onError();
                // A silent failure posts nothing: no error layout change and no refreshComplete.
                if (!silent) {
                    MessageHandlerUtils.sendMessage(handler, 111, null);
                }
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Only non-null results overwrite the cache. A null result is still posted and
                // ends up as error type 3 in the handler.
                if (getResult() != null) {
                    Obj2FileUtils.setObject("courcelistcache", getResult());
                }
                // Results go through handler so the views are changed on the handler's thread, not
                // inside the service callback.
                MessageHandlerUtils.sendMessage(handler, 110, getResult());
            }
        };
        courseListCall.call(0);
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void bindListeners() {
        lvClassroom.setOnItemClickListener(this);
        // Tapping the error layout retries as a visible load, showing error type 2 first.
        errLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCourseList(false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("StudyClassRoomFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StudyClassRoomFragment");
    }

    /**
     * destroyed is cleared here because the same instance can get a new view after onDestroyView
     * set it to true. category is read before initView runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        destroyed = false;
        category = (BXLCategory) getArguments().getSerializable("catgory");
        initView(view);
        initData();
    }

    /**
     * Views are nulled and the call cancelled before destroyed is set. Any message already queued
     * is then dropped by the destroyed check in handler.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        if (courseListCall != null) {
            courseListCall.cancel();
        }
        destroyed = true;
    }

    /**
     * Taps on course rows are received but do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
