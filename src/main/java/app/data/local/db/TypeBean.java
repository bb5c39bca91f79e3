/*
 * A bill category: its name, its icons and whether it is income (1) or outcome (0).
 */
package app.data.local.db;

/**
 * An immutable category row built by DBManager.getTypeList. The constructor arguments follow the
 * typetb columns: id, typename, imageId, sImageId, kind.
 */
public class TypeBean {
    private int id;
    private String typename;
    private int imageId;
    /**
     * The second icon id. accounttb also has a column named sImageId, and the getter keeps the
     * same lower-case s spelling as AccountBean.getsImageId.
     */
    private int sImageId;
    private int kind;

    public TypeBean(int id, String typename, int imageId, int sImageId, int kind) {
        this.id = id;
        this.typename = typename;
        this.imageId = imageId;
        this.sImageId = sImageId;
        this.kind = kind;
    }

    public int getId() {
        return id;
    }

    public String getTypename() {
        return typename;
    }

    public int getImageId() {
        return imageId;
    }

    public int getsImageId() {
        return sImageId;
    }

    public int getKind() {
        return kind;
    }
}
