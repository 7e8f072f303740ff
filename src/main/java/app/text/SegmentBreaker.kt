/*
 * Finds segment boundaries and bounding boxes in laid-out text at character, word, line, paragraph
 * or document granularity. Boundaries are sorted character offsets starting at 0: character and
 * word breaks come from BreakIterator over the layout text, while lines and paragraphs use their
 * end offsets. The bound functions pair each boundary with the next, measure horizontal positions
 * through the helper and take top and bottom from the layout line, producing Segment(start, end,
 * left, top, right, bottom). getSegmentBounds dispatches to the bound function for a given
 * SegmentType.
 */
package app.text

import androidx.compose.ui.text.android.animation.Segment
import androidx.compose.ui.text.android.animation.SegmentType
import java.text.BreakIterator
import java.util.Locale
import java.util.TreeSet
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.text.android.CharSequenceCharacterIterator
import androidx.compose.ui.text.android.getLineForOffset
import androidx.compose.ui.text.android.LayoutHelper

/**
 * Boundary BreakIterator-based boundary detection for text segments.
 */
object SegmentBreaker {
    /**
     * 返回单词边界索引，包含文本起止位置以及文本中每个嵌套双向运行区域的边界位置。
     */
    fun wordBoundaries(helper: LayoutHelper): List<Int> {
        val text = helper.layout.text
        // Line-break opportunities come first; the TreeSet then adds each bidi run start, dropping
        // duplicates and keeping the offsets sorted. For "ab cd" in one left-to-right run this
        // gives [0, 3, 5], because the run start 0 is already present.
        val lineBreaks = findBreaks(text, BreakIterator.getLineInstance(Locale.getDefault()))
        val boundaries = TreeSet<Int>().apply { lineBreaks.forEach { add(it) } }
        for (i in 0 until helper.paragraphCount) {
            val result = helper.analyzeBidi(i)
            // A null analysis adds no boundaries for that paragraph; run starts are relative to
            // the paragraph, which is why the paragraph start is added.
            if (result != null) {
                val offset = helper.getParagraphStart(i)
                for (j in 0 until result.runCount) {
                    boundaries += offset + result.getRunStart(j)
                }
            }
        }
        return boundaries.toList()
    }

    /**
     * 返回特定 [segmentType] 的边界索引，包含文本起止位置。
     */
    fun getBoundaries(helper: LayoutHelper, segmentType: SegmentType): List<Int> {
        val layout = helper.layout
        val text = layout.text
        return when (segmentType) {
            SegmentType.Character -> {
                findBreaks(text, BreakIterator.getCharacterInstance(Locale.getDefault()))
            }

            SegmentType.Word -> {
                wordBoundaries(helper)
            }

            SegmentType.Line -> {
                // Two lines ending at 6 and 11 give [0, 6, 11].
                mutableListOf<Int>().apply {
                    add(0)
                    for (i in 0 until layout.lineCount) {
                        add(layout.getLineEnd(i))
                    }
                }
            }

            SegmentType.Paragraph -> {
                mutableListOf<Int>().apply {
                    add(0)
                    for (i in 0 until helper.paragraphCount) {
                        add(helper.getParagraphEnd(i))
                    }
                }
            }

            SegmentType.Document -> {
                // Empty text yields [0, 0].
                listOf(0, text.length)
            }
        }
    }

    /**
     * 返回所有字符的边界框。
     */
    fun getCharacterBounds(
        helper: LayoutHelper,
        filterPseudoWhitespace: Boolean
    ): List<Segment> {
        val list = arrayListOf<Segment>()
        val boundaries = getBoundaries(helper, SegmentType.Character)
        // Fewer than two boundaries means there is no pair to measure, as with empty text, where
        // findBreaks returns only [0].
        if (boundaries.size == 1 || boundaries.isEmpty()) return list
        var start = boundaries[0]
        for (end in boundaries.subList(1, boundaries.size)) {
            val layout = helper.layout
            // Only one-unit segments are tested with helper.isLineEndSpace; longer clusters are always
            // measured.
            if (!(
                filterPseudoWhitespace &&
                    end == start + 1 &&
                    helper.isLineEndSpace(layout.text[start])
                )
            ) {
                val line = layout.getLineForOffset(start, false)
                // getParagraphDirection returns -1 for right-to-left, so lineStart is true on such
                // lines, and caretIsLeading is true when the character's own direction matches it.
                val lineStart = layout.getParagraphDirection(line) == -1
                val runIsRtl = layout.isRtlCharAt(start)
                val caretIsLeading = runIsRtl == lineStart
                // The end offset is measured with the third argument true and the start with
                // false. min and max then put left before right, e.g. an RTL pair x1 = 80, x2 = 70
                // gives left 70 and right 80.
                val x1 = ceil(helper.getHorizontalPosition(start, caretIsLeading, false)).toInt()
                val x2 = ceil(
                    helper.getHorizontalPosition(
                        end,
                        runIsRtl == lineStart,
                        true
                    )
                ).toInt()
                list.add(
                    Segment(start, end, min(x1, x2), layout.getLineTop(line), max(x1, x2), layout.getLineBottom(line))
                )
            }
            start = end
        }
        return list
    }

