/*
 * One editable line of a watermark: its title, its text, whether it is shown, and its row.
 */
package lib.watermark.base.model;

/**
 * Mutable line model for the watermark list. The title is fixed, while the text, the row and the
 * shown flag can change after construction.
 */
public class WatermarkItem {
    private final String title;
    private String content;
    /**
     * -1 means no row has been given; only the three-argument constructor or setIndex sets one.
     */
    private int index = -1;
    /**
     * Lines start out shown; WatermarkAdapter draws image level 1 for a shown line and 0
     * otherwise.
     */
    private boolean checked = true;

    public WatermarkItem(String title) {
        // A line made with only a title has empty text rather than null.
        this(title, "");
    }

    public WatermarkItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public WatermarkItem(String title, String content, int index) {
        this(title, content);
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
