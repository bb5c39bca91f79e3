/*
 * Lets the user fill in one of ten watermark layouts and then turns the finished layout into an
 * image. initView reads the "type" extra and calls the matching buildEditorN. That builder fills a
 * list of WatermarkItem rows, makes its layout's container visible and hands two lambdas to the
 * adapter: one toggles a row's checked state and the matching text views, the other opens a time,
 * date or weather picker, a text dialog or the location screen. Pickers and the location result
 * write into the shared item fields and copy the new text into text views of several layouts, not
 * only the visible one. finishWithResult renders the container chosen by type to a bitmap, saves
 * it and returns RESULT_OK, or passes the file path to CameraActivity when flag is 1.
 */
package fenririo.zhsg.cbdvc.activity.camera

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import fenririo.zhsg.cbdvc.App
import fenririo.zhsg.cbdvc.ad.AdActivity
import fenririo.zhsg.cbdvc.entity.LocationModel
import app.data.ImageUtils
import fenririo.zhsg.cbdvc.util.WatermarkUtils
import fenririo.zhsg.cbdvc.view.InputDialog
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.quexin.pickmedialib.q0.j_2
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_watermark_editor.*
import lib.watermark.base.adapter.WatermarkAdapter
import lib.watermark.base.model.WatermarkItem
import mayibms.nfvfnvm.bmscam.R

/**
 * 水印编辑
 */
class WatermarkEditorActivity : AdActivity() {

    /**
     * Layout selector taken from the "type" extra; initView replaces the initial -1, and a missing
     * extra gives 0. initView and finishWithResult must map each value to the same container, for
     * example 3 to buildEditor11 and ll_watermark_editor11, or the saved bitmap would show a
     * different layout from the one edited.
     */
    private var type = -1
    /**
     * Read from the "flag" extra with default 0; only the value 1 changes finishWithResult, which
     * then sends the saved image to CameraActivity.
     */
    private var flag = 0


    //选择时间用到
    private val timeSource = TimeEntity.now()
    /**
     * Created on the first showTimePicker call and kept, so later taps reuse the same object and
     * its lambda instead of building a new one.
     */
    private var timePicker: TimePicker? = null

    //选择日期用到
    private val dateSource = DateEntity.today()
    /**
     * Built lazily in showDatePicker the same way, so the year range computed from Calendar there
     * is fixed at first use.
     */
    private var datePicker: DatePicker? = null

    //选择天气用到
    private var weatherPicker: OptionPicker? = null

    /**
     * Assigned in initView. requestLocationPermission dereferences it with !!, so it has to be set
     * before any row can be tapped. Its result callback is the only place that gives addressItem
     * and coordItem real values.
     */
    private var locationLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * Shared by the builders and the pickers: every builder that lists time adds this same object,
     * and setTimeField gives it its content and list index, which the time lambda passes to
     * notifyItemChanged.
     */
    private var timeItem = WatermarkItem("时间")
    /**
     * Shared the same way as timeItem; setDateField fills it, and the date lambda refreshes the
     * row at its index.
     */
    private var dateItem = WatermarkItem("日期")

    /**
     * Content stays "未知" until the location screen returns a result. Its index tells the result
     * callback which row to refresh, and the callback skips the address views when the index is
     * -1.
     */
    private var addressItem = WatermarkItem("地址", "未知")
    /**
     * Added only by buildEditor7 and buildEditor8; the location callback overwrites its content
     * with longitude and latitude on two lines.
     */
    private var coordItem = WatermarkItem("经纬度", "未知")

    /**
     * Starts as "晴"; only buildEditor9 lists it, and showWeatherPicker replaces its content with
     * the text of the chosen option.
     */
    private var weatherItem = WatermarkItem("天气", "晴")

    /**
     * Holds the adapter returned by the selected builder, and the picker and location lambdas
     * refresh rows through it with ?.. Inside each builder a local val of the same name shadows
     * this field, so the builder's lambdas use the local instance, which is the one later stored
     * here.
     */
    private var adapter: WatermarkAdapter? = null

    /**
     * Created in initView as an image button on topBar. Each builder sets its click to submit(),
     * so the builder must run after this lateinit is assigned, which is the order initView uses.
     */
    private lateinit var sureButton: QMUIAlphaImageButton

