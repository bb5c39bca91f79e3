/*
 * One article or picture: title, image, summary and HTML content; passed between screens.
 */
package fenririo.zhsg.cbdvc.entity;

import java.io.Serializable;

public class DataModel implements Serializable {
    public int id;
    public String title;
    public String img;
    public String des;
    public String content;
}
