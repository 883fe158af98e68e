/*
 * A horizontal stepper built from an inflated layout, with minus and plus buttons and an editable
 * number field. Every text change passes through one TextWatcher, which cleans the text, stores
 * the result in number and reports it to numberEditListener. Empty text or 0 becomes 1, leading
 * zeros are dropped and values above maxNumber are capped. The buttons only rewrite the field, so
 * their change goes through that watcher before numberChangeListener gets onDecrease or
 * onIncrease.
 */
package com.tencent.karaoke.ui.layout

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
import app.resources.IdRes as IdResources
import app.resources.LayoutIds as LayoutResources

class NumberEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var numberField: EditText
    private var decButton: Button
    private var incButton: Button
    /**
     * Last accepted value; the watcher compares new text with it and falls back to it when text is
     * rejected.
     */
    var number = 0

    fun setNumberEditListener(l: NumberEditListener) {
        this.numberEditListener = l
    }

    private var numberEditListener: NumberEditListener? = null
    var numberChangeListener: NumberChangeListener? = null
    /**
     * minNumber bounds only the minus button, not typed text.
     */
    var maxNumber = 0
    var minNumber = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun decrease(view: View) {
        if (!TextUtils.isEmpty(numberField.text.toString())) {
            // Reads the field instead of trusting number; at or below minNumber the text stays as
            // it is, but onDecrease still fires with the current value.
            number = numberField.text.toString().toInt()
            if (number > minNumber) {
                // setText runs the watcher synchronously, so number and numberEditListener are
                // updated before onDecrease below.
                numberField.setText((number - 1).toString())
            }
            if (numberChangeListener != null) {
                numberChangeListener!!.onDecrease(numberField.text.toString().toInt())
            }
        }
    }

    private fun increase(view: View) {
        if (!TextUtils.isEmpty(numberField.text.toString())) {
            number = numberField.text.toString().toInt()
            // a maximum of 0 means there is no upper limit
            if (number < maxNumber || maxNumber == 0) {
                numberField.setText((number + 1).toString())
            }
            if (numberChangeListener != null) {
                numberChangeListener!!.onIncrease(numberField.text.toString().toInt())
            }
        }
    }

    interface NumberChangeListener {
        fun onDecrease(number: Int)
        fun onIncrease(number: Int)
    }

    interface NumberEditListener {
        fun onNumberChanged(number: Int)
    }

    init {
        LayoutInflater.from(getContext()).inflate(LayoutResources.numberedit_panel, this, true)
        orientation = HORIZONTAL
        decButton = findViewById(IdResources.btn_dec)
        incButton = findViewById(IdResources.btn_inc)
        numberField = findViewById(IdResources.ed_number)
        numberField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Previous value, used for restoring. Each setText in this method re-enters the
                // watcher, and after a restore that nested call ends at the equal-text check.
                var tempI = number
                if (editable != null) {
                    if (TextUtils.isEmpty(editable.toString())) {
                        if (numberEditListener != null) {
                            numberEditListener!!.onNumberChanged(1)
                        }
                        // number is set before setText so the nested call sees matching text and
                        // returns at once.
                        number = 1
                        numberField.setText("1")
                        return
                    } else if (tempI.toString() == editable.toString()) {
                        return
                    } else if (editable.toString().startsWith("-", true)) {
                        numberField.setText(tempI.toString())
                        return
                    }
                }
                try {
                    number = editable.toString().toInt()
                } catch (e: NumberFormatException) {
                    numberField.setText(tempI.toString())
                    number = tempI
                    return
                } catch (e: Exception) {
                    numberField.setText(tempI.toString())
                    number = tempI
                    return
                }
                // For 0 the nested call parses "1" and reports 1; this pass then reports number,
                // by then also 1.
                if (number == 0) {
                    numberField.setText("1")
                } else if (number.toString() != editable.toString()) {
                    numberField.setText(number.toString())
                }
                // With maxNumber 10, typing "15" sets both number and the field to 10 before the
                // listener is told.
                if (maxNumber != 0 && number > maxNumber) {
                    number = maxNumber
                    numberField.setText(maxNumber.toString())
                }
                if (numberEditListener != null) {
                    numberEditListener!!.onNumberChanged(number)
                }
            }
        })
        decButton.setOnClickListener { v -> decrease(v) }
        incButton.setOnClickListener { v -> increase(v) }
    }
}
