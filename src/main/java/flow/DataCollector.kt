package flow

/** Receives the values a [DataFlow] emits. */
interface DataCollector<in T> {
    suspend fun emit(value: T)
}
