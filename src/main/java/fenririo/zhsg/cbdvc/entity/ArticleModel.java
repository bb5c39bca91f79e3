/*
 * An article kept as an asset file: its title and the file's path in the assets.
 */
package fenririo.zhsg.cbdvc.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String title;
    public String filePath;
}
