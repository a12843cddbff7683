/*
 * Holds the Application in a lateinit global, so reading it before it is assigned throws.
 */
package reader.xo.base

import android.app.Application

object XoData {

    lateinit var app: Application
}
