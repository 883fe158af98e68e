/*
 * Runs enter-room and exit-room requests one at a time. Later callers wait in a queue, in the
 * order they asked, and each new request is checked against the one queued just before it. A
 * caller first waits for its turn through enterRoom() or exitRoom(). It then calls entering() or
 * exiting(), which takes the head of waitPool and makes it currentExec. Last it calls entered() or
 * exited(), which clears currentExec and wakes the next waiting caller. Every read and write of
 * waitPool and currentExec happens inside withContext(Dispatchers.Main), and progress is recorded
 * both in the machine-wide roomState and in each WaitExec's own state.
 */
package com.lordaren.rtc.room.machine

import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.room.RTCRoomState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.log2.RtcLogger
import state.RoomState
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 等待[WaitExec]执行状态
 */
class WaitMachineState : RoomState {
    /**
     * Machine-wide state. getState() reports it, and a new exec is checked against it when the
     * pool is empty.
     */
    private val roomState = RTCRoomState()
    /**
     * FIFO of execs that have been added but not yet claimed. The head is the one entering() or
     * exiting() will take next.
     */
    private val waitPool = mutableListOf<WaitExec>()
    /**
     * The exec claimed by entering()/exiting() and not yet finished by entered()/exited(). While
     * this is non-null, newly added execs must wait.
     */
    private var currentExec: WaitExec? = null

    companion object {}

    /**
     * Returns once it is this caller's turn. It throws if an enter may not follow the last queued
     * exec or the current state. The caller must then call entering().
     */
    suspend fun enterRoom() = waitUntilIdle(WaitExec.ExecType.ENTER_ROOM)

    /**
     * Same as enterRoom(), but queues an exit, and the caller must then call exiting().
     */
    suspend fun exitRoom() = waitUntilIdle(WaitExec.ExecType.EXIT_ROOM)

    override suspend fun entering() {
        withContext(Dispatchers.Main) {
            // check
            val exitingExec = currentExec
            // A second claim before entered()/exited() has released the first one is refused.
            if (exitingExec != null) {
                RtcLogger.error(
                    "WaitMachineState", "KIT", "entering",
                    "the current exec($currentExec) is NOT null, maybe state is ERROR"
                )
                throw TMERTCException(
                    -60011001,
                    -1,
                    "当前还有正在执行的任务($currentExec), 无法执行进房任务"
                )
            }
            // The head is the exec that the caller's own enterRoom() queued and has just been
            // released from waiting.
            val enteringExec = waitPool.removeFirstOrNull()
            if (enteringExec == null) {
                RtcLogger.error(
                    "WaitMachineState", "KIT", "entering",
                    "the wait pool is empty, can't enter room"
                )
                throw TMERTCException(
                    -60011001,
                    -1,
                    "未添加过进房任务，无法执行进房"
                )
            }
            // For example, if the head is an exit queued by exitRoom(), calling entering() here
            // throws -60011001 instead of claiming it.
            if (!enteringExec.isEnterRoom) {
                RtcLogger.error(
                    "WaitMachineState", "KIT", "entering",
                    "the first exec($enteringExec) in wait pool is NOT enter room, can't enter room"
                )
                throw TMERTCException(
                    -60011001,
                    -1,
                    "下一个待执行的任务非进房任务，无法执行进房"
                )
            }
            // Both states are updated before currentExec is assigned, so if either call throws,
            // the machine stays unclaimed.
            roomState.entering()
            enteringExec.onEntering()
            // assign
            currentExec = enteringExec
            RtcLogger.info("WaitMachineState", "KIT", "entering", "set current exec to: $currentExec")
        }
    }

