/*
 * One week's timetable: a weekTime text, separate year, month and day-style numbers for its Monday
 * and Sunday, a list of detail cells and a list of lesson time slots. Both lists start empty. They
 * are filled only through the setters or through findModels, which loads the cells and then calls
 * findTimeModels. Both queries filter on scheduleModel_id, so id must already be that of a saved
 * schedule. printOrder logs the size and contents of each list.
 */
package fenririo.zhsg.cbdvc.entity.database;

import android.util.Log;

import fenririo.zhsg.cbdvc.App;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 课表实体，此实体中包含了课表详情列表
 */

public class ScheduleModel extends LitePalSupport implements Serializable {


    private long id;
    private String weekTime;
    /**
     * Monday and Sunday each carry their own year and month field, so the two ends of a week can
     * differ in month or year.
     */
    private int yearMonday, yearSunday;
    private int monthMonday, monthSunday;
    private int monday, sunday;

    public int getYearMonday() {
        return yearMonday;
    }

    public void setYearMonday(int yearMonday) {
        this.yearMonday = yearMonday;
    }

    public int getYearSunday() {
        return yearSunday;
    }

    public void setYearSunday(int yearSunday) {
        this.yearSunday = yearSunday;
    }

    public int getMonthMonday() {
        return monthMonday;
    }

    public void setMonthMonday(int monthMonday) {
        this.monthMonday = monthMonday;
    }

    public int getMonthSunday() {
        return monthSunday;
    }

    public void setMonthSunday(int monthSunday) {
        this.monthSunday = monthSunday;
    }

    public int getMonday() {
        return monday;
    }

    public void setMonday(int monday) {
        this.monday = monday;
    }

    public int getSunday() {
        return sunday;
    }

    public void setSunday(int sunday) {
        this.sunday = sunday;
    }

    /**
     * Both lists are initialised empty, so the getters and printOrder never see null before a
     * load. Each find method replaces the list object instead of adding to it, so a caller holding
     * the old list will not see the new rows.
     */
    private List<ScheduleDetailsModel> detailsModels = new ArrayList<>();
    private List<ScheduleTimeModel> timeModels = new ArrayList<>();

    public void printOrder() {
        Log.d(App.TAG, "detailsModels_size: " + detailsModels.size());
        for (ScheduleDetailsModel scheduleDetailsModel : detailsModels) {
            scheduleDetailsModel.print();
        }
        Log.d(App.TAG, "detailsModels_size: " + timeModels.size());
        for (ScheduleTimeModel timeModel : timeModels) {
            timeModel.print();
        }
    }

    //根据positionY升序和positionX升序获取列表
    public void findModels() {
        // Rows come back sorted by row and then column. Cells (x=2,y=0), (x=0,y=1) and (x=1,y=0)
        // are returned as (1,0), (2,0), (0,1). The true argument asks LitePal to load associated
        // models eagerly.
        detailsModels = LitePal.where("scheduleModel_id=" + id)
                .order("positionY asc, positionX asc")
                .find(ScheduleDetailsModel.class, true);
        // Loading the time slots here keeps both lists drawn from the same id in one call.
        findTimeModels();
    }

    //根据itemPosition升序获取时间列表
    public void findTimeModels() {
        // Slots are sorted by itemPosition, so slot 1 precedes slot 2 whatever the insertion order
        // was.
        timeModels = LitePal.where("scheduleModel_id=" + id)
                .order("itemPosition asc")
                .find(ScheduleTimeModel.class, true);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes made by a caller alter this model's contents.
     */
    public List<ScheduleDetailsModel> getDetailsModels() {
        return detailsModels;
    }

    public void setDetailsModels(List<ScheduleDetailsModel> detailsModels) {
        this.detailsModels = detailsModels;
    }

    public List<ScheduleTimeModel> getTimeModels() {
        return timeModels;
    }

    public void setTimeModels(List<ScheduleTimeModel> timeModels) {
        this.timeModels = timeModels;
    }

    public String getWeekTime() {
        return weekTime;
    }

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }
}
