// Stand-in for AppIntro's AppIntroBase, which no registry here serves: an activity that shows
// the layout given by layoutId and fills its pager (id view_pager) with the slides added by
// addSlide. The buttons with ids next and back turn the pages; skip and done call
// onSkipPressed and onDonePressed with the slide on screen. The indicator controller's view goes
// into the view with id indicator_container and follows the page. Skip shows outside wizard
// mode, back inside it; done replaces next on the last slide. The ids are looked up by their
// names in the layout, so the layout can come from the app's own resources.
package com.github.appintro

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.appintro.indicator.IndicatorController
import com.github.appintro.internal.AppIntroViewPager

abstract class AppIntroBase : AppCompatActivity() {

    protected abstract val layoutId: Int

    private val slides = mutableListOf<Fragment>()
    private lateinit var pager: AppIntroViewPager
    private var skipButton: View? = null
    private var doneButton: View? = null
    private var nextButton: View? = null
    private var backButton: View? = null
    private var indicatorContainer: ViewGroup? = null
    private var indicatorReady = false

    protected var indicatorController: IndicatorController? = null
        set(value) {
            field = value
            indicatorContainer?.let { container ->
                container.removeAllViews()
                value?.let { container.addView(it.newInstance(this)) }
            }
            indicatorReady = false
            if (!isFinishing && slides.isNotEmpty() && window.decorView.isAttachedToWindow) {
                setUpIndicator()
            }
        }

    protected var isWizardMode: Boolean = false
        set(value) {
            field = value
            updateButtons()
        }

    private val pagerAdapter by lazy {
        @Suppress("DEPRECATION")
        object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = slides[position]
            override fun getCount(): Int = slides.size
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)

        val views = mutableMapOf<String, View>()
        collectNamedViews(window.decorView, views)
        pager = views["view_pager"] as AppIntroViewPager
        skipButton = views["skip"]
        doneButton = views["done"]
        nextButton = views["next"]
        backButton = views["back"]
        indicatorContainer = views["indicator_container"] as? ViewGroup

        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indicatorController?.selectPosition(position)
                this@AppIntroBase.onPageSelected(position)
                updateButtons()
            }
        })

        skipButton?.setOnClickListener { onSkipPressed(currentSlide()) }
        doneButton?.setOnClickListener { onDonePressed(currentSlide()) }
        nextButton?.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        backButton?.setOnClickListener { pager.currentItem = pager.currentItem - 1 }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The subclass has added its slides and set its indicator by now.
        setUpIndicator()
        onPageSelected(pager.currentItem)
        updateButtons()
    }

    private fun setUpIndicator() {
        val controller = indicatorController ?: return
        if (indicatorReady) return
        indicatorReady = true
        controller.initialize(slides.size)
        controller.selectPosition(pager.currentItem)
    }

    protected fun addSlide(fragment: Fragment) {
        slides += fragment
        pagerAdapter.notifyDataSetChanged()
        updateButtons()
    }

    protected fun showStatusBar(show: Boolean) {
        if (show) window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    protected open fun onPageSelected(position: Int) {}

    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment?) {}

    private fun currentSlide(): Fragment? = slides.getOrNull(pager.currentItem)

    private fun updateButtons() {
        if (!::pager.isInitialized) return
        val position = pager.currentItem
        val lastSlide = position >= slides.size - 1
        nextButton?.visibility = if (lastSlide) View.GONE else View.VISIBLE
        doneButton?.visibility = if (lastSlide) View.VISIBLE else View.GONE
        skipButton?.visibility = if (!isWizardMode && !lastSlide) View.VISIBLE else View.GONE
        backButton?.visibility = if (isWizardMode && position > 0) View.VISIBLE else View.GONE
    }

    private fun collectNamedViews(view: View, into: MutableMap<String, View>) {
        if (view.id != View.NO_ID) {
            try {
                into.putIfAbsent(resources.getResourceEntryName(view.id), view)
            } catch (e: Resources.NotFoundException) {
                // An id made in code has no name.
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectNamedViews(view.getChildAt(i), into)
        }
    }
}
