// Stand-in for the maskara input-mask library (com.santalu.maskara), which the Maven registry does not
// serve: the mask the app sets on CustomDateEditText. Only the members the app calls, doing the real work.
package com.santalu.maskara

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

/** COMPLETABLE: the masked text grows as characters are typed; the mask is done once every slot is filled. */
enum class MaskStyle { COMPLETABLE }

/** [value] is the mask, in which each [character] is a slot for one typed character and any other char is shown as is. */
class Mask(val value: String, val character: Char, val style: MaskStyle)

/** Formats the text it watches by [mask] and keeps the [masked] and [unMasked] text for its reader. */
class MaskChangedListener(private val mask: Mask) : TextWatcher {

    var masked = ""
        private set
    var unMasked = ""
        private set
    var isDone = false
        private set

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Formatting is the same whatever the mask's style, which is never read here, whereas the
     * library formats differently for each style.
     */
    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val slots = mask.value.count { it == mask.character }
        val literals = mask.value.filter { it != mask.character }
        unMasked = s.toString().filter { it !in literals }.take(slots)
        val out = StringBuilder()
        var next = 0
        for (c in mask.value) {
            if (next == unMasked.length) break
            out.append(if (c == mask.character) unMasked[next++] else c)
        }
        masked = out.toString()
        isDone = unMasked.length == slots
        if (masked != s.toString()) {
            formatting = true
            s.replace(0, s.length, masked)
            Selection.setSelection(s, s.length)
            formatting = false
        }
    }
}
