/*
 * Plays a short raw sound and keeps nothing afterwards: each call makes its own MediaPlayer, so
 * sounds started close together each get a separate player.
 */
package net.brisarex.wortspielgratis.wordsearch.game

import android.content.Context
import android.media.MediaPlayer
import android.util.Log

object SoundPlayer {
    /**
     * Plays the raw sound resId once; the player is released when the sound has played. When the
     * sound cannot be opened, MediaPlayer.create returns null and nothing is played.
     */
    @JvmStatic
    fun playSound(context: Context, resId: Int) {
        val player = MediaPlayer.create(context, resId)
        if (player == null) {
            Log.e("WordSearch", "Sound $resId could not be played")
            return
        }
        // The listener is set before start, so even a very short sound releases its player when it
        // ends.
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
