package stream

interface ValueCollector {
    suspend fun emit(value: Any?)
}
