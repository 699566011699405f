/*
 * Animator listener that, when an animation ends, sets the state colours of a filter button's
 * enable and disable labels from the isCanCall flag.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.providers.extensions.setStateColorTV

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
class AnimateButtonAnimatorListener(
    private val applyBinding: ButtonFiltersBinding,
    private val fragment: NewEventFragment,
    private val isCanCall: Boolean,
    private val binding: ButtonFiltersBinding
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.root.context.apply {
            // Opposite flags keep the two labels exclusive: with isCanCall true, enableTV gets the
            // true state and disableTV the false one.
            setStateColorTV(applyBinding.enableTV, isCanCall)
            setStateColorTV(applyBinding.disableTV, !isCanCall)
        }
    }
}
