/*
 * Shows an advertising card: the layout is inflated and its views are bound once in construction,
 * then bindData fills it from a BXAdvertising. The title is a greeting built from the current
 * user's name plus a time-of-day phrase, and the button text falls back to a default string. The
 * container starts transparent and scaled down while Glide loads the card image asynchronously. A
 * successful load sets the bitmap and animates the card in; a failed load hides the whole card.
 */
package com.sollevia.wybx.module.intro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.utils.UserBeanUtils;
import com.bumptech.glide.Glide;
import com.sollevia.wybx.R;

import java.util.Calendar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AdvertiseCardView extends FrameLayout {

    @BindView(R.id.card_container)
    View cardContainer;
    @BindView(R.id.card_image)
    ImageView cardImage;
    @BindView(R.id.card_title)
    TextView cardTitle;
    @BindView(R.id.card_content)
    TextView cardContent;
    @BindView(R.id.card_bottom)
    View cardBottom;
    @BindView(R.id.card_btn)
    Button cardBtn;

    public AdvertiseCardView(Context context) {
        super(context);
        initView(context);
    }

    public AdvertiseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Buckets the local hour: 6–11 gives morning, 12–17 afternoon, and every other hour, including
     * 0–5, gives night; for example hour 5 falls through to night.
     */
    private String getTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        if (hour >= 6 && hour < 12) {
            return getResources().getString(R.string.advertise_card_morning);
        } else if (hour >= 12 && hour < 18) {
            return getResources().getString(R.string.advertise_card_afternoon);
        } else {
            return getResources().getString(R.string.advertise_card_night);
        }
    }

    /**
     * The name falls back in order: real name (only when the user is certified), then name, then
     * nickname; with no user at all the manager string is used instead.
     */
    private String getTitle() {
        BXSalesUser user = UserBeanUtils.getUserBean();

        String title = getResources().getString(R.string.advertise_card_dear);
        String name = null;

        if (user != null) {
            if (user.getIsCerti()) {
                name = user.getRealName();
            }

            if (TextUtils.isEmpty(name)) {
                name = user.getName();
            }

            if (TextUtils.isEmpty(name)) {
                name = user.getNickname();
            }
        } else {
            name = getResources().getString(R.string.advertise_card_manager);
        }

        // A user whose three names are all empty still gets a title, just the greeting with no
        // name.
        if (TextUtils.isEmpty(name)) {
            name = "";
        }

        title += name;
        // Separator between name and time phrase is a comma and two spaces, giving dear + name +
        // ",  " + time phrase.
        title += ",  ";
        title += getTime();

        return title;
    }

    /**
     * Runs from the start state set in bindData (alpha 0, scale 0.8) to full opacity and size over
     * 200 ms.
     */
    private void animateCardIn() {
        ViewCompat.animate(cardContainer)
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    private void initView(Context context) {
        // Inflation must come before bind, since bind looks the fields up among the inflated
        // children.
        inflate(context, R.layout.adversing_card, this);
        ButterKnife.bind(this);

        cardContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Expects a non-null data; each call resets the container to its hidden start state before the
     * new image loads.
     */
    public void bindData(BXAdvertising data) {
        cardContainer.setVisibility(VISIBLE);
        cardContainer.setAlpha(0f);
        cardContainer.setScaleX(0.8f);
        cardContainer.setScaleY(0.8f);
        cardContainer.setPivotY(0f);
        // Pivot is the top edge at half the screen width, so the card grows downward from
        // top-centre; a 1080 px wide screen gives pivot x 540.
        cardContainer.setPivotX(ScreenUtils.getScreenWidth() / 2);

        Glide.with(getContext())
                .asBitmap()
                .load(data.getCardImgUrl())
                .transform(new RoundedCornersTransformation((int)getResources().getDimension(R.dimen.space_12), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        cardImage.setImageBitmap(resource);
                        // Fades in 300 ms after the bitmap is set. If the load fails the
                        // card is hidden instead.
                        cardImage.postDelayed(this::startCardAnimation, 300);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        cardContainer.setVisibility(GONE);
                    }

                    private void startCardAnimation() {
                        animateCardIn();
                    }
                });

        // Text is set at once, while the image may arrive later or never.
        cardTitle.setText(getTitle());
        cardContent.setText(data.getGreetings());

        cardBottom.setVisibility(VISIBLE);

        // An empty or null button word uses the default button string.
        String btnText = data.getButtonWord();
        if (TextUtils.isEmpty(btnText)) {
            btnText = getResources().getString(R.string.advertise_card_btn);
        }
        cardBtn.setText(btnText);
    }
}
