// Stand-in for input-mask's AffinityCalculationStrategy, which no registry here serves: how the
// best of several masks is chosen for a text.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    /** The mask that keeps the longest part of the text from its start wins. */
    PREFIX
}
