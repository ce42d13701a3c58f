/*
 * Shows a prestige summary for a live broadcast, all taken from one BXVideoLiveCurrencyInfo passed
 * in the fragment arguments. It has an optional ticket row with a count and an image, and a grid
 * of currency entries. newInstance stores the info under a fixed key. After the layout is inflated
 * and bound, onViewCreated creates the grid adapter and then reads the arguments to fill the
 * views. Umeng page tracking runs in onResume and onPause, and the view bindings are released in
 * onDestroyView.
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
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyList;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LiveTotalPrestigeFragment extends BaseFragment {
    @BindView(R.id.gv_live_prestige_gift)
    GridView gvLivePrestigeGift;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.ll_live_prestige_gift_ticket)
    LinearLayout llLivePrestigeTicket;
    @BindView(R.id.iv_prestige_gift_ticket)
    ImageView ivLivePrestigeTicket;
    @BindView(R.id.tv_prestige_gift_ticket_num)
    TextView tvLivePrestigeTicketNum;

    /**
     * bindPrestigeData replaces this with the list from the arguments, so it may become null.
     */
    private List<BXVideoLiveCurrencyList> currencyList = new ArrayList<>();
    private BaseListAdapter<BXVideoLiveCurrencyList> adapter;
    private Unbinder unbinder;

    /**
     * Must run before bindPrestigeData, which fills the grid only when the adapter is non-null.
     */
    private void initAdapter() {
        adapter = new BaseListAdapter<BXVideoLiveCurrencyList>(getActivity(), getHandler(), R.layout.item_live_prestige_gift);
        gvLivePrestigeGift.setAdapter(adapter);
    }

    private void bindPrestigeData() {
        Bundle bundle = getArguments();
        // The key must match the one written in newInstance. A missing key gives null, and the
        // method then changes no view.
        BXVideoLiveCurrencyInfo bxVideoLiveCurrencyInfo = (BXVideoLiveCurrencyInfo) bundle.getSerializable("TAG_TOTAL");
        if (bxVideoLiveCurrencyInfo != null) {
            // The ticket row is shown only when hasTicket is set. The count is always written
            // then, but the image is loaded only for a non-empty URL.
            if (bxVideoLiveCurrencyInfo.getHasTicket()) {
                llLivePrestigeTicket.setVisibility(View.VISIBLE);
                tvLivePrestigeTicketNum.setText(String.valueOf(bxVideoLiveCurrencyInfo.getTicketCur()));
                if (!StringUtils.isEmpty(bxVideoLiveCurrencyInfo.getTicketImg())) {
                    WYImageLoader.getInstance().display(getActivity(), bxVideoLiveCurrencyInfo.getTicketImg(), ivLivePrestigeTicket);
                }
            } else {
                llLivePrestigeTicket.setVisibility(View.GONE);
            }
            currencyList = bxVideoLiveCurrencyInfo.getCurrencyList();
            // The grid is hidden when there is no adapter, a null list or an empty list. For
            // example, a list of 3 entries goes to the adapter, and the grid keeps its inflated
            // visibility.
            if (adapter != null && currencyList != null) {
                if (currencyList.size() != 0) {
                    adapter.addAllAndNotifyChanged(currencyList, true);
                } else {
                    gvLivePrestigeGift.setVisibility(View.GONE);
                }
            } else {
                gvLivePrestigeGift.setVisibility(View.GONE);
            }
        }
    }

    public static LiveTotalPrestigeFragment newInstance(BXVideoLiveCurrencyInfo bxVideoLiveCurrencyInfo) {
        Bundle args = new Bundle();
        // The same key is read back in bindPrestigeData, and the arguments Bundle survives the
        // fragment being recreated.
        args.putSerializable("TAG_TOTAL", bxVideoLiveCurrencyInfo);
        LiveTotalPrestigeFragment fragment = new LiveTotalPrestigeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        View view = inflater.inflate(R.layout.fragment_live_prestige_gift, container, false);
        // Kept so that onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // tag comes from BaseFragment. This call ends the Umeng page session started in onResume.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a repeated onDestroyView cannot call unbind again, which would
            // throw.
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        bindPrestigeData();
    }
}
