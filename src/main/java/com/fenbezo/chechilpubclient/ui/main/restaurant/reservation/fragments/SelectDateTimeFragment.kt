package com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.FragmentSelectDateTimeBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectDateTimeFragment(
    var openFrom: String,
    var openUntil: String,
    val callbackResult: (Date, String) -> Unit
) : BaseFragment<FragmentSelectDateTimeBinding>() {
    // класс адаптера для RecyclerView
    private inner class CustomAdapter(private val items: List<String>) :
        RecyclerView.Adapter<CustomAdapter.ViewHolder>() {
        // переменная для хранения выделенного элемента
        private var selectedItem: Int = 0
        // класс ViewHolder для представления элементов
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.textItemView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // создание элементов RecyclerView
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.text_item_view, parent, false)
            return ViewHolder(view)
        }
        // привязка данных к элементам RecyclerView
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // получение текущего элемента
            val item = items[position]
            // установка текста для текущего элемента
            holder.textView.text = item
            // изменение цвета текста и фона для выделенного элемента
            if (position == selectedItem) {
                // The inner adapter uses the enclosing fragment's context, so it only binds while
                // the fragment is attached.
                holder.textView.setTextColor(ContextCompat.getColor(requireContext(),R.color.main_beige))
                holder.textView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_gray_30_opacity))
                holder.textView.scaleX = SCALE_FACTOR
                holder.textView.scaleY = SCALE_FACTOR
            } else { // изменение цвета текста и фона для не выделенного элемента
                holder.textView.setTextColor(ContextCompat.getColor(requireContext(),R.color.light_gray))
                holder.textView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.zxing_transparent))
                holder.textView.scaleX = SCALE_NONE
                holder.textView.scaleY = SCALE_NONE
            }
        }
        // возвращает количество элементов в RecyclerView
        override fun getItemCount(): Int {
            return items.size
        }
        // изменяет выбранный элемент в RecyclerView
        fun changeSelectedItem(position: Int) {
            selectedItem = position
            // Every row is rebound so that the previous highlight is cleared as well as the new
            // one set.
            notifyDataSetChanged()
        }
    }
    // список для хранения вариантов даты
    private var dates: List<Date> = mutableListOf()
    // список для хранения вариантов времени
    private var times: List<String> = mutableListOf()
    // индекс выбранной даты
    private var selectedDateIndex = 0
    // индекс выбранного времени
    private var selectedTimeIndex = 0
    // менеджер компоновки списка дат
    private lateinit var layoutManagerDate: LinearLayoutManager
    // менеджер компоновки списка времени
    private lateinit var layoutManagerTime: LinearLayoutManager
    // передача SnapHelper для выравнивания RecyclerView
    private lateinit var snapHelperDate: SnapHelper
    // передача SnapHelper для выравнивания RecyclerView
    private lateinit var snapHelperTime: SnapHelper
    // передача адаптера для отображения вариантов даты
    private lateinit var adapterDate: CustomAdapter
    // передача адаптера для отображения вариантов времени
    private lateinit var adapterTime: CustomAdapter
    // слушатель для отслеживания изменений в RecyclerView
    private val scrollDateListener = object : RecyclerView.OnScrollListener() {
        // обработка изменения статуса прокрутки
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val centerView = snapHelperDate.findSnapView(layoutManagerDate)
            // When nothing is snapped yet, the selection falls back to the first date.
            selectedDateIndex = centerView?.let { layoutManagerDate.getPosition(it) } ?: 0
            adapterDate.changeSelectedItem(selectedDateIndex)
            // Changing the date resets the time to the first slot and rebuilds the time adapter,
            // because the slots for today differ from those for later days.
            selectedTimeIndex = 0
            times = generateTimeOptions()
            adapterTime = CustomAdapter(times)
            binding?.let {
                it.timeRecyclerView.adapter = adapterTime
                adapterTime.changeSelectedItem(selectedTimeIndex)
            }
        }
        // обработка изменения позиции
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    }

    private val scrollTimeListener = object : RecyclerView.OnScrollListener() {
        // обработка изменения статуса прокрутки
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val centerView = snapHelperTime.findSnapView(layoutManagerTime)
            // When no view is snapped, the selection falls back to the first time slot.
            selectedTimeIndex = centerView?.let{ layoutManagerTime.getPosition(it)} ?: 0
            adapterTime.changeSelectedItem(selectedTimeIndex)
        }
        // обработка изменения позиции
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    }
    // метод для создания макета
    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectDateTimeBinding {
        return FragmentSelectDateTimeBinding.inflate(inflater, container, false)
    }
    // вызывается после создания view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
    }
    // метод для инициализации UI элементов
    private fun initializeUI() = binding?.run {
        // The date list is built first because generateTimeOptions reads dates[selectedDateIndex].
        val dateStrings = generateDatesForNextTwoWeeks()
        times = generateTimeOptions()
        btnNextPerson.setOnClickListener {
            // Both indexes come from the snapped positions in the lists that are currently shown.
            callbackResult(dates[selectedDateIndex],times[selectedTimeIndex])
        }

        layoutManagerDate = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dateRecyclerView.layoutManager = layoutManagerDate
        snapHelperDate = LinearSnapHelper()
        snapHelperDate.attachToRecyclerView(dateRecyclerView)
        adapterDate = CustomAdapter(dateStrings)
        dateRecyclerView.adapter = adapterDate
        dateRecyclerView.addOnScrollListener(scrollDateListener)

        layoutManagerTime = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        timeRecyclerView.layoutManager = layoutManagerTime
        snapHelperTime = LinearSnapHelper()
        snapHelperTime.attachToRecyclerView(timeRecyclerView)
        adapterTime = CustomAdapter(times)
        timeRecyclerView.adapter = adapterTime
        timeRecyclerView.addOnScrollListener(scrollTimeListener)

        // The lists are scrolled to the stored indexes and highlighted, since the scroll listeners
        // fire only on user scrolling.
        dateRecyclerView.scrollToPosition(selectedDateIndex)
        adapterDate.changeSelectedItem(selectedDateIndex)
        timeRecyclerView.scrollToPosition(selectedTimeIndex)
        adapterTime.changeSelectedItem(selectedTimeIndex)
    }
    // метод для генерации вариантов даты на весь нужный период
    private fun generateDatesForNextTwoWeeks(): List<String> {
        val dateList = mutableListOf<Date>()
        val res = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        // The current hour is read back from a formatted "HH:mm" string, so a 24-hour value from 0
        // to 23 is compared.
        val currentTime = SimpleDateFormat("HH:mm").format(calendar.time)
        val hourCurrentTime = currentTime.split(":").first().toInt()
        // This uses the same two-hour cutoff as the time list. With openUntil "23:00" and the
        // clock at 21:15, the hour 21 reaches the cutoff, so the date list starts tomorrow instead
        // of offering a day with no slots left.
        val maxWorkingHours = closingHour() - 2
        // проверка текущего времени и время работы заведения
        if (hourCurrentTime >= maxWorkingHours) {
            calendar.add(Calendar.DATE, 1)
        }
        // форматирование даты
        val dateFormat = SimpleDateFormat("EEE, dd MMM", Locale("ru", "RU"))
        // добавление вариантов даты в список
        val days = 14
        // This gives 14 consecutive days starting from today, or from tomorrow after the cutoff,
        // each stored as a Date alongside its Russian label.
        repeat(days) {
            dateList.add(calendar.time)
            res.add(dateFormat.format(calendar.time))
            calendar.add(Calendar.DATE, 1)
        }
        // запись списка дат
        dates = dateList
        // возвращение списка
        return res
    }
    // метод для генерации вариантов времени
    private fun generateTimeOptions(): List<String> {
        val timeList = mutableListOf<String>()
        val startTime = openFrom // начальное время работы заведения
        val startTimeParts = startTime.split(":")
        val startHour = startTimeParts[0].toInt()
        // The last bookable hour is two hours before closing. With openFrom "10:00" and openUntil
        // "23:00", endHour is 21, so slots run from 10:00 to 21:00.
        val endHour = closingHour() - 2
        val currentTime = SimpleDateFormat("HH:mm").format(Calendar.getInstance().time)
        val currentTimeParts = currentTime.split(":")
        val currentHour = currentTimeParts[0].toInt()
        val calendar = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // This reads dates, which generateDatesForNextTwoWeeks fills, so that function must run
        // before this one.
        selectedDate.time = dates[selectedDateIndex]
        var initialHour = startHour
        // Only the day-of-month fields are compared, not the month or year.
        val isToday = selectedDate.get(Calendar.DATE) == calendar.get(Calendar.DATE)
        // проверка текущего времени и времени работы заведения
        if (currentHour > startHour && isToday) {
            // Today's start is rounded to the current half hour. At 14:40 the list starts at
            // 15:00. At 14:10 initialHour stays 14; the filter below drops 14:00, so the first
            // slot is 14:30.
            initialHour = if (currentTimeParts[1].toInt() >= 30) { currentHour + 1
            } else { currentHour }
        }
        // проверка начального времени работы
        if (initialHour <= endHour) {
            for (hour in initialHour..endHour) {
                for (minute in 0 until 60 step 30) {
                    // проверка текущего времени и времени работы
                    if (
                        !(
                                (hour == endHour && minute != 0) ||
                                ((hour == currentHour && minute < 30) && isToday)

                        )
                    ) {
                        // форматирование времени
                        val formattedTime = String.format("%02d:%02d", hour, minute)
                        // добавление времени в список
                        timeList.add(formattedTime)
                    }
                }
            }
        }
        // возвращение списка
        return timeList
    }
    // A closing hour not after the opening one, e.g. "02:00" for "12:00", is past midnight and
    // counts as 24, so the day's slots run until 22:00.
    private fun closingHour() =
        openUntil.split(":").first().toInt().takeIf { it > openFrom.split(":").first().toInt() } ?: 24
    // пересоздание адаптеров дат и времени
    fun performAdditionalSetup() = binding?.run {
        val dateStrings = generateDatesForNextTwoWeeks()
        adapterDate = CustomAdapter(dateStrings)
        dateRecyclerView.adapter = adapterDate
        adapterDate.changeSelectedItem(selectedDateIndex)
        times = generateTimeOptions()
        selectedTimeIndex = 0
        adapterTime = CustomAdapter(times)
        timeRecyclerView.adapter = adapterTime
        timeRecyclerView.scrollToPosition(selectedTimeIndex)
        adapterTime.changeSelectedItem(selectedTimeIndex)
    }
    // константы
    companion object {
        private const val SCALE_NONE = 1.0f
        /**
         * The selected row is drawn 20% larger than the others.
         */
        private const val SCALE_FACTOR = 1.2f
    }
}