    /**
     * Finishes the claimed enter with outcome e (null means success), frees the machine and hands
     * the outcome to the next waiter.
     */
    override suspend fun entered(e: TMERTCException?) {
        withContext(Dispatchers.Main) {
            // check
            val enteringExec = currentExec
            // This only logs, so a stray call still updates roomState and still wakes the next
            // waiter.
            if (enteringExec == null) {
                RtcLogger.warn(
                    "WaitMachineState", "KIT", "entered",
                    "currentExec is null, maybe state is ERROR"
                )
            }
            roomState.entered(e)
            enteringExec?.onEntered(e)
            // release the current exec and wake up the next one
            currentExec = null
            // On success the next exec is only peeked, not removed; it leaves the pool when its
            // own entering()/exiting() runs. On failure it is removed here, as it will not run.
            // The outcome e of the finished exec is handed to it.
            val nextExec = waitPool.firstOrNull()
            if (e != null && nextExec != null) waitPool.remove(nextExec)
            RtcLogger.info(
                "WaitMachineState", "KIT", "entered",
                "currentExec: $enteringExec, success: ${e == null}, next exec: $nextExec"
            )
            // The waiter's awaitExecution() returns on success. On failure it throws a new
            // TMERTCException that carries e's error code, so that caller's enterRoom()/exitRoom()
            // fails too.
            nextExec?.resumeWaiter(e)
        }
    }

    /**
     * Mirror of entered() for a finished exit: it updates both states, clears currentExec and
     * passes e to the head of the pool.
     */
    override suspend fun exited(e: TMERTCException?) {
        withContext(Dispatchers.Main) {
            // check
            val exitingExec = currentExec
            if (exitingExec == null) {
                RtcLogger.warn(
                    "WaitMachineState", "KIT", "exited",
                    "currentExec is null, maybe state is ERROR, machineState: ${roomState.getState()}"
                )
            }
            roomState.exited(e)
            exitingExec?.onExited(e)
            // release the current exec and wake up the next one
            currentExec = null
            val nextExec = waitPool.firstOrNull()
            // As in entered(), a failure drops the next exec here, because its caller will get the
            // exception and never call entering()/exiting().
            if (e != null && nextExec != null) waitPool.remove(nextExec)
            RtcLogger.info(
                "WaitMachineState", "KIT", "exited",
                "currentExec: $exitingExec, success: ${e == null}, next exec: $nextExec"
            )
            nextExec?.resumeWaiter(e)
        }
    }

    /**
     * Mirror of entering() for exits. It uses error code -60011002 and requires the head to be an
     * exit exec.
     */
    override suspend fun exiting() {
        withContext(Dispatchers.Main) {
            // check
            val exitingExec = currentExec
            if (exitingExec != null) {
                RtcLogger.error(
                    "WaitMachineState", "KIT", "exiting",
                    "the current exec($currentExec) is NOT null, maybe state is ERROR"
                )
                throw TMERTCException(
                    -60011002,
                    -1,
                    "当前还有正在执行的任务($currentExec), 无法执行退房任务"
                )
            }
            val nextExec = waitPool.removeFirstOrNull()
            if (nextExec == null) {
                RtcLogger.error(
                    "WaitMachineState", "KIT", "exiting",
                    "the wait pool is empty, can't exit room"
                )
                throw TMERTCException(
                    -60011002,
                    -1,
                    "未添加过退房任务，无法执行退房"
                )
            }
            if (!nextExec.isExitRoom) {
                RtcLogger.error(
                    "WaitMachineState", "KIT", "exiting",
                    "the first exec($nextExec) in wait pool is NOT exit room, can't exit room"
                )
                throw TMERTCException(
                    -60011002,
                    -1,
                    "下一个待执行的任务非退房任务，无法执行退房"
                )
            }
            // Machine state first, then the exec's own state, then the claim, the same order as in
            // entering().
            roomState.exiting()
            nextExec.onExiting()
            // assign
            currentExec = nextExec
            RtcLogger.info("WaitMachineState", "KIT", "exiting", "set current exec to: $currentExec")
        }
    }

    /**
     * Reads only the machine-wide state without switching dispatcher; per-exec states are not
     * reflected here.
     */
    override suspend fun getState(): Int = roomState.getState()

