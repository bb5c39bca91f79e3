/*
 * Represents one cell of a weekly timetable, placed by positionX and positionY, linked to its
 * ScheduleModel and optionally to a CourseModel. ScheduleModel.findModels loads these rows ordered
 * by row and then column. findCourseModel then sets the course field by querying CourseModel rows
 * that reference this cell's id. print logs the id and both coordinates.
 */
package fenririo.zhsg.cbdvc.entity.database;

import android.util.Log;

import fenririo.zhsg.cbdvc.App;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 课表详情，每一个item都是一节小课程
 */

public class ScheduleDetailsModel extends LitePalSupport implements Serializable {


    private long id;
    private int positionX;//x轴位置
    private int positionY;//y轴位置
    private CourseModel courseModel;
    private ScheduleModel scheduleModel;

    public ScheduleModel getScheduleModel() {
        return scheduleModel;
    }

    public void setScheduleModel(ScheduleModel scheduleModel) {
        this.scheduleModel = scheduleModel;
    }

    //查询关联的课程，取最后一条
    public void findCourseModel() {
        // The filter is built from id, so this object must carry the id of a saved row. Otherwise
        // the query looks up the wrong cell or none.
        List<CourseModel> courseModels = LitePal.where("scheduleDetailsModel_id=" + id)
                .find(CourseModel.class);
        if (courseModels != null && courseModels.size() > 0) {
            // When several courses reference the same cell, the last element of the returned list
            // wins. The query has no order clause, so "last" follows the order the database
            // returns.
            courseModel = courseModels.get(courseModels.size() - 1);
            courseModel.print();
        } else {
            // With no match, courseModel keeps whatever value it held before. Only the log line
            // records the miss.
            Log.d(App.TAG, "findCourseModel null");
        }
    }

    public void print() {
        Log.d(App.TAG, "ScheduleDetailsModel{" +
                "id=" + id +
                ", positionX=" + positionX +
                ", positionY=" + positionY +
                '}');
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPositionX() {
        return positionX;
    }

    public void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public int getPositionY() {
        return positionY;
    }

    public void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public CourseModel getCourseModel() {
        return courseModel;
    }

    public void setCourseModel(CourseModel courseModel) {
        this.courseModel = courseModel;
    }
}
