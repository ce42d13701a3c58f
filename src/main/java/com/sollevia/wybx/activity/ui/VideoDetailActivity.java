/*
 * Shows one course: it fetches the course by the id in the launching intent, then fills a header
 * image, a title and a two-page pager (summary and video list), and offers collect, share and a
 * play bar. ILearningService calls report back by posting numbered messages to handler, which
 * updates the views on its own thread. When a call answers with return code 3, the user is sent to
 * VerifyPhoneActivity with a request code, and onActivityResult repeats that action after a
 * successful result. The play bar's target is saved per course in SpUtil and read again on each
 * resume.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLCource;
import com.sollevia.bxs.model.learning.BXLVideo;
import com.sollevia.bxs.service.learning.ILearningService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.VideoPagerAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.dragtoplayout.DragTopLayout;
import com.sollevia.wybx.fragment.ui.VideoListFragment;
import com.sollevia.wybx.fragment.ui.VideoSummaryFragment;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情页面（废弃）
 */
@Deprecated
public class VideoDetailActivity extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_tab1)
    TextView tvTab1;
    @InjectView(R.id.tv_tab2)
    TextView tvTab2;
    @InjectView(R.id.vp_video)
    ViewPager vpVideo;
    @InjectView(R.id.top_view)
    LinearLayout topView;
    @InjectView(R.id.dragContentView)
    LinearLayout dragContentView;
    @InjectView(R.id.drag_layout)
    DragTopLayout dragLayout;
    @InjectView(R.id.error_layout)
    EmptyLayout errLayout;
    @InjectView(R.id.imv_top)
    ImageView imv_top;
    @InjectView(R.id.custom_layout)
    LinearLayout custom_layout;
    @InjectView(R.id.back1)
    RelativeLayout backfinish1;
    @InjectView(R.id.back)
    RelativeLayout backfinish;
    @InjectView(R.id.ivShare1)
    ImageView ivShare1;
    @InjectView(R.id.ivCollect1)
    ImageView ivCollect1;
    @InjectView(R.id.ivShare)
    ImageView ivShare;
    @InjectView(R.id.ivCollect)
    ImageView ivCollect;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.rl_play_video)
    RelativeLayout rlPlayVideo;
    @InjectView(R.id.tv_gostudy)
    TextView tvGostudy;

    /**
     * Created in initView and given fragments only by loadCource, so the pager stays empty until a
     * course arrives.
     */
    VideoPagerAdapter pagerAdapter;
    /** 课程详情 */
    BXLCource cource;

    /**
     * Set to this in initView. The handler, initLastCource and the play bar read it.
     */
    Context context;
    /** 当前页 */
    private int currentPage = 0;
    /**
     * videoUrl and videoTitle are what the play bar opens. initLastCource sets them, and they stay
     * null until a course has loaded.
     */
    private String videoUrl;
    private String videoTitle;
    /**
     * Course id from the intent's "id" extra, or 0 when the extra is absent. Fetching and sharing
     * send this value.
     */
    private long courseId;

    /**
     * Each call field holds the latest request of its kind, so starting a new request can cancel
     * the one still running.
     */
    private ILearningService.GetCourceById getCourceCall;
    private ILearningService.GetNewsShareInfo shareInfoCall;
    private ILearningService.Favourite favouriteCall;
    private ILearningService.DelFavourite delFavouriteCall;
    /**
     * Mirrors the collect state that is shown. onClick reads it to choose between collect and
     * cancel; initView, loadCource and setCollect write it.
     */
    private boolean isCollect;
    /**
     * Id of the loaded course, set by loadCource. Collect and cancel-collect send this one, not
     * courseId, so they depend on a course having loaded.
     */
    Long courceId;


    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity,
     * and every case below runs there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (VideoDetailActivity.this == null || VideoDetailActivity.this.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            try {
            // Codes come in pairs: 110/111 course fetch, 112/113 share info, 501/502 cancel
            // collect, 602/601 collect. The lower code of each pair means success, except in the
            // collect pair, where 602 means success.
            switch (msg.what) {
                case 110:
                    // A successful fetch may still bring no course. In that case the buttons are
                    // disabled, and the error layout gets a different type than it does for a
                    // failed request.
                    cource = (BXLCource) msg.obj;
                    if (cource != null) {
                        errLayout.setErrorType(4);
                        setEnable(true);
                        loadCource(cource);
                    } else {
                        setEnable(false);
                        errLayout.setErrorType(3);
                    }
                    break;
                case 111:
                    errLayout.setErrorType(1);
                    setEnable(false);
                    break;
                case 112:
                    // Closes the wait dialog that getShare opened; case 113 does the same, so
                    // every share outcome that reaches the handler dismisses it.
                    hideWaitDialog();
                    BXShareInfo shareInfo = (BXShareInfo) msg.obj;
                    if (shareInfo != null) {
                        ShowShare.jumpTo(context, shareInfo, ShareType.LEARN);
                    } else {
                        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 113:
                    hideWaitDialog();
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    break;
                // The shown collect state changes only when the server confirms. Failure codes
                // leave the icons and isCollect as they were.
                case 501:
                    Toast.makeText(getApplicationContext(), "取消成功", Toast.LENGTH_SHORT).show();
                    setCollect(false);
                    break;
                case 502:
                    Toast.makeText(getApplicationContext(), "取消收藏失败,请重试", Toast.LENGTH_SHORT).show();
                    break;
                case 602:
                    Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                    setCollect(true);
                    break;
                case 601:
                    Toast.makeText(getApplicationContext(), "收藏失败,请重试", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
                }
            } catch (NullPointerException e) {
                LogUtils.e("video detail",e.getMessage());
            }
        }
    };

    /**
     * Puts the id under "id", the key that initView reads with getLongExtra.
     */
    public static void jumpTo(Context context,Long id) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    /**
     * Same as jumpTo, but adds FLAG_ACTIVITY_NEW_TASK so the activity can be started from a
     * context that is not an activity.
     */
    public static void jumpToFromPush(Context context,Long id,int cid) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("cid",cid);
        intent.putExtra("id",id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Runs on the handler after a non-null course arrives. It copies the collect flag and the id,
     * shows the header image and title, gives the pager a summary page at index 0 and a video list
     * page at index 1, and then sets up the play bar.
     */
    private void loadCource(BXLCource cource) {
        isCollect = cource.getIsCollect();
        setCollect(isCollect);
        courceId = cource.getCourceId();
        String content = cource.getContent();
        String infothumb = cource.getInfoThumb();
        String title = cource.getTitle();
        List<BXLVideo> videoList  = cource.getVList();
        WYImageLoader.getInstance().display(this, infothumb, imv_top, WYImageOptions.VIDEO_DETAIL);
        tvTitle.setText(title);
        List<Fragment> fragments = new ArrayList<>();
        // The order here sets the page indexes, which must match the tab listeners in
        // initListeners and the highlighting in updateTabs.
        fragments.add(VideoSummaryFragment.newInstance(cource));

        fragments.add(VideoListFragment.newInstance(cource));
        pagerAdapter.setData(fragments);
        vpVideo.setCurrentItem(0);
        initLastCource(cource);

    }

    /**
     * Keys are built from the loaded course's id: id 42 gives "courceid42" and "courcename42", the
     * same keys that initLastCource reads. It needs cource to be non-null.
     */
    private void saveCourceProgress(String url, String title) {
        String courceUrlTag = "courceid" + cource.getCourceId();
        String nameTag = "courcename" +cource.getCourceId();
        SpUtil.getinstance(this).setString(courceUrlTag,url);
        SpUtil.getinstance(this).setString(nameTag,title);

    }


    private void initListeners() {
        // Tab 1 selects pager page 0 and tab 2 selects page 1.
        tvTab1.setOnClickListener(new LabelClickListener(0));
        tvTab2.setOnClickListener(new LabelClickListener(1));
        ivCollect1.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivShare1.setOnClickListener(this);
        backfinish.setOnClickListener(this);
        backfinish1.setOnClickListener(this);
        // Tapping the error layout retries the whole course fetch.
        errLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }


    /**
     * Highlights the tab whose page is current and clears the other. With currentPage 1, tab 2
     * gets the background and white text, and tab 1 gets no background and the title color.
     */
    private void updateTabs() {
        if (currentPage == 0) {
            tvTab1.setBackgroundResource(R.drawable.xml_bxw_caselist_title_bg);
            tvTab1.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvTab1.setBackgroundResource(0);
            tvTab1.setTextColor(getResources().getColor(R.color.bg_title));
        }
        if (currentPage == 1) {
            tvTab2.setBackgroundResource(R.drawable.xml_bxw_caselist_title_bg);
            tvTab2.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvTab2.setBackgroundResource(0);
            tvTab2.setTextColor(getResources().getColor(R.color.bg_title));
        }
    }
    /**
     * Cancels any pending collect request, then sends one for courceId. Return code 3 opens
     * VerifyPhoneActivity with request 2222, which onActivityResult maps back to this method. Any
     * other response posts 602, and errors post 601.
     */
    private void collectCource() {
        if (favouriteCall != null) {
            favouriteCall.cancel();
        }
        favouriteCall = new ILearningService.Favourite() {
            @Override
            public void onError() {
                super.onError();
                MessageHandlerUtils.sendMessage(handler,601,null);

            }
            @Override
            public void onResponse() {
                super.onResponse();
                if(getReturnCode()==3){
                    VerifyPhoneActivity.jumpToForResult(VideoDetailActivity.this, 2222);
                }else{
                    MessageHandlerUtils.sendMessage(handler,602,getResult());
                }
            }
        };
        favouriteCall.call(courceId);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vedio_detail;
    }

    /**
     * Mirrors collectCource for removal. The service takes a list, here holding only courceId.
     * Return code 3 uses request 3333, other responses post 501, and errors post 502.
     */
    public void cancelCollect() {
        if (delFavouriteCall != null) {
            delFavouriteCall.cancel();
        }
        delFavouriteCall = new ILearningService.DelFavourite() {
            @Override
            public void onError() {
                super.onError();
               MessageHandlerUtils.sendMessage(handler,502,null);

            }
            @Override
            public void onResponse() {
                super.onResponse();
                if(getReturnCode()==3){
                    VerifyPhoneActivity.jumpToForResult(VideoDetailActivity.this, 3333);
                }else{
                    MessageHandlerUtils.sendMessage(handler,501,getResult());
                }
            }
        };
        List<Long> courceidList = new ArrayList<>();
        courceidList.add(courceId);
        delFavouriteCall.call(courceidList);

    }

    /**
     * Shows the wait dialog, then asks for the share info of id. Only code 200 posts 112 with the
     * result. Code 3 opens VerifyPhoneActivity with request 4444 and closes the dialog itself,
     * because no message is posted in that case. Other codes and errors post 113.
     */
    public void getShare(long id) {
        if (shareInfoCall != null) {
            shareInfoCall.cancel();
        }
        showWaitDialog();
        shareInfoCall = new ILearningService.GetNewsShareInfo() {

            @Override
            public void onError() {
                getErrorString();
                super.onError();
                MessageHandlerUtils.sendMessage(handler, 113, null);

            }
            @Override
            public void onResponse() {
                super.onResponse();
                int code = getReturnCode();
                if(code == 3) {
                    VerifyPhoneActivity.jumpToForResult(VideoDetailActivity.this,4444);
                    hideWaitDialog();
                }
                else if(code== 200){
                    MessageHandlerUtils.sendMessage(handler,112,getResult());
                }
                else{
                    MessageHandlerUtils.sendMessage(handler, 113, null);
                }
            }
        };
        shareInfoCall.call(id,null);
    }
        /**
         * Starts the course fetch; the result arrives later through handler and loadCource.
         */
        @Override
    public void initData() {
        requestData();
    }


    /**
     * Chooses what the play bar starts. A saved URL and title are used only when both are
     * non-empty. Otherwise the first video of the course is used, and the play bar is hidden when
     * the video list is empty.
     */
    public void initLastCource(BXLCource cource) {
        List<BXLVideo> videoList = cource.getVList();
        String courceUrlTag = "courceid" + cource.getCourceId();
        String nameTag = "courcename" + cource.getCourceId();
                String url =  SpUtil.getinstance(context).getString(courceUrlTag);
                String title = SpUtil.getinstance(context).getString(nameTag);
                // Example: with nothing saved and three videos, the second branch runs and shows
                // "开始学习" with the first video. A saved URL with an empty title also falls into
                // that branch.
                if ((StringUtils.isEmpty(url) || StringUtils.isEmpty(title)) && videoList.isEmpty()) {
                    rlPlayVideo.setVisibility(View.GONE);
                } else if (StringUtils.isEmpty(url) || StringUtils.isEmpty(title)) {
                    rlPlayVideo.setVisibility(View.VISIBLE);
                    tvGostudy.setText("开始学习");
                    videoUrl = videoList.get(0).getVideoUrl();
                    videoTitle = videoList.get(0).getTitle();

                } else {
                    rlPlayVideo.setVisibility(View.VISIBLE);
                    videoUrl = url;
                    videoTitle = title;
                    tvGostudy.setText("继续学习：" + title);

                }

                // The bar's clicks go to onClick's rl_play_video case. Each resume sets the same
                // listener again.
                rlPlayVideo.setOnClickListener(this);

    }

    /**
     * Prepares the views before any data arrives: an offscreen limit of 2 keeps both pager pages
     * alive, the listeners are wired and courseId is read from the intent. The drag panel listener
     * swaps the title bars: collapsed shows the 1-suffixed buttons and hides rlTitle, expanded
     * does the reverse, and any other state changes nothing.
     */
    @Override
    public void initView() {
        context = this;
        isCollect = false;
        vpVideo.setOffscreenPageLimit(2);
        vpVideo.setOnPageChangeListener(new MyListener());
        pagerAdapter = new VideoPagerAdapter(this, getSupportFragmentManager());
        dragLayout.setOverDrag(false);
        vpVideo.setAdapter(pagerAdapter);
        initListeners();
        courseId = getIntent().getLongExtra("id",0);
        dragLayout.listener(new DragTopLayout.PanelListener() {

            @Override
            public void onSliding(float ratio) {

            }

            @Override
            public void onPanelStateChanged(DragTopLayout.PanelState panelState) {
                if (panelState.equals(DragTopLayout.PanelState.COLLAPSED)) {
                    toogleTitle(false);
                }
                else if(panelState.equals(DragTopLayout.PanelState.EXPANDED)){
                    toogleTitle(true);
                }

            }

            @Override
            public void onRefresh() {
            }
        });
    }

    /**
     * Retries only when resultCode is 1002 and "isLogin" is true. The request code says which
     * action opened VerifyPhoneActivity; 3333, for example, repeats cancelCollect. A 1002 result
     * must carry a data intent, because it is read directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            boolean isSuccess = data.getBooleanExtra("isLogin", false);
            if (isSuccess) {
                switch (requestCode) {
                    case 2222:
                        collectCource();
                        break;
                    case 3333:
                        cancelCollect();
                        break;

                    case 4444:
                        getShare(courseId);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Each button and its 1-suffixed copy share one case, so the collapsed and expanded bars act
     * the same.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCollect:
            case R.id.ivCollect1:
                if (isCollect) {
                    cancelCollect();
                } else {
                    collectCource();
                }
                break;
            case R.id.ivShare:
            case R.id.ivShare1:
                getShare(courseId);
                break;
            case R.id.back:
            case R.id.back1:
                finish();
                break;
            case R.id.rl_play_video:
                Intent i = new Intent(context, FullScreenVideoActivity.class);
                i.putExtra("videoUrl", videoUrl);
                i.putExtra("video_title", videoTitle);
                boolean isWifiDownload = SpUtil.getinstance(context).getBoolean("isdowninwifi");
                // Applies only on mobile data. If the "isdowninwifi" preference is set, playback
                // is refused and the break skips both saving and starting; otherwise the user is
                // warned and the video plays. With Wi-Fi on or no connection, the check is
                // skipped.
                if (!TDevice.isWifiOpen() && TDevice.hasInternet()) {
                    if (isWifiDownload) {
                        UIUtils.showSalfToast(context,"请打开WIFI");
                        break;
                    } else {
                       UIUtils.showSalfToast(context,"当前为流量播放");
                        }
                    }
                // Saving before the player starts lets onResume, on return, show "继续学习" with this
                // title.
                saveCourceProgress(videoUrl, videoTitle);
                startActivity(i);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Rebuilds the play bar on every return, so it picks up the progress saved by the last play.
     * Before the first course arrives, cource is null and nothing is done.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (cource != null) {
            initLastCource(cource);
        }
    }
    /**
     * 初始化数据
     */
    public void requestData() {
        // Cancels an earlier fetch and sets the error layout to type 2 while the request runs. An
        // error posts 111; a response posts 110 with the result, which may be null.
        if (getCourceCall != null) {
            getCourceCall.cancel();
        }
        errLayout.setErrorType(2);
        getCourceCall = new ILearningService.GetCourceById() {
            @Override
            public void onError() {
                super.onError();
                Message message = handler.obtainMessage();
                message.what = 111;
                message.sendToTarget();

            }

            @Override
            public void onResponse() {
                super.onResponse();
                Message message = handler.obtainMessage();
                message.obj = getResult();
                message.what = 110;
                message.sendToTarget();
            }
        };
        getCourceCall.call(Long.valueOf(courseId));

    }

    /**
     * 收藏状态
     *
     * @param flag
     */
    public void setCollect(boolean flag) {
        // isCollect is set before the icons, so it follows the server result even if the icon
        // update throws. The title-bar icon and the collapsed-bar icon change together.
        isCollect=flag;
        try {
            if (flag) {
                ivCollect.setImageResource(R.drawable.collect_done);
                ivCollect1.setImageResource(R.drawable.collect_done1);
            } else {
                ivCollect.setImageResource(R.drawable.collect);
                ivCollect1.setImageResource(R.drawable.collect1);
            }
        }catch(NullPointerException e){
            LogUtils.e("VideoDetailActivitySB",e.getMessage());
        }

        }
        /**
         * Used by the tab labels, while MyListener covers swipes. Both paths store the page in
         * currentPage and refresh the tabs.
         */
        public void setCurrentPage(int currentItem) {
        vpVideo.setCurrentItem(currentItem);
        currentPage = currentItem;
        updateTabs();
    }

    /**
     * 收藏、分享按钮是否可用
     *
     * @param enable
     */
    public void setEnable(boolean enable) {
        // Disabled after a failed fetch or an empty result, and enabled once a course loads.
        ivCollect.setClickable(enable);
        ivCollect.setEnabled(enable);
        ivShare.setClickable(enable);
        ivShare.setEnabled(enable);
        ivCollect1.setClickable(enable);
        ivCollect1.setEnabled(enable);
        ivShare1.setClickable(enable);
        ivShare1.setEnabled(enable);
    }

    /**
     * Keeps currentPage and the tab highlight in step when the user swipes the pager.
     */
    private class MyListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            updateTabs();
        }
    }

    /**
     * Holds the pager index that its tab selects.
     */
    private class LabelClickListener implements View.OnClickListener {
        private int position;

        public LabelClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            setCurrentPage(position);
        }
    }

    /**
     * Each call shows one set, either the expanded title bar or the collapsed back, share and
     * collect buttons, and hides the other.
     */
    public void toogleTitle(boolean show){
        if(show){
            rlTitle.setVisibility(View.VISIBLE);
            ivShare1.setVisibility(View.GONE);
            ivCollect1.setVisibility(View.GONE);
            backfinish1.setVisibility(View.GONE);
        }
        else{
            rlTitle.setVisibility(View.GONE);
            ivShare1.setVisibility(View.VISIBLE);
            ivCollect1.setVisibility(View.VISIBLE);
            backfinish1.setVisibility(View.VISIBLE);
        }
    }


}
