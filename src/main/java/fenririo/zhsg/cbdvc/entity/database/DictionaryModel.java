/*
 * Plain holder for one dictionary entry: the word with its explanation, radicals, strokes and
 * pinyin, plus the string fields oldword, leftword and rightword. Unlike the schedule entities
 * beside it, it neither extends LitePalSupport nor implements Serializable, so LitePal does not
 * store it directly. Every field is a String that stays null until its setter runs, and no setter
 * checks its input.
 */
package fenririo.zhsg.cbdvc.entity.database;

/**
 * 字典实体
 */
public class DictionaryModel {
    private String word;//词
    private String explanation;//解释
    private String radicals;//部首
    /**
     * Strokes is kept as text, so any numeric sorting or comparison has to parse it first. A value
     * such as "12" would otherwise sort before "9".
     */
    private String strokes;//笔画
    private String pinyin;//拼音
    private String oldword;
    private String leftword;
    private String rightword;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getRadicals() {
        return radicals;
    }

    public void setRadicals(String radicals) {
        this.radicals = radicals;
    }

    public String getStrokes() {
        return strokes;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getOldword() {
        return oldword;
    }

    public void setOldword(String oldword) {
        this.oldword = oldword;
    }

    public String getLeftword() {
        return leftword;
    }

    public void setLeftword(String leftword) {
        this.leftword = leftword;
    }

    public String getRightword() {
        return rightword;
    }

    public void setRightword(String rightword) {
        this.rightword = rightword;
    }
}
