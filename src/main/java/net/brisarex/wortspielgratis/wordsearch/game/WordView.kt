/*
 * A text view for word entries that offers the constructors for code and for layout inflation; it
 * adds nothing beyond AppCompatTextView.
 */
package net.brisarex.wortspielgratis.wordsearch.game

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A word of the word list (word_item).
 */
class WordView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
