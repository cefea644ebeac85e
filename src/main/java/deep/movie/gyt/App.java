/*
 * Application subclass that sets up the process before any activity runs. attachBaseContext
 * installs MultiDex, then onCreate stores the instance in a static context and initializes
 * XXPermissions, LitePal, QMUI swipe-back and RxHttpManager. Its helpers build storage folder
 * paths and create the folder when needed. getAlbumDir reads the static context, so it works only
 * after onCreate, while the instance methods build public-directory paths ending in the app name.
 */
package deep.movie.gyt;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;

import deep.movie.gyt.util.FileUtils;
import deep.movie.gyt.util.RxHttpManager;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Set in onCreate and never cleared; it is null until then, so getContext and getAlbumDir must
     * not run earlier.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        XXPermissions.setScopedStorage(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        RxHttpManager.init(this);


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes placed in secondary dex files can load during the
        // initializations there.
        MultiDex.install(this);
    }

    public static String getAlbumDir() {
        // getFilesDir() plus "/album/" keeps a trailing slash, so callers can append a file name
        // directly; mkdirs runs only if the folder is missing.
        String albumDir = context.getFilesDir() + "/album/";
        File file = new File(albumDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return albumDir;
    }

// 图片文件夹
    public String getImgPath() {
        // Public Pictures directory, then "/", then the app_name string; getVideoPath and
        // getDownloadPath follow the same pattern with Movies and Downloads.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/"+getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }
    // 视频文件夹
    public String  getVideoPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath()+"/"+getText(R.string.app_name);
              System.out.println(FileUtils.createFolder(path));
        return path;
    }
// 下载文件夹
    public String getDownloadPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+"/"+getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }
    /**
     * 系统截屏路径
     *
     * @param type 1 时使用 DCIM 目录，否则使用 Pictures 目录
     * @return 系统截屏路径
     */
    public String  getSystemScreenshotPath(int type) {
        String path;
        // A type of 1 gives DCIM/Screenshots, and any other value gives Pictures/Screenshots.
        if(type == 1){
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        }else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        path += "/Screenshots";
        System.out.println("getSystemScreenshotPath: " + path);
        FileUtils.createFolder(path);
        return path;
    }
    public String getAudioPath() {
        File internalFile;
        internalFile = getExternalFilesDir("ringtones");
        // App-specific external "ringtones" folder, returned with a trailing slash.
        String path = internalFile.getPath();
        return path + "/";
    }

}