    /**
     * Validates, then queues, then waits for its turn. The check runs before add(), so a rejected
     * request leaves the pool unchanged and throws straight to the caller.
     */
    private suspend fun waitUntilIdle(pendingExecType: WaitExec.ExecType): Unit =
        withContext(Dispatchers.Main) {
            RtcLogger.info(
                "WaitMachineState", "KIT", "waitUntilIdle",
                "before add exec, pendingExecType: $pendingExecType, machineState: ${roomState.getState()}, currentExec: $currentExec, waitPool: ${waitPoolString()}"
            )

            val pendingExec = WaitExec(pendingExecType)
            // With an empty pool the exec is checked against the machine state. Otherwise it is
            // checked against the last queued exec. Example: an enter is running and the pool is
            // empty, so exitRoom() checks the current state code, is added as the only entry, and
            // waits because currentExec is set.
            when (val last = waitPool.lastOrNull()) {
                null -> pendingExec.checkAddThisExecByCurrentState(currentState = roomState.getState())
                else -> last.checkAddThisExecByWaitExec(pendingExec = pendingExec)
            }

            // From here on the exec counts as queued. It leaves the pool through
            // entering()/exiting(), through a failed entered()/exited(), or through cancellation
            // below.
            waitPool.add(pendingExec)

            RtcLogger.info(
                "WaitMachineState", "KIT", "waitUntilIdle",
                "after add exec, pendingExecType: $pendingExecType, waitPool: ${waitPoolString()}"
            )

            // It runs at once only when it is the sole exec in the pool and nothing is running.
            // Then this returns at once and the caller is expected to call entering() or
            // exiting() next.
            when {
                // 当前没有进行中的任务，直接执行
                waitPool.size == 1 && currentExec == null -> {
                    RtcLogger.info(
                        "WaitMachineState", "KIT", "waitUntilIdle",
                        "pending exec($pendingExec) will execute immediately"
                    )
                }

                // 前面有正在执行的任务，通过suspend当前协程，让其等待
                else -> {
                    RtcLogger.info(
                        "WaitMachineState", "KIT", "waitUntilIdle",
                        "pending exec($pendingExec) start wait"
                    )
                    try {
                        // Suspends until entered() or exited() of the exec ahead calls
                        // resumeWaiter() on this exec.
                        pendingExec.awaitExecution()
                    } catch (ce: CancellationException) {
                        // Removes the cancelled exec so that it cannot sit at the head and make
                        // the next entering()/exiting() claim an exec nobody is waiting on.
                        waitPool.remove(pendingExec)
                        throw ce
                    }
                }
            }
        }

    /**
     * Used only inside log messages.
     */
    private fun waitPoolString(): String = waitPool.joinToString { "$it" }

    /**
     * One queued request. It holds its type, a per-instance id and state for logging, and the
     * continuation of its waiting caller.
     */
    internal class WaitExec(private val execType: ExecType) {
        enum class ExecType {
            ENTER_ROOM,
            EXIT_ROOM,
            SWITCH_RTC,
        }

        private companion object {
            /**
             * Shared by every WaitExec. Each new instance takes the next value as its id, which
             * only appears in toString().
             */
            private var nextId: Int = 0
        }

        private val id: Int = nextId++

        private val roomState = RTCRoomState(5)

        private val isEnterRoomExec: Boolean = execType == ExecType.ENTER_ROOM
        private val isExitRoomExec: Boolean = execType == ExecType.EXIT_ROOM
        private val isSwitchRtcExec: Boolean = execType == ExecType.SWITCH_RTC

        /**
         * Set only while the caller is suspended in awaitExecution(). resumeWaiter() clears it
         * again.
         */
        private var continuation: CancellableContinuation<Unit>? = null

        val isEnterRoom: Boolean get() = isEnterRoomExec
        val isExitRoom: Boolean get() = isExitRoomExec

        /**
         * Called on the last queued exec with the new one. It picks the rule by the new exec's
         * type, and each rule throws if the new exec may not follow this one.
         */
        suspend fun checkAddThisExecByWaitExec(pendingExec: WaitExec) {
            RtcLogger.info(
                "WaitExec", "KIT", "checkAddThisExecByWaitExec",
                "this exec: $this, pending exec: $pendingExec"
            )

            when (pendingExec.execType) {
                ExecType.ENTER_ROOM -> checkAddEnterRoomExecByWaitExec(pendingExec = pendingExec)
                ExecType.EXIT_ROOM -> checkAddExitRoomExecByWaitExec(pendingExec = pendingExec)
                ExecType.SWITCH_RTC -> checkAddSwitchRTCExecByWaitExec(pendingExec = pendingExec)
            }
        }

