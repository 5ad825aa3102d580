package stream

// Cold flow: each collect runs it for the collector.
interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}
