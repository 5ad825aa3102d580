package sources

import stream.ValueFlow

// The upstream flow a forwarding flow collects.
interface SourceFlow : ValueFlow
