package flow

/** A cold flow: each run emits its values into the collector. */
interface DataFlow<out T> {
    suspend fun runSuspend(collector: DataCollector<T>)
}
