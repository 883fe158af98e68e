/*
 * Carries a list of taskInfo structs from the worker package on tag 0. vecTaskInfo is null after
 * the no-arg constructor, and writeTo omits the tag while it stays null.
 */
package com.lordaren.rif.proto_timer_task_proxy;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_timer_task_worker.taskInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 任务重做
 */
public final class taskRedoReq extends JceStruct {
    public ArrayList<taskInfo> vecTaskInfo = null;

    public taskRedoReq() {

    }

    public taskRedoReq(ArrayList<taskInfo> vecTaskInfo) {
        this.vecTaskInfo = vecTaskInfo;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecTaskInfo = (ArrayList<taskInfo>) _is.read(cache_vecTaskInfo, 0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vecTaskInfo) {
            _os.write(this.vecTaskInfo, 0);
        }
    }

    /**
     * Holds one default taskInfo so the stream learns the element type of the list on tag 0.
     * readFrom then casts the decoded result back to ArrayList<taskInfo>.
     */
    public static ArrayList<taskInfo> cache_vecTaskInfo;

    static {
        cache_vecTaskInfo = new ArrayList<>();
        taskInfo tmp = new taskInfo();
        cache_vecTaskInfo.add(tmp);
    }
}
