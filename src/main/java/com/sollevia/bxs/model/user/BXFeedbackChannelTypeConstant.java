/*
 * Names the string codes for three feedback channel types.
 */
package com.sollevia.bxs.model.user;

public interface BXFeedbackChannelTypeConstant {
    String TYPE_HUO_KE = "10";
    String TYPE_CHECK_INSURANCE_ASSISTANT = "14";
    String TYPE_LEARNING = "4";
}
