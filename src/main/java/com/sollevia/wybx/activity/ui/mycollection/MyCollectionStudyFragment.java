/*
 * Lists the user's saved study items in a paged list that loads more on scroll, and supports an
 * edit mode with a delete button for checked items. Network callbacks post codes to a Handler that
 * updates the UI: 110 and 111 for page load success or failure, 501 and 502 for delete success or
 * failure. pageIndex and loadingMore together decide which page loadData requests and whether
 * results append or start over; onResume, onCreateView and a successful delete reset them. Edit
 * mode is switched from outside through the COLLECT_BROADCAST_STUDY broadcast, and an empty load
 * sends BROADCASE_EDIT_COLLECTION back to the host activity.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.BXLFavouriteList;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.bxs.service.learning.ILearningService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.model.DataHolder;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionStudyFragment extends BaseFragment implements
        View.OnClickListener {

    Activity activity;

    private View rootView;
    MyCollectionStudyFragmentAdapter adapter;
    LoadMoreListViewContainer loadMoreContainer;
    EmptyLayout emptyLayout;

    /**
     * Set true only by the load-more handler. While it is true, loads skip the full-screen loading
     * state, errors show in the list footer, and addNews passes false as the adapter's second
     * argument.
     */
    boolean loadingMore = false;
    /**
     * Next page to request; it starts at 0 and grows by one per non-empty page. Example: after a
     * reset, the first load requests 0 and sets this to 1, so the next load-more requests 1.
     */
    int pageIndex = 0;

    private ILearningService.GetFavourite getFavouriteCall;
    private ILearningService.DelFavourite delFavouriteCall;

    public static String pageName = "MyCollectionStudyFragment";

    private static final String ARG_PAGE = "ARG_PAGE";

    private int pageArg;

    public CollectionBroadCast collectionReceiver;
    
    private ListView listView;

    private TextView deleteButton;
    static class CollectionBroadCast extends BroadcastReceiver {

        final MyCollectionStudyFragment fragment;

        CollectionBroadCast(MyCollectionStudyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the flag that the host activity's sendBroadCastStudy puts in the extras and
            // forwards it to isDoneModify.
            if (intent.getAction().equals("COLLECT_BROADCAST_STUDY")) {
                boolean isModify = intent.getExtras().getBoolean(
                        "MODIFY_BOOLEAN_STUDY");
                fragment.isDoneModify(isModify);
            }
        }
    }

    /**
     * Network callbacks reach this handler only through sendMessage; messages that arrive while
     * activity is null or finishing are dropped before any view is touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null || activity.isFinishing())
                return;
            super.handleMessage(msg);

            switch (msg.what) {
                case 110: {
                    BXLFavouriteList info = (BXLFavouriteList) msg.obj;
                    List<BXLNews> news = info.getNewsList();
                    boolean isLast = info.getIsFinal();

                    // An empty or missing page ends loading more and clears the host's edit mode
                    // through sendEditBroadcast. It picks error type 3 if adapter.isListEmpty()
                    // holds, else type 4. pageIndex is not advanced, so a later load requests the
                    // same page.
                    if (news == null || news.size() <= 0) {
                        addNews(news);
                        sendEditBroadcast();
                        loadMoreContainer.loadMoreFinish(false, false);

                        if (adapter.isListEmpty()) {
                            emptyLayout.setErrorType(3);
                        } else {
                            emptyLayout.setErrorType(4);
                        }

                    } else {
                        // The second argument to loadMoreFinish says whether more pages remain,
                        // here the negation of isFinal.
                        loadMoreContainer.loadMoreFinish(false, !isLast);
                        addNews(news);
                        pageIndex++;
                        emptyLayout.setErrorType(4);

                    }
                }
                break;

                case 111:
                    showLoadError();
                    break;

                case 501:
                    hideLoading();
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();

                    // After a delete, reloads from page 0 as a fresh load rather than appending.
                    loadingMore = false;
                    pageIndex = 0;
                    loadData();
                    break;

                case 502:
                    hideLoading();
                    Toast.makeText(getActivity(), "删除失败,请重试", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    final void sendMessage(int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.obj = obj;
        msg.what = what;
        msg.sendToTarget();
    }

    /**
     * Wraps each item in a DataHolder with false as its second value; a null list yields an empty
     * batch that is still passed to the adapter.
     */
    private void addNews(List<BXLNews> list) {
        List<DataHolder> holderList = new ArrayList<DataHolder>();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                holderList.add(new DataHolder(list.get(i), false));
            }
        }

        adapter.addData(holderList, loadingMore ? false : true);
    }

    /**
     * Calls cancel on the previous fetch object and then replaces it, so getFavouriteCall refers
     * to the newest request.
     */
    final void loadData() {
        if (getFavouriteCall != null)
            getFavouriteCall.cancel();

        if (!loadingMore) {
            emptyLayout.setErrorType(2);
        }
        getFavouriteCall = new ILearningService.GetFavourite() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(111, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();

                // Return code 3 opens VerifyPhoneActivity with request code 1001 and posts no
                // message, so the list and empty layout keep their current state.
                if (getReturnCode() == 3) {
                    Intent intent = new Intent(activity,
                            VerifyPhoneActivity.class);
                    activity.startActivityForResult(intent,
                            1001);
                } else {
                    sendMessage(110, getResult());
                }

            }
        };
        // Requests the page at the current pageIndex; the handler advances it only after a
        // non-empty result.
        getFavouriteCall.call(pageIndex);
    }

    private void bindListeners() {
        deleteButton.setOnClickListener(this);

        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
//            	在编辑状态时，不能加载更多
            	if (adapter.getIsEdit() == false) {
            		// Marks this load as an append, so the response extends the list and failures
            		// go to the footer.
            		loadingMore = true;
            		loadData();
				}
                
            }
        });
    }

    final void showLoadError() {
        if (loadingMore) {
            // Load-more failures stay in the footer so already loaded rows remain visible;
            // first-page failures switch the empty layout to type 1.
            loadMoreContainer.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            emptyLayout.setErrorType(1);
        }
    }

    /**
     * The page number is stored in the arguments bundle and read back into pageArg in onCreate, so
     * it survives recreation of the fragment.
     */
    public static MyCollectionStudyFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        MyCollectionStudyFragment fragment = new MyCollectionStudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageArg = getArguments().getInt(ARG_PAGE);
    }

	@Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        loadingMore = false;
        rootView = inflater.inflate(R.layout.fragment_mycollection_study_media, container, false);
        listView = (ListView) rootView.findViewById(R.id.lv_letter);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.ll_empty);
        deleteButton = (TextView) rootView.findViewById(R.id.tv_collection_delete);
        loadMoreContainer = (LoadMoreListViewContainer) rootView.findViewById(R.id.ll_container);

        loadMoreContainer.useDefaultFooter();

        adapter = new MyCollectionStudyFragmentAdapter(activity);
        listView.setAdapter(adapter);

        emptyLayout.setOnButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retries with the current pageIndex and loadingMore, without resetting them.
                loadData();
            }
        });

        bindListeners();

        // onResume also calls loadData right after this, and that second call cancels this one's
        // fetch object.
        loadData();

        IntentFilter collectionFilter = new IntentFilter();
        collectionFilter.addAction("COLLECT_BROADCAST_STUDY");
        collectionReceiver = new CollectionBroadCast(this);
        // Registered on the host activity, so it is unregistered through activity in onDestroyView.
        activity.registerReceiver(collectionReceiver, collectionFilter);

        ButterKnife.inject(this, rootView);

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        loadingMore = false;
        if (getFavouriteCall != null)
            getFavouriteCall.cancel();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Nulled after unregistering so that a repeated onDestroyView does not unregister twice.
        if (collectionReceiver != null) {
            activity.unregisterReceiver(collectionReceiver);
            collectionReceiver = null;
        }
    }

    /**
     * Sent on an empty load; the host activity's receiver responds by leaving edit mode on its
     * current page.
     */
    void sendEditBroadcast() {
        Intent intent = new Intent("BROADCASE_EDIT_COLLECTION");
        activity.sendBroadcast(intent);
    }

    /**
     * 删除收藏
     */
    public void deleteCollect(List<Long> longIds) {
        if (delFavouriteCall != null) {
            delFavouriteCall.cancel();
        }
        // The handler hides the loading indicator on either 501 or 502.
        showLoading();
        delFavouriteCall = new ILearningService.DelFavourite() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(502, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                sendMessage(501, getResult());
            }
        };
        delFavouriteCall.call(longIds);
    }

    public void deleteCollectStudy() {
        if (adapter != null) {
            // Deletes the IDs the adapter reports as checked; does nothing before onCreateView has
            // created the adapter.
            deleteCollect(adapter.getCheckedList());
        }
    }

    /**
     * true shows the delete button and puts the adapter in edit mode; false hides the button and
     * leaves edit mode. The call is ignored while adapter is null.
     */
    public void isDoneModify(boolean isModify) {
        if (adapter != null) {

            if (isModify) {
                adapter.setIsEdit(true);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                adapter.setIsEdit(false);
                deleteButton.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_collection_delete:
                List<Long> list = adapter.getCheckedList();
                // A null or empty selection only shows a toast, so no delete request is sent with
                // zero IDs.
                if (list != null && list.size() > 0) {
                    deleteCollectStudy();
                } else {
                    Toast.makeText(activity, "请选择要删除的收藏", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // pageName tags the analytics page and pairs with onPageStart in onResume.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        // Every resume restarts from page 0 as a fresh load, so returning to the screen refreshes
        // the list.
        loadingMore = false;
        pageIndex = 0;
        loadData();
    }

}
