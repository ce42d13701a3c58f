/*
 * Drives the claim step where the user picks ensure types and uploads images for each document
 * those types require. Toggling an option in the header grid reruns collectDocs and refreshDocs,
 * which rebuild the document rows and the numbered tip. DocumentItems are cached in submitInfo's
 * imageDataMap by document id, so each document's UploadManager and uploaded URLs survive toggles
 * and revisits. Row taps arrive as handler messages that set currentUploadManager, and
 * onActivityResult later sends the picked paths to that manager. The next button validates every
 * row and hands the list to SubmitInfoActivity; a delayed handler message sends a claim help
 * request if the page stays open.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.claim.BXClaimEnsureType;
import com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc;
import com.sollevia.bxs.model.claim.BXClaimMaterial;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.model.claim.BXClaimVideoMaterial;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.module.ui.imguploader.UploadMoreActivity;
import com.sollevia.module.ui.imguploader.UploadNotifier;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.gossip.GossipVideoPreviewActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.order.compensate.submitinfo.imagebrowser.ClaimExampleImageBrowser;
import com.sollevia.order.compensate.submitinfo.model.DocumentItem;
import com.sollevia.order.compensate.submitinfo.model.SelectOption;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.view.ItemImageEquityOptionView;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements UploadNotifier so that every UploadManager it registers with can make it redraw the
 * document rows when upload state changes.
 */
public class ImageDataFragment extends BaseSubmitFragment implements UploadNotifier {

    /**
     * What value the delayed message from startTiming carries; it shares the handler with the
     * adapter's row messages, and handleFragmentMessage tells them apart by this value.
     */
    private static final int RELATION_OBSERVERS = 16;


    /**
     * ossOrg and uploadDir are copied from the procedure in bindSubmitInfo and passed to
     * UploadMoreActivity and to each FileUploader request; they stay null when submitInfo or its
     * procedure is null.
     */
    private String ossOrg;
    private String uploadDir;

    private TextView optionTipView;
    private View emptyView;

    private View videoView;
    private TextView videoTitleView;
    private ImageView videoImageView;
    private CommonRvAdapter<SelectOption> optionAdapter;
    private HeaderRvAdapter<DocumentItem> imageAdapter;
    /**
     * Set by every row message before a chooser or the upload-more screen opens, and read in
     * onActivityResult, so picked images go to the document tapped last.
     */
    private UploadManager currentUploadManager;
    private List<BXClaimEnsureType> ensureTypes;
    /**
     * Last result of collectDocs, sorted by id with one row built per doc, so index i here matches
     * adapter row i after the header; getDocAt relies on this.
     */
    private List<BXClaimEnsureTypeDoc> docs;

