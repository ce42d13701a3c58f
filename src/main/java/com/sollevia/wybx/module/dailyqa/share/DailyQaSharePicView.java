/*
 * Lays out the share card that DailyQaShareLayout later turns into a bitmap. bindData fills the
 * date, weekday, avatar, name, mobile, disclaimer and one row per question with its answer, then
 * starts QR generation from the card URL. The QR listener passed in is how the caller learns the
 * card is ready to capture. createViewBitmap snapshots only the inner capture container.
 */
package com.sollevia.wybx.module.dailyqa.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.ask.BXHotNewsExamQuestionShareInfo;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserShare;
import com.sollevia.feedback.doodle.ScreenShotUtils;
import com.sollevia.module.utils.QRCodeUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DailyQaSharePicView extends LinearLayout {

    private TextView dateText;
    private TextView weekText;
    private ImageView headerImage;
    private TextView nameText;
    private TextView phoneText;
    private LinearLayout questionList;
    private TextView statementText;
    /**
     * The only part captured by createViewBitmap; views outside it do not appear in the shared
     * image.
     */
    private LinearLayout captureContainer;
    private ImageView qrImage;

    public DailyQaSharePicView(Context context) {
        this(context, null);
    }

    public DailyQaSharePicView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DailyQaSharePicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_daily_qa_share_image, this);
        dateText = (TextView) view.findViewById(R.id.tv_daily_qa_share_img_date);
        weekText = (TextView) view.findViewById(R.id.tv_daily_qa_share_img_week);
        headerImage = (ImageView) view.findViewById(R.id.iv_daily_qa_share_img_header);
        nameText = (TextView) view.findViewById(R.id.tv_daily_qa_share_name);
        phoneText = (TextView) view.findViewById(R.id.tv_daily_qa_share_phone);
        questionList = (LinearLayout) view.findViewById(R.id.ll_daily_qa_share_img_container);
        qrImage = (ImageView) view.findViewById(R.id.iv_daily_qa_share_qrcode);
        statementText = (TextView) view.findViewById(R.id.tv_daily_qa_share_image_statement);
        captureContainer = (LinearLayout) view.findViewById(R.id.ll_daily_qa_share_container);
    }

    /**
     * A null userShare leaves every view untouched and never starts QR generation. The listener is
     * then never handed on, so the caller never captures.
     */
    public void bindData(BXHotNewsExamUserShare userShare, QRCodeUtils.OnImageCreateListener imageCreateListener) {
        if (userShare != null) {
            // The same millisecond time gives both lines: "yyyy/MM/dd" for the date and "EEEE",
            // the full weekday name, for the week line.
            dateText.setText(TimeUtils.millis2String(userShare.getTime(), "yyyy/MM/dd"));
            weekText.setText(TimeUtils.millis2String(userShare.getTime(), "EEEE"));
            // Uses 3 dp rounded corners. Capture waits only on the QR callback, not on this image
            // load.
            WYImageLoader.getInstance().display(getContext(), userShare.getUserLogo(), headerImage, WYImageOptions.OPTION_HEAD,
                    new RoundedCornersTransformation(SizeUtils.dp2px(3), 0));
            nameText.setText(userShare.getUserName());
            phoneText.setText(userShare.getUserMobile());
            statementText.setText(userShare.getDisclaimer());
            // Clearing first lets bindData be called again without doubling the rows.
            questionList.removeAllViews();
            List<BXHotNewsExamQuestionShareInfo> questionShareInfoList = userShare.getQuestionShareInfoList();
            // A null or empty list leaves the question area empty but still goes on to the QR
            // step.
            if (questionShareInfoList != null && questionShareInfoList.size() > 0) {
                for (int i = 0; i < questionShareInfoList.size(); i++) {
                    // Inflated against the list without attaching, so the row gets LinearLayout
                    // params and is attached by addView once filled.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_daily_qa_share_content, questionList, false);
                    TextView question = (TextView) view.findViewById(R.id.tv_daily_qa_share_item_question);
                    TextView answer = (TextView) view.findViewById(R.id.tv_daily_qa_share_item_answer);
                    // Even indices get the yellow background and odd ones grey, so rows alternate
                    // starting with yellow: 0 yellow, 1 grey, 2 yellow.
                    view.setBackgroundResource(i % 2 == 0 ? R.drawable.daily_qa_share_img_item_yellow_bg : R.drawable.daily_qa_share_img_item_grey_bg);
                    question.setText(questionShareInfoList.get(i).getAbstractTitle());
                    answer.setText(questionShareInfoList.get(i).getAnswerExplain());
                    questionList.addView(view);
                }
            }
            // Runs after all text and rows are set, so by the time the listener fires, the content
            // to capture is in place.
            QRCodeUtils.setQRImage(getContext(), userShare.getCardUrl(), qrImage, imageCreateListener);
        }
    }

    /**
     * The caller treats a null result as not ready and retries on a later layout pass.
     */
    public Bitmap createViewBitmap() {
        return ScreenShotUtils.getViewDrawing(captureContainer);
    }
}
