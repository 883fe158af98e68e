/*
 * Three counters starting at zero, changed in place by whoever tracks the download.
 */
package app.pelrorix

/**
 * One file's download tries: the host it is on (index into the resolved hosts), how often it was
 * tried and how often it failed.
 */
class HostTryState {
    var index: Int = 0
    var count: Int = 0
    var failures: Int = 0
}
