/*
 * LitePal model holding one record's path, url, task id, status and text. Plain getters and
 * setters read and write each field, with no checks on the values.
 */
package translate.recognize.lib.model;

import org.litepal.crud.LitePalSupport;

public final class ToTextRecordModel extends LitePalSupport {
    /**
     * Strings start as empty rather than null, so a record read before it is set returns "" for
     * path, url and text; the numbers start at zero.
     */
    private String path = "";
    private long id;
    private long taskId;
    private String url = "";
    private int status;
    private String text = "";

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
