/*
 * Holds the server root address and the relative endpoint paths. Each path has no leading slash,
 * and baseUrl ends in one, so joining baseUrl with login gives an address ending in m/api/dologin.
 */
package deep.movie.gyt.entity;

public class ApiConfig {

    public static final String baseUrl = "http://203.0.113.10/m/";
    //查询配置
    public static final String queryConfigByKey = "api/queryConfigByKey";
    //查询vip充值信息
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";
    //登陆
    public static final String login = "api/dologin";
    //注册
    public static final String register = "api/doRegister";
    //修改VIP
    public static final String modifyVip = "api/updateVip";
    //修改密码
    public static final String modifyPw = "api/updatePsw";
    //注销账号
    public static final String delAccount = "api/delAccount";


}
