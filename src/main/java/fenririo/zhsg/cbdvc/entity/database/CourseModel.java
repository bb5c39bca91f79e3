/*
 * Describes one course with a title, teacher, classroom, remarks and an int background colour, and
 * is saved through LitePal and marked Serializable. It holds a link to the ScheduleDetailsModel
 * slot it belongs to. ScheduleDetailsModel.findCourseModel finds courses from the other side by
 * filtering on a scheduleDetailsModel_id column. print writes every scalar field to the debug log
 * under the App.TAG tag.
 */
package fenririo.zhsg.cbdvc.entity.database;

import android.util.Log;

import fenririo.zhsg.cbdvc.App;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 课程实体
 */

public class CourseModel extends LitePalSupport implements Serializable {


    private long id;
    private String courseTitle;//课程名
    private String teacher;//老师
    private String classroom;//教室
    private String remarks;//备注
    private int bgColor;
    /**
     * Setting this reference alone does not change stored rows. LitePal only records the
     * association when the entity is saved.
     */
    private ScheduleDetailsModel scheduleDetailsModel;


    //绑定课程详情
    public void setScheduleDetailsModel(ScheduleDetailsModel scheduleDetailsModel) {
        this.scheduleDetailsModel = scheduleDetailsModel;
    }

    public ScheduleDetailsModel getScheduleDetailsModel() {
        return scheduleDetailsModel;
    }

    public void print() {
        // The int bgColor is wrapped in quotes like the string fields, so a colour of -1 is logged
        // as bgColor='-1'. A null text field is logged as 'null'.
        Log.d(App.TAG, "CourseModel{" +
                "id=" + id +
                ", bgColor='" + bgColor + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", teacher='" + teacher + '\'' +
                ", classroom='" + classroom + '\'' +
                ", remarks='" + remarks + '\'' +
                '}');
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    //备注
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    //课程id
    public long getId() {
        // The finder queries in ScheduleDetailsModel and ScheduleModel match rows by these id
        // values through string concatenation.
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    //课程名
    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    //老师
    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    //教室
    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }
}
