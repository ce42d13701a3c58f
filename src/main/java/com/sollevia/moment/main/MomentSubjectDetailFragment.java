/*
 * Shows one community subject: a header with its image, name, description and counts above a paged
 * list of its posts, requested by subject id and the current sort order. The list delegate builds
 * the adapter, which inserts the header and binds the sort switch, and its pre-request hook
 * fetches subject details into that header. A bubble popup changes the sort order and reloads the
 * list, and the post button opens a dialog that leads to publishing. A vote rejected for login is
 * parked in argument and replayed once login succeeds.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.model.community.BXCommunityNewsVote;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.widget.QAPKListItem;
import com.sollevia.module.utils.FollowQuestionManager;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.moment.BaseMomentListFragment;
import com.sollevia.moment.R;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderAndMultiRvAdapter;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.view.ued.popup.BubblePopup;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class MomentSubjectDetailFragment extends BaseMomentListFragment{
    /**
     * Latest result of loadSubjectInfo; it stays null until that call succeeds, and
     * openSubjectPage does nothing while it is null.
     */
    private BXCommunityNewsSubject subject;
    /**
     * Vote waiting for login: set by onVerifyError and consumed by onActivityResult after a
     * successful login.
     */
    private BXAskArgumentRelation argument;
    /**
     * Read from the arguments; it is 0 when absent, which makes loadSubjectInfo skip the detail
     * request.
     */
    private long subjectId;

    private ImageView subjectImage;
    private TextView subjectName;
    private TextView subjectDesc;
    private TextView subjectCount;
    private TextView postButton;
    private LinearLayout stateSwitchLayout;
    private BubblePopup sortPopup;
    private IconFont stateSwitchIcon;
    private TextView stateSwitchText;
    private TextView hotPostText;

    /**
     * Read by every list request and changed only through the sort popup.
     */
    private SortType sortType = SortType.HOTTEST;

    /**
     * The id travels in the arguments bundle, so it is kept with the fragment and read back in
     * initializeVariable.
     */
    public static MomentSubjectDetailFragment newInstance(long subjectId) {
        MomentSubjectDetailFragment fragment = new MomentSubjectDetailFragment();
        Bundle args = new Bundle();
        args.putLong("extra_key_subject_id", subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle bundle = getArguments();
        if (bundle != null) {
            subjectId = bundle.getLong("extra_key_subject_id", 0);
        }
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<BXCommunityNews>(getContext(), this, null, getHandler(), 0) {
            @Override
            public int getLayoutId() {
                return R.layout.moment_fragment_main;
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            protected BasicRvAdapter<BXCommunityNews> createAdapter(Context context, int layoutId, Handler handler,
                                                                    List<BXCommunityNews> dataList) {
                // The header is added here, so the header views and the sort switch exist as soon
                // as the adapter does; bindSortType and the subject callback write into them.
                MomentMainAdapter mainAdapter = new MomentMainAdapter(context, handler, dataList);
                // Type 0 takes the layout id passed in by the delegate, and type 1 takes the PK
                // item layout.
                mainAdapter.addItemType(0, layoutId);
                mainAdapter.addItemType(1, R.layout.moment_item_main_pk);
                addSubjectHeader(mainAdapter);
                return mainAdapter;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // Combines the delegate's current page index with the code of the selected sort
                // type, so changing sortType and then resetting the delegate gives the new
                // ordering.
                return new CommunityService().getInsuranceList(pageIndex, sortType.getType(), subjectId);
            }

            @Override
            protected void onPreRequest() {
                // Fetches the subject details into the header whenever the delegate prepares a
                // request.
                loadSubjectInfo();
            }

            @Override
            public void dealDataList(List<BXCommunityNews> dataList, BXPageResult result) {
                // A page without a post list adds nothing instead of failing.
                if (result.getCommunityNewsList() != null) {
                    dataList.addAll(result.getCommunityNewsList());
                }
            }

            @Override
            protected void onHeaderAttached(FrameLayout headerLayout) {

            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.moment_item_main;
            }
        }.enableVerifyPhone(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled: a true isLogin extra replays the parked vote and
        // reloads the list, while false or a missing extra finishes the host activity.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                if (argument != null) {
                    Message msg = getHandler().obtainMessage();
                    msg.obj = argument;
                    // Cleared before the replay, so a second verification error can park the vote
                    // again.
                    argument = null;
                    processQuestionArgument(msg);
                }
                if (pageDelegate != null) {
                    // Resets and then requests again, so the list is fetched anew after login.
                    pageDelegate.resetRequestParam();
                    pageDelegate.requestData();
                }
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Code 39 carries a vote in msg.obj; the message still goes on to the superclass
            // handler afterwards.
            case 39:
                processQuestionArgument(msg);
                break;
            default:
                //do nothing
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        List<SortType> types = new ArrayList<>();
        types.add(SortType.HOTTEST);
        types.add(SortType.NEWEST);
        ProviderListAdapter<SortType> sortTypeAdapter =
                new ProviderListAdapter<SortType>(attachedContext, getHandler(), R.layout.moment_item_state_switch, types);
        // The popup height is one 45dp row per sort type, and getDimension already returns pixels.
        // For example, at 2x density a row is 90px, so two rows give 180px, while the 133dp width
        // goes through dp2px (266px).
        int height = (int) (getResources().getDimension(R.dimen.bxs_single_line_list_item_height_45dp)
                            * types.size());
        sortPopup = new BubblePopup(attachedContext, 2, sortTypeAdapter);
        sortPopup.setAnimStyle(1);
        sortPopup.create(SizeUtils.dp2px(133.0F), height, (parent, view, position, id) -> {
            // The types list is captured so the clicked position maps back to its SortType.
            onSortItemClick(types, parent, view, position, id);
        });
        postButton = (TextView) contentView.findViewById(R.id.tv_post);
        postButton.setText(R.string.moment_main_follow_post);
        postButton.setOnClickListener(this::onPostButtonClick);
        // Hidden until loadSubjectInfo reports the subject as recommended.
        postButton.setVisibility(View.GONE);
    }

    /**
     * type is the clicked dialog row: row 0 (the first title) publishes with type 1 and row 1 with
     * type 2. For example, choosing the second title posts type 2 with the subject's name and id;
     * other rows, or a subject that has not loaded yet, do nothing.
     */
    private void openSubjectPage(int type) {
        BXCommunityNewsSubject subject = null;
        switch (type) {
            case 0:
                subject = this.subject;
                if (subject == null) {
                    return;
                }
                type = 1;
                break;
            case 1:
                subject = this.subject;
                if (subject == null) {
                    return;
                }
                type = 2;
                break;
            default:
                return;
        }
        MomentRouter.Publish.postcard(type, subject.getName(), subjectId).navigation();
    }

    private void onPostButtonClick(View v) {
        BottomListSheetDialog.createBuilder(attachedContext)
                .setTitles(getResources().getString(R.string.moment_main_post_text_image),
                        getResources().getString(R.string.moment_main_post_video))
                .setOnItemClickListener(this::openSubjectPage)
                .build().show();
        // Records the click with the subject id as its value, whether or not a row is then chosen.
        BxsStatsUtils.recordClickEvent(tag, "btn_gtht", String.valueOf(subjectId));
    }

    private void onSortItemClick(List<SortType> types, AdapterView<?> parent, View view, int position, long id) {
        SortType type = types.get(position);
        // Compares sort codes, so picking the current order only closes the popup without a
        // reload.
        if (type != null && type.getType() != sortType.getType()) {
            this.sortType = type;
            bindSortType(type);
            if (pageDelegate != null) {
                pageDelegate.resetRequestParam();
                pageDelegate.requestData();
            }
            // The event value is the new sort code minus one.
            BxsStatsUtils.recordClickEvent(tag, "rm_zx", String.valueOf(type.getType() - 1));

        }
        sortPopup.dismiss();
    }

    private void onStateSwitchClick(View v){
        // Anchors the popup to the header's switch row, which exists only after addSubjectHeader
        // has run.
        sortPopup.show(stateSwitchLayout);
    }

    /**
     * Needs the header views from addSubjectHeader; a null type leaves them unchanged.
     */
    private void bindSortType(SortType type) {
        if (type != null) {
            stateSwitchIcon.setText(type.getIcon());
            stateSwitchText.setText(type.getTitle());
            hotPostText.setText(type.getDescription());
        }
    }

    private void initStateSwitch(){
        bindSortType(sortType);
        stateSwitchLayout.setOnClickListener(this::onStateSwitchClick);
    }

    private void addSubjectHeader(HeaderAndMultiRvAdapter adapter) {
        // Inflated without a parent, so no layout params come from the XML root; match-parent
        // width and wrap-content height are set explicitly before the view joins the adapter.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.moment_fragment_subject_detail_head, null);
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
        headerView.setMinimumHeight(1);
        adapter.addHeaderView(headerView);

        subjectImage = (ImageView) headerView.findViewById(R.id.iv_subject);
        subjectName = (TextView) headerView.findViewById(R.id.tv_subject_name);
        subjectDesc = (TextView) headerView.findViewById(R.id.tv_subject_desc);
        subjectCount = (TextView) headerView.findViewById(R.id.tv_subject_count);
        stateSwitchLayout = (LinearLayout) headerView.findViewById(R.id.ll_moment_state_switch);
        stateSwitchIcon = (IconFont) headerView.findViewById(R.id.ic_moment_state_switch);
        stateSwitchText = (TextView) headerView.findViewById(R.id.tv_moment_state_switch);
        hotPostText = (TextView) headerView.findViewById(R.id.tv_moment_hot_post);
        // Must come after the lookups above, because bindSortType writes into these views.
        initStateSwitch();
    }

    private void loadSubjectInfo() {
        // Skips the request when no id was passed in.
        if (subjectId == 0) {
            return;
        }
        Observable<BXCommunityNewsSubject> observable = new CommunityService().getSubjectDetailInfo(subjectId);
        ErrorHandlingSubscriber<BXCommunityNewsSubject> subscriber = new ErrorHandlingSubscriber<BXCommunityNewsSubject>() {
            @Override
            public void onSucceed(BXCommunityNewsSubject result) {
                // Stored even when null, which keeps openSubjectPage inactive until a later call
                // succeeds.
                subject = result;
                if (result != null) {
                    // The post button appears only for recommended subjects; postButton comes from
                    // onContentViewCreated, so the content view must exist before this callback
                    // runs.
                    postButton.setVisibility(result.getIsRecommend()? View.VISIBLE : View.GONE);
                    if (TextUtils.isEmpty(result.getImgUrl())) {
                        subjectImage.setVisibility(View.GONE);
                    } else {
                        subjectImage.setVisibility(View.VISIBLE);
                        WYImageLoader.getInstance().display(attachedContext, result.getImgUrl(), subjectImage);
                    }
                    // The name is inserted into the topic-tag format string, and a null name
                    // becomes empty text.
                    subjectName.setText(String.format(Locale.CHINA, getResources()
                            .getString(R.string.moment_main_topic_tag), result.getName() != null ? result.getName() : ""));
                    if (TextUtils.isEmpty(result.getSubjectDesc())) {
                        subjectDesc.setVisibility(View.GONE);
                    } else {
                        subjectDesc.setVisibility(View.VISIBLE);
                        subjectDesc.setText(result.getSubjectDesc());
                    }
                    // Null post or participant counts show as 0.
                    subjectCount.setText(String.format(Locale.CHINA, getResources()
                                    .getString(R.string.moment_main_topic_info),
                            result.getNewsCountStr() != null ? result.getNewsCountStr() : "0",
                            result.getNumOfParticipantsStr() != null ? result.getNumOfParticipantsStr() : "0"));
                }
                if (getPageTag() != null) {
                    // Returns the list to position 0 after each header refresh, when the page tag
                    // exists.
                    getPageTag().scrollToPosition(0);
                }
            }
        };
        manageRpcCall(observable, subscriber);
    }

    public void processQuestionArgument(Message msg) {
        // Ignores messages whose obj is not a BXAskArgumentRelation.
        if (msg.obj instanceof BXAskArgumentRelation) {
            BXAskArgumentRelation _argument = (BXAskArgumentRelation) msg.obj;
            Integer argumentType = _argument.getArgumentType();
            if (argumentType != null) {
                // Any non-null type other than 1 is recorded under the second key; a null type
                // records nothing, but the vote is still sent.
                BxsStatsUtils.recordClickEvent(tag, argumentType == 1 ? "tp_zc" : "tp_fd", _argument.getQuestionUuid());
            }
            Observable<BXCommunityNewsVote> observable = new CommunityService()
                    .vote(Long.valueOf(_argument.getQuestionUuid()), _argument.getArgumentType());
            manageRpcCall(observable, new ErrorHandlingSubscriber<BXCommunityNewsVote>() {
                @Override
                public void onSucceed(BXCommunityNewsVote data) {
                    // A null vote result counts as a failure and only shows a toast.
                    if (data == null) {
                        showShortToast("投票失败");
                    } else {
                        // Finds the voted item by its uuid tag anywhere in the activity window and
                        // plays its animation only when it is a QAPKListItem; the vote is then
                        // added to FollowQuestionManager.
                        View questionView = getActivity().getWindow().getDecorView()
                                .findViewWithTag(_argument.getQuestionUuid());
                        if (questionView != null && questionView instanceof QAPKListItem) {
                            ((QAPKListItem) questionView).playAnimation();
                        }
                        FollowQuestionManager.getInstance().add(_argument);
                        showShortToast("投票成功");
                    }
                }
                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // Parks the vote and starts login for a result; onActivityResult sends the
                    // vote again if login succeeds.
                    argument = _argument;
                    LoginRouter.LoginRoute.loginForResult(MomentSubjectDetailFragment.this);
                }
            });
        }
    }
}
