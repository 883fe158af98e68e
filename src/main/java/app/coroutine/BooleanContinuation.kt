package app.coroutine

/** A room operation's suspended caller, resumed by the SDK's completion event. */
typealias BooleanContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
