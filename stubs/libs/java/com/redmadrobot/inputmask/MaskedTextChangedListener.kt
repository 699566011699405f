// Stand-in for the input-mask library's MaskedTextChangedListener, which no registry here
// serves: a text watcher that reformats an EditText by a mask as the user types and reports the
// formatted text, the value typed into the mask's slots, and whether every required slot is
// filled.
//
// Mask notation handled, as the app's masks use it: text in square brackets is slots, one
// character each: 0 a required digit, - an optional letter or digit, and … (after a slot) any
// number more of the slot before it; any other text is fixed text that shows only in the
// formatted text. Example: "+7 ([000]) [000]-[00]-[00]". The app gives one mask, so the other
// masks and the strategy for choosing among them are taken and not used.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    affinityCalculationStrategy: AffinityCalculationStrategy,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask(primaryFormat)
    private var deleting = false
    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        deleting = after < count
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        val text = s.toString()
        // Fixed text after the last typed character is added only while typing, so that a
        // backspace over it is not undone at once.
        val result = mask.apply(text, autocomplete = !deleting)
        if (result.formatted != text) {
            selfChange = true
            s.replace(0, s.length, result.formatted)
            selfChange = false
            field.setSelection(field.text.length)
        }
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
    }

    companion object {
        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String>,
            affinityCalculationStrategy: AffinityCalculationStrategy,
            valueListener: ValueListener?
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(
                primaryFormat, affineFormats, affinityCalculationStrategy, editText, valueListener
            )
            editText.addTextChangedListener(listener)
            return listener
        }
    }

    private class Result(val formatted: String, val extracted: String, val complete: Boolean)

    private sealed class Token {
        /** Shown in the formatted text only. */
        class Fixed(val char: Char) : Token()
        class Slot(val accepts: (Char) -> Boolean, val required: Boolean, var repeats: Boolean = false) : Token()
    }

    private class Mask(format: String) {
        private val tokens: List<Token> = parse(format)

        fun apply(text: String, autocomplete: Boolean): Result {
            val formatted = StringBuilder()
            val extracted = StringBuilder()
            var pos = 0
            var complete = true
            var index = 0
            while (index < tokens.size) {
                val token = tokens[index]
                when (token) {
                    is Token.Fixed -> {
                        val c = token.char
                        if (pos < text.length && text[pos] == c) pos++
                        else if (pos >= text.length && !(autocomplete && complete)) break
                        formatted.append(c)
                        index++
                    }
                    is Token.Slot -> {
                        // Skip what the slot cannot take.
                        while (pos < text.length && !token.accepts(text[pos])) pos++
                        if (pos < text.length) {
                            formatted.append(text[pos])
                            extracted.append(text[pos])
                            pos++
                            if (!token.repeats) index++
                        } else {
                            if (token.required) complete = false
                            index++
                            // Only a fully typed mask gets its trailing fixed text.
                            if (!complete) break
                        }
                    }
                }
            }
            // Slots never reached are unfilled.
            for (i in index until tokens.size) {
                val t = tokens[i]
                if (t is Token.Slot && t.required) complete = false
            }
            return Result(formatted.toString(), extracted.toString(), complete)
        }

        companion object {
            fun parse(format: String): List<Token> {
                val tokens = mutableListOf<Token>()
                var mode = ' '
                for (c in format) {
                    when {
                        mode == ' ' && c == '[' -> mode = '['
                        mode == '[' && c == ']' -> mode = ' '
                        mode == '[' -> when (c) {
                            '0' -> tokens += Token.Slot(Char::isDigit, true)
                            '-' -> tokens += Token.Slot(Char::isLetterOrDigit, false)
                            '…' -> (tokens.lastOrNull() as? Token.Slot)?.repeats = true
                            else -> tokens += Token.Fixed(c)
                        }
                        else -> tokens += Token.Fixed(c)
                    }
                }
                return tokens
            }
        }
    }
}