    /**
     * Layout 10, used for type 9: time at row 0 and address at row 1. The first lambda flips a
     * row's checked state and shows or hides tv_time10 or tv_addr10 to match; the second opens the
     * time picker for row 0 and the location flow for row 1.
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditor10(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        // setTimeField runs before add, so the index it stores equals the position the item is
        // about to take, here 0.
        setTimeField(datas.size)
        datas.add(timeItem)
        // The address item gets its list position the same way; the location callback later
        // refreshes the row at this index.
        addressItem.run {
            index = datas.size
            datas.add(this)
        }

        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                // The state is flipped first, and the visibility lines below read the new
                // isChecked, so a checked row shows its view and an unchecked one hides it.
                setChecked(!isChecked)
                // Rows are matched by position, so the order in which items were added above
                // decides which text view each branch controls; inserting a row earlier would
                // shift every case.
                when (position) {
                    0 -> findViewById<TextView>(R.id.tv_time10).visibility = if (isChecked) VISIBLE else GONE
                    1 -> findViewById<TextView>(R.id.tv_addr10).visibility = if (isChecked) VISIBLE else GONE
                }
                // Redraws just this row so the list shows the new checked state.
                adapter.notifyItemChanged(position)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showTimePicker()
                }

                1 -> {
                    requestLocationPermission()
                }

                3 -> {
                    InputDialog(this)
                            .setDialogTitle("内容")
                            .setDialogHint("请输入自定义内容")
                            .setDialogContent(adapter.getItem(position).content)
                            .setOnSureListener { dialog, content ->
                                if (content.isEmpty()) {
                                    showFailTip(topBar, "自定义内容不能为空！")
                                } else {
                                    QMUIKeyboardHelper.hideKeyboard(topBar)
                                    dialog.dismiss()
                                    adapter.getItem(position).content = content
                                    adapter.notifyItemChanged(position)
                                    tv_content6.text = content
                                }
                            }
                            .show()
                }
            }
        }
        // Makes this layout's container visible; finishWithResult later captures this same
        // container for type 9.
        ll_watermark_editor10.visibility = VISIBLE
        // Seeds the preview with the current item content so it matches the list before any edit.
        tv_time10.text = timeItem.content
        tv_addr10.text = addressItem.content.toString()

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    /**
     * Builds the time picker once, then shows it only if it is not already showing, so repeated
     * taps do not open it twice. The lambda handed to D formats h and m as two-digit text, for
     * example h = 9 and m = 5 give "09:05", and does not use s. It then refreshes the time row and
     * copies the text into the time views of every layout that has one.
     */
    private fun showTimePicker() {
        if (timePicker == null) {
            timePicker = TimePicker(this).apply {
                setTitle("时间")
                wheelLayout.setTimeMode(0)
                wheelLayout.setTimeLabel("时", "分", "")
                wheelLayout.setRange(null, null, timeSource)
                setOnTimePickedListener { h, m, s ->
                    timeItem.content = "${padTwoDigits(h)}:${padTwoDigits(m)}"
                    // Uses timeItem.index, so the row refreshed is whatever position the active
                    // builder gave the time item; ?. skips the call while the adapter field is
                    // null.
                    adapter?.notifyItemChanged(timeItem.index)
                    tv_time1.text = timeItem.content
                    tv_time2.text = timeItem.content
                    tv_time3.text = timeItem.content
                    tv_date5.visibility.let {
                        if (it == GONE) {
                            tv_time5.text = "${timeItem.content}"
                        } else {
                            tv_time5.text = timeItem.content
                        }
                    }
                    tv_time6.text = timeItem.content
                    // When tv_date7 is GONE, the time carries its own "时间：" label. This is the
                    // same rule the date toggle in buildEditor7 applies, so the text stays right
                    // whichever path last set it.
                    tv_date7.visibility.let {
                        if (it == GONE) {
                            tv_time7.text = "时间：${timeItem.content}"
                        } else {
                            tv_time7.text = timeItem.content
                        }
                    }
                    // Same rule for layout 8, whose label has a space after the colon to match
                    // buildEditor8.
                    tv_date8.visibility.let {
                        if (it == GONE) {
                            tv_time8.text = "时间： ${timeItem.content}"
                        } else {
                            tv_time8.text = timeItem.content
                        }
                    }
                    tv_time9.text = timeItem.content
                    tv_time10.text = timeItem.content
                }
            }
        }
        if (!timePicker!!.isShowing) {
            timePicker!!.show()
        }
    }

