/*
 * Adapts TextWatcher to one callback: only afterTextChanged does anything, passing the final text,
 * or null when the Editable is null.
 */
package valsania.organizer.pro.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the whole text to onChanged after each change.
 */
class EditTextChangedListener(private val onChanged: (String?) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onChanged(s?.toString())
}
