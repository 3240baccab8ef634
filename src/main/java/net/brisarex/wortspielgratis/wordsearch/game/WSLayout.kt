/*
 * A plain View with the two constructors needed for creation in code and for inflation from a
 * layout with attributes; it adds no drawing or state.
 */
package net.brisarex.wortspielgratis.wordsearch.game

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The game board view of activity_game.
 */
class WSLayout : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
