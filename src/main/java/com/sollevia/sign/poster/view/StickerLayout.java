/*
 * Hosts sticker views stacked full-size over one another and keeps a single selected sticker in
 * edit mode. Each added sticker gets a listener. On edit, that listener switches the selection and
 * raises the sticker to the front; on delete, it removes the sticker and reselects the last one in
 * the list. Both events are forwarded to the outer listener. getPreview turns every sticker's edit
 * chrome off and recover restores the remembered one, so they are called as a pair.
 */
package com.sollevia.sign.poster.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerLayout extends FrameLayout {

    /**
     * Kept in order of addition; refreshEditState selects the last entry, which is independent of
     * the drawing order changed by bringToFront.
     */
    private List<StickerImageView> stickers;
    private Context context;
    private StickerActionListener actionListener;
    /**
     * Set on each add, so it is non-null once a sticker exists.
     */
    private StickerImageView selectedSticker;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Edit flag of selectedSticker captured by getPreview for recover.
     */
    private boolean savedEditState;
    /**
     * Icon resources copied into each sticker when it is added, so they must be set before adding.
     */
    private int removeRes, rotateRes;

    public StickerLayout(Context context) {
        this(context, null);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 刷新显示状态
     */
    private void refreshEditState() {
        int stickerSize = stickers.size();
        if (stickerSize <= 0) {
            return;
        }
        // Walking from the end, only the last non-null entry enters edit mode and becomes
        // selected, and all others leave it; an empty list leaves selectedSticker unchanged.
        for (int i = stickerSize - 1; i >= 0; i--) {
            StickerImageView sticker = stickers.get(i);
            if (sticker != null) {
                if (i == stickerSize - 1) {
                    sticker.setEdit(true);
                    selectedSticker = sticker;
                } else {
                    sticker.setEdit(false);
                }
            }
        }
    }

    private void init(Context context) {
        this.context = context;
        stickers = new ArrayList<>();
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * 添加贴图
     *
     * @param bitmap 贴图图片
     */
    public void addSticker(final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        final StickerImageView sticker = new StickerImageView(context);
        // getWidth is 0 before this layout is measured, and the sticker then keeps its bitmap's
        // natural size.
        sticker.setParentWidth(getWidth());
        sticker.setImageBitmap(bitmap);
        sticker.setLayoutParams(layoutParams);
        sticker.setOnStickerActionListener(new StickerActionListener() {
            @Override
            public void onDelete() {
                // Removing from both the view and the list first lets refreshEditState select the
                // new last sticker.
                removeView(sticker);
                stickers.remove(sticker);
                refreshEditState();
                if (actionListener != null) {
                    actionListener.onDelete();
                }
            }

            @Override
            public void onEdit(StickerImageView sticker) {
                if (actionListener != null) {
                    actionListener.onEdit(sticker);
                }
                // Repeated touches on the selected sticker keep it editable. A different sticker
                // takes over the selection and is raised, so it draws on top and gets touches
                // first.
                if (sticker == selectedSticker) {
                    selectedSticker.setEdit(true);
                } else {
                    selectedSticker.setEdit(false);
                    selectedSticker = sticker;
                    sticker.setEdit(true);
                    sticker.bringToFront();
                }
            }
        });
        sticker.setRemoveRes(removeRes);
        sticker.setRotateRes(rotateRes);
        stickers.add(sticker);
        // The new sticker is last in the list, so it becomes the selected, editable one before it
        // is attached.
        refreshEditState();
        addView(sticker);
    }

    /**
     * 添加文本贴图
     *
     * @param bitmap 贴图图片
     */
    public void addTextSticker(final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        final StickerImageView sticker = new StickerImageView(context);
        sticker.setParentWidth(getWidth());
        // Must come before setImageBitmap so the text sticker is not scaled to half the width.
        sticker.setTextModel(true);
        sticker.setImageBitmap(bitmap);
        sticker.setLayoutParams(layoutParams);
        sticker.setOnStickerActionListener(new StickerActionListener() {
            @Override
            public void onDelete() {
                removeView(sticker);
                stickers.remove(sticker);
                refreshEditState();
                if (actionListener != null) {
                    actionListener.onDelete();
                }
            }

            @Override
            public void onEdit(StickerImageView sticker) {
                if (actionListener != null) {
                    actionListener.onEdit(sticker);
                }
                if (sticker == selectedSticker) {
                    selectedSticker.setEdit(true);
                } else {
                    selectedSticker.setEdit(false);
                    selectedSticker = sticker;
                    sticker.setEdit(true);
                    sticker.bringToFront();
                }
            }
        });
        sticker.setRemoveRes(removeRes);
        sticker.setRotateRes(rotateRes);
        stickers.add(sticker);
        refreshEditState();
        // 贴图添加到最上层
        addView(sticker);
    }

    public void getPreview() {
        boolean hasEditState = false;
        // 隐藏所有贴图的边框和按钮,并记录当前编辑贴图的状态

        for (StickerImageView s : stickers) {
            if (s == null) {
                continue;
            }
            // Records the sticker in edit mode and its true flag. If none is in edit mode, the
            // selected sticker's flag after the loop is kept, which is false for any sticker in
            // the list.
            if (s.getEdit()) {
                hasEditState = true;
                selectedSticker = s;
                savedEditState = selectedSticker.getEdit();
            }
            s.setEdit(false);
        }

        if (!hasEditState && selectedSticker != null) {
            savedEditState = selectedSticker.getEdit();
        }

    }

    public boolean isEmpty() {
        return stickers.isEmpty();
    }

    public void recover() {
        if (selectedSticker != null) {
            // Restores the flag saved by getPreview; without an earlier getPreview it uses the
            // default false.
            selectedSticker.setEdit(savedEditState);
        }
    }

    public void setOnStickerActionListener(StickerActionListener listener) {
        this.actionListener = listener;
    }

    public void setRemoveRes(int removeRes) {
        this.removeRes = removeRes;
    }

    public void setRotateRes(int rotateRes) {
        this.rotateRes = rotateRes;
    }
}