        /**
         * An enter may follow only an exit. After another enter it throws -60011001/100, and after
         * a switch it throws -60011001/101.
         */
        suspend fun checkAddEnterRoomExecByWaitExec(pendingExec: WaitExec) {
            require(pendingExec.execType === ExecType.ENTER_ROOM)

            when (execType) {
                ExecType.EXIT_ROOM -> {
                    RtcLogger.info(
                        "WaitExec", "KIT", "checkAddEnterRoomExecByWaitExec",
                        "check finish, can add pending exec[$pendingExec] after exec[${this}]."
                    )
                }

                ExecType.ENTER_ROOM -> {
                    // The state named here is this queued exec's own state, not the machine-wide
                    // one.
                    val currentState = roomState.getState()
                    val stateName = RoomState.stateName(currentState)
                    RtcLogger.error(
                        "WaitExec", "KIT", "checkAddEnterRoomExecByWaitExec",
                        "can't enter room in state: $stateName, please invoke exitRoom() or wait."
                    )
                    throw TMERTCException(
                        -60011001,
                        100,
                        "已有进房任务，当前状态($stateName)不允许重复进房"
                    )
                }

                ExecType.SWITCH_RTC -> {
                    RtcLogger.error(
                        "WaitExec", "KIT", "checkAddEnterRoomExecByWaitExec",
                        "There has already own a switch rtc task, can't enter room following, please wait."
                    )
                    throw TMERTCException(
                        -60011001,
                        101,
                        "当前有切SDK任务正在执行中，请等待"
                    )
                }
            }
        }

        /**
         * An exit may follow only an enter. After another exit it throws -60011001/100, and after
         * a switch it throws -60011002/201.
         */
        suspend fun checkAddExitRoomExecByWaitExec(pendingExec: WaitExec) {
            require(pendingExec.execType === ExecType.EXIT_ROOM)

            when (execType) {
                ExecType.ENTER_ROOM -> {
                    RtcLogger.info(
                        "WaitExec", "KIT", "checkAddExitRoomExecByWaitExec",
                        "check finish, can add pending exec[$pendingExec] after exec[${this}]."
                    )
                }

                ExecType.EXIT_ROOM -> {
                    val currentState = roomState.getState()
                    val stateName = RoomState.stateName(currentState)
                    RtcLogger.error(
                        "WaitExec", "KIT", "checkAddExitRoomExecByWaitExec",
                        "can't exit room in state: $stateName, please wait."
                    )
                    throw TMERTCException(
                        -60011001,
                        100,
                        "已有退房任务，当前状态($stateName)不允许重复退房任务"
                    )
                }

                ExecType.SWITCH_RTC -> {
                    RtcLogger.error(
                        "WaitExec", "KIT", "checkAddExitRoomExecByWaitExec",
                        "There has already own a switch rtc task, can't exit room following, please wait."
                    )
                    throw TMERTCException(
                        -60011002,
                        201,
                        "当前有切SDK任务正在执行中，不允许添加退房任务"
                    )
                }
            }
        }

        /**
         * A switch may follow an enter or an exit, but not another switch, which throws
         * -60011002/301.
         */
        suspend fun checkAddSwitchRTCExecByWaitExec(pendingExec: WaitExec) {
            require(pendingExec.execType === ExecType.SWITCH_RTC)

            when (execType) {
                ExecType.ENTER_ROOM, ExecType.EXIT_ROOM -> {
                    RtcLogger.info(
                        "WaitExec", "KIT", "checkAddSwitchRTCExecByWaitExec",
                        "check finish, can add pending exec[$pendingExec] after exec[${this}]."
                    )
                }

                ExecType.SWITCH_RTC -> {
                    RtcLogger.error(
                        "WaitExec", "KIT", "checkAddSwitchRTCExecByWaitExec",
                        "There has already own a switch sdk task, can't switch sdk following, please wait."
                    )
                    throw TMERTCException(
                        -60011002,
                        301,
                        "当前有切SDK任务正在执行中，不允许添加切SDK任务"
                    )
                }
            }
        }

