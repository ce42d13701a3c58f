package com.sollevia.live.platform.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.live.R;
import com.sollevia.live.common.callback.GiftCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gift panel of the live room (LiveSurfaceFragment). */
@RunWith(RobolectricTestRunner.class)
public class GiftPopupWindowTest {

    @Test
    public void pickingAnotherGiftEndsTheComboUnderTheComboedGift() {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> comboEnds = new ArrayList<>();
        GiftPopupWindow panel = new GiftPopupWindow(room, new GiftCallback() {
            @Override public void onGiftComboEnd(long giftId, int num) { comboEnds.add(giftId + "x" + num); }
            @Override public void onGiveGift(long giftId, int num) { }
            @Override public void onShowBottomSheet() { }
        });
        // gift 11 is continuous, gift 22 is not
        panel.refreshData(BXVideoLiveGiftInfo.createFrom("{\"giftListList\":[{\"giftId\":11,\"isContinuity\":true},{\"giftId\":22}]}"), true);
        RecyclerView gifts = panel.getContentView().findViewById(R.id.rv_gift);
        layOut(gifts);
        layOut(gifts); // the grid sizes itself from the items it took in at the pass before

        gifts.getChildAt(0).performClick();
        panel.getContentView().findViewById(R.id.tv_give_gift).performClick();
        panel.setCanCombo(null, true); // the send of gift 11 went through
        layOut(gifts); // as the screen redraws after a pick
        gifts.getChildAt(1).performClick();

        assertEquals("[11x1]", comboEnds.toString());
    }

    private static void layOut(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
    }
}