    /**
     * Same build-once-then-show pattern as showTimePicker. The picker is configured with year,
     * month and day labels, and its lambda writes the picked date in several formats.
     */
    private fun showDatePicker() {
        if (datePicker == null) {
            datePicker = DatePicker(this).apply {
                setTitle("日期")
                wheelLayout.setDateMode(0)
                wheelLayout.setDateLabel("年", "月", "日")
                // The first argument is built from the current Calendar year minus 10 together
                // with 1 and 1. It is computed only when the picker is first built, so a picker
                // kept across a year change is not updated.
                wheelLayout.setRange(DateEntity.target(Calendar.getInstance().get(Calendar.YEAR) - 10, 1, 1), DateEntity.yearOnFuture(10), dateSource)
                // With m = 3 and d = 7, padding gives "03" and "07". dateItem gets y年03月07日,
                // tv_date2 gets y-03-07 and tv_date3 gets y.03.07. Layouts 4, 5 and 9 copy these,
                // and layouts 7 and 8 prefix them with a "日期：" label.
                setOnDatePickedListener { y, m, d ->
                    dateItem.content = "${y}年${padTwoDigits(m)}月${padTwoDigits(d)}日"
                    adapter?.notifyItemChanged(dateItem.index)
                    tv_date1.text = dateItem.content
                    tv_date2.text = "$y-${padTwoDigits(m)}-${padTwoDigits(d)}"
                    // getWeekDay receives m - 1, one less than the month number written in the
                    // text. The other week views copy this result instead of computing it again.
                    tv_week2.text = WatermarkUtils.getWeekDay(y, m - 1, d)
                    tv_date3.text = "$y.${padTwoDigits(m)}.${padTwoDigits(d)}"
                    tv_week3.text = tv_week2.text
                    tv_week11.text = tv_week2.text
                    tv_week7.text = tv_week2.text
                    tv_week9.text = tv_week2.text
                    // These lines copy from tv_date2 and tv_date3, so those two must be written
                    // before them.
                    tv_date4.text = tv_date3.text
                    tv_date5.text = tv_date2.text.toString()
                    tv_date6.text = dateItem.content
                    tv_date7.text = "日期：${tv_date3.text}"
                    tv_date8.text = "日期： ${tv_date2.text}"
                    tv_date9.text = tv_date3.text
                    tv_date11.text = dateItem.content
                }
            }
        }
        if (!datePicker!!.isShowing) {
            datePicker!!.show()
        }
    }

    /**
     * Builds the weather picker once, passing WatermarkUtils.getWeatherList() to D and the current
     * weatherItem content to E, and shows it only if it is not already showing. The lambda handed
     * to F stores options.toString() as the weather content, refreshes that row and updates
     * tv_weather and tv_weather9.
     */
    private fun showWeatherPicker() {
        if (weatherPicker == null) {
            weatherPicker = OptionPicker(this).apply {
                setTitle("")
                setData(WatermarkUtils.getWeatherList())
                setDefaultValue(weatherItem.content)
                setOnOptionPickedListener { positions, options ->
                    weatherPicker!!.setDefaultValue(options)
                    weatherItem.content = options.toString()
                    adapter?.notifyItemChanged(weatherItem.index)
                    tv_weather.text = weatherItem.content
                    tv_weather9.text = weatherItem.content
                }
            }
        }
        if (!weatherPicker!!.isShowing) {
            weatherPicker!!.show()
        }
    }

    /**
     * Pads with a leading zero to at least two digits: 7 gives "07", 12 stays "12", and 123 stays
     * "123", because %02d only sets a minimum width.
     */
    private fun padTwoDigits(number: Int): String {
        return "%02d".format(number)
    }

    /**
     * Fills timeItem as two padded values from timeSource's a() and b() joined by a colon, and
     * records the list position the caller is about to add it at. Every builder with a time row
     * calls it, so the shown time is whatever timeSource gives when the layout is built.
     */
    private fun setTimeField(index: Int) {
        timeItem.run {
            content = "${padTwoDigits(timeSource.hour)}:${padTwoDigits(timeSource.minute)}"
            timeItem.index = index
        }
    }

    /**
     * Fills dateItem as c年b月a日 from dateSource, with b and a padded, and records its list
     * position. The builders format the same three values with -, . or / for their own views, so
     * only views fed from dateItem use this form.
     */
    private fun setDateField(index: Int) {
        dateItem.run {
            content = "${dateSource.year}年${padTwoDigits(dateSource.month)}月${padTwoDigits(dateSource.day)}日"
            dateItem.index = index
        }
    }

