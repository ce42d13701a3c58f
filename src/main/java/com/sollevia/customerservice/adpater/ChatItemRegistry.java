package com.sollevia.customerservice.adpater;

import com.sollevia.view.moduleadapter.ModuleTypeRegistry;
import com.sollevia.customerservice.R;

public class ChatItemRegistry {
    /**
     * Maps the type strings returned by ChatMessageAdapter.getModuleType (through
     * MessageLayoutResolver) to row layouts. Keys are matched as exact strings, spelled as written
     * here (for example "outcoming_"), so a key renamed here must be renamed where it is produced
     * too. Voice has only an outgoing entry. "incoming_not_support" and "local_tips" are ordinary
     * keys like the others.
     */
    public static final ModuleTypeRegistry registry = new ModuleTypeRegistry.Builder()
            .register("incoming_text", R.layout.cs_item_incoming_text_message)
            .register("outcoming_text", R.layout.cs_item_outcoming_text_message)
            .register("incoming_image", R.layout.cs_item_incoming_image_message)
            .register("outcoming_image", R.layout.cs_item_outcoming_image_message)
            .register("outcoming_voice", R.layout.cs_item_outcoming_voice_message)
            .register("incoming_question", R.layout.cs_item_incoming_question_message)
            .register("incoming_questions", R.layout.cs_item_incoming_questions_message)
            .register("incoming_keywords", R.layout.cs_item_incoming_keywords_message)
            .register("incoming_choose_order", R.layout.cs_item_incoming_choose_order_message)
            .register("outcoming_view_order", R.layout.cs_item_outcoming_view_order_message)
            .register("incoming_evaluate", R.layout.cs_item_incoming_evaluate_message)
            .register("incoming_feedback", R.layout.cs_item_incoming_feedback_message)
            .register("incoming_coupon", R.layout.cs_item_incoming_coupon_message)
            .register("local_tips", R.layout.cs_item_local_tips_message)
            .register("incoming_connect", R.layout.cs_item_incoming_connect_message)
            .register("incoming_product", R.layout.cs_item_incoming_product_message)
            .register("incoming_work_order", R.layout.cs_item_incoming_work_order_message)
            .register("incoming_underwriting", R.layout.cs_item_incoming_underwriting_message)
            .register("incoming_not_support", R.layout.cs_item_incoming_not_support_message)
            .build();
}
