/*
 * Holds one LitePal-backed record: a numeric id, a content string, a title and an int flag, each
 * with a getter and setter. A fresh instance from the no-argument constructor has id 0, empty
 * content and title, and flag 0. The main constructor and both string setters reject null, so
 * content and title are never null.
 */
package fenririo.zhsg.cbdvc.entity;

import java.util.Objects;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {
    private long ztSysId;
    private String content;
    private String title;
    private int islocat;

   public ZhutiContent() {
        this(0L, "", "", 0);
    }

   public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        // requireNonNull throws at once for a null content or title, before any field is
        // assigned.
        Objects.requireNonNull(content, "content");
        Objects.requireNonNull(title, "title");
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

   public final String getContent() {
        return this.content;
    }

   public final int getIslocat() {
        return this.islocat;
    }

   public final String getTitle() {
        return this.title;
    }

   public final long getZtSysId() {
        return this.ztSysId;
    }

   public final void setContent(String content) {
        Objects.requireNonNull(content, "content");
        this.content = content;
    }

   public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

   public final void setTitle(String title) {
        Objects.requireNonNull(title, "title");
        this.title = title;
    }

   public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }
}
