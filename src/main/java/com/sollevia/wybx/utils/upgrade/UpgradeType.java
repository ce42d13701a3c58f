/*
 * Source-retained IntDef giving the allowed values for checkVersion; lint checks them, and nothing
 * checks them at runtime. PROMPT gets the same dialogs as MANUAL but none of its toasts or error
 * feedback.
 */
package com.sollevia.wybx.utils.upgrade;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 更新类型
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({UpgradeType.AUTO, UpgradeType.MANUAL, UpgradeType.PROMPT})
public @interface UpgradeType {
    int AUTO = 0; // 自动检测升级
    int MANUAL = 1;// 手动触发检测升级, 如果检测到已是最新需做出反馈, 检测到新版本需提示用户升级
    int PROMPT = 2;// 直接提示用户升级
}
