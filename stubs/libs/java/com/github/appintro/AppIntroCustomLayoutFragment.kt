// Stand-in for AppIntro's AppIntroCustomLayoutFragment, which no registry here serves: a slide
// that shows the layout it was made with.
package com.github.appintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

class AppIntroCustomLayoutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false)

    companion object {
        private const val ARG_LAYOUT = "layout_res_id"

        @JvmStatic
        fun newInstance(@LayoutRes layoutResId: Int) = AppIntroCustomLayoutFragment().apply {
            arguments = Bundle().apply { putInt(ARG_LAYOUT, layoutResId) }
        }
    }
}
