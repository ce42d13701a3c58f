/*
 * Shows a paged two-column grid of poster stickers for one poster type, downloads a sticker's
 * image with Aria on request, and finishes the host activity with a sticker once its file is
 * complete. loadStickers fetches pages keyed by the last sticker's publish time, then overwrites
 * each sticker's publishTime with its download state, which click handling and the Aria callbacks
 * read and update. A download request arrives as a handler message from a list item; it creates an
 * Aria task and records the sticker and its position under the task's file name, so progress
 * callbacks can redraw just that item. Aria registration in onCreate must come before any download
 * and is undone in onDestroy, which also cancels unfinished tasks.
 */
package com.sollevia.sign.poster.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.poster.BXPosterSticker;
import com.sollevia.bxs.model.poster.BXPosterStickerList;
import com.sollevia.bxs.service.poster.PosterService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.callback.BackPressListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.poster.helper.FilePathUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialPosterFragment extends BaseFragment implements BackPressListener {
    @BindView(R2.id.srl_new_poster)
    BxsSmartRefreshLayout srlNewPoster;

    /**
     * Paging cursor: 0 requests the first page, and after each non-empty page it holds the server
     * publish time of that page's last sticker.
     */
    private Long lastPublishTime = 0L;
    /**
     * Replaced in onViewCreated by the time stored under key_time in the activity's preferences,
     * then sent unchanged with every page request.
     */
    private Long refreshTime = lastPublishTime;
    private CommonRvAdapter<BXPosterSticker> stickerAdapter;
    /**
     * Keyed by the Aria file name of each task started here; a second download with the same file
     * name overwrites the earlier entry, and completion removes the entry.
     */
    private HashMap<String, BXPosterSticker> stickersByFile = new HashMap<>();
    /**
     * Adapter position of each downloading sticker, keyed like stickersByFile, so only that item
     * is redrawn on progress.
     */
    private HashMap<String, Integer> positionsByFile = new HashMap<>();
    /**
     * Ids of tasks created here and not yet completed; onDestroy cancels each one.
     */
    private List<Long> downloadIds = new ArrayList<>();

    /**
     * 2 and 3 select the square item layout, and any other value selects the default one.
     */
    private int posterType = 1;

    public static MaterialPosterFragment newInstance(int type) {
        MaterialPosterFragment posterFragment = new MaterialPosterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_KEY_TYPE", type);
        posterFragment.setArguments(bundle);
        return posterFragment;
    }

    @Override protected void initializeVariable() {
        if (getArguments() != null) {
            // A bundle without the key yields 0 rather than the field's default of 1, and both
            // values pick the non-square layout.
            posterType = getArguments().getInt("EXTRA_KEY_TYPE", 0);
        }
        super.initializeVariable();
    }

    private void downloadSticker(int position, BXPosterSticker sticker) {
        // The tap is recorded with a 1-based position before the network check, so offline taps
        // are counted too.
        BxsStatsUtils.recordClickEvent(tag, "btn_xz",
                String.valueOf(sticker.getId()), position + 1);
        if (!NetworkUtils.isConnected()) {
            BxsToastUtils.showShortToast(getString(R.string.network_error));
            return;
        }
        // An image that is not an http or https URL is ignored without feedback.
        if (URLUtil.isNetworkUrl(sticker.getStickerImg())) {
            long taskId = Aria.download(this)
                    .load(sticker.getStickerImg())
                    .setFilePath(FilePathUtils.getDownloadPath("material", sticker.getStickerImg()))
                    .create();
            downloadIds.add(taskId);
            // This file name is the key that onTaskRunning and onTaskComplete use to find the
            // sticker and its position.
            stickersByFile.put(Aria.download(this).getDownloadEntity(taskId).getFileName(), sticker);
            positionsByFile.put(Aria.download(this).getDownloadEntity(taskId).getFileName(), position);
            // 0 shows the item as downloading at 0% after the redraw below, and onStickerClick
            // ignores it until it reaches 100.
            sticker.setPublishTime(0L);
            stickerAdapter.notifyItemChanged(position);
        }
    }

    private void onStickerClick(View itemView, int pos) {
        BXPosterSticker sticker = stickerAdapter.getAllList().get(pos);
        Long publishTime = sticker.getPublishTime();
        // Only a fully downloaded sticker (100) is returned; null or a value still in progress
        // leaves the tap without effect, and the null check avoids unboxing a null Long.
        if (publishTime != null && 100L == publishTime) {
            finishWithSticker(sticker);
            BxsStatsUtils.recordClickEvent(tag, "btn_sy",
                    String.valueOf(sticker.getId()), pos + 1);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadStickers(lastPublishTime, refreshTime);
    }

    @Override protected int getLayoutId() {
        return R.layout.sign_fragment_poster_custom_material;
    }

    @Override protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        initListeners();
        initAdapter();
    }

    @Override public boolean onBackPressed() {
        // Finishes without setting a result and reports the press as consumed.
        finishWithSticker(null);
        return true;
    }

    private void finishWithSticker(BXPosterSticker sticker) {
        // With a sticker, sets RESULT_OK carrying it under extra_data; with null, only finishes.
        if (sticker != null) {
            Intent data = new Intent();
            data.putExtra("extra_data", sticker);
            getActivity().setResult(Activity.RESULT_OK, data);
        }
        getActivity().finish();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets Aria deliver task callbacks to the onTask methods below.
        Aria.download(this).register();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Cancels each unfinished task started here, then unregisters and drops the file-name
        // maps.
        for (int i = 0; i < downloadIds.size(); i++) {
            Aria.download(this).load(downloadIds.get(i)).cancel();
        }
        Aria.download(this).unRegister();
        downloadIds.clear();
        stickersByFile.clear();
        positionsByFile.clear();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) { // result_code_from_login
            if (data == null) return;
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            // Only a successful login reloads, starting again from the first page.
            if (isLogin) {
                // 登录成功
                lastPublishTime = 0L;
                loadStickers(lastPublishTime, refreshTime);
            }
        }
    }

    private void loadStickers(Long time, Long refresh) {
        // Every request stores the current time under key_time, so a later onViewCreated reads the
        // time of this load into refreshTime.
        getActivity().getPreferences(Context.MODE_PRIVATE).edit().putLong("key_time", System.currentTimeMillis()).apply();

        PosterService2 bxPosterService = new PosterService2();
        manageRpcCall(bxPosterService.getPosterTypeStickerListBySecondType(posterType, time, refresh), new ErrorHandlingSubscriber<BXPosterStickerList>() {
            @Override public void onEnd() {
                super.onEnd();
                if (srlNewPoster != null) {
                    srlNewPoster.finishRefresh();
                }
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
                // A failed first page shows the empty layout's error state with a retry from the
                // current cursor; a failed later page only fails the load-more footer.
                if (lastPublishTime == 0L) {
                    getEmptyLayout().setOnRefreshListener(v -> loadStickers(lastPublishTime, refreshTime));
                    getEmptyLayout().setErrorType(0);
                } else {
                    srlNewPoster.finishLoadMore(false);
                }
            }

            @Override public void onVerifyError() {
                super.onVerifyError();
                // Requests login with code 1001; onActivityResult reloads when the result code is
                // 1002 and isLogin is true.
                LoginRouter.LoginRoute.loginForResult(MaterialPosterFragment.this, 1001);
            }

            @Override public void onSucceed(BXPosterStickerList posterStickerList) {
                if (posterStickerList != null) {
                    List<BXPosterSticker> stickers = posterStickerList.getPosterStickerList();
                    // A cursor above 0 means this response extends the list, so the flag passed to
                    // addAllAndNotifyChanged is true only for a first page.
                    boolean loadMore = time != null && time > 0;

                    if (stickers != null && stickers.size() > 0) {
                        getEmptyLayout().setErrorType(3);

                        // The cursor must be read before the loop below overwrites publishTime
                        // with download state; read afterwards it would send 100 or null as the
                        // next cursor.
                        lastPublishTime = stickers.get(stickers.size() - 1).getPublishTime();

                        // publishTime 用作下载进度：100 表示已下载，null 表示未下载
                        for (BXPosterSticker sticker : stickers) {
                            // An earlier Aria record for the same image URL that is complete lets
                            // the sticker show as downloaded (100) and be chosen at once.
                            DownloadEntity downloadEntity = Aria.download(MaterialPosterFragment.this)
                                    .getFirstDownloadEntity(sticker.getStickerImg());
                            if (downloadEntity != null && downloadEntity.isComplete()) {
                                sticker.setPublishTime(100L);
                            } else {
                                sticker.setPublishTime(null);
                            }
                        }
                        stickerAdapter.addAllAndNotifyChanged(stickers, !loadMore);
                    } else if (!loadMore) {
                        getEmptyLayout().setErrorType(2);
                    }
                }
                // Passes true, ending load-more, only when the response reports no further page; a
                // null response passes false.
                srlNewPoster.loadMoreFinish(posterStickerList != null && !posterStickerList.getHasMore());
            }
        });
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lastPublishTime = 0L;
        refreshTime = getActivity().getPreferences(Context.MODE_PRIVATE).getLong("key_time", 0);
        loadStickers(lastPublishTime, refreshTime);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        lastPublishTime = 0L;
        loadStickers(lastPublishTime, refreshTime);
    }

    private void initListeners() {
        srlNewPoster.setOnRefreshListener(this::onRefresh);
        srlNewPoster.setOnLoadMoreListener(this::onLoadMore);
        // Change animations are off because each progress callback calls notifyItemChanged on the
        // same item.
        if (srlNewPoster.getRecyclerView().getItemAnimator() != null) {
            ((SimpleItemAnimator) srlNewPoster.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    private void initAdapter() {
        if (posterType == 2 || posterType == 3) {
            stickerAdapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_recycle_item_poster_material_square, getHandler());
        } else {
            stickerAdapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_recycle_item_poster_material, getHandler());
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        srlNewPoster.setLayoutManager(gridLayoutManager);
        srlNewPoster.setAdapter(stickerAdapter);
        srlNewPoster.setRecyclerViewPadding(SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F));

        stickerAdapter.setOnItemClickListener(this::onStickerClick);
    }

    @Override protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 34816: // 列表项请求下载贴纸
                // arg1 is read as the adapter position and obj as the sticker.
                downloadSticker(msg.arg1, (BXPosterSticker) msg.obj);
                break;
            default:
                break;
        }
        // Every message, known or not, is reported as handled.
        return true;
    }

    @Override protected int getEmptyLayoutId() {
        return R.layout.sign_view_poster_widget_empty;
    }

    /**
     * Pre, stop and cancel need no handling; a stopped or cancelled task keeps its map entries and
     * its id in downloadIds.
     */
    public void onTaskPre(DownloadTask task) {

    }

    public void onTaskStop(DownloadTask task) {

    }

    public void onTaskCancel(DownloadTask task) {

    }

    /**
     * A task with no entry under its file name changes nothing here.
     */
    public void onTaskRunning(DownloadTask task) {
        BXPosterSticker sticker = stickersByFile.get(task.getDownloadEntity().getFileName());
        if (sticker != null) {
            // The percent becomes the publishTime the item shows; for example 42 becomes the
            // string "42" and then 42L.
            sticker.setPublishTime(Long.valueOf(task.getDownloadEntity().getPercent() + ""));
        }
        // Checking for null first avoids unboxing a missing position.
        if (positionsByFile.get(task.getDownloadEntity().getFileName()) != null) {
            int position = positionsByFile.get(task.getDownloadEntity().getFileName());
            stickerAdapter.notifyItemChanged(position);
        }
    }

    public void onTaskComplete(DownloadTask task) {
        BXPosterSticker sticker = stickersByFile.get(task.getDownloadEntity().getFileName());
        if (sticker != null) {
            // 100 marks the sticker as ready, so a tap on it now returns it.
            sticker.setPublishTime(100L);
        }
        if (positionsByFile.get(task.getDownloadEntity().getFileName()) != null) {
            int position = positionsByFile.get(task.getDownloadEntity().getFileName());
            stickerAdapter.notifyItemChanged(position);
        }
        // Stops tracking the task so onDestroy no longer cancels it.
        stickersByFile.remove(task.getDownloadEntity().getFileName());
        positionsByFile.remove(task.getDownloadEntity().getFileName());
        downloadIds.remove(Long.valueOf(task.getDownloadEntity().getId()));
    }
}
