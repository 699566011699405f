/*
 * Gives each view model one disposable container, which is cleared when the view model is cleared,
 * ending its subscriptions.
 */
package valsania.organizer.pro.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {
    private val comDis: CompositeDisposable = CompositeDisposable()
    protected fun getComDis() = comDis

    override fun onCleared() {
        super.onCleared()
        comDis.clear()
    }

}
