package deep.movie.gyt.entity;

import java.util.Map;

/**
 * The answer of api/queryConfigByKey: a code (200 when the key is known), the config map and the
 * closeAd and vacation switches.
 */
public class AdConfigModel {

    private int code;

    private Map<String, String> obj;

    private int closeAd;

    private int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