        /**
         * Used only when the pool is empty. It rejects the exec if the machine state code is in
         * the list for its type. Example: with state 3, an enter passes, while an exit throws
         * -60011002.
         */
        fun checkAddThisExecByCurrentState(currentState: Int) {
            val stateName = RoomState.stateName(currentState)
            RtcLogger.info(
                "WaitExec", "KIT", "checkAddThisExecByCurrentState",
                "this exec: $this, currentState: $stateName"
            )

            // the listed state codes are the ones in which the exec may not be added
            when (execType) {
                ExecType.ENTER_ROOM -> when (currentState) {
                    // Enter is refused in state codes 2, 1 and 4 and allowed in every other code.
                    2, 1, 4 -> {
                        RtcLogger.error(
                            "WaitExec", "KIT", "checkAddThisExecByCurrentState",
                            "can't enter room in state: $stateName, please invoke exitRoom() or wait."
                        )
                        throw TMERTCException(
                            -60011001, -1, "当前状态($stateName)不允许进房"
                        )
                    }

                    else -> {}
                }

                ExecType.EXIT_ROOM -> when (currentState) {
                    // Exit is refused in state codes 4, 0 and 3 and allowed in every other code.
                    4, 0, 3 -> {
                        RtcLogger.error(
                            "WaitExec", "KIT", "checkAddThisExecByCurrentState",
                            "can't exit room in state: $stateName, please wait."
                        )
                        throw TMERTCException(
                            -60011002, -1, "当前状态($stateName)不允许退房"
                        )
                    }

                    else -> {}
                }

                ExecType.SWITCH_RTC -> when (currentState) {
                    // Switch is refused only in state code 4.
                    4 -> {
                        RtcLogger.error(
                            "WaitExec", "KIT", "checkAddThisExecByCurrentState",
                            "can't switch sdk in state: $stateName, please wait."
                        )
                        throw TMERTCException(
                            -60021001, -1, "当前状态($stateName)不允许切换SDK"
                        )
                    }

                    else -> {}
                }
            }

            RtcLogger.info(
                "WaitExec", "KIT", "checkAddThisExecByCurrentState",
                "check finish, can add exec: $this int currentState: $stateName"
            )
        }

        /**
         * These four calls update only this exec's own state, which toString() and the
         * duplicate-task error messages show.
         */
        suspend fun onEntering() = roomState.entering()

        suspend fun onEntered(error: TMERTCException?) = roomState.entered(error)

        suspend fun onExiting() = roomState.exiting()

        suspend fun onExited(error: TMERTCException?) = roomState.exited(error)

        /**
         * Does nothing if the exec never suspended, for example when it ran at once because it was
         * alone in the pool.
         */
        suspend fun resumeWaiter(e: TMERTCException?) {
            when (e) {
                // The exception passed on is a new TMERTCException built from e's error code and
                // 0, not e itself.
                null -> continuation?.resume(Unit)
                else -> continuation?.resumeWithException(TMERTCException(e.getError().code, 0))
            }
            // Cleared so that a later call cannot resume the same continuation twice.
            continuation = null
        }

        /**
         * Stores the continuation for resumeWaiter(). Cancelling the waiting coroutine does not
         * take this exec out of the pool here; waitUntilIdle() does that.
         */
        suspend fun awaitExecution() = suspendCancellableCoroutine<Unit> { c ->
            continuation = c
        }

        /**
         * Shows the type, the id and this exec's own state name, for example in the pool listings
         * that waitUntilIdle() logs.
         */
        override fun toString(): String =
            "$execType(id: $id, state: ${RoomState.stateName(roomState.getCurrentState())})"
    }

}
