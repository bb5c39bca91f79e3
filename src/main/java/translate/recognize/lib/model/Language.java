/*
 * Immutable pair of a display title and a short code, both set once in the constructor.
 */
package translate.recognize.lib.model;

public final class Language {
    private final String title;
    private final String code;

    public Language(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }
}
