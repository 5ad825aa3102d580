package adapters

import stream.ValueCollector

// Tag 1 passes every value on to the wrapped collector unchanged.
class CollectorAdapter(private val collector: ValueCollector, tag: Int) : ValueCollector {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
