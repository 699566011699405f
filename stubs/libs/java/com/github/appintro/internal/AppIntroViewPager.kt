// Stand-in for AppIntro's AppIntroViewPager, which no registry here serves: the pager of the
// intro layout (the view with id view_pager) that AppIntroBase fills with the slides.
package com.github.appintro.internal

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class AppIntroViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
