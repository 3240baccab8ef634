package net.brisarex.wortspielgratis.constentstuff

import android.content.Context

/**
 * Created by Application.onCreate with the application context.
 */
class ConsentFunctionsKotlin(private val context: Context)
