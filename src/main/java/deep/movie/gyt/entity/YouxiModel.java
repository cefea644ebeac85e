/*
 * Extending LitePalSupport lets LitePal map each instance to a database row. All nine fields are
 * Strings, so renqi and score are stored as text, and sysId is separate from LitePal's own id.
 */
package deep.movie.gyt.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String sysId;   //id
    public String image;             //游戏:图片
    public String title;             //游戏:标题
    public String biaoqian;         //游戏:标签
    public String huamian;          //游戏:画面
    public String renqi;              //游戏:人气
    public String type;             //游戏:类型
    public String yunyingshang;     //游戏:运营商
    public String score;       //评分

}
