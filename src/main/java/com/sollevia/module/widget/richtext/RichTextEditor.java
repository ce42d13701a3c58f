/*
 * Keeps a vertical LinearLayout inside the ScrollView, starting with one EditText; inserts and
 * deletions keep an EditText on both sides of every image container. lastFocusEdit follows the
 * field that last gained focus and is also set by insert and backspace, and insertRemoteImage
 * splits that field at its cursor. buildEditData walks the children in order, telling images apart
 * by the URL kept as the container's tag. Text and image changes go to the optional
 * ContentChangeListener.
 */
package com.sollevia.module.widget.richtext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文混排编辑器: 纵向排列的文本框和图片. 插入图片时在获焦文本框的光标处把文字分成两段,
 * 图片放在两段之间; 图片后面总有一个文本框可以接着输入. 在空文本框开头按删除键会删掉它前面的图片.
 */
public class RichTextEditor extends ScrollView {
    private final LinearLayout allLayout;
    /**
     * Set to the first field in the constructor, and to the new or merged field after each insert
     * or backspace.
     */
    private EditText lastFocusEdit;
    private ContentChangeListener contentChangeListener;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText first = createEditText();
        allLayout.addView(first);
        lastFocusEdit = first;
    }

    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    public void setOnRtEditorContentChangedListener(ContentChangeListener listener) {
        this.contentChangeListener = listener;
    }

    /**
     * 在最后获焦的文本框光标处插入一张网络图片
     *
     * @param imageUrl 图片地址
     * @param width    图片宽, px
     * @param height   图片高, px
     */
    public void insertRemoteImage(String imageUrl, int width, int height) {
        EditText edit = lastFocusEdit != null ? lastFocusEdit : (EditText) allLayout.getChildAt(allLayout.getChildCount() - 1);
        int index = allLayout.indexOfChild(edit);
        String text = edit.getText().toString();
        // getSelectionStart is -1 when the field has no cursor, and clamping keeps both substrings
        // in range. For example, "abcd" with cursor 2 gives before "ab" and after "cd".
        int cursor = Math.max(0, Math.min(edit.getSelectionStart(), text.length()));
        String before = text.substring(0, cursor);
        String after = text.substring(cursor);

        // The field keeps the text before the cursor, the image goes right after it, and a new
        // field with the rest goes after the image. setText here already fires
        // onTextContentChanged through the TextWatcher.
        edit.setText(before);
        View imageView = createImageView(imageUrl, width, height);
        allLayout.addView(imageView, index + 1);
        EditText afterEdit = createEditText();
        afterEdit.setText(after);
        allLayout.addView(afterEdit, index + 2);
        afterEdit.requestFocus();
        afterEdit.setSelection(0);
        // Assigned directly as well, so the next insert lands after this image even if
        // requestFocus does not move focus.
        lastFocusEdit = afterEdit;
        if (contentChangeListener != null) {
            contentChangeListener.onImageContentChanged();
        }
    }

    /**
     * 按显示顺序取出内容: 文本项只有text, 图片项只有imageUrl; 空文本框不计入
     */
    public List<EditItem> buildEditData() {
        List<EditItem> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditItem item = new EditItem();
            // Empty fields, such as those left when an image is inserted at a field's start or
            // end, are dropped, so two images can be adjacent in the list.
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (text.length() == 0) {
                    continue;
                }
                item.text = text;
            } else if (child.getTag() instanceof String) {
                // A container made with a null URL has no String tag and is skipped.
                item.imageUrl = (String) child.getTag();
            } else {
                continue;
            }
            list.add(item);
        }
        return list;
    }

    private EditText createEditText() {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Focus updates lastFocusEdit. The delete key goes to onBackspace, and returning true
        // consumes it. Any text change, including setText from code, reports onTextContentChanged.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        });
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                return onBackspace((EditText) v);
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (contentChangeListener != null) {
                    contentChangeListener.onTextContentChanged();
                }
            }
        });
        return editText;
    }

    private View createImageView(String imageUrl, int width, int height) {
        FrameLayout container = new FrameLayout(getContext());
        container.setTag(imageUrl);
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int shownWidth = allLayout.getWidth() > 0 ? allLayout.getWidth() : getResources().getDisplayMetrics().widthPixels;
        // The height keeps the image's aspect ratio at the shown width. For example, 1000x500 on a
        // 1080 px layout gives 1080*500/1000 = 540 px. The long cast keeps the product from
        // overflowing int. A missing size wraps the content.
        int shownHeight = width > 0 && height > 0 ? (int) ((long) shownWidth * height / width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        container.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, shownHeight));
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(imageUrl).into(imageView);
        return container;
    }

    /**
     * 光标在文本框开头时删除键删掉前面的图片, 并把这个文本框的文字接到图片前面的文本框后面
     */
    private boolean onBackspace(EditText edit) {
        if (edit.getSelectionStart() != 0 || edit.getSelectionEnd() != 0) {
            return false;
        }
        int index = allLayout.indexOfChild(edit);
        // Index 0 is the first field, and -1 means the field is not in the layout; neither has an
        // image before it.
        if (index < 1) {
            return false;
        }
        View before = allLayout.getChildAt(index - 1);
        if (before instanceof EditText) {
            return false;
        }
        allLayout.removeView(before);
        // After the removal this field sits at index - 1, so index - 2 is the field before the
        // image. "ab" and "cd" merge into "abcd" with the cursor after "ab". If index - 2 is out
        // of range, getChildAt returns null and only the image goes.
        View prev = allLayout.getChildAt(index - 2);
        if (prev instanceof EditText) {
            EditText prevEdit = (EditText) prev;
            String prevText = prevEdit.getText().toString();
            String text = edit.getText().toString();
            allLayout.removeView(edit);
            prevEdit.setText(prevText + text);
            prevEdit.requestFocus();
            prevEdit.setSelection(prevText.length());
            lastFocusEdit = prevEdit;
        }
        if (contentChangeListener != null) {
            contentChangeListener.onImageContentChanged();
        }
        return true;
    }

    public interface ContentChangeListener {
        void onImageContentChanged();

        void onTextContentChanged();
    }

    public static class EditItem {
        public String text;
        public String imageUrl;
    }
}
