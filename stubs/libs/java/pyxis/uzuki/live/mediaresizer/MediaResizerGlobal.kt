// Stand-in for MediaResizer's global set-up, which no registry here serves: keeps the
// application context that the media scanner call needs.
package pyxis.uzuki.live.mediaresizer

import android.content.Context

object MediaResizerGlobal {

    internal var context: Context? = null
        private set

    @JvmStatic
    fun initializeApplication(context: Context) {
        this.context = context.applicationContext
    }
}
