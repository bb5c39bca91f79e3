/*
 * Keeps two lazily filled static lists of Language entries, each pairing a display title with a
 * short code. getLanguages fills its list on the first call, and getLanguagesWithAuto builds on it
 * by putting an "auto" entry first. Both return the shared list itself, so a caller's changes are
 * seen by every later caller.
 */
package translate.recognize.lib.language;

import java.util.ArrayList;

import translate.recognize.lib.model.Language;

public class LanguageList {
    private final static ArrayList<Language> languagesWithAuto = new ArrayList<>();
    private final static ArrayList<Language> languages = new ArrayList<>();

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Fills the list only while it is empty: one "auto" entry, then every entry from getLanguages,
     * giving 29 entries with "auto" at index 0.
     */
    public static ArrayList<Language> getLanguagesWithAuto() {
        if (languagesWithAuto.isEmpty()) {
            languagesWithAuto.add(new Language("自动检测", "auto"));
            languagesWithAuto.addAll(getLanguages());
        }
        return languagesWithAuto;
    }

    /**
     * Fills the list only on the first call while it is empty, adding 28 entries in a fixed order,
     * so an index into the result always maps to the same language.
     */
    public static ArrayList<Language> getLanguages() {
        if (languages.isEmpty()) {
            languages.add(new Language("中文", "zh"));
            languages.add(new Language("繁体中文", "cht"));
            languages.add(new Language("粤语", "yue"));
            languages.add(new Language("文言文", "wyw"));
            languages.add(new Language("英语", "en"));
            languages.add(new Language("日语", "jp"));
            languages.add(new Language("韩语", "kor"));
            languages.add(new Language("法语", "fra"));
            languages.add(new Language("西班牙语", "spa"));
            languages.add(new Language("泰语", "th"));
            languages.add(new Language("阿拉伯语", "ara"));
            languages.add(new Language("俄语", "ru"));
            languages.add(new Language("葡萄牙语", "pt"));
            languages.add(new Language("德语", "de"));
            languages.add(new Language("意大利语", "it"));
            languages.add(new Language("希腊语", "el"));
            languages.add(new Language("荷兰语", "nl"));
            languages.add(new Language("波兰语", "pl"));
            languages.add(new Language("保加利亚语", "bul"));
            languages.add(new Language("爱沙尼亚语", "est"));
            languages.add(new Language("丹麦语", "dan"));
            languages.add(new Language("芬兰语", "fin"));
            languages.add(new Language("捷克语", "cs"));
            languages.add(new Language("罗马尼亚语", "rom"));
            languages.add(new Language("斯洛文尼亚语", "slo"));
            languages.add(new Language("瑞典语", "swe"));
            languages.add(new Language("匈牙利语", "hu"));
            languages.add(new Language("越南语", "vie"));
        }
        return languages;
    }
}
