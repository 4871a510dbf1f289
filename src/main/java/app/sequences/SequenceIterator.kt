/*
 * Walks a GeneratorSequence lazily, computing each value only when hasNext or next asks, and stops
 * at the first null.
 */
package app.sequences

class SequenceIterator<T : Any>(
    private val source: GeneratorSequence<T>
) : Iterator<T> {
    /**
     * -2 before the first value, -1 when the next value must be computed, 0 when done, 1 when a
     * value is ready.
     */
    private var state = -2
    private var value: T? = null

    private fun computeNext() {
        if (state == -2) value = source.b()
        else value = source.c(value!!)

        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()

        val result = value as T
        state = -1
        return result
    }
}
