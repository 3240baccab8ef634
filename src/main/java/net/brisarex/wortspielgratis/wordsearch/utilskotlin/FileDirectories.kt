/*
 * Holds the log tag that Network uses for every log call.
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin

object FileDirectories {
    const val MAINTAG = "NetworkClassLog"
}
