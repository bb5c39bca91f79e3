/*
 * Stand-in for the views that the retired kotlin-android-extensions plugin generated for
 * activity_watermark_editor: each one is looked up by its id.
 */
package kotlinx.android.synthetic.main.activity_watermark_editor

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import mayibms.nfvfnvm.bmscam.R

/**
 * Each access runs findViewById again here, while the accessors from kotlin-android-extensions
 * keep the views they find in a cache on the activity.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById(R.id.topBar)
val Activity.rv_list: RecyclerView get() = findViewById(R.id.rv_list)
val Activity.shuiyinwz: View get() = findViewById(R.id.shuiyinwz)
val Activity.shuiyinys: View get() = findViewById(R.id.shuiyinys)
val Activity.ll_watermark_editor1: LinearLayout get() = findViewById(R.id.ll_watermark_editor1)
val Activity.ll_watermark_editor2: LinearLayout get() = findViewById(R.id.ll_watermark_editor2)
val Activity.ll_watermark_editor3: LinearLayout get() = findViewById(R.id.ll_watermark_editor3)
val Activity.ll_watermark_editor5: LinearLayout get() = findViewById(R.id.ll_watermark_editor5)
val Activity.ll_watermark_editor6: LinearLayout get() = findViewById(R.id.ll_watermark_editor6)
val Activity.ll_watermark_editor7: LinearLayout get() = findViewById(R.id.ll_watermark_editor7)
val Activity.ll_watermark_editor8: LinearLayout get() = findViewById(R.id.ll_watermark_editor8)
val Activity.ll_watermark_editor9: LinearLayout get() = findViewById(R.id.ll_watermark_editor9)
val Activity.ll_watermark_editor10: LinearLayout get() = findViewById(R.id.ll_watermark_editor10)
val Activity.ll_watermark_editor11: LinearLayout get() = findViewById(R.id.ll_watermark_editor11)
val Activity.tv_addr1: TextView get() = findViewById(R.id.tv_addr1)
val Activity.tv_addr10: TextView get() = findViewById(R.id.tv_addr10)
val Activity.tv_addr2: TextView get() = findViewById(R.id.tv_addr2)
val Activity.tv_addr3: TextView get() = findViewById(R.id.tv_addr3)
val Activity.tv_addr4: TextView get() = findViewById(R.id.tv_addr4)
val Activity.tv_addr5: TextView get() = findViewById(R.id.tv_addr5)
val Activity.tv_addr6: TextView get() = findViewById(R.id.tv_addr6)
val Activity.tv_addr7: TextView get() = findViewById(R.id.tv_addr7)
val Activity.tv_addr8: TextView get() = findViewById(R.id.tv_addr8)
val Activity.tv_addr9: TextView get() = findViewById(R.id.tv_addr9)
val Activity.tv_company8: TextView get() = findViewById(R.id.tv_company8)
val Activity.tv_content11: TextView get() = findViewById(R.id.tv_content11)
val Activity.tv_content5: TextView get() = findViewById(R.id.tv_content5)
val Activity.tv_content6: TextView get() = findViewById(R.id.tv_content6)
val Activity.tv_date1: TextView get() = findViewById(R.id.tv_date1)
val Activity.tv_date11: TextView get() = findViewById(R.id.tv_date11)
val Activity.tv_date2: TextView get() = findViewById(R.id.tv_date2)
val Activity.tv_date3: TextView get() = findViewById(R.id.tv_date3)
val Activity.tv_date4: TextView get() = findViewById(R.id.tv_date4)
val Activity.tv_date5: TextView get() = findViewById(R.id.tv_date5)
val Activity.tv_date6: TextView get() = findViewById(R.id.tv_date6)
val Activity.tv_date7: TextView get() = findViewById(R.id.tv_date7)
val Activity.tv_date8: TextView get() = findViewById(R.id.tv_date8)
val Activity.tv_date9: TextView get() = findViewById(R.id.tv_date9)
val Activity.tv_latitude7: TextView get() = findViewById(R.id.tv_latitude7)
val Activity.tv_latitude8: TextView get() = findViewById(R.id.tv_latitude8)
val Activity.tv_location00: TextView get() = findViewById(R.id.tv_location00)
val Activity.tv_longitude7: TextView get() = findViewById(R.id.tv_longitude7)
val Activity.tv_longitude8: TextView get() = findViewById(R.id.tv_longitude8)
val Activity.tv_time1: TextView get() = findViewById(R.id.tv_time1)
val Activity.tv_time10: TextView get() = findViewById(R.id.tv_time10)
val Activity.tv_time2: TextView get() = findViewById(R.id.tv_time2)
val Activity.tv_time3: TextView get() = findViewById(R.id.tv_time3)
val Activity.tv_time5: TextView get() = findViewById(R.id.tv_time5)
val Activity.tv_time6: TextView get() = findViewById(R.id.tv_time6)
val Activity.tv_time7: TextView get() = findViewById(R.id.tv_time7)
val Activity.tv_time8: TextView get() = findViewById(R.id.tv_time8)
val Activity.tv_time9: TextView get() = findViewById(R.id.tv_time9)
val Activity.tv_weather: TextView get() = findViewById(R.id.tv_weather)
val Activity.tv_weather9: TextView get() = findViewById(R.id.tv_weather9)
val Activity.tv_week11: TextView get() = findViewById(R.id.tv_week11)
val Activity.tv_week2: TextView get() = findViewById(R.id.tv_week2)
val Activity.tv_week3: TextView get() = findViewById(R.id.tv_week3)
val Activity.tv_week7: TextView get() = findViewById(R.id.tv_week7)
val Activity.tv_week9: TextView get() = findViewById(R.id.tv_week9)
