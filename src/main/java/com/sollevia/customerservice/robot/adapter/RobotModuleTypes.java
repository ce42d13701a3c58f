package com.sollevia.customerservice.robot.adapter;

import com.sollevia.customerservice.CustomerServiceResources;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;

/**
 * Maps layout-type keys to item layouts.
 */
public class RobotModuleTypes {

    /**
     * Every key here must match a string returned by RobotLayoutTypes.getLayoutType. The birthday,
     * ensure, product and remind types share one container layout.
     */
    public static final ModuleTypeRegistry moduleTypes = new ModuleTypeRegistry.Builder()
            .register("incoming_text", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_text_message)
            .register("outcoming_text", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_outcoming_text_message)
            .register("incoming_function", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_function_message)
            .register("incoming_prompt",  CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_prompt_message)
            .register("incoming_thread", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_thread_message)
            .register("incoming_birthday", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_rv_container)
            .register("incoming_ensure", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_rv_container)
            .register("incoming_product", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_rv_container)
            .register("incoming_remind",CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_rv_container )
            .register("incoming_link", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_link_message)
            .register("incoming_product_recommend", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_product_recommend_message)
            .register("incoming_img", CustomerServiceResources.LayoutRes.cs_recycle_item_robot_incoming_image_message)
            .build();
}
