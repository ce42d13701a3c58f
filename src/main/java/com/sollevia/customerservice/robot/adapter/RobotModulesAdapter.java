/*
 * Shows RobotMessage items in a RecyclerView through the module adapter base class, using the
 * registry from RobotModuleTypes. Each item's type key comes from RobotLayoutTypes, based on the
 * message type and the isSelf flag. Binding gives the module view the shared Handler, its position
 * and the message. Before the base binding runs, a message not yet shown fades and slides into
 * place after a delay, and its anim flag records that it has played.
 */
package com.sollevia.customerservice.robot.adapter;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.modules.ModuleView;

public class RobotModulesAdapter extends ModuleRvAdapter {

    /**
     * Passed to every bound module view through setModuleHandler.
     */
    private Handler handler;

    public RobotModulesAdapter(Context context, Handler handler) {
        super(context, RobotModuleTypes.moduleTypes);
        this.handler = handler;
    }

    @Override
    protected void bindView(ModuleView moduleView, Object item, int position) {
        bindModule(moduleView, (RobotMessage) item, position);
    }

    @Override
    protected String getModuleType(Object item) {
        return resolveModuleType((RobotMessage) item);
    }


    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RobotMessage robotMessage = (RobotMessage) getItem(position);
        // If the following item has already animated, this one is treated as animated too
        if (position!=getItemCount()-1){
            if (((RobotMessage)getItem(position+1)).isAnimFlag()){
                robotMessage.setAnimFlag(true);
            }
        }
        if (!robotMessage.isAnimFlag()) {
            holder.itemView.setAlpha(0.0f);
            // The view starts fully transparent and 30dp below its resting place.
            holder.itemView.setTranslationY(SizeUtils.dp2px(30));
            // The delay is 150 ms per delay step. For example, a message with delay number 2
            // starts at 300 ms and is fully shown at 600 ms.
            holder.itemView.animate()
                    .alpha(1.0f)
                    .translationY(0)
                    .setDuration(300)
                    .setStartDelay(robotMessage.getDelayNum()*150)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            robotMessage.setAnimFlag(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            // Snaps the view to its final state, so a cancelled animation does not
                            // leave it partly transparent or shifted.
                            holder.itemView.setAlpha(1.0f);
                            holder.itemView.setTranslationY(0f);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    })
                    .start();
        } else {
            // Reset explicitly because a recycled holder may still carry the alpha and offset left
            // by an earlier item's animation.
            holder.itemView.setAlpha(1.0f);
            holder.itemView.setTranslationY(0f);
        }
        super.onDefBindViewHolder(holder, position);
    }

    protected String resolveModuleType(RobotMessage message) {
        return RobotLayoutTypes.getLayoutType(message.getMsgType(), message.isSelf());
    }

    /**
     * The handler and position are set before attachData, so the module view already has them when
     * it receives the message.
     */
    protected void bindModule(ModuleView<RobotMessage> view, RobotMessage message, int position) {
        view.setModuleHandler(handler);
        view.setPosition(position);
        view.attachData(message);
    }
}
