/*
 * Holds one LitePal-backed record: a numeric id, a content string, a title and an int flag, each
 * with a getter and setter. The no-argument constructor goes through the mask constructor with
 * every default bit set, so a fresh instance has id 0, empty content and title, and flag 0. The
 * main constructor and both string setters reject null, so content and title are never null.
 */
package fenririo.zhsg.cbdvc.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {
    private long ztSysId;
    private String content;
    private String title;
    private int islocat;

   public ZhutiContent() {
        // Mask 15 is binary 1111, so all four arguments fall back to their defaults: 0L, "", ""
        // and 0.
        this(0L, null, null, 0, 15, null);
    }

   public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        // checkNotNullParameter throws at once for a null content or title, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default value
   public ZhutiContent(long ztSysId, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 6 (binary 0110) keeps the given ztSysId and islocat but replaces
        // content and title with "". The marker argument is never read.
        this((mask & 1) != 0 ? 0L : ztSysId,
                (mask & 2) != 0 ? "" : content,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? 0 : islocat);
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
        // "<set-?>" is the parameter name reported in the exception if null is passed.
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

   public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

   public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

   public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }
}
