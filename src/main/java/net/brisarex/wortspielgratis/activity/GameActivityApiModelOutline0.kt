/*
 * Declares an empty class with no members, state or behavior.
 */
package net.brisarex.wortspielgratis.activity

class GameActivityApiModelOutline0
