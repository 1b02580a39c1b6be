/*
 * A compound view with a date field that opens a date dialog. The dialog starts on today and
 * allows no later date. The chosen day is shown in the locale's full date format and passed to the
 * listener as a midnight DateTime. The view starts disabled, and setEnabled switches whether the
 * field can be tapped.
 */
package com.calvevik.one.export.presentation.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.FrameLayout
import com.calvevik.one.export.R
import com.calvevik.one.export.databinding.ViewDatePickerBinding
import java.text.DateFormat
import org.joda.time.DateTime

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DatePickerDialog.OnDateSetListener {

    private val binding = ViewDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val dateFormat = DateFormat.getDateInstance(DateFormat.FULL)
    var listener: Listener? = null

    init {
        binding.dateField.setOnClickListener {
            val now = DateTime.now()
            val dialog = DatePickerDialog(
                context, R.style.DatePickerTheme, this, now.year, now.monthOfYear - 1, now.dayOfMonth
            )
            val datePicker = dialog.datePicker
            datePicker.maxDate = DateTime.now().toDate().time
            dialog.show()
        }
        // This calls the overridden setEnabled, which works because binding is already inflated;
        // callers must enable the view before it responds to taps.
        isEnabled = false
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Adds one to turn the dialog's month back into Joda's range, so 2 becomes March; the time
        // is midnight in the default zone.
        val dateTime = DateTime(year, month + 1, dayOfMonth, 0, 0)
        binding.dateField.text = dateFormat.format(dateTime.toDate())
        listener?.onDateSelected(this, dateTime = dateTime)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.dateField.apply {
            isEnabled = enabled
            isClickable = enabled
            isFocusable = enabled
        }
    }

    interface Listener {
        fun onDateSelected(view: DatePickerView, dateTime: DateTime)
    }
}
