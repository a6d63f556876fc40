package org.yy.dial.bean;

import android.text.TextUtils;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.yy.dial.greendao.CustomDao;
import org.yy.dial.greendao.RecordDao;

import unnamed.DaoSession;
import unnamed.JsonUtil;

/**
 * A customer entity managed through greenDAO, with a to-many list of Record loaded on demand.
 */
public class Custom {
    // 此条数据是否已经选中
    public boolean selected = false;
    public Long id = null;
    public String number; // 电话号码
    public String name; // 姓名
    public String extral;
    public String infos; // 信息 infos
    public String others;
    public int status; // 状态
    public int hope; // 意向等级
    public boolean star;
    public long lastTime;
    public int wechatAdded = 0;
    /**
     * Null means not loaded yet, and getRecords fills it on first access.
     */
    public List<Record> records;
    /**
     * Used to resolve relations.
     */
    public transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    public transient CustomDao myDao;

    /**
     * Builds an unsaved Custom from a Contact with status 1, hope 1, no star and lastTime set to
     * now. callState, duration and collectionId are not carried over.
     */
    public static Custom cloneFromContact(Contact contact) {
        return new Custom(null, contact.getNumber(), contact.getName(), contact.getExtral(),
                contact.getInfos(), contact.getOthers(), 1, 1, false,
                System.currentTimeMillis(), contact.getWechatAdded());
    }

    public Custom(Long id, String number, String name, String extral, String infos, String others,
                  int status, int hope, boolean star, long lastTime, int wechatAdded) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.extral = extral;
        this.infos = infos;
        this.others = others;
        this.status = status;
        this.hope = hope;
        this.star = star;
        this.lastTime = lastTime;
        this.wechatAdded = wechatAdded;
    }

    public Custom() {
    }

    public String getExtral() {
        return this.extral;
    }

    public int getHope() {
        return this.hope;
    }

    public Long getId() {
        return this.id;
    }

    public String getInfos() {
        return this.infos;
    }

    /**
     * Same format as Contact.getInfosRealStr: Info entries joined with "；", with empty-value
     * entries still getting a separator.
     */
    public String getInfosRealStr() {
        if (TextUtils.isEmpty(infos)) {
            return "";
        }
        List<Info> list = JsonUtil.parseList(infos, Info.class);
        StringBuilder builder = new StringBuilder();
        String sep = "";
        for (Info i : list) {
            builder.append(sep);
            builder.append(i.toString());
            sep = "；";
        }
        return builder.toString();
    }

    public long getLastTime() {
        return this.lastTime;
    }

    public String getName() {
        return this.name;
    }

    public String getNumber() {
        return this.number;
    }

    public String getOthers() {
        return this.others;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Record> getRecords() {
        // The query runs outside the lock, so two threads may both query. Only the first result
        // stored is kept, and the other is discarded.
        if (records == null) {
            final DaoSession daoSession = this.daoSession;
            // Needs __setDaoSession with a non-null session first, otherwise it throws
            // DaoException.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RecordDao targetDao = daoSession.getRecordDao();
            List<Record> recordsNew = targetDao._queryCustom_Records(id);
            synchronized (this) {
                if (records == null) {
                    records = recordsNew;
                }
            }
        }
        return records;
    }

    public boolean getStar() {
        return this.star;
    }

    public int getStatus() {
        return this.status;
    }

    public int getWechatAdded() {
        return this.wechatAdded;
    }

    public void setExtral(String extral) {
        this.extral = extral;
    }

    public void setHope(int hope) {
        this.hope = hope;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWechatAdded(int wechatAdded) {
        this.wechatAdded = wechatAdded;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetRecords() {
        // Synchronized on the same lock used in getRecords, so a reset cannot interleave with the
        // store there.
        records = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // delete, refresh and update all throw DaoException until the entity is attached through
        // __setDaoSession.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity by clearing both the session and the DAO.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCustomDao() : null;
    }
}
