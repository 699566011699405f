/*
 * Recolors a filter button's enable and disable labels when its animation ends, using isCanCall to
 * pick which label shows the active state.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.providers.extensions.setStateColorTV

internal class GroupEditAnimateButtonListener(
    private val applyBinding: ButtonFiltersBinding,
    private val fragment: GroupEditFragment,
    private val isCanCall: Boolean,
    private val binding: ButtonFiltersBinding
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        animation!!
        // setStateColorTV is called with the context of the binding's root view as its receiver.
        binding.root.context.apply {
            // The two labels always get opposite states; for example, isCanCall false turns
            // enableTV off and disableTV on.
            setStateColorTV(applyBinding.enableTV, isCanCall)
            setStateColorTV(applyBinding.disableTV, !isCanCall)
        }
    }
}
