/*
 * Shows one mission row in a list: bindMission writes the title with a progress count, the
 * description, and a button that is enabled only once the current count reaches the total. A tap
 * on the enabled button logs a click and sends event 4097 through the ListItem base.
 */
package com.sollevia.wybx.module.summit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveQAMissionInfo;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class ItemMissionView extends ListItem {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.btn)
    TextView btn;

    public ItemMissionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a BXVideoLiveQAMissionInfo; any other type throws ClassCastException.
        bindMission((BXVideoLiveQAMissionInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindMission(BXVideoLiveQAMissionInfo mission) {
        if (mission == null) return;
        String missionTitle = mission.getMissionTitle();
        // The count is appended only when both values are present, for example "Share (2/3)".
        if (mission.getCurrent() != null && mission.getTotal() != null) {
            missionTitle += " (" + mission.getCurrent() + "/" + mission.getTotal() + ")";
        }
        title.setText(missionTitle);
        content.setText(mission.getMissionDescr());

        boolean btnEnabled = false;
        // With 3 of 3 the button is enabled and shows the get-mission string; with 2 of 3, or with
        // either count missing, it stays disabled and disabled views do not deliver clicks.
        if (mission.getCurrent() != null && mission.getTotal() != null)
            btnEnabled = mission.getCurrent() >= mission.getTotal();
        btn.setText(btnEnabled ? R.string.summit_notice_get_mission : R.string.summit_notice_unfinished);
        btn.setEnabled(btnEnabled);
        btn.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View v) {
        BxsStatsUtils.recordClickEvent("CJRW", "btn_lq");
        obtainEvent(4097).sendToTarget();
    }

}
