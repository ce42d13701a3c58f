/*
 * Runs a chain of startup tasks one after another and holds back their RPC results until the whole
 * chain has finished. Callers queue tasks with add, attach a lifecycle and Handler with
 * addObserver, and call start, which links each task to run after the one before it and hands the
 * project to AlphaManager. While tasks run, setResult turns each finished RPC call into a Message
 * and stores it. When the project finishes, the stored messages are sent through the Handler in
 * the order they were recorded. If the lifecycle reaches ON_STOP first, the Handler is dropped and
 * the stored messages are not sent.
 */
package com.sollevia.module.utils;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.alpha.AlphaManager;
import com.alibaba.android.alpha.OnProjectExecuteListener;
import com.alibaba.android.alpha.Project;
import com.alibaba.android.alpha.Task;
import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;

import java.util.ArrayList;

public class BaseTasks {

    private ArrayList<Task> tasks;
    private Project.Builder builder;
    private ArrayList<Message> list;
    private Handler handler;
    /**
     * Detaches itself on ON_STOP and clears the Handler, so later setResult calls and the finish
     * callback find a null handler and send nothing.
     */
    private LifecycleObserver lifecycleObserver = new GenericLifecycleObserver() {
        @Override
        public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            if(event == Lifecycle.Event.ON_STOP){
                lifecycleOwner.getLifecycle().removeObserver(this);
                handler = null;
            }
        }
    };

    public BaseTasks(){

        builder = new Project.Builder();
        list = new ArrayList<>();
        tasks = new ArrayList<>();

    }

    /**
     * Once start has run, tasks is null, so tasks added afterwards are ignored.
     */
    public BaseTasks add(Task task){

        if(tasks != null){
            tasks.add(task);
        }
        return this;
    }

    public BaseTasks addObserver(Lifecycle lifecycle, Handler handler) {
        // Removing before adding means calling addObserver again on the same lifecycle does not
        // register the observer twice.
        lifecycle.removeObserver(lifecycleObserver);
        lifecycle.addObserver(lifecycleObserver);
        this.handler = handler;

        return this;
    }


    /**
     * Does nothing unless addObserver has already supplied a Handler. The message's what is
     * finalNum and its obj is either the call result or an error.
     */
    public void setResult(RpcCallBase rpcRequest, int finalNum) {

        if(list!= null && handler != null){
            if (rpcRequest.isOK()) {
                Message msg = handler.obtainMessage(finalNum, rpcRequest.getResult());
                list.add(msg);
            }else{
                // An HTTP failure becomes RpcHttpError with the HTTP code; any other failure
                // becomes RpcApiError with the return code.
                RuntimeException error = rpcRequest.hasHttpError() ? new RpcHttpError(rpcRequest.getHttpCode(), rpcRequest.getErrorString()) : new RpcApiError(rpcRequest.getReturnCode(), rpcRequest.getErrorString());
                Message msg = handler.obtainMessage(finalNum, error);
                list.add(msg);
            }
        }
    }

    public void start(){
        if(tasks!=null){


            // With tasks A, B, C the builder gets A, then B after A, then C after B, so they run
            // strictly in list order.
            for (int i = 0; i <tasks.size() ; i++) {

                Project.Builder b = builder;
                Task task = tasks.get(i);

                if(i==0){
                    b.add(task);
                }else{
                    b.add(task).after(tasks.get(i-1));
                }

            }

            // Nulling the list makes a second start skip this loop and stops later add calls from
            // queuing tasks.
            tasks.clear();
            tasks = null;
        }


        Project pr = builder.create();

        OnProjectExecuteListener l =new OnProjectExecuteListener() {
            @Override
            public void onProjectStart() {

            }

            @Override
            public void onProjectFinish() {

                if(list!= null){

                    for (int i = 0; i < list.size(); i++) {

                        if(handler != null){
                            handler.sendMessage(list.get(i));
                        }
                    }

                    list.clear();
                    // The list is nulled after delivery, so setResult calls made after the project
                    // finishes record nothing.
                    list = null;
                }

                handler = null;
            }

            @Override
            public void onTaskFinish(String name) {

            }
        };

        pr.addOnProjectExecuteListener(l);

        AlphaManager.getInstance(Utils.getApp()).addProject(pr);
        AlphaManager.getInstance(Utils.getApp()).start();
    }
}
