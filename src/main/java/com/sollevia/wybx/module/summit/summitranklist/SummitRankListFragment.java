/*
 * Shows the summit ranking: a header with up to three top entries, a list of the rest and a bottom
 * row for the current user's own rank. onContentViewCreated binds views and inflates the header.
 * onViewCreated then wires the close button and asks the injected presenter to load, and results
 * arrive through setListData. Injection runs in initializeVariable by building a Dagger component
 * from the host activity's component, so presenter is null before then, and loadData skips the
 * call while it is. setListData takes the top three entries out of the list it is given before
 * handing the rest to the adapter.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankingList;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SummitRankListFragment extends BaseMvpFragment<SummitRankListContract.RankListView, RankListPresenter> implements SummitRankListContract.RankListView {
    /**
     * Set by the Dagger component in injectDependencies or through setPresenter; createPresenter
     * and getPresenter both return this same field.
     */
    @Inject
    RankListPresenter presenter;

    @BindView(R.id.if_left_finish)
    IconFont ifLeftFinish;
    @BindView(R.id.iv_rank_list_my_head)
    ImageView ivRankListMyHead;
    @BindView(R.id.lv_summit_rank_list)
    ListView lvSummitRankList;
    @BindView(R.id.rl_list_bottom_item)
    RelativeLayout rlListBottomItem;
    @BindView(R.id.tv_rank_list_money)
    TextView tvRankListMoney;
    @BindView(R.id.tv_rank_list_my_rank)
    TextView tvRankListMyRank;
    @BindView(R.id.tv_rank_list_name)
    TextView tvRankListName;
    /**
     * Header row inflated once per content view and placed above the list items; setListData shows
     * or hides it by how many entries arrived.
     */
    private View headView;
    private ProviderListAdapter<BXVideoLiveQARankInfo> rankAdapter;
    /**
     * Holds the ButterKnife binding made in onContentViewCreated and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Views inside headView are looked up by id, not bound, because ButterKnife binds only the
     * content view. There is one set per podium slot, and each Outer layout is the wrapper whose
     * visibility hides its slot.
     */
    ImageView headLeftImage;
    RelativeLayout headLeftLayout;
    TextView headLeftName;
    TextView headLeftMoney;
    RelativeLayout headLeftOuter;
    ImageView headCenterImage;
    RelativeLayout headCenterLayout;
    TextView headCenterName;
    TextView headCenterMoney;
    RelativeLayout headCenterOuter;
    ImageView headRightImage;
    RelativeLayout headRightLayout;
    TextView headRightName;
    TextView headRightMoney;
    RelativeLayout headRightOuter;

    // Item clicks are ignored.
    private static void onRankItemClick(AdapterView adapterView, View view, int position, long id) {
    }

    /**
     * The uuid is stored in the arguments bundle under "uuid"; no code in this class reads it
     * back.
     */
    public static SummitRankListFragment newInstance(String uuid) {
        Bundle bundle = new Bundle();
        SummitRankListFragment summitRankListFragment = new SummitRankListFragment();
        bundle.putString("uuid", uuid);
        summitRankListFragment.setArguments(bundle);
        return summitRankListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summit_rank_list;
    }

    @Override
    public RankListPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Injection must finish before the presenter field is read, or createPresenter returns
        // null.
        injectDependencies();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the close icon is registered with this listener, in initClick, and it finishes the
        // host activity.
        if (view.getId() == R.id.if_left_finish) {
            getActivity().finish();
        }
    }

    private void injectDependencies() {
        // Needs a host that supplies an ActivityComponent through getComponent; each call builds a
        // new component and a new module.
        DaggerSummitRankListComponent.builder().activityComponent(getComponent(ActivityComponent.class)).summitRankListModule(new SummitRankListModule()).build().inject(this);
    }

    public void initClick() {
        this.ifLeftFinish.setOnClickListener(this);
    }

    @Override
    public void loadData(boolean refresh) {
        RankListPresenter rankListPresenter = this.presenter;
        if (rankListPresenter != null) {
            rankListPresenter.loadList();
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Relies on ifLeftFinish being bound already; the first load is requested as a
        // non-refresh.
        initClick();
        loadData(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding throws.
        this.unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page timing, paired with onPageStart in onResume; both are keyed by
        // getPageName.
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
    }

    /**
     * The loading, error and success callbacks of the view contract do nothing; data reaches the
     * screen through setListData.
     */
    @Override
    public void showLoading(boolean refresh, boolean loadMore) {
    }

    @Override
    public void showLoadError(Throwable error, boolean refresh, boolean loadMore) {
    }

    @Override
    public void showLoadSucceed(BXVideoLiveQARankingList list, boolean refresh, boolean loadMore) {
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        this.unbinder = ButterKnife.bind(this, view);
        // With a null parent, the header root's layout attributes are not turned into layout
        // params at inflation time.
        this.headView = LayoutInflater.from(this.attachedContext).inflate(R.layout.activity_summit_rank_list_head, null);
        this.headLeftImage = (ImageView) this.headView.findViewById(R.id.iv_rank_list_head_left);
        this.headLeftLayout = (RelativeLayout) this.headView.findViewById(R.id.rl_rank_list_head_left);
        this.headLeftName = (TextView) this.headView.findViewById(R.id.tv_rank_list_head_name_left);
        this.headLeftMoney = (TextView) this.headView.findViewById(R.id.tv_rank_list_head_money_left);
        this.headLeftOuter = (RelativeLayout) this.headView.findViewById(R.id.rl_rank_list_head_left_out);
        this.headCenterImage = (ImageView) this.headView.findViewById(R.id.iv_rank_list_head_center);
        this.headCenterLayout = (RelativeLayout) this.headView.findViewById(R.id.rl_rank_list_head_center);
        this.headCenterName = (TextView) this.headView.findViewById(R.id.tv_rank_list_head_name_center);
        this.headCenterMoney = (TextView) this.headView.findViewById(R.id.tv_rank_list_head_money_center);
        this.headCenterOuter = (RelativeLayout) this.headView.findViewById(R.id.rl_rank_list_head_center_out);
        this.headRightImage = (ImageView) this.headView.findViewById(R.id.iv_rank_list_head_right);
        this.headRightLayout = (RelativeLayout) this.headView.findViewById(R.id.rl_rank_list_head_right);
        this.headRightName = (TextView) this.headView.findViewById(R.id.tv_rank_list_head_name_right);
        this.headRightMoney = (TextView) this.headView.findViewById(R.id.tv_rank_list_head_money_right);
        this.headRightOuter = (RelativeLayout) this.headView.findViewById(R.id.rl_rank_list_head_right_out);
        this.rankAdapter = new ProviderListAdapter<>(this.attachedContext, getHandler(), R.layout.activity_summit_rank_list_item);
        this.lvSummitRankList.setAdapter(this.rankAdapter);
        // The header takes list position 0, so item click positions are one higher than the
        // adapter's entry indices.
        this.lvSummitRankList.addHeaderView(this.headView);
        // Clicks are sent to onRankItemClick.
        this.lvSummitRankList.setOnItemClickListener((adapterView, itemView, position, id) -> onRankItemClick(adapterView, itemView, position, id));
    }

    @Override
    public void setListData(BXVideoLiveQARankingList rankingList, boolean loadMore) {
        // A null ranking list leaves every view unchanged.
        if (rankingList != null) {
            List<BXVideoLiveQARankInfo> rankingInfoList = rankingList.getRankingInfoList();
            BXVideoLiveQARankInfo selfRankInfo = rankingList.getSelfRankInfo();
            // Without self info the bottom row is hidden and the rank text is left as it was.
            if (selfRankInfo != null) {
                this.rlListBottomItem.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), selfRankInfo.getUserLogo(), this.ivRankListMyHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                this.tvRankListName.setText(selfRankInfo.getUserName());
                this.tvRankListMoney.setText(selfRankInfo.getTotalPrize());
                if (rankingInfoList != null) {
                    // Collects user ids in list order so the self entry's position can be found;
                    // indexOf compares with equals, so ids match by value.
                    ArrayList userIds = new ArrayList();
                    for (BXVideoLiveQARankInfo rankInfo : rankingInfoList) {
                        userIds.add(rankInfo.getUserId());
                    }
                    // This runs before the top entries are removed below, so the index counts from
                    // the full list. For example, self third gives index 2 and shows "3"; self
                    // missing from 50 entries shows "50+".
                    int selfIndex = userIds.indexOf(selfRankInfo.getUserId());
                    if (selfIndex != -1) {
                        this.tvRankListMyRank.setText((selfIndex + 1) + "");
                    } else {
                        this.tvRankListMyRank.setText(userIds.size() + "+");
                    }
                }
            } else {
                this.rlListBottomItem.setVisibility(View.GONE);
            }
            if (rankingInfoList != null) {
                // Podium order: index 0 fills the centre slot, 1 the left and 2 the right; with
                // fewer entries the empty side slots are hidden.
                if (rankingInfoList.size() >= 3) {
                    this.headView.setVisibility(View.VISIBLE);
                    this.headLeftOuter.setVisibility(View.VISIBLE);
                    this.headCenterOuter.setVisibility(View.VISIBLE);
                    this.headRightOuter.setVisibility(View.VISIBLE);
                    BXVideoLiveQARankInfo centerInfo = rankingInfoList.get(0);
                    WYImageLoader.getInstance().display(getContext(), centerInfo.getUserLogo(), this.headCenterImage, WYImageOptions.OPTION_HEAD_CIRCLE);
                    this.headCenterName.setText(centerInfo.getUserName());
                    this.headCenterMoney.setText(centerInfo.getTotalPrize());
                    BXVideoLiveQARankInfo leftInfo = rankingInfoList.get(1);
                    WYImageLoader.getInstance().display(getContext(), leftInfo.getUserLogo(), this.headLeftImage, WYImageOptions.OPTION_HEAD_CIRCLE);
                    this.headLeftName.setText(leftInfo.getUserName());
                    this.headLeftMoney.setText(leftInfo.getTotalPrize());
                    BXVideoLiveQARankInfo rightInfo = rankingInfoList.get(2);
                    WYImageLoader.getInstance().display(getContext(), rightInfo.getUserLogo(), this.headRightImage, WYImageOptions.OPTION_HEAD_CIRCLE);
                    this.headRightName.setText(rightInfo.getUserName());
                    this.headRightMoney.setText(rightInfo.getTotalPrize());
                    // Removes from the highest index down so the lower indices do not shift. This
                    // changes the caller's list: with 10 entries the adapter gets the 7 from index
                    // 3 onward.
                    rankingInfoList.remove(2);
                    rankingInfoList.remove(1);
                    rankingInfoList.remove(0);
                } else if (rankingInfoList.size() == 2) {
                    this.headView.setVisibility(View.VISIBLE);
                    this.headLeftOuter.setVisibility(View.VISIBLE);
                    this.headCenterOuter.setVisibility(View.VISIBLE);
                    this.headRightOuter.setVisibility(View.GONE);
                    BXVideoLiveQARankInfo centerInfo = rankingInfoList.get(0);
                    WYImageLoader.getInstance().display(getContext(), centerInfo.getUserLogo(), this.headCenterImage, WYImageOptions.OPTION_HEAD_CIRCLE);
                    this.headCenterName.setText(centerInfo.getUserName());
                    this.headCenterMoney.setText(centerInfo.getTotalPrize());
                    BXVideoLiveQARankInfo leftInfo = rankingInfoList.get(1);
                    WYImageLoader.getInstance().display(getContext(), leftInfo.getUserLogo(), this.headLeftImage, WYImageOptions.OPTION_HEAD_CIRCLE);
                    this.headLeftName.setText(leftInfo.getUserName());
                    this.headLeftMoney.setText(leftInfo.getTotalPrize());
                    rankingInfoList.remove(1);
                    rankingInfoList.remove(0);
                } else if (rankingInfoList.size() == 1) {
                    this.headView.setVisibility(View.VISIBLE);
                    this.headLeftOuter.setVisibility(View.GONE);
                    this.headCenterOuter.setVisibility(View.VISIBLE);
                    this.headRightOuter.setVisibility(View.GONE);
                    BXVideoLiveQARankInfo centerInfo = rankingInfoList.get(0);
                    WYImageLoader.getInstance().display(getContext(), centerInfo.getUserLogo(), this.headCenterImage, WYImageOptions.OPTION_HEAD_CIRCLE);
                    this.headCenterName.setText(centerInfo.getUserName());
                    this.headCenterMoney.setText(centerInfo.getTotalPrize());
                    rankingInfoList.remove(0);
                } else {
                    this.headView.setVisibility(View.GONE);
                }
            } else {
                // A null entry list hides the header and passes null on to the adapter.
                this.headView.setVisibility(View.GONE);
            }
            // Receives only the entries past the header. The flag passed is the inverse of loadMore.
            this.rankAdapter.addAllAndNotifyChanged(rankingInfoList, !loadMore);
        }
    }

    /**
     * Replaces the injected presenter; loadData uses whichever was set last.
     */
    @Override
    public void setPresenter(RankListPresenter rankListPresenter) {
        this.presenter = rankListPresenter;
    }

    @Override
    public RankListPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public SummitRankListContract.RankListView getMvpView() {
        return this;
    }

    /**
     * Both retain checks report that this fragment instance is not to be retained.
     */
    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }
}
