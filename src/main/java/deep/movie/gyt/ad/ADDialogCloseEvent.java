package deep.movie.gyt.ad;

/**
 * 弹窗广告关闭事件
 */
public class ADDialogCloseEvent {
}
