/*
 * Shows the user's learning favourites as a paged list, with an optional search bar and an edit
 * mode for deleting several items at once. onViewCreated binds views, registers for EventBus
 * events and reads arguments, then starts the first load through refresh2. Each page request,
 * either a full-list load or a keyword search, goes through manageRpcCall and ends in
 * onFavouriteLoaded. That method fills the adapter and advances pageNo while more pages remain.
 * The load-more handler reads pageNo and searchKeyword to decide which request to send next, and a
 * CollectionEditEvent switches edit mode, whose selection map is shared with the adapter and sent
 * to the server on delete.
 */
package com.sollevia.wybx.module.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.bxs.service.learning.LearningApi;
import com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.widgets.ImageTextButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.study.event.CollectionEditEvent;
import com.sollevia.bigcontent.study.model2.FavouriteChangedEvent;
import com.sollevia.wybx.module.study.adapter.StudyFavouriteAdapter;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyFavouriteFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.search_bar)
    View searchBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_icon_search)
    ImageView ivIconSearch;
    @BindView(R.id.iv_btn_clear)
    ImageView ivBtnClear;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.lv_favourite)
    ListView lvFavourite;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;

    private StudyFavouriteAdapter adapter;
    /**
     * Zero-based page index sent with each request. 0 means nothing has been loaded in the current
     * sequence. It advances only when a non-empty page arrives and more remain.
     */
    private int pageNo = 0;
    /**
     * Non-null while search results are shown. Load-more then continues the search instead of the
     * full list.
     */
    private String searchKeyword;
    private boolean showSearchBar;
    /**
     * While true, row taps toggle selection and load-more stops fetching.
     */
    private boolean isEditMode;

    /**
     * Selected rows keyed by content id. A fresh map is created on entering edit mode and set to
     * null on leaving. The same reference is handed to the adapter so it can mark selected rows.
     */
    private HashMap<Integer, BXLLearningNewsInfo> selectedItems;

    /**
     * Rebuilds the list without the deleted content ids and replaces the adapter's contents,
     * passing true as a first-page load does. If either list is null or empty, an empty list is
     * handed to the adapter.
     */
    private void removeItems(List<BXLLearningNewsInfo> infos){
        if (selectedItems != null){
            // The deleted ids must not stay selected.
            selectedItems.clear();
        }
        List<BXLLearningNewsInfo> allItems = adapter.getAllList();
        List<BXLLearningNewsInfo> nextItems = new ArrayList<>();

        if (allItems != null && !allItems.isEmpty() && infos != null && !infos.isEmpty()){

            for (BXLLearningNewsInfo info : allItems){
                boolean isContainer = containsContent(infos,info);
                if (!isContainer){
                    nextItems.add(info);
                }
            }
        }

        adapter.addAllAndNotifyChanged(nextItems,true);
    }

    /**
     * Linear match on content id using equals. Entries in infos with a null id are skipped. For
     * example, deleting id 7 from items 5, 7 and 9 matches only the middle one.
     */
    private boolean containsContent(List<BXLLearningNewsInfo> infos,BXLLearningNewsInfo info){
        boolean isContainer = false;
        for (BXLLearningNewsInfo learningNewsInfo : infos){
            if (learningNewsInfo.getContentId() == null){
                continue;
            }
            if (learningNewsInfo.getContentId().equals(info.getContentId())){
                isContainer = true;
                break;
            }
        }
        return isContainer;
    }

    /**
     * itBtnEdit may be null, as from the event handler; then only the button text update is
     * skipped. The adapter is given the new map, or null, and redrawn.
     */
    private void setEditMode(boolean isEditMode,ImageTextButton itBtnEdit){
        this.isEditMode = isEditMode;
        if (isEditMode){
            selectedItems = new HashMap<>();
            if (itBtnEdit != null){
                itBtnEdit.setButtonText(getString(R.string.study_btn_cancel));
            }
            loadMoreContainer.setIsVisibility(1);
            tvDelete.setVisibility(View.VISIBLE);
        }else {
            selectedItems = null;
            if (itBtnEdit != null){
                itBtnEdit.setButtonText(getString(R.string.study_btn_edit));
            }
            loadMoreContainer.setIsVisibility(-1);
            tvDelete.setVisibility(View.GONE);
        }
        adapter.setIsEditMode(isEditMode,selectedItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * On a later page the failure shows in the load-more footer. On the first page the empty
     * layout offers a retry through refresh2, which also drops any search keyword.
     */
    private void showEmptyOrError(boolean hasPages){
        if (hasPages) {
            loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        }else {
            showEmptyLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh2();
                }
            });
        }
    }

    /**
     * is called when a favourite list is loaded
      * @param infoList
     * @param hasPages
     */
    private void onFavouriteLoaded(BXLFavouriteInfoList infoList,boolean hasPages){
        List<BXLLearningNewsInfo> itemList = infoList.getLearningNewsInfoList();
        // The server's final flag is negated, so from here isFinal true means more pages remain.
        // It is passed to finishLoad as hasMore.
        boolean isFinal = (infoList.getIsFinal());
        isFinal = !isFinal;
        boolean isEmpty = itemList == null || itemList.isEmpty();

        if (!isEmpty){
            // !hasPages is true only for the first page of a sequence. For example, 10 items with
            // the server flag false are added, pageNo goes from 0 to 1 and the footer is told more
            // exist.
            adapter.addAllAndNotifyChanged(itemList,!hasPages);
            if (isFinal){
                pageNo++;
            }
        }

        // Runs for empty responses too, so the footer and empty layout always settle.
        finishLoad(hasPages,isFinal,isEmpty);
    }

    public static StudyFavouriteFragment newInstance(boolean showSearchBar) {

        Bundle args = new Bundle();
        // The same key is read back in readArguments.
        args.putBoolean("is_show_search_bar", showSearchBar);
        StudyFavouriteFragment fragment = new StudyFavouriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With nothing selected only a toast is shown. On success the rows are removed locally rather
     * than reloaded. A verify error opens phone verification.
     */
    private void deleteSelected(){
        final List<BXLLearningNewsInfo> selectedInfos = getSelectedInfos();
        if (selectedInfos == null || selectedInfos.isEmpty()){
            showToast2(getString(R.string.study_tips_del_favourite_selected_null));
            return;
        }
        manageRpcCall(new LearningApi().delLearningFavouriteByIds(selectedInfos),
                new ErrorHandlingSubscriber<Void>(getActivity()){
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        showToast2(getString(R.string.study_tips_del_multi_favourite_failed));
                    }

                    @Override
                    public void onSucceed(Void response) {
                        showToast2(getString(R.string.study_tips_del_multi_favourite_succeed));
                        removeItems(selectedInfos);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpTo(getActivity());
                    }
                }
        );
    }

    /**
     * Builds new objects that carry only contentId and contentType, and that becomes the delete
     * request's payload. Order follows HashMap iteration. Returns an empty list, never null.
     */
    private List<BXLLearningNewsInfo> getSelectedInfos(){
        List<BXLLearningNewsInfo> learningNewsInfos = new ArrayList<>();
        if (selectedItems != null){
            Set<Map.Entry<Integer,BXLLearningNewsInfo>> selectedEntries = selectedItems.entrySet();
            Iterator<Map.Entry<Integer,BXLLearningNewsInfo>> iterator = selectedEntries.iterator();
            while(iterator.hasNext()){
                Map.Entry<Integer,BXLLearningNewsInfo> entry = iterator.next();
                BXLLearningNewsInfo info = new BXLLearningNewsInfo();
                BXLLearningNewsInfo selectedInfo = entry.getValue();
                info.setContentId(selectedInfo.getContentId());
                info.setContentType(selectedInfo.getContentType());
                learningNewsInfos.add(info);
            }
        }
        return learningNewsInfos;
    }

    /**
     * True once a page has been loaded since the last reset of pageNo.
     */
    private boolean hasPages(){
        return pageNo > 0;
    }

    /**
     * On the first page an empty response shows the no-data state. Otherwise the empty layout is
     * switched to type 3 through getPageName.
     */
    private void finishLoad(boolean hasPages,boolean hasMore,boolean isEmpty){
        if (!hasPages){
            if (isEmpty){
                showNoData();
            }else {
                getPageName();
            }
        }
        loadMoreContainer.loadMoreFinish(isEmpty,hasMore);
    }

    /**
     * The button listener is replaced only when one is given. The null check covers calls made
     * when the views are not bound.
     */
    protected void showEmptyLayout(View.OnClickListener onClickListener){
        if (emptyLayout != null){
            if (onClickListener != null){
                emptyLayout.setOnButtonClickListener(onClickListener);
            }
            emptyLayout.setErrorType(0);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        return super.handleFragmentMessage(msg);
    }

    private void readArguments(){
        // Requires arguments as set by newInstance.
        showSearchBar = getArguments().getBoolean("is_show_search_bar");

    }

    /**
     * Uses the current pageNo; a new search resets it to 0 first. hasPages is captured before the
     * call, so the callbacks treat the response as a first or later page by the state at request
     * time.
     */
    private void search(String content){
        final boolean hasPages = hasPages();
        if (!hasPages){
            showLoading();
        }
        manageRpcCall(new LearningApi().searchLearningFavourite(content,pageNo),
                new ErrorHandlingSubscriber<BXLFavouriteInfoList>(getActivity()){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showEmptyOrError(hasPages);
                    }

                    @Override
                    public void onSucceed(BXLFavouriteInfoList response) {
                        onFavouriteLoaded(response,hasPages);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpTo(getActivity());
                    }
                }
        );
    }
    protected void getPageName(){
        if (emptyLayout != null) {
            emptyLayout.setErrorType(3);
        }
    }

    /**
     * Used by retry, clearing the search text, a successful login result, FavouriteChangedEvent
     * and initData. It always returns to the full list from page 0.
     */
    private void refresh2(){
        pageNo = 0;
        searchKeyword = null;
        loadNextPage();
    }

    private void loadNextPage(){
        final boolean hasPages = hasPages();
        if (!hasPages){
            showLoading();
        }
        manageRpcCall(new LearningApi().getLearningFavouriteByUid(pageNo),new ErrorHandlingSubscriber<BXLFavouriteInfoList>(getActivity()){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showEmptyOrError(hasPages);
            }

            @Override
            public void onSucceed(BXLFavouriteInfoList response) {
                onFavouriteLoaded(response,hasPages);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Unlike search and delete, this opens verification for a result with request code
                // 1, which onActivityResult handles.
                VerifyPhoneActivity.jumpToForResult(StudyFavouriteFragment.this, 1);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        refresh2();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Must run after readArguments, since it reads showSearchBar.
        searchBar.setVisibility(showSearchBar ? View.VISIBLE : View.GONE);
        ivBtnClear.setVisibility(View.GONE);
        // Clicks on this view and on tvDelete go to onClick below.
        ivBtnClear.setOnClickListener(this);

        etInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // On Enter key-down the keyboard is hidden. Non-empty text starts a new search
                // from page 0, and empty text gives a toast. Returning false lets the key event
                // continue to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                    //隐藏键盘
                    KeyboardUtils.hideSoftKeyboard(getActivity(),getActivity().getCurrentFocus());
                    String content = etInput.getText().toString();
                    if (!TextUtils.isEmpty(content)){
                        pageNo = 0;
                        searchKeyword = content;
                        search(content);
                    }else {
                        showToast2(getString(R.string.study_tips_search_content_null));
                    }
                }
                return false;
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Typing only shows the clear button; searching waits for Enter. Becoming empty,
                // including through the clear button, reloads the full list.
                if (!TextUtils.isEmpty(content)){
                    ivBtnClear.setVisibility(View.VISIBLE);
                }else {
                    ivBtnClear.setVisibility(View.GONE);
                    refresh2();
                }
            }
        });

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // In edit mode the footer is marked finished without a request, so the selection
                // map stays valid for the rows shown.
                if (isEditMode){
                    loadMoreContainer.markLoadMoreFinish();
                }else if (searchKeyword != null) {
                    search(searchKeyword);
                }else {
                    loadNextPage();
                }
            }
        });

        List<Integer> resList = new ArrayList<>();
        resList.add(R.layout.list_item_study_news_1);
        resList.add(R.layout.list_item_study_news_2);
        resList.add(R.layout.list_item_study_news_3);
        // The adapter gets three row layouts and the fragment's handler.
        adapter = new StudyFavouriteAdapter(getActivity(),getHandler(),resList);

        lvFavourite.setAdapter(adapter);
        lvFavourite.setOnItemClickListener(this);

        tvDelete.setOnClickListener(this);
    }

    protected void showLoading(){
        if (emptyLayout != null){
            emptyLayout.setErrorType(1);
        }
    }

    protected void showNoData(){
        emptyLayout.setErrorType(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // Only result code 1002 is acted on, and its data must carry the isLogin extra. A
                // successful login reloads; otherwise the host activity is closed.
                if (resultCode == 1002){
                    boolean isLogin = data.getBooleanExtra("isLogin",false);
                    if (isLogin){
                        refresh2();
                    }else {
                        getActivity().finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_btn_clear:
                // Clearing the text triggers afterTextChanged, which reloads the full list.
                etInput.setText(null);
                break;
            case R.id.tv_delete:
                deleteSelected();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_favourite,container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so events arrive only while the views
        // exist.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectionEditEvent event){
        // No edit button is passed here, so only the list state and delete bar change.
        setEditMode(event.isEdit(),null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavouriteChangedEvent event){
        // Any change to favourites elsewhere reloads page 0 of the full list, leaving search mode.
        refresh2();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        BXLLearningNewsInfo newsInfo = (BXLLearningNewsInfo) adapterView.getAdapter().getItem(i);
        if (isEditMode){
            if (selectedItems != null){
                // Tapping a selected row again removes it. The map is pushed back to the adapter
                // so the marks redraw.
                if (selectedItems.containsKey(newsInfo.getContentId())){
                    selectedItems.remove(newsInfo.getContentId());
                }else {
                    selectedItems.put(newsInfo.getContentId(),newsInfo);
                }
                adapter.setIsEditMode(isEditMode,selectedItems);
                adapter.notifyDataSetChanged();
            }
        }else {
            // Outside edit mode the tapped row's content opens through StudyJumpUtils using its
            // type and id.
            StudyJumpUtils.jumpTo(getActivity(), 2,null,newsInfo.getLtype(),newsInfo.getContentId(),newsInfo.getContentType(),false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, both using tag.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first so the bound view fields are set. readArguments comes before initView,
        // which reads showSearchBar. initData runs last because it needs the adapter and load-more
        // container created in initView.
        ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        readArguments();
        initView(view);
        initData();
    }
}
