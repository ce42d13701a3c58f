/*
 * Shows one month's prestige data passed in through the fragment arguments: an optional ticket row
 * with a count and image, and a grid of currency entries. newInstance stores the info in the
 * arguments under "TAG_MONTH". onCreateView inflates the layout and binds the views, then
 * onViewCreated builds the grid adapter and only afterwards fills the views from the arguments.
 * onResume and onPause report page start and end to Umeng analytics under the fragment's tag.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyList;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LiveMonthPrestigeFragment extends BaseFragment {
    /**
     * Stays null until setupGridAdapter runs, and loadData hides the grid while it is null.
     */
    private BaseListAdapter<BXVideoLiveCurrencyList> prestigeGiftAdapter;

    @BindView(R.id.gv_live_prestige_gift)
    GridView gvLivePrestigeGift;
    @BindView(R.id.ll_live_prestige_gift_ticket)
    LinearLayout llLivePrestigeTicket;
    @BindView(R.id.iv_prestige_gift_ticket)
    ImageView ivLivePrestigeTicket;
    @BindView(R.id.tv_prestige_gift_ticket_num)
    TextView tvLivePrestigeTicketNum;

    /**
     * Starts empty but is replaced by the info's list, which may be null.
     */
    private List<BXVideoLiveCurrencyList> currencyList = new ArrayList<>();

    private void loadData() {
        // A missing or null "TAG_MONTH" entry leaves every view in its layout state.
        BXVideoLiveCurrencyInfo info = (BXVideoLiveCurrencyInfo) getArguments().getSerializable("TAG_MONTH");
        if (info != null) {
            // The image is loaded only for a non-empty ticket image string; otherwise the image
            // view keeps what the layout gives it.
            if (info.getHasTicket()){
                llLivePrestigeTicket.setVisibility(View.VISIBLE);
                tvLivePrestigeTicketNum.setText(String.valueOf(info.getTicketCur()));
                if (!StringUtils.isEmpty(info.getTicketImg())){
                    WYImageLoader.getInstance().display(getActivity(), info.getTicketImg(), ivLivePrestigeTicket);
                }
            }else {
                llLivePrestigeTicket.setVisibility(View.GONE);
            }
            currencyList = info.getCurrencyList();
            // For example, a list of three entries is added to the adapter and the grid stays
            // visible, while a null or zero-size list hides the grid.
            if (prestigeGiftAdapter == null || currencyList == null){
                gvLivePrestigeGift.setVisibility(View.GONE);
            }else if (currencyList.size() != 0){
                prestigeGiftAdapter.addAllAndNotifyChanged(currencyList,true);
            }else {
                gvLivePrestigeGift.setVisibility(View.GONE);
            }
        }
    }

    private void setupGridAdapter() {
        // The item layout and the handler from BaseFragment go to the shared list adapter, which
        // the grid then displays.
        prestigeGiftAdapter = new BaseListAdapter<>(getActivity(), getHandler(), R.layout.item_live_prestige_gift);
        gvLivePrestigeGift.setAdapter(prestigeGiftAdapter);
    }

    public static LiveMonthPrestigeFragment newInstance(BXVideoLiveCurrencyInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAG_MONTH", info);
        LiveMonthPrestigeFragment fragment = new LiveMonthPrestigeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_live_prestige_gift, container, false);
        // This fills the annotated view fields, which setupGridAdapter and loadData read in
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loadData, or the grid would always be hidden.
        setupGridAdapter();
        loadData();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page that onResume opened under the same tag.
        MobclickAgent.onPageEnd(this.tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.tag);
    }
}
