package bh

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

// kotlinx.coroutines.channels under its shortened names.

typealias y_2<T> = ProducerScope<T>

typealias k<T> = Channel<T>
