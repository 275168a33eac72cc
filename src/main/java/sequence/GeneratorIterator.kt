package sequence

import app.camera.SwitchFunction
import kotlin.random.Random

/** Iterator over a GeneratorSequence, computing each element lazily. */
class GeneratorIterator(private val sequence: GeneratorSequence<Any>) : Iterator<Any?> {
    private var nextValue: Any? = null

    /** -2: not started, -1: next value not computed yet, 0: exhausted, 1: a value is buffered. */
    private var state = -2

    /**
     * Computes the next value: a random seed on the first call, then the successor of the
     * previous value. A null result ends the sequence.
     */
    private fun computeNext() {
        // The first call seeds a random value; every later call feeds the previous value to the
        // successor function. nextValue is non-null there, because state only becomes 1 for a
        // non-null value.
        val v = if (state == -2) Random.nextInt() + 65536 else (sequence.b as SwitchFunction).invoke(nextValue!!)
        nextValue = v
        // State 0 is final. It is not negative, so hasNext and next never call computeNext again.
        state = if (v == null) 0 else 1
    }

    /** Ensures a value is buffered, then reports whether another element exists. */
    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    /** Advances and returns the next value, computing it lazily when needed. */
    override fun next(): Any? {
        if (state < 0) computeNext()
        // A null successor ends iteration, so null is never returned as an element.
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as Any?
        state = -1
        return result
    }
}
