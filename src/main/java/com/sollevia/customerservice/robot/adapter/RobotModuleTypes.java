/*
 * Builds one static registry that pairs each layout key returned by RobotLayoutTypes with the
 * layout resource that renders it. RobotModulesAdapter hands this registry to its base adapter.
 */
package com.sollevia.customerservice.robot.adapter;

import com.sollevia.view.moduleadapter.ModuleTypeRegistry;
import com.sollevia.customerservice.R;

public class RobotModuleTypes {

    /**
     * Built once, when the class is first used. The keys must match
     * RobotLayoutTypes.getLayoutType's strings exactly, because that method supplies the key the
     * adapter reports for each message. Birthday, ensure, product and remind all share one
     * container layout resource.
     */
    public static final ModuleTypeRegistry moduleTypes = new ModuleTypeRegistry.Builder()
            .register("incoming_text", R.layout.cs_recycle_item_robot_incoming_text_message)
            .register("outcoming_text", R.layout.cs_recycle_item_robot_outcoming_text_message)
            .register("incoming_function", R.layout.cs_recycle_item_robot_incoming_function_message)
            .register("incoming_prompt",  R.layout.cs_recycle_item_robot_incoming_prompt_message)
            .register("incoming_thread", R.layout.cs_recycle_item_robot_incoming_thread_message)
            .register("incoming_birthday", R.layout.cs_recycle_item_robot_incoming_rv_container)
            .register("incoming_ensure", R.layout.cs_recycle_item_robot_incoming_rv_container)
            .register("incoming_product", R.layout.cs_recycle_item_robot_incoming_rv_container)
            .register("incoming_remind",R.layout.cs_recycle_item_robot_incoming_rv_container )
            .register("incoming_link", R.layout.cs_recycle_item_robot_incoming_link_message)
            .register("incoming_product_recommend", R.layout.cs_recycle_item_robot_incoming_product_recommend_message)
            .register("incoming_img", R.layout.cs_recycle_item_robot_incoming_image_message)
            .build();
}