    /**
     * 返回文档的边界框，每个框包含一个文档。
     */
    fun getDocumentBounds(
        helper: LayoutHelper
    ): List<Segment> {
        val layout = helper.layout
        val text = layout.text
        return listOf(Segment(0, text.length, 0, 0, layout.width, layout.height))
    }

    /**
     * 返回所有行的边界框。
     */
    fun getLineBounds(
        helper: LayoutHelper,
        trimWhitespace: Boolean
    ): List<Segment> {
        val list = arrayListOf<Segment>()
        val layout = helper.layout
        // With trimWhitespace, the box spans the rounded-up getLineLeft and getLineRight;
        // otherwise it covers the whole layout width from 0.
        for (line in 0 until helper.layout.lineCount) {
            list.add(
                Segment(
                    layout.getLineStart(line),
                    layout.getLineEnd(line),
                    if (trimWhitespace) ceil(layout.getLineLeft(line)).toInt() else 0,
                    layout.getLineTop(line),
                    if (trimWhitespace) ceil(layout.getLineRight(line)).toInt() else layout.width,
                    layout.getLineBottom(line)
                )
            )
        }
        return list
    }

    /**
     * 返回所有段落的边界框。
     */
    fun getParagraphBounds(
        helper: LayoutHelper
    ): List<Segment> {
        val list = arrayListOf<Segment>()
        val layout = helper.layout
        for (i in 0 until helper.paragraphCount) {
            val start = helper.getParagraphStart(i)
            val end = helper.getParagraphEnd(i)
            val startLine = layout.getLineForOffset(start, false)
            // The end offset is looked up with true so that it resolves to the paragraph's last
            // line rather than the line after it; each paragraph box spans the full layout width.
            val endLine = layout.getLineForOffset(end, true)
            list.add(
                Segment(
                    start,
                    end,
                    0,
                    layout.getLineTop(startLine),
                    layout.width,
                    layout.getLineBottom(endLine)
                )
            )
        }
        return list
    }

    /**
     * 返回所有单词的边界框
     */
    fun getWordBounds(
        helper: LayoutHelper,
        trimWhitespace: Boolean
    ): List<Segment> {
        val layout = helper.layout
        // advance of a single space, trimmed from words that end with a space
        val spaceWidth = ceil(layout.paint.measureText(" ")).toInt()
        val boundaries = getBoundaries(helper, SegmentType.Word)
        if (boundaries.size == 1 || boundaries.isEmpty()) return emptyList()
        val list = arrayListOf<Segment>()
        var start = boundaries[0]
        for (end in boundaries.subList(1, boundaries.size)) {
            val line = layout.getLineForOffset(start, false)
            val lineStart = layout.getParagraphDirection(line) == -1
            val runIsRtl = layout.isRtlCharAt(start)
            val caretIsLeading = runIsRtl == lineStart
            val x1 = ceil(helper.getHorizontalPosition(start, caretIsLeading, false)).toInt()
            val x2 = ceil(
                helper.getHorizontalPosition(
                    end,
                    runIsRtl == lineStart,
                    true
                )
            ).toInt()
            var l = min(x1, x2)
            var r = max(x1, x2)
            // trim trailing space character outside of line end
            if (
                trimWhitespace
                && end != 0
                && layout.text[end - 1] == ' '
                && layout.getLineEnd(line) != end
            ) {
                // With spaceWidth 8, an LTR word "ab " measured from 0 to 30 becomes 0 to 22; in
                // an RTL run the left edge moves inward instead. The end != 0 check keeps the
                // index in range.
                if (runIsRtl) l += spaceWidth else r -= spaceWidth
            }
            list.add(
                Segment(start, end, l, layout.getLineTop(line), r, layout.getLineBottom(line))
            )
            start = end
        }
        return list
    }

    /**
     * 返回请求的 [segmentType] 的所有边界框。
     */
    fun getSegmentBounds(
        helper: LayoutHelper,
        segmentType: SegmentType,
        trimWhitespace: Boolean
    ): List<Segment> {
        return when (segmentType) {
            // Paragraph and document bounds ignore trimWhitespace; for characters, the flag is
            // passed on as filterPseudoWhitespace.
            SegmentType.Character -> getCharacterBounds(helper, trimWhitespace)
            SegmentType.Word -> getWordBounds(helper, trimWhitespace)
            SegmentType.Line -> getLineBounds(helper, trimWhitespace)
            SegmentType.Paragraph -> getParagraphBounds(helper)
            SegmentType.Document -> getDocumentBounds(helper)
        }
    }

    private fun findBreaks(sequence: CharSequence, breakIterator: BreakIterator): List<Int> {
        val charIterator = CharSequenceCharacterIterator(sequence, 0, sequence.length)
        // Seeded with 0 because next() only reports boundaries after the start. The loop stops at
        // DONE, so the last entry is the text length, e.g. "ab" gives [0, 1, 2].
        val indices = mutableListOf(0)

        breakIterator.setText(charIterator)
        var currentIndex = breakIterator.next()
        while (currentIndex != BreakIterator.DONE) {
            indices.add(currentIndex)
            currentIndex = breakIterator.next()
        }

        return indices
    }
}
