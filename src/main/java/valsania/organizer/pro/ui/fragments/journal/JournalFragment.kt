/*
 * Inflates fragment_journal through BaseFragment and adds no UI setup or observers of its own.
 */
package valsania.organizer.pro.ui.fragments.journal

import android.view.View

import valsania.organizer.pro.R
import valsania.organizer.pro.ui.base.BaseFragment

class JournalFragment : BaseFragment(R.layout.fragment_journal) {

    override fun setupUI(v: View) {

    }

    override fun setupObserver() {

    }
}
