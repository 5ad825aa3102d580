/*
 * Both checks throw IllegalStateException, so a rejected value never reaches the wrapped
 * collector.
 */
package flowimpl

import flow.DataCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/** Forwards emits to [collector], only from the collecting coroutine's context and until released. */
class ContextSafeCollector<T>(
    private val collector: DataCollector<T>,
    private val collectContext: CoroutineContext,
) : DataCollector<T> {
    /**
     * Set by releaseIntercepted and never reset, so a released wrapper cannot be used again.
     */
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Emission after the flow's collection has ended" }
        // The whole context must be equal, so an emit from another dispatcher or from a child
        // coroutine fails.
        check(coroutineContext == collectContext) {
            "Flow invariant is violated: emission from $coroutineContext, collected in $collectContext"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
