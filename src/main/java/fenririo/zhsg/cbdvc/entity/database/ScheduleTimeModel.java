/*
 * One lesson time slot of a timetable: its sort position, its start and end time as text, and the
 * ScheduleModel that owns it. ScheduleModel.findTimeModels loads these rows for one schedule,
 * sorted by itemPosition. print logs every field, including the owner reference.
 */
package fenririo.zhsg.cbdvc.entity.database;

import android.util.Log;

import fenririo.zhsg.cbdvc.App;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 每一节课的时间实体
 */

public class ScheduleTimeModel extends LitePalSupport implements Serializable {
    private long id;
    /**
     * This is the sort key used by ScheduleModel.findTimeModels. The class does not prevent
     * duplicate values, and for equal keys the order is left to the database.
     */
    private int itemPosition;//排序位置
    /**
     * Start and end times are free text. No format or ordering between them is checked here.
     */
    private String startTime;//上课时间
    private String endTime;//下课时间
    private ScheduleModel scheduleModel;

    public ScheduleModel getScheduleModel() {
        return scheduleModel;
    }

    public void setScheduleModel(ScheduleModel scheduleModel) {
        this.scheduleModel = scheduleModel;
    }

    public void print() {
        // The owner is concatenated through its toString, and the log shows "null" when no
        // schedule is set.
        Log.d(App.TAG, "ScheduleTimeModel{" +
                "id=" + id +
                ", itemPosition=" + itemPosition +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", scheduleModel=" + scheduleModel +
                '}');
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
