package stream

import flow.DataCollector

// A collector of untyped values.
interface ValueCollector : DataCollector<Any?>
