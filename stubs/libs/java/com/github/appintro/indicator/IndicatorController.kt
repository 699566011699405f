// Stand-in for AppIntro's IndicatorController, which no registry here serves: the view that
// shows which slide is on screen, driven by AppIntroBase.
package com.github.appintro.indicator

import android.content.Context
import android.view.View

interface IndicatorController {
    var selectedIndicatorColor: Int
    var unselectedIndicatorColor: Int

    /** The view that AppIntroBase puts into its indicator container. */
    fun newInstance(context: Context): View

    /** Called once, with the number of slides, before the first selectPosition. */
    fun initialize(slideCount: Int)

    fun selectPosition(index: Int)
}
