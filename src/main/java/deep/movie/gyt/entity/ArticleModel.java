/*
 * Holds an article's title, description, image link and page link in public fields, so callers
 * read them directly. It implements Serializable so a whole instance can be passed in serialized
 * form.
 */
package deep.movie.gyt.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {

    public String title;
    public String des;
    public String img1;
    public String url;

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

    /**
     * This constructor leaves des null, so any code that reads des must cope with a missing
     * description.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }
}
