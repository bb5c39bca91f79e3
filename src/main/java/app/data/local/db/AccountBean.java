/*
 * One bill record: category, note, amount, date and kind (1 income, 0 outcome).
 */
package app.data.local.db;

/**
 * A plain record that DBManager fills column by column from accounttb and writes back on insert.
 * The setters do no checks, so any value, a negative amount included, is stored as given.
 */
public class AccountBean {
    private int id;
    private String typename;
    private int sImageId;
    private String note;
    private float money;
    /**
     * Free-form time text. The queries filter on the year, month and day fields instead, so those
     * must be set for a record to show up in the day lists and sums.
     */
    private String time;
    private int year;
    private int month;
    private int day;
    /**
     * 1 marks income and 0 outcome, the same coding that TypeBean categories use.
     */
    private int kind;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTypename() { return typename; }
    public void setTypename(String typename) { this.typename = typename; }
    public int getsImageId() { return sImageId; }
    public void setsImageId(int sImageId) { this.sImageId = sImageId; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public float getMoney() { return money; }
    public void setMoney(float money) { this.money = money; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getKind() { return kind; }
    public void setKind(int kind) { this.kind = kind; }
}
