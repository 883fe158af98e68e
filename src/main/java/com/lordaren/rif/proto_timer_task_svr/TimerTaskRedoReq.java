/*
 * Carries a list of full task records on JCE tag 0 for rebuilding tasks; the list is written only
 * when non-null.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 重建任务请求
 */
public final class TimerTaskRedoReq extends JceStruct {
    /**
     * The static list holds one sample TimerTaskInfo, added in the static block, which readFrom
     * passes to the reader to describe the element type of the list.
     */
    public static ArrayList<TimerTaskInfo> cache_vecTimerTaskInfo = new ArrayList<>();
    public ArrayList<TimerTaskInfo> vecTimerTaskInfo = null;

    public TimerTaskRedoReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<TimerTaskInfo> vecTimerTaskInfo = this.vecTimerTaskInfo;
        if (vecTimerTaskInfo != null) {
            jceOutputStream.write(vecTimerTaskInfo, 0);
        }
    }

    public TimerTaskRedoReq(ArrayList<TimerTaskInfo> vecTimerTaskInfo) {
        this.vecTimerTaskInfo = vecTimerTaskInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecTimerTaskInfo = (ArrayList) jceInputStream.read(cache_vecTimerTaskInfo, 0, false);
    }

    static {
        cache_vecTimerTaskInfo.add(new TimerTaskInfo());
    }
}
