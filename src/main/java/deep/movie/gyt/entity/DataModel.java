package deep.movie.gyt.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One article: a cover image, a title and the assets path of its HTML page, which
 * ArticleDetailActivity reads.
 */
public class DataModel implements Serializable {

    private static final String[] TITLES = {"三分构图法入门", "如何拍好逆光人像", "夜景拍摄的三个要点",
            "曝光三要素：光圈、快门与ISO", "手机拍摄美食的小技巧", "风光摄影中的前景运用"};

    public String img;

    public String title;

    public String url;

    public DataModel(String img, String title, String url) {
        this.img = img;
        this.title = title;
        this.url = url;
    }

    /**
     * Articles by their number, 1 to 6: article/N.html with the cover article/N.png.
     */
    private static List<DataModel> articles(int... numbers) {
        List<DataModel> list = new ArrayList<>();
        for (int n : numbers) {
            list.add(new DataModel("file:///android_asset/article/" + n + ".png", TITLES[n - 1], "article/" + n + ".html"));
        }
        return list;
    }

    // 首页轮播
    public static List<DataModel> getData() {
        return articles(1, 2, 3);
    }

    // 首页列表
    public static List<DataModel> getDiEr() {
        return articles(4, 5, 6);
    }

    // 第二个标签页
    public static List<DataModel> getJi() {
        return articles(2, 4, 6, 1, 3, 5);
    }

    // 更多
    public static List<DataModel> getGenDu() {
        return articles(1, 2, 3, 4, 5, 6);
    }
}
