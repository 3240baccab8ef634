/*
 * Declares a single-method callback interface that takes no arguments and returns nothing.
 */
package net.brisarex.wortspielgratis.admobstuff

interface OnShowAdCompleteListener {
    fun onShowAdComplete()
}
