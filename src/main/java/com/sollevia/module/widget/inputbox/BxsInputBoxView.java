/*
 * Comment input bar made of an EditText and a submit button. The constructor reads XML attributes
 * into fields, inflates the layout and binds the views. updateViews then pushes those fields into
 * the views, and it runs from onFinishInflate and again after setInitializeParams or setInputHint.
 * On submit, the trimmed text goes to commentClickListener, or an empty result shows a toast. show
 * and hide switch visibility and the soft keyboard, and hide also clears the text. Detaching from
 * the window drops the length watcher.
 */
package com.sollevia.module.widget.inputbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

public class BxsInputBoxView extends RelativeLayout {
    private Context context;
    @BindView(R2.id.btn_comment) BxsCommonButton btnComment;
    @BindView(R2.id.et_comment) EditText etComment;

    /**
     * A value of 0 or below means no limit; 0 is also the attribute default.
     */
    private int lengthLimit;
    private String doneBtnText;
    private String content;
    private String hint;
    private EditTextLengthWatcher lengthWatcher;
    /**
     * A value of 0 means the button keeps its own background colours.
     */
    private int doneBtnColor;

    public OnCommentClickListener commentClickListener;

    public BxsInputBoxView(Context context) {
        this(context, null);
    }

    public BxsInputBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 从布局文件获取到属性
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BxsInputBoxView);
        doneBtnText = a.getString(R.styleable.BxsInputBoxView_doneBtnText);
        doneBtnColor = a.getColor(R.styleable.BxsInputBoxView_doneBtnColor,0);
        lengthLimit = a.getInt(R.styleable.BxsInputBoxView_editTextLengthLimit, 0);
        content = a.getString(R.styleable.BxsInputBoxView_editTextContent);
        hint = a.getString(R.styleable.BxsInputBoxView_editTextHint);
        // Every value must be read before recycle, since the array cannot be used afterward.
        a.recycle();

        // Inflating and binding here makes the views exist before onFinishInflate calls
        // updateViews.
        initView(context);
    }

    /**
     * The parameter holds a resolved colour value, as read by getColor, not a resource id.
     */
    private ColorStateList buildButtonColors(int colorRes) {

        // Pressed and focused states show the shade colour blended over the base colour.
        int bgColor = ColorUtils.compositeColors(ResourcesCompat.getColor(getResources(), R.color.bxs_color_shade_10, null), colorRes);

        int[] colors = new int[]{bgColor,
                bgColor,
                ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null),
                colorRes};
        // ColorStateList uses the first state set that matches, so order matters. A pressed button
        // gets bgColor, a disabled one gets the hint colour, and the empty set last is the default
        // for every other state.
        int[][] states = new int[][]{
                new int[]{
                        android.R.attr.state_pressed
                },
                new int[]{
                        android.R.attr.state_focused
                },
                new int[]{
                        -android.R.attr.state_enabled
                },
                new int[]{}
        };
        return new ColorStateList(states, colors);
    }

    private void updateViews() {
        // Null or empty button text falls back to the default string resource.
        btnComment.setText(TextUtils.isEmpty(doneBtnText) ?
                getResources().getString(R.string.input_btn_default_value)
                : doneBtnText);

        if (doneBtnColor != 0) {
            if (btnComment.getBackground() instanceof ButtonBackground) {
                ((ButtonBackground)btnComment.getBackground()).setBgData(buildButtonColors(doneBtnColor));
            }
        }

        // Each call replaces the previous click listener, so repeated updates do not stack
        // handlers.
        btnComment.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                String comment = etComment.getText().toString().trim();
                // Trimming first means input of only spaces, such as "   ", counts as empty and
                // shows the toast.
                if (TextUtils.isEmpty(comment) || comment.length() <= 0) {
                    BxsToastUtils.showShortToast(R.string.input_content_not_null);
                    return;
                }
                // Without a listener, a valid comment is silently dropped.
                if (commentClickListener != null) {
                    commentClickListener.onCommentClick(comment);
                }
            }
        });
        // Each updateViews call resets the field to the stored content. For example, setInputHint
        // overwrites whatever the user has typed.
        if (!TextUtils.isEmpty(content)) {
            etComment.setText(content);
            // This moves the cursor to the end of the preset text.
            etComment.setSelection(etComment.length());
        } else {
            etComment.setText("");
        }

        // A limit of zero or below removes the length filter and watcher of an earlier limit.
        if (lengthLimit > 0) {
            etComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthLimit)});
            // The limit is formatted into the hint resource, which the watcher passes on when the
            // limit is hit.
            String limitHint = getResources().getString(R.string.input_content_max_limit, lengthLimit);
            // The watcher is built once and keeps its first limit and hint until
            // onDetachedFromWindow or a limit of 0 drops it.
            if (null == lengthWatcher) {
                lengthWatcher = new EditTextLengthWatcher(etComment, lengthLimit, limitHint) {
                    @Override
                    public void showErrorUI(String error) {
                        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                    }
                };
            }
            // Removed first so a repeated updateViews does not register it twice.
            etComment.removeTextChangedListener(lengthWatcher);
            etComment.addTextChangedListener(lengthWatcher);
        } else {
            // An empty filter array replaces every input filter on the field, not only the length
            // filter.
            etComment.setFilters(new InputFilter[0]);
            if (lengthWatcher != null) {
                etComment.removeTextChangedListener(lengthWatcher);
                lengthWatcher = null;
            }
        }
        // A null hint becomes an empty string.
        etComment.setHint(!TextUtils.isEmpty(hint) ? hint : "");
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_bxs_input_box, this);
        ButterKnife.bind(this);
    }

    public void clearEdt() {
        etComment.setText("");
    }

    public void forceHideKeyboard() {
        KeyboardUtils.hideSoftInput(etComment);
    }

    public void forceShowKeyboard() {
        KeyboardUtils.showSoftInput(etComment);
    }

    public String getComment() {
        // Returns the raw, untrimmed text, or an empty string while the field is unbound.
        return etComment != null ? etComment.getText().toString() : "";
    }

    public void hide() {
        setVisibility(View.GONE);
        // The keyboard is hidden before the text is cleared, so the next show starts empty.
        KeyboardUtil.hideKeyboard(etComment);
        clearEdt();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the watcher would stay registered on the EditText after detach. The next
        // updateViews builds a new one.
        if (lengthWatcher != null) {
            etComment.removeTextChangedListener(lengthWatcher);
            lengthWatcher = null;
        }
    }

    /**
     * Android calls this only when the view is inflated from XML. A view built in code applies its
     * fields only after setInitializeParams or setInputHint.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateViews();
    }

    public void setInitializeParams(int lengthLimit, String doneBtnText, String content, String hint) {
        this.doneBtnText = doneBtnText;
        this.lengthLimit = lengthLimit;
        this.content = content;
        this.hint = hint;

        // All four fields are replaced, so a null here clears an earlier value, such as the text
        // from XML.
        updateViews();
    }

    public void setInputHint(String hint) {
        this.hint = hint;
        updateViews();
    }

    public void setOnBtnClickListener(OnCommentClickListener listener) {
        commentClickListener = listener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        // The field takes focus before the keyboard is requested, so input goes to it.
        etComment.requestFocus();
        KeyboardUtil.showKeyboard(etComment);
    }

    public interface OnCommentClickListener {
        void onCommentClick(String comment);
    }

    public interface OnStatusListener {

        void onStatusDone(String text);

        void onStatusCanceled(String text);
    }
}
