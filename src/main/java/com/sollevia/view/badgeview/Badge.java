/*
 * Contract of a badge bound to a target view that shows a number or text. Every setter returns the
 * badge so calls can chain. Size, padding, offset and stroke methods take a flag saying whether
 * the value is in dp or sp rather than pixels, and the matching getters take the same flag to
 * choose the unit of the result.
 */
package com.sollevia.view.badgeview;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 角标：绑定到目标View上，显示数字或文字
 */
public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge setBadgeText(String badgeText);

    String getBadgeText();

    Badge setExactMode(boolean isExact);

    boolean isExactMode();

    Badge setShowShadow(boolean showShadow);

    boolean isShowShadow();

    Badge setBadgeBackgroundColor(int color);

    /**
     * Sets the border colour and width; the width is taken in dp when isDpValue is true.
     */
    Badge stroke(int color, float width, boolean isDpValue);

    int getBadgeBackgroundColor();

    Badge setBadgeBackground(Drawable drawable);

    Badge setBadgeBackground(Drawable drawable, boolean clip);

    Drawable getBadgeBackground();

    Badge setBadgeTextColor(int color);

    int getBadgeTextColor();

    Badge setBadgeTextSize(float size, boolean isSpValue);

    float getBadgeTextSize(boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    float getBadgePadding(boolean isDpValue);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    float getGravityOffsetX(boolean isDpValue);

    float getGravityOffsetY(boolean isDpValue);

    void hide();

    Badge bindTarget(View view);

    View getTargetView();
}
