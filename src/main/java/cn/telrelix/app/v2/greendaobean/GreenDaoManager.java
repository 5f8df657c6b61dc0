package cn.telrelix.app.v2.greendaobean;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.greendao.gen.DaoMaster;

/**
 * Hands out the DaoMaster that MyApplication opened over the app's database.
 */
public class GreenDaoManager {

    private static final GreenDaoManager instance = new GreenDaoManager();

    public static GreenDaoManager getInstance() {
        return instance;
    }

    /**
     * This is not cached. Each call returns whatever MyApplication currently holds.
     */
    public DaoMaster getMaster() {
        return MyApplication.getDaoMaster();
    }
}
