/*
 * Sends task messages to the server through TaskObservableService, using a lazily created shared
 * instance.
 */
package com.sollevia.module.utils;

import com.sollevia.bxs.service.task.TaskObservableService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

public class TaskMsgManager {
    private static TaskMsgManager sInstance;
    private TaskMsgManager () {

    }

    public static TaskMsgManager getInstance()
    {
        if(sInstance==null)
        {
            sInstance = new TaskMsgManager();
        }

        return sInstance;
    }

    /**
     * 创建任务消息
     * @param taskMsg 任务消息内容
     */
    public void createTaskMsg(String taskMsg)
    {
        // Sends an empty button content. The subscriber ignores success, so callers get no result,
        // and failures are left to ErrorHandlingSubscriber.
        new TaskObservableService()
                .createTaskMsg(taskMsg,"")
                .subscribe(new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void result) {
                    }
                });
    }
    /**
     * 创建任务消息
     * @param taskMsg 任务消息内容
     */
    public void createTaskMsg(String taskMsg,String btnContent)
    {
        // Same request, but with button content supplied by the caller.
        new TaskObservableService()
                .createTaskMsg(taskMsg,btnContent)
                .subscribe(new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void result) {
                    }
                });
    }
}
