/*
 * A counter widget made of a decrement button, a text field and an increment button, inflated from
 * a layout resource. The text field holds the value: a TextWatcher parses each edit into number,
 * rewrites the field for empty, negative, unparsable, zero or over-maximum input, and reports to
 * the edit listener. A button click reads the field and steps it by one within the bounds. That
 * setText runs the watcher synchronously, and only then does the change listener receive the
 * field's value.
 */
package com.lordaren.modular.common.ui.layout

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.resources.IdRes
import app.resources.LayoutIds

class NumberEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    interface NumberChangeListener {
        fun onIncreased(number: Int)
        fun onDecreased(number: Int)
    }

    interface NumberEditListener {
        fun onNumberEdited(number: Int)
    }

    private val decButton: Button
    private val incButton: Button

    private val numberEdit: EditText
    /**
     * Last value parsed by the watcher, which compares new text against it to skip unchanged
     * edits; assigning it directly does not update the field.
     */
    var number = 0
    /**
     * A maxNumber of 0 lets the increment button and typed input count up without limit; otherwise
     * typed input is clamped to maxNumber.
     */
    var maxNumber = 0
    /**
     * Consulted only by the decrement button; typed input is bounded below only by the watcher's
     * negative and zero handling.
     */
    var minNumber = 0
    //数字变换事件监听
    var numberChangeListener: NumberChangeListener? = null
    private var editListener: NumberEditListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(LayoutIds.numberedit_panel, this, true)
        orientation = LinearLayout.HORIZONTAL
        decButton = findViewById(IdRes.btn_dec)
        incButton = findViewById(IdRes.btn_inc)
        numberEdit = findViewById(IdRes.ed_number)
        numberEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val oriNumber = number
                if (s != null) {
                    // An emptied field reports 1 and writes "1" back; the nested watcher run then
                    // sees "1" equal to number and returns at the duplicate check.
                    if (TextUtils.isEmpty(s.toString())) {
                        if (editListener != null) {
                            editListener!!.onNumberEdited(1)
                        }
                        number = 1
                        numberEdit.setText("1")
                        return
                    } else if (oriNumber.toString() == s.toString()) { //防止重复传值
                        return
                    } else if (s.toString().startsWith(
                            "-",
                            true
                        )
                    ) {
                        // A leading minus sign is rejected by restoring the previous value.
                        numberEdit.setText(oriNumber.toString())
                        return
                    }
                }
                // Input outside Int range, such as "99999999999", throws NumberFormatException,
                // and the previous value is restored.
                try {
                    number = s.toString().toInt()
                } catch (e: NumberFormatException) {
                    numberEdit.setText(oriNumber.toString())
                    number = oriNumber
                    return
                } catch (e: Exception) {
                    numberEdit.setText(oriNumber.toString())
                    number = oriNumber
                    return
                }
                // A typed 0 or "00" is replaced with "1"; the nested watcher run caused by that
                // setText sets number to 1.
                if (number == 0) {
                    numberEdit.setText("1")
                } else if (number.toString() != s.toString()) {
                    numberEdit.setText(number.toString())
                }
                // With maxNumber 10, typed 25 becomes number 10 and the field shows "10"; the
                // nested run sees equal text and returns early.
                if (maxNumber != 0 && number > maxNumber) {
                    number = maxNumber
                    numberEdit.setText(maxNumber.toString())
                }
                if (editListener != null) {
                    editListener!!.onNumberEdited(number)
                }
            }
        })
        decButton.setOnClickListener { v -> onDecClick(v) }
        incButton.setOnClickListener { v -> onIncClick(v) }
    }

    private fun onDecClick(v: View) {
        if (TextUtils.isEmpty(numberEdit.text.toString())) {
            return
        }
        // Reads the field rather than number, relying on the watcher to have left parsable text in
        // it.
        number = numberEdit.text.toString().toInt()
        if (number > minNumber) {
            numberEdit.setText((number - 1).toString())
        }
        if (numberChangeListener != null) {
            // Reports the field's value after the step, which is unchanged if number was already
            // at minNumber.
            numberChangeListener!!.onDecreased(numberEdit.text.toString().toInt())
        }
    }

    private fun onIncClick(v: View) {
        if (TextUtils.isEmpty(numberEdit.text.toString())) {
            return
        }
        number = numberEdit.text.toString().toInt()
        // With maxNumber 5 and the field at 5, nothing changes, but onIncreased still receives 5.
        if (number < maxNumber || maxNumber == 0) {
            numberEdit.setText((number + 1).toString())
        }
        if (numberChangeListener != null) {
            numberChangeListener!!.onIncreased(numberEdit.text.toString().toInt())
        }
    }

    fun setNumberEditListener(l: NumberEditListener) {
        editListener = l
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
