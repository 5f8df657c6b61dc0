/*
 * Opens the greenDAO database and, when the schema version rises, migrates the tables of three DAO
 * classes through GreenDaoCompatibleUpdateHelper instead of dropping them. The SQLite-level
 * onUpgrade runs the migration and logs each outcome, while the Database-level overload is left
 * empty.
 */
package cn.telrelix.app.v2.greendaobean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.telrelix.app.v2.greendao.gen.DaoMaster;
import cn.telrelix.app.v2.greendao.gen.MessageTopModelDao;
import cn.telrelix.app.v2.greendao.gen.RelationVideoCallModelDao;
import cn.telrelix.app.v2.greendao.gen.VideoCallFreeModelDao;

import com.belraren.common.log.LogUtils;

import org.greenrobot.greendao.database.Database;

public class MyGreenDaoDbHelper extends DaoMaster.DevOpenHelper {

    public MyGreenDaoDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    public MyGreenDaoDbHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * 数据库升级的回调
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The inherited call wraps db and dispatches to the empty Database overload below, so no
        // tables are dropped before the migration runs.
        super.onUpgrade(db, oldVersion, newVersion);
        LogUtils.e("----" + oldVersion + "---先前和更新之后的版本---" + newVersion + "----");

        // Skips migration when the version is unchanged or lowered, for example 3 to 3.
        if (oldVersion < newVersion) {
            LogUtils.e("进行数据库升级");
            // The callback only logs; a failure reaches onFailedLog and is not rethrown from this
            // method.
            new GreenDaoCompatibleUpdateHelper()
                    .setCallBack(new GreenDaoCompatibleUpdateHelper.GreenDaoCompatibleUpdateCallBack() {
                        @Override
                        public void onFinalSuccess() {
                            LogUtils.e("进行数据库升级 ===> 成功");
                        }

                        @Override
                        public void onFailedLog(String error) {
                            LogUtils.e("升级失败日志 ===> " + error);
                        }
                    })
                    .compatibleUpdate(db,
                            MessageTopModelDao.class,
                            RelationVideoCallModelDao.class,
                            VideoCallFreeModelDao.class
                    );
            LogUtils.e("进行数据库升级--完成");
        }
    }

    // 空实现，避免 DevOpenHelper 升级时删表重建
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

    }

}
