/*
 * Splits input.text into the ranges between successive matches from input.matcher, starting at a
 * clamped start index. The last range runs from the end of the last match to the end of the text.
 * computeNext prepares one range at a time, and state keeps hasNext and next from computing it
 * twice.
 */
package app.text

import app.util.CloseUtils

class RegexMatchIterator(
        private val input: TreeNode
) : Iterator<IntRange> {
    // -1 = pas encore evalué, 0 = terminé, 1 = élément préparé
    private var state = -1
    private var searchPos = CloseUtils.coerceIndex(input.startIndex, input.text.length)
    private var nextIndex = searchPos
    private var current: IntRange? = null
    private var matchCount = 0

    private fun computeNext() {
        if (nextIndex < 0) {
            state = 0
            current = null
            return
        }
        val limit = input.limit
        // With limit 2, the first call counts 1 and splits, and the second counts 2 and returns
        // the rest, so there are at most limit pieces. A limit of 0 or below never touches the
        // counter.
        if ((limit <= 0 || ++matchCount < limit) && nextIndex <= input.text.length) {
            val match = input.matcher(input.text, nextIndex)
            if (match == null) {
                current = IntRange(searchPos, StringUtils.lastIndex(input.text))
                nextIndex = -1
            } else {
                val (index, length) = match
                current = CloseUtils.rangeUntil(searchPos, index)
                searchPos = index + length
                // Une correspondance vide avance d'un caractère pour ne pas boucler
                nextIndex = searchPos + if (length == 0) 1 else 0
            }
        } else {
            current = IntRange(searchPos, StringUtils.lastIndex(input.text))
            nextIndex = -1
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = current
        current = null
        state = -1
        return result!!
    }
}