    /**
     * Passes this activity, a reason text, a lambda and the coarse and fine location permissions
     * to j_2.e. The lambda starts PickerLocationActivity through locationLauncher, whose callback
     * in initView writes the address and the coordinates.
     */
    private fun requestLocationPermission() {
        j_2.e(
                this,
                "添加位置水印时获取实时位置",
                {
                    locationLauncher!!.launch(Intent(mActivity, PickerLocationActivity::class.java))
                },
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Layout 9, used for type 8, with four rows in this order: time, date, address, weather. Row 0
     * controls both tv_time9 and tv_week9, so the week text hides with the time rather than with
     * the date. The second lambda sends the four rows to the time, date, location and weather
     * flows.
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditor9(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        setTimeField(datas.size)
        datas.add(timeItem)
        setDateField(datas.size)
        datas.add(dateItem)
        addressItem.run {
            index = datas.size
            datas.add(this)
        }
        // weatherItem gets its position only here, which is the index the weather lambda later
        // refreshes.
        weatherItem.run {
            index = datas.size
            datas.add(this)
        }


        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                setChecked(!isChecked)
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_time9).visibility = if (isChecked) VISIBLE else GONE
                        findViewById<TextView>(R.id.tv_week9).visibility = if (isChecked) VISIBLE else GONE
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_date9).visibility = if (isChecked) VISIBLE else GONE
                    }

                    2 -> {
                        findViewById<TextView>(R.id.tv_addr9).visibility = if (isChecked) VISIBLE else GONE
                    }

                    3 -> {
                        findViewById<TextView>(R.id.tv_weather9).visibility = if (isChecked) VISIBLE else GONE
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showTimePicker()
                }

                1 -> {
                    showDatePicker()
                }

                2 -> {
                    requestLocationPermission()
                }

