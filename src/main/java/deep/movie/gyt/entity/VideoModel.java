package deep.movie.gyt.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One video of the home page's five categories, taken from the VideoModel1 entries.
 */
public class VideoModel {

    public String img;

    public String title;

    public String url;

    public VideoModel(String img, String title, String url) {
        this.img = img;
        this.title = title;
        this.url = url;
    }

    /**
     * The VideoModel1 entries at the given positions.
     */
    private static List<VideoModel> videos(int... positions) {
        List<VideoModel1> all = VideoModel1.getData();
        List<VideoModel> list = new ArrayList<>();
        for (int p : positions) {
            VideoModel1 m = all.get(p);
            list.add(new VideoModel(m.img, m.title, m.url));
        }
        return list;
    }

    // 瀑布冰川
    public static List<VideoModel> getData() {
        return videos(0, 1);
    }

    // 名胜古迹
    public static List<VideoModel> getEr() {
        return videos(2, 4);
    }

    // 名山
    public static List<VideoModel> getSan() {
        return videos(3, 7);
    }

    // 山水
    public static List<VideoModel> getSi() {
        return videos(5, 6);
    }

    // 秘境
    public static List<VideoModel> getWu() {
        return videos(8, 9);
    }
}
