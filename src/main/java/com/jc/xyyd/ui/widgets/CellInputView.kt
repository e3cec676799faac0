/*
 * Collects a numeric code in one EditText and mirrors it into four cell TextViews. The TextWatcher
 * redraws every cell on each edit and calls the listener when the text length equals the cell
 * count. Tapping the root focuses the input and asks the input method to show. Callers read the
 * text with getEditContent, empty it with clearContent and close the keyboard with hideKeyboard.
 */
package com.jc.xyyd.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.jc.xyyd.databinding.InputCellLayoutBinding

/**
 * Four-cell code input. The digits go into the hidden et_input and are mirrored one per cell;
 * the fourth digit calls the InputCompleteListener.
 */
class CellInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface InputCompleteListener {
        fun inputComplete()
    }

    private val binding = InputCellLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val cells = listOf(binding.tvPay1, binding.tvPay2, binding.tvPay3, binding.tvPay4)
    private var listener: InputCompleteListener? = null

    init {
        binding.etInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // The length filter caps the text at cells.size, which is 4, so the loop below never
            // meets more characters than there are cells.
            filters = arrayOf(InputFilter.LengthFilter(cells.size))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    // Every cell is rewritten on each edit, so deleting also blanks the cells
                    // after the text. With "12", cells 0 and 1 show 1 and 2, and cells 2 and 3
                    // become empty.
                    cells.forEachIndexed { index, cell ->
                        cell.text = if (index < text.length) text[index].toString() else ""
                    }
                    // The check runs on every change that leaves four digits, so the listener can
                    // fire more than once. clearContent goes through this watcher as well, which
                    // blanks all cells.
                    if (text.length == cells.size) {
                        listener?.inputComplete()
                    }
                }
            })
        }
        // A tap anywhere on the cells goes to the hidden input.
        binding.root.setOnClickListener { showKeyboard() }
    }

    fun setInputCompleteListener(l: InputCompleteListener) {
        listener = l
    }

    fun getEditContent(): String? = binding.etInput.text?.toString()

    fun clearContent() {
        binding.etInput.setText("")
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
    }

    private fun showKeyboard() {
        binding.etInput.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT)
    }
}