                3 -> {
                    showWeatherPicker()
                }
            }
        }
        ll_watermark_editor9.visibility = VISIBLE
        tv_time9.text = timeItem.content
        tv_date9.text = dateItem.content
        tv_addr9.text = addressItem.content
        tv_weather9.text = weatherItem.content
        // The week day comes from dateSource with the month reduced by one, matching the m - 1
        // call in showDatePicker.
        tv_week9.text = WatermarkUtils.getWeekDay(dateSource.year, dateSource.month - 1, dateSource.day)

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    /**
     * Layout 8, used for type 7: time, date, a work-content row built here as a new item, address
     * and coordinates, at positions 0 to 4. The work-content row is not held in a field, so this
     * builder refers to it by position as z(position) and z(2).
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditor8(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        setTimeField(datas.size)
        datas.add(timeItem)
        setDateField(datas.size)
        datas.add(dateItem)
        datas.add(WatermarkItem("工作内容", "详情", datas.size))
        addressItem.run {
            index = datas.size
            datas.add(this)
        }
        coordItem.run {
            index = datas.size
            datas.add(this)
        }

        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                setChecked(!isChecked)
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_time8).visibility = if (isChecked) VISIBLE else GONE
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_date8).visibility = if (isChecked) VISIBLE else GONE
                        // Evaluated right after the date view's visibility changes. Hiding the
                        // date adds the "时间： " label to the time, and showing the date again
                        // removes it.
                        tv_time8.text = if (tv_date8.visibility == GONE) "时间： ${timeItem.content}" else timeItem.content
                    }

                    2 -> {
                        findViewById<TextView>(R.id.tv_company8).visibility = if (isChecked) VISIBLE else GONE
                    }

                    3 -> {
                        findViewById<TextView>(R.id.tv_addr8).visibility = if (isChecked) VISIBLE else GONE
                    }

                    4 -> {
                        findViewById<TextView>(R.id.tv_longitude8).visibility = if (isChecked) VISIBLE else GONE
                        findViewById<TextView>(R.id.tv_latitude8).visibility = if (isChecked) VISIBLE else GONE
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showTimePicker()
                }

                1 -> {
                    showDatePicker()
                }

                // An empty entry shows an error and keeps the dialog open. A non-empty one updates
                // the row and writes the title and content to tv_company8.
                2 -> {
                    InputDialog(this)
                            .setDialogTitle("工作内容")
                            .setDialogHint("请输入内容详细")
                            .setDialogContent(adapter.getItem(position).content)
                            .setOnSureListener { dialog, content ->
                                if (content.isEmpty()) {
                                    showFailTip(topBar, "施工内容不能为空！")
                                } else {
                                    QMUIKeyboardHelper.hideKeyboard(topBar)
                                    dialog.dismiss()
                                    adapter.getItem(position).run {
                                        // Inside run, this.content is the item's property, while
                                        // the bare content is the lambda's parameter, which takes
                                        // precedence; the explicit this keeps the two apart.
                                        this.content = content
                                        adapter.notifyItemChanged(position)

                                        // Uses the title：content form with a full-width colon, the
                                        // same form the initial text below uses.
                                        tv_company8.text = "${adapter.getItem(position).title}：${adapter.getItem(position).content}"
                                    }
                                }
                            }
                            .show()
                }

                3 -> {
                    requestLocationPermission()
                }

                // Rows 3 and 4 both start the location flow, because one result fills both the
                // address and the coordinates.
                4 -> {
                    requestLocationPermission()
                }
            }
        }
        ll_watermark_editor8.visibility = VISIBLE
        // The initial texts use labelled forms; this date is dash-separated and built from
        // dateSource, not taken from the 年月日 text in dateItem.
        tv_time8.text = "时间： ${adapter.getItem(0).content}"
        tv_date8.text = "日期： ${dateSource.year}-${padTwoDigits(dateSource.month)}-${padTwoDigits(dateSource.day)}"
        tv_company8.text = "${adapter.getItem(2).title}：${adapter.getItem(2).content}"
        tv_addr8.text = "地点： ${adapter.getItem(3).content}"
        // Both coordinate views start with the coordinate item's initial text; the location
        // callback later writes each one separately with formatCoordinate.
        tv_longitude8.text = "经度：${adapter.getItem(4).content}"
        tv_latitude8.text = "纬度：${adapter.getItem(4).content}"

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    /**
     * Layout 7, used for type 6: time, date, address and coordinates at positions 0 to 3. Row 1
     * toggles the week and date views together and then relabels the time. Rows 2 and 3 both open
     * the location flow.
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditor7(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        setTimeField(datas.size)
        datas.add(timeItem)
        setDateField(datas.size)
        datas.add(dateItem)
        addressItem.run {
            index = datas.size
            datas.add(this)
        }
        coordItem.run {
            index = datas.size
            datas.add(this)
        }

        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                setChecked(!isChecked)
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_time7).visibility = if (isChecked) VISIBLE else GONE
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_week7).visibility = if (isChecked) VISIBLE else GONE
                        findViewById<TextView>(R.id.tv_date7).visibility = if (isChecked) VISIBLE else GONE
                        findViewById<TextView>(R.id.tv_time7).text = if (tv_date7.visibility == GONE) "时间：${timeItem.content}" else timeItem.content
                    }

                    2 -> {
                        findViewById<TextView>(R.id.tv_addr7).visibility = if (isChecked) VISIBLE else GONE
                    }

                    3 -> {
                        findViewById<TextView>(R.id.tv_longitude7).visibility = if (isChecked) VISIBLE else GONE
                        findViewById<TextView>(R.id.tv_latitude7).visibility = if (isChecked) VISIBLE else GONE
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showTimePicker()
                }

                1 -> {
                    showDatePicker()
                }

                2 -> {
                    requestLocationPermission()
                }

                3 -> {
                    requestLocationPermission()
                }
            }
        }
        ll_watermark_editor7.visibility = VISIBLE
        tv_time7.text = adapter.getItem(0).content
        // Starts slash-separated, while showDatePicker later writes tv_date7 in the labelled
        // dotted form.
        tv_date7.text = "${dateSource.year}/${padTwoDigits(dateSource.month)}/${padTwoDigits(dateSource.day)}"
        tv_addr7.text = adapter.getItem(2).content.toString()
        tv_longitude7.text = adapter.getItem(3).content.toString()
        tv_latitude7.text = adapter.getItem(3).content.toString()
        tv_week7.text = WatermarkUtils.getWeekDay(dateSource.year, dateSource.month - 1, dateSource.day)

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    /**
     * Layout 6, used for type 5: a date row and a custom-text row built here. The second lambda
     * opens the date picker for row 0 and, for row 1, an InputDialog prefilled with the row's
     * current text, so edits start from the existing content.
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditor6(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        setDateField(datas.size)
        datas.add(dateItem)
        datas.add(WatermarkItem("内容", "自定义内容", datas.size))

        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                setChecked(!isChecked)
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_date6).visibility = if (isChecked) VISIBLE else GONE
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_content6).visibility = if (isChecked) VISIBLE else GONE
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showDatePicker()
                }

                1 -> {
                    InputDialog(this)
                            .setDialogTitle("内容")
                            .setDialogHint("请输入自定义内容")
                            .setDialogContent(adapter.getItem(position).content)
                            .setOnSureListener { dialog, content ->
                                if (content.isEmpty()) {
                                    // An empty entry only shows the error and leaves the dialog
                                    // open, so nothing is saved.
                                    showFailTip(topBar, "自定义内容不能为空！")
                                } else {
                                    // For valid input, the call with topBar runs before dismiss,
                                    // and then both the row and tv_content6 receive the new text.
                                    QMUIKeyboardHelper.hideKeyboard(topBar)
                                    dialog.dismiss()
                                    adapter.getItem(position).content = content
                                    adapter.notifyItemChanged(position)
                                    tv_content6.text = content
                                }
                            }
                            .show()
                }
            }
        }
        ll_watermark_editor6.visibility = VISIBLE
        tv_date6.text = dateItem.content.toString()
        tv_content6.text = adapter.getItem(1).content

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    /**
     * Layout 5, used for type 4: the same date and custom-text pair as buildEditor6 and
     * buildEditor11, shown in ll_watermark_editor5 with a dash-separated date and the dialog
     * writing to tv_content5.
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditor5(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        setDateField(datas.size)
        datas.add(dateItem)
        datas.add(WatermarkItem("内容", "自定义内容", datas.size))

        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                setChecked(!isChecked)
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_date5).visibility = if (isChecked) VISIBLE else GONE
                        tv_time5.text = if (tv_date5.visibility == GONE) "${timeItem.content}" else timeItem.content
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_content5).visibility = if (isChecked) VISIBLE else GONE
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showDatePicker()
                }

                1 -> {
                    InputDialog(this)
                            .setDialogTitle("内容")
                            .setDialogHint("请输入自定义内容")
                            .setDialogContent(adapter.getItem(position).content)
                            .setOnSureListener { dialog, content ->
                                if (content.isEmpty()) {
                                    showFailTip(topBar, "自定义内容不能为空！")
                                } else {
                                    QMUIKeyboardHelper.hideKeyboard(topBar)
                                    dialog.dismiss()
                                    adapter.getItem(position).content = content
                                    adapter.notifyItemChanged(position)
                                    tv_content5.text = content
                                }
                            }
                            .show()
                }

                3 -> {
                    requestLocationPermission()
                }
            }
        }
        ll_watermark_editor5.visibility = VISIBLE
        tv_date5.text = "${dateSource.year}-${padTwoDigits(dateSource.month)}-${padTwoDigits(dateSource.day)}"
        tv_content5.text = adapter.getItem(1).content

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    /**
     * Layout 3, used for type 2: time, date and address rows, where the date row toggles tv_date3
     * and tv_week3 together. It is the only builder that loads fonts from assets.
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditor3(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        setTimeField(datas.size)
        datas.add(timeItem)
        setDateField(datas.size)
        datas.add(dateItem)
        addressItem.run {
            index = datas.size
            datas.add(this)
        }

        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                setChecked(!isChecked)
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_time3).visibility = if (isChecked) VISIBLE else GONE
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_date3).visibility = if (isChecked) VISIBLE else GONE
                        findViewById<TextView>(R.id.tv_week3).visibility = if (isChecked) VISIBLE else GONE
                    }

                    2 -> {
                        findViewById<TextView>(R.id.tv_addr3).visibility = if (isChecked) VISIBLE else GONE
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showTimePicker()
                }

                1 -> {
                    showDatePicker()
                }

                2 -> {
                    requestLocationPermission()
                }
            }
        }
        ll_watermark_editor3.visibility = VISIBLE
        // Typeface.createFromAsset reads this font from the app's assets each time the layout is
        // built, and it throws if the file is absent.
        tv_time3.typeface = Typeface.createFromAsset(assets, "fonts/fonts01.ttf")
        tv_time3.text = adapter.getItem(0).content
        tv_date3.typeface = Typeface.createFromAsset(assets, "fonts/fonts02.ttf")
        tv_date3.text = "${dateSource.year}.${padTwoDigits(dateSource.month)}.${padTwoDigits(dateSource.day)}"
        // The week day is computed once here and later replaced by showDatePicker through its copy
        // from tv_week2.
        tv_week3.text = WatermarkUtils.getWeekDay(dateSource.year, dateSource.month - 1, dateSource.day)
        tv_addr3.text = adapter.getItem(2).content

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    /**
     * Used for type 3: a date row and a custom-text row. The date row hides tv_week11 together
     * with tv_date11, and the dialog result goes to tv_content11.
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditor11(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        setDateField(datas.size)
        datas.add(dateItem)
        datas.add(WatermarkItem("内容", "自定义内容", datas.size))

        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                setChecked(!isChecked)
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_week11).visibility = if (isChecked) VISIBLE else GONE
                        findViewById<TextView>(R.id.tv_date11).visibility = if (isChecked) VISIBLE else GONE
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_content11).visibility = if (isChecked) VISIBLE else GONE
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showDatePicker()
                }

                1 -> {
                    InputDialog(this)
                            .setDialogTitle("内容")
                            .setDialogHint("请输入自定义内容")
                            .setDialogContent(adapter.getItem(position).content)
                            .setOnSureListener { dialog, content ->
                                if (content.isEmpty()) {
                                    showFailTip(topBar, "自定义内容不能为空！")
                                } else {
                                    QMUIKeyboardHelper.hideKeyboard(topBar)
                                    dialog.dismiss()
                                    adapter.getItem(position).content = content
                                    adapter.notifyItemChanged(position)
                                    tv_content11.text = content
                                }
                            }
                            .show()
                }
            }
        }
        ll_watermark_editor11.visibility = VISIBLE
        tv_date11.text = dateItem.content
        tv_week11.text = WatermarkUtils.getWeekDay(dateSource.year, dateSource.month - 1, dateSource.day)
        tv_content11.text = adapter.getItem(1).content

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    /**
     * Layout 2, used for type 1: only time and date rows, with no location step. The date row
     * hides tv_date2 and tv_week2 together.
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditor2(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        setTimeField(datas.size)
        datas.add(timeItem)
        setDateField(datas.size)
        datas.add(dateItem)

        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                setChecked(!isChecked)
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_time2).visibility = if (isChecked) VISIBLE else GONE
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_date2).visibility = if (isChecked) VISIBLE else GONE
                        findViewById<TextView>(R.id.tv_week2).visibility = if (isChecked) VISIBLE else GONE
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showTimePicker()
                }

                1 -> {
                    showDatePicker()
                }
            }
        }
        ll_watermark_editor2.visibility = VISIBLE
        // Time text comes from the first list entry, which setTimeField filled just above.
        tv_time2.text = adapter.getItem(0).content
        tv_date2.text = "${dateSource.year}-${padTwoDigits(dateSource.month)}-${padTwoDigits(dateSource.day)}"
        tv_week2.text = WatermarkUtils.getWeekDay(dateSource.year, dateSource.month - 1, dateSource.day)

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_watermark_editor
    }

    /**
     * Sets up the title bar, location privacy consent, the confirm button, the editor chosen by
     * type, the location result handler and the list. The order matters: sureButton must exist
     * before a builder sets its click listener, and the builder must run before rv_list receives
     * the adapter.
     */
    override fun initView() {
        topBar.setTitle("水印编辑")
        // A click on the view returned by topBar.addLeftBackImageButton() closes the activity without going through
        // finishWithResult.
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        // Consent is recorded on SDKInitializer before initialize is called, and on
        // LocationClient, before any location screen can be opened.
        SDKInitializer.setAgreePrivacy(applicationContext, true)
        SDKInitializer.initialize(applicationContext)
        LocationClient.setAgreePrivacy(true)

        sureButton = topBar.addRightImageButton(R.mipmap.ic_watermark_sure, R.id.top_bar_right_image)
        sureButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        type = intent.getIntExtra("type", 0)
        flag = intent.getIntExtra("flag", 0)
        // Types 1 to 9 pick their own builders, and any other value, including the default 0,
        // falls back to buildEditor1. Type 3 maps to buildEditor11.
        adapter = when (type) {
            1 -> buildEditor2()
            2 -> buildEditor3()
            3 -> buildEditor11()
            4 -> buildEditor5()
            5 -> buildEditor6()
            6 -> buildEditor7()
            7 -> buildEditor8()
            8 -> buildEditor9()
            9 -> buildEditor10()
            else -> buildEditor1()
        }
        // Runs when PickerLocationActivity returns. Only RESULT_OK with a non-null "location"
        // parcelable updates anything, so a cancelled pick leaves the previous text in place.
        locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data != null) {
                val locationModel = it.data!!.getParcelableExtra<LocationModel>("location")
                if (locationModel != null) {
                    if (addressItem.index != -1) {
                        addressItem.run {
                            addressItem.content = locationModel.address
                            adapter?.notifyItemChanged(addressItem.index)

                            // The address goes into every layout's address view, whichever one is
                            // visible. tv_addr4 gets province·city instead, and tv_addr5 and
                            // tv_addr8 get "工作地点：" and "工程地点：" prefixes.
                            tv_addr1.text = locationModel.address
                            tv_addr2.text = locationModel.address
                            tv_addr3.text = locationModel.address
                            tv_addr4.text = "${locationModel.province}·${locationModel.city}"
                            tv_addr5.text = "工作地点：${locationModel.address}"
                            tv_addr6.text = locationModel.address.toString()
                            tv_addr10.text = locationModel.address.toString()
                            tv_addr7.text = locationModel.address.toString()
                            tv_addr8.text = "工程地点：${locationModel.address}"
                            tv_addr9.text = locationModel.address
                        }
                    }
                    if (coordItem.index != -1) {
                        coordItem.run {
                            // The item keeps plain longitude and latitude on two lines.
                            // tv_location00 gets degree strings from toDegreeString, and the
                            // layout 7 and 8 views get formatCoordinate values with °E and °N
                            // suffixes.
                            coordItem.content = "经度：${locationModel.longitude}\n纬度：${locationModel.latitude}"
                            adapter?.notifyItemChanged(coordItem.index)

                            tv_location00.text = "北纬\n${WatermarkUtils.toDegreeString(locationModel.latitude)}\n东经\n${WatermarkUtils.toDegreeString(locationModel.longitude)}"
                            tv_longitude7.text = "经度：${WatermarkUtils.formatCoordinate(locationModel.longitude, "°E")}"
                            tv_latitude7.text = "纬度：${WatermarkUtils.formatCoordinate(locationModel.latitude, "°N")}"
                            tv_longitude8.text = "经度：${WatermarkUtils.formatCoordinate(locationModel.longitude, "°E")}"
                            tv_latitude8.text = "纬度：${WatermarkUtils.formatCoordinate(locationModel.latitude, "°N")}"
                        }
                    }
                }
            }
        }
        rv_list.layoutManager = LinearLayoutManager(this)
        // Attaches the builder's adapter; the next statement turns off change animations, so each
        // notifyItemChanged after a toggle or edit redraws the row in place without the default
        // cross-fade.
        rv_list.adapter = adapter
        (rv_list.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        onTransparents(shuiyinwz, shuiyinys)
    }

    /**
     * Default layout, used for type 0 and any unmatched type: time, date and address rows, each
     * toggling a single text view. Like every builder, it sets sureButton to call submit().
     */
    private fun buildEditor1(): WatermarkAdapter {
        val datas = arrayListOf<WatermarkItem>()

        setTimeField(datas.size)
        datas.add(timeItem)
        setDateField(datas.size)
        datas.add(dateItem)
        addressItem.run {
            index = datas.size
            datas.add(this)
        }

        val adapter = WatermarkAdapter(datas)
        adapter.addChildClickViewIds(R.id.iv_item)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).run {
                setChecked(!isChecked)
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_time1).visibility = if (isChecked) VISIBLE else GONE
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_date1).visibility = if (isChecked) VISIBLE else GONE
                    }

                    2 -> {
                        findViewById<TextView>(R.id.tv_addr1).visibility = if (isChecked) VISIBLE else GONE
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    showTimePicker()
                }

                1 -> {
                    showDatePicker()
                }

                2 -> {
                    requestLocationPermission()
                }
            }
        }
        ll_watermark_editor1.visibility = VISIBLE
        tv_time1.text = timeItem.content
        tv_date1.text = dateItem.content
        tv_addr1.text = addressItem.content

        sureButton.setOnClickListener {
            submit()
        }
        return adapter
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    /**
     * Calls the superclass first, then renders the container for the current type with
     * ImageUtils.viewToBitmap and stores the result in WatermarkUtils.watermarkBitmap. The capture
     * happens at this moment, so it reflects the text and visibility the user left.
     */
    override fun finishWithResult() {
        super.finishWithResult()
        when (type) {
            // Each type captures the container its builder made visible; for example, type 3
            // captures ll_watermark_editor11, matching initView.
            0 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor1)

            1 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor2)

            2 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor3)

            3 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor11)

            4 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor5)

            5 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor6)

            6 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor7)

            7 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor8)

            8 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor9)

            9 -> WatermarkUtils.watermarkBitmap = ImageUtils.viewToBitmap(ll_watermark_editor10)
        }
        // saveBitmap receives the shared watermarkBitmap, so the file holds the image just
        // captured, stored under App's image path.
        val filePath = ImageUtils.saveBitmap(this, WatermarkUtils.watermarkBitmap, App.getInstance().getImagePath())
        // When flag is 1, the path is sent to CameraActivity under "img" along with "flag" 1.
        // setResult(RESULT_OK) and finish still run afterwards in every case.
        if (flag == 1) {
            startActivity(Intent(this, CameraActivity::class.java).apply {
                putExtra("flag", 1)
                putExtra("img", filePath)
            })
            finish()
        }
        setResult(RESULT_OK)
        finish()
    }
}
