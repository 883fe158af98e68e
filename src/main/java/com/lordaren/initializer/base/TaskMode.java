package com.lordaren.initializer.base;

/**
 * Thread policy for an initializer task.
 */
public enum TaskMode {
    RunOnMainThread, //主线程
    RunOnAsyncThread,// 异步线程
    RunOnAsyncBlockMainThread //异步线程阻塞主线程
}