    public static ImageDataFragment getInstance(int count, int pos) {
        ImageDataFragment fragment = new ImageDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HeaderRvAdapter getAdapter() {
        // Keeps the adapter in a field and gives it the fragment's handler, so row clicks reach
        // handleFragmentMessage; refreshDocs and check read this field, so it must be set before
        // they run.
        imageAdapter = new HeaderRvAdapter<>(context, R.layout.order_item_image_data, getHandler());
        return imageAdapter;
    }

    @Override
    public String getTitle() {
        return "影像材料";
    }

    @Override
    public void initHeaderView(HeaderRvAdapter adapter) {
        // Inflated with rvList as parent for its layout params but not attached, because the
        // adapter adds it as a header row.
        View header = LayoutInflater.from(context).inflate(R.layout.order_head_view_image_data, rvList, false);
        adapter.addHeaderView(header);

        optionTipView = (TextView) header.findViewById(R.id.tv_option_tip);
        emptyView = header.findViewById(R.id.rl_empty_view);
        videoView = header.findViewById(R.id.order_head_view_image_data_video);
        videoTitleView = (TextView) header.findViewById(R.id.tv_title);
        videoImageView = (ImageView) header.findViewById(R.id.iv_image);

        RecyclerView optionList = (RecyclerView) header.findViewById(R.id.rv_list);
        optionList.addItemDecoration(new EquityOptionDecoration());
        optionList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Option rows are bound as usual, and rows that are ItemImageEquityOptionView also get a
        // click listener that toggles the option.
        optionAdapter = new CommonRvAdapter<SelectOption>(getContext(), R.layout.order_item_image_equity_option) {

            @Override
            protected void bindDataToView(ListItem<SelectOption> item, SelectOption selectOption) {
                bindOption(item, selectOption);
            }

            protected void bindOption(final ListItem<SelectOption> item, SelectOption selectOption) {
                super.bindDataToView(item, selectOption);
                if (item instanceof ItemImageEquityOptionView) {
                    item.setOnClickListener(view -> onItemToggled(item, view));
                }
            }

            // refreshDocs must run before updateTipView, because the tip is built from the docs
            // field that refreshDocs just replaced.
            private void onItemToggled(ListItem item, View view) {
                ((ItemImageEquityOptionView) item).toggle();
                refreshDocs();
                updateTipView();
            }
        };
        optionList.setAdapter(optionAdapter);

        View footer = LayoutInflater.from(context).inflate(R.layout.order_footer_view_image_data_next, rvList, false);
        adapter.addFooterView(footer);
        View next = footer.findViewById(R.id.btn_next);
        next.setOnClickListener(view -> onNextClicked(view));

        // Runs last because binding fills optionAdapter, optionTipView and the video views
        // assigned above.
        bindSubmitInfo(submitInfo);
    }

    /**
     * A null material hides the whole video block; otherwise the cover image is loaded with 6dp
     * rounded corners.
     */
    private void bindVideoMaterial(BXClaimVideoMaterial videoMaterial) {
        if (videoMaterial == null) {
            videoView.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.VISIBLE);
            videoView.setOnClickListener(view -> onVideoClicked(videoMaterial, view));
            videoTitleView.setText(videoMaterial.getTitle());

            WYImageLoader imageLoader = WYImageLoader.getInstance();
            imageLoader.display(context, videoMaterial.getImgUrl(), videoImageView, WYImageOptions.OPTION_SKU ,new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0));
        }
    }

    private void onVideoClicked(BXClaimVideoMaterial videoMaterial, View view) {
        // The click is recorded even when the video URL is empty and no preview opens.
        BxsStatsUtils.recordClickEvent(TAG, "spbk");
        String url = videoMaterial.getVideoUrl();
        if (!TextUtils.isEmpty(url)) {
            Intent intent = GossipVideoPreviewActivity.makeRemoteVideoIntent(context, url, videoMaterial.getImgUrl());
            startActivity(intent);
        }
    }

    private void bindSubmitInfo(SubmitInfo submitInfo) {
        if (submitInfo == null) {
            return;
        }

        BXClaimProcedure procedure = submitInfo.getBxClaimProcedure();
        if (procedure == null) return;

        this.ossOrg = procedure.getOssOrg();
        this.uploadDir = procedure.getUploadDir();

        BXClaimMaterial material = procedure.getMaterial();
        // Without material, ensureTypes keeps its old value (null on a first bind), so collectDocs
        // returns an empty list and buildImageItems never reads imageDataMap, which is not created
        // yet on this path.
        if (material == null) {
            refreshDocs();
            return;
        }

        this.ensureTypes = material.getEnsureTypeList();
        List<SelectOption> selectOptions;
        List<SelectOption> optionBeanList = submitInfo.getOptionBeanList();
        // On a first visit fresh unselected options are stored in submitInfo so selections
        // persist; on later visits the saved options are merged with the current ensure types.
        if (optionBeanList == null || optionBeanList.isEmpty()) {
            selectOptions = buildSelectOptions(this.ensureTypes);
            submitInfo.setOptionBeanList(selectOptions);
        } else {
            selectOptions = mergeSelectOptions(this.ensureTypes, optionBeanList);
        }
        setOptions(selectOptions);

        // Created before refreshDocs because buildImageItems both reads and writes this map.
        HashMap<Long, DocumentItem> imageDataMap = submitInfo.getImageDataMap();
        if (imageDataMap == null) {
            imageDataMap = new HashMap<>(10);
            submitInfo.setImageDataMap(imageDataMap);
        }

        refreshDocs();
        updateTipView();

        bindVideoMaterial(material.getClaimVideoMaterial());
    }

    private BXClaimEnsureTypeDoc getDocAt(int position) {
        // Returns null for any position outside docs, such as -1 when a message's row index points
        // at the header.
        if (ObjectUtils.isNotEmpty(docs) && position >= 0 && position < docs.size()) {
            return docs.get(position);
        }
        return null;
    }

    /**
     * One unselected option per type, in list order, with the type's id and name; null or empty
     * input gives an empty list.
     */
    private List<SelectOption> buildSelectOptions(List<BXClaimEnsureType> ensureTypes) {
        List<SelectOption> options = new ArrayList<>();
        if (ensureTypes != null && !ensureTypes.isEmpty()) {
            for (BXClaimEnsureType type : ensureTypes) {
                SelectOption opt = new SelectOption();
                opt.setId(type.getId());
                opt.setSelected(false);
                opt.setName(type.getTypeName());
                options.add(opt);
            }
        }
        return options;
    }

    /**
     * Keeps the order of ensureTypes, reuses a saved option with an equal non-null id (keeping its
     * selection) and drops saved options whose type is gone. Example: types [1, 2] with saved [2
     * selected, 3] gives [new 1 unselected, saved 2 selected]. A type with a null id always gets a
     * fresh option.
     */
    private List<SelectOption> mergeSelectOptions(List<BXClaimEnsureType> ensureTypes, List<SelectOption> preProcessOptions) {
        List<SelectOption> optionList = new ArrayList<>();
        if (ensureTypes != null && !ensureTypes.isEmpty()) {
            for (BXClaimEnsureType type : ensureTypes) {
                boolean found = false;
                if (preProcessOptions != null && !preProcessOptions.isEmpty()) {
                    for (SelectOption opt : preProcessOptions) {
                        if (type.getId() != null && opt.getId() != null && type.getId().equals(opt.getId())) {
                            found = true;
                            optionList.add(opt);
                            break;
                        }
                    }
                }

                if (!found) {
                    SelectOption opt = new SelectOption();
                    opt.setId(type.getId());
                    opt.setSelected(false);
                    opt.setName(type.getTypeName());
                    optionList.add(opt);
                }
            }
        }
        return optionList;
    }

    private void onNextClicked(View view) {
        check();
    }

    @SingleClick(interval = 1500L)
    private void check() {
        BxsStatsUtils.recordClickEvent(TAG, "btn");

        // No rows means no option is selected yet, so the select-option tip is shown.
        if (imageAdapter.getAllList().isEmpty()) {
            showTip(getString(R.string.order_submit_image_select_option));
            return;
        }

        int failCount = 0;
        int uploadingCount = 0;
        String notCompletedDocName = null;
        List<DocumentItem> items = imageAdapter.getAllList();
        // Marks each row checked and sums failed and in-progress uploads, stopping at the first
        // required document with no images; the counts may then be partial, but the
        // missing-document tip wins anyway.
        for (DocumentItem item : items) {
            item.setCheck(true);
            failCount += item.getModel().uploadFailedCount();
            uploadingCount += item.getModel().uploadingCount();
            if (item.isNecessary() && item.getModel().size() == 0) {
                notCompletedDocName = item.getDocName();
                break;
            }
        }
        // Redraws every row so the check flag set above takes effect.
        imageAdapter.notifyDataSetChanged();

        // Priority is missing required document, then failed uploads, then uploads in progress.
        // Example: 2 failed and 1 uploading shows the failed dialog with 2.
        if (!TextUtils.isEmpty(notCompletedDocName)) {
            showTip(getString(R.string.order_submit_image_upload_please, notCompletedDocName));
            return;
        }
        if (failCount > 0) {
            showFailedTip(context, failCount);
            return;
        }
        if (uploadingCount > 0) {
            showTip(getString(R.string.order_submit_image_uploading_tip, uploadingCount));
            return;
        }

        // Writes the uploaded URLs both to the map entry with the same id and to the row item
        // before the list is handed on.
        for (DocumentItem item : items) {
            HashMap<Long, DocumentItem> imageDataMap = submitInfo.getImageDataMap();
            if (imageDataMap != null) {
                DocumentItem itemCopy = imageDataMap.get(item.getId());
                if (itemCopy != null) {
                    itemCopy.setUploadList(item.getModel().getUploadedUrls());
                }
            }
            item.setUploadList(item.getModel().getUploadedUrls());
        }

        submitImages(items);
    }

    /**
     * Static so it can be shown with any Context; the dialog has one confirm button.
     */
    public static void showFailedTip(Context context, int failCount) {
        String content = context.getString(R.string.order_submit_image_failed_title, failCount);
        CommonDialog.createBuilder(context)
                .setTitle(content)
                .setPositiveBtn(context.getString(R.string.order_submit_btn_ok))
                .setPositiveColor(context.getResources().getColor(R.color.color_508cee))
                .setBtnListener(ImageDataFragment::onDialogResult)
                .create()
                .show();
    }

    // The dialog only informs; nothing happens when it is closed.
    private static void onDialogResult(boolean confirm) {
    }

    private List<BXClaimEnsureTypeDoc> distinctDocs(List<BXClaimEnsureTypeDoc> docs) {
        // The TreeSet compares only ids, so a doc whose id was already added is dropped and the
        // first one is kept; the result is sorted by id. Example: ids [5, 3, 5] give [3, 5], with
        // the 5 from the first selected type.
        Set<BXClaimEnsureTypeDoc> docSet = new TreeSet<>(ImageDataFragment::compareDocs);
        docSet.addAll(docs);
        return new ArrayList<>(docSet);
    }

    private static int compareDocs(BXClaimEnsureTypeDoc d1, BXClaimEnsureTypeDoc d2) {
        // Requires non-null ids, which collectDocs ensures by skipping docs without one.
        return d1.getId().compareTo(d2.getId());
    }

    private List<DocumentItem> buildImageItems(List<BXClaimEnsureTypeDoc> docs) {
        List<DocumentItem> items = new ArrayList<>();
        if (docs != null && !docs.isEmpty()) {
            // buildImageItems is only reached with a non-empty docs list after bindSubmitInfo has
            // created this map.
            HashMap<Long, DocumentItem> docItemMap = submitInfo.getImageDataMap();
            for (BXClaimEnsureTypeDoc doc : docs) {
                // A cached item is reused so its UploadManager and images survive option toggles;
                // its claim type and sample flag are refreshed because the doc may now come from
                // another type.
                DocumentItem item = docItemMap.get(doc.getId());
                if (item != null) {
                    item.setBelongClaimType(doc.getClaimTypeId());
                    UploadManager model = item.getModel();
                    // Restores the manager when the saved URL list is longer than what it holds.
                    // Example: 3 saved URLs and 0 in the manager make setup load all 3, and this
                    // fragment registers again for updates.
                    if (model != null && item.getUploadList() != null && item.getUploadList().size() > model.getUploadedUrls().size()) {
                        model.setup(item.getUploadList());
                        model.addNotification(this);
                    }
                    item.setShowSample(ClaimExampleImageBrowser.check(doc.getClaimExample()));

                    items.add(item);
                } else {
                    // First time this document id appears: a new item with its own manager is
                    // built and cached in the map under the doc id.
                    item = new DocumentItem();
                    item.setId(doc.getId());
                    item.setDocName(doc.getDocName());
                    item.setNecessary(doc.getNecessary());
                    item.setLimitNum(doc.getLimitNum());
                    item.setBelongClaimType(doc.getClaimTypeId());

                    UploadManager model = UploadManager.getSingleInstance(null);
                    model.addNotification(this);
                    item.setModel(model);
                    item.setShowSample(ClaimExampleImageBrowser.check(doc.getClaimExample()));

                    items.add(item);
                    docItemMap.put(doc.getId(), item);
                }
            }
        }
        return items;
    }

    private String buildDocListText(List<BXClaimEnsureTypeDoc> docList) {
        // Numbers docs from 1 and joins them with newlines, with none after the last. Example:
        // docs A and B give "1.A\n2.B". docList must not be null.
        StringBuilder docListBuilder = new StringBuilder();
        int size = docList.size();
        for (int i = 0; i < size; i++) {
            docListBuilder.append(i + 1).append(".").append(docList.get(i).getDocName());
            if (i < size - 1) {
                docListBuilder.append("\n");
            }
        }
        return docListBuilder.toString();
    }

    private void setOptions(List<SelectOption> options) {
        optionAdapter.addAllAndNotifyChanged(options, true);
    }

    private void submitImages(List<DocumentItem> items) {
        // Outside SubmitInfoActivity nothing happens, not even storing the list in submitInfo.
        if (getActivity() instanceof SubmitInfoActivity) {
            submitInfo.setImageDataList(items);
            ((SubmitInfoActivity) getActivity()).next();
        }
    }

    private void refreshDocs() {
        // collectDocs never returns null, so docs can be read here directly; the empty view shows
        // when no selected type has documents.
        this.docs = collectDocs();
        emptyView.setVisibility(docs.isEmpty() ? View.VISIBLE : View.GONE);
        imageAdapter.addAllAndNotifyChanged(buildImageItems(docs), true);
    }

    private void updateTipView() {
        // The tip stays hidden unless there is at least one doc.
        int visibility = View.GONE;
        if (docs != null && !docs.isEmpty()) {
            String docListText = buildDocListText(docs);
            optionTipView.setText(docListText);
            if (!TextUtils.isEmpty(docListText)) {
                visibility = View.VISIBLE;
            }
        }
        optionTipView.setVisibility(visibility);
    }

    // Gathers the documents of all selected ensure types, without duplicates, sorted by id.
    private List<BXClaimEnsureTypeDoc> collectDocs() {
        // The died flag is cleared first and raised again only by a selected type that has it, so
        // deselecting the last such type clears it.
        submitInfo.setDied(false);
        List<BXClaimEnsureTypeDoc> docList = new ArrayList<>();
        if (ensureTypes != null && !ensureTypes.isEmpty()) {
            // An empty option list returns early with the died flag already cleared.
            if (optionAdapter.getAllList().isEmpty()) {
                return docList;
            }

            // Each selected option is matched to every ensure type with an equal id, and only docs
            // with an id are collected.
            for (Object obj : optionAdapter.getAllList()) {
                SelectOption option = (SelectOption) obj;
                if (option.isSelected()) {
                    LogUtils.d(TAG, option.getName() + " is selected id: " + option.getId());
                    for (BXClaimEnsureType type : ensureTypes) {
                        if (type.getId() != null && type.getId().equals(option.getId())) {
                            if (type.getIsDied()) {
                                submitInfo.setDied(type.getIsDied());
                            }
                            if (type.getDocList() != null && !type.getDocList().isEmpty()) {
                                for (BXClaimEnsureTypeDoc doc : type.getDocList()) {
                                    if (doc.getId() != null) {
                                        docList.add(doc);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The same document can be required by several selected types, so duplicates are
            // removed here.
            docList = distinctDocs(docList);
        }
        return docList;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Every message is reported as handled. Row messages carry the DocumentItem in obj and the
        // adapter row, header included, in arg1, so the header count is subtracted to index docs.
        switch (msg.what) {
            case ImageDataFragment.RELATION_OBSERVERS:
                // The user stayed too long on this page: ask for claim help.
                if (submitInfo != null) {
                    String policyUid = submitInfo.getPolicyUid();
                    LogUtils.d(TAG, "--------------> stay time is timeout and policyUid is " + policyUid);
                    ClaimService2 claimService2 = new ClaimService2();
                    // The result of the claim help request is only logged.
                    manageRpcCall(claimService2.createClaimHelp(policyUid), new ErrorHandlingSubscriber<Boolean>() {
                        @Override
                        public void onSucceed(Boolean result) {
                            LogUtils.d(TAG, "--------------> createClaimHelp success");
                        }
                    });
                }
                break;
            case 1536:
                // Show the sample image of a document.
                if (msg.obj instanceof DocumentItem) {
                    DocumentItem item = (DocumentItem) msg.obj;
                    // currentUploadManager is updated even though only the sample image opens
                    // here.
                    currentUploadManager = item.getModel();

                    int position = msg.arg1 - imageAdapter.getHeaderCount();
                    BXClaimEnsureTypeDoc doc = getDocAt(position);
                    if (doc != null && doc.getClaimExample() != null) {
                        BxsStatsUtils.recordClickEvent(TAG, "fl", String.valueOf(doc.getId()));

                        ClaimExampleImageBrowser.viewLargeImage(context, doc.getClaimExample());
                    }
                }
                break;
            case 1280:
                // Open the full list of uploaded images of a document.
                if (msg.obj instanceof DocumentItem) {
                    DocumentItem item = (DocumentItem) msg.obj;
                    currentUploadManager = item.getModel();
                    BxsStatsUtils.recordClickEvent(TAG, "mo");
                    // The manager is shared with UploadMoreActivity through setCustomModel and
                    // cleared again in onActivityResult for request code 20736.
                    UploadManager.setCustomModel(currentUploadManager);
                    Intent intent = UploadMoreActivity.editIntent(getContext(), item.getDocName(), ossOrg, uploadDir, "");
                    startActivityForResult(intent, 20736);
                }
                break;
            case 1024:
                // Choose images to upload; before the first upload the sample is shown first.
                if (msg.obj instanceof DocumentItem) {
                    DocumentItem item = (DocumentItem) msg.obj;
                    currentUploadManager = item.getModel();

                    // arg2 is clamped to 0..9 before it reaches the chooser. Example: 12 becomes 9
                    // and -1 becomes 0.
                    int cur = msg.arg2;
                    if (cur < 0) {
                        cur = 0;
                    } else if (cur > 9) {
                        cur = 9;
                    }

                    int size = currentUploadManager != null ? currentUploadManager.size() : 0;
                    // A document with no images and a sample shows the sample first, and its
                    // upload action opens the chooser; the break skips opening the chooser
                    // directly. Otherwise the chooser opens at once.
                    if (size <= 0) {
                        int position = msg.arg1 - imageAdapter.getHeaderCount();
                        BXClaimEnsureTypeDoc doc = getDocAt(position);
                        if (doc != null && doc.getClaimExample() != null) {
                            // Copied into a final local so the lambda can capture it.
                            final int curNumID = cur;
                            ClaimExampleImageBrowser.viewLargeImageWithUploadFunction(context, doc.getClaimExample(), () -> showImageChooser(curNumID));
                            break;
                        }
                    }

                    MediaChooserUtils.showMultiImagesChooserDialog(this, cur);
                }
                break;
        }
        return true;
    }

    private void showImageChooser(int cur) {
        MediaChooserUtils.showMultiImagesChooserDialog(this, cur);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Saves uploaded URLs into the cached items as check does, so buildImageItems can restore
        // them on the next visit, then defers to the base class.
        List<DocumentItem> items = imageAdapter.getAllList();
        for (DocumentItem item : items) {
            HashMap<Long, DocumentItem> imageDataMap = submitInfo.getImageDataMap();
            if (imageDataMap != null) {
                DocumentItem itemCopy = imageDataMap.get(item.getId());
                if (itemCopy != null) {
                    itemCopy.setUploadList(item.getModel().getUploadedUrls());
                }
            }
            item.setUploadList(item.getModel().getUploadedUrls());
        }
        return super.onBackPressedSupport();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The timer runs from view creation to onDestroyView, so leaving earlier cancels the claim
        // help request.
        startTiming();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        stopTiming();
        super.onDestroyView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for this request code whatever the result, including cancel, so the shared
        // manager does not outlive the upload-more screen.
        if (requestCode == 20736) {
            UploadManager.setCustomModel(null);
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Picked paths are uploaded by the manager of the last tapped row using the stored
                // organization and directory; if no row was tapped, the paths are ignored.
                case 10100:
                    if (data != null) {
                        ArrayList<String> paths = data.getStringArrayListExtra("key_return_multi_paths");
                        if (paths != null && !paths.isEmpty()) {
                            if (currentUploadManager != null) {
                                currentUploadManager.upload(paths, new FileUploader.UploadRequestBuilder()
                                        .organization(ossOrg)
                                        .dir(uploadDir)
                                        .create()
                                );
                                currentUploadManager.addNotification(this);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void uploadNotification() {
        if (imageAdapter != null) {
            // Redraws all rows, as the notification does not say which document changed; the null
            // check covers calls before getAdapter has run.
            imageAdapter.notifyDataSetChanged();
        }
    }

    // Ten minutes after the page opens, a claim help request is sent.
    private void startTiming() {
        Handler handler = getHandler();
        if (handler != null) {
            LogUtils.d(TAG, "--------------> startTiming");
            // Removing pending messages first keeps a repeated start from queuing two help
            // requests.
            handler.removeMessages(ImageDataFragment.RELATION_OBSERVERS);
            handler.sendEmptyMessageDelayed(ImageDataFragment.RELATION_OBSERVERS, 10 * 60 * 1000);
        }
    }

    private void stopTiming() {
        Handler handler = getHandler();
        if (handler != null) {
            LogUtils.d(TAG, "--------------> stopTiming");
            // Without this, the delayed message could fire after the page's view is gone.
            handler.removeMessages(ImageDataFragment.RELATION_OBSERVERS);
        }
    }

}
