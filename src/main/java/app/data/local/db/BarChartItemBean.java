/*
 * The total of one day of a month, for one bar of the month chart.
 */
package app.data.local.db;

public class BarChartItemBean {
    private int year;
    private int month;
    private int day;
    private float totalMoney;

    public BarChartItemBean(int year, int month, int day, float totalMoney) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.totalMoney = totalMoney;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public float getTotalMoney() { return totalMoney; }
}
