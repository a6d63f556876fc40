package org.yy.dial.bean;

import android.text.TextUtils;

import java.util.List;

import unnamed.JsonUtil;

/**
 * One phone book entry, tied to its group through collectionId.
 */
public class Contact {

    // 电话号码
    public String number;

    public String extral;

    // 姓名
    public String name;

    // 信息
    public String infos;

    // 此条数据是否已经选中
    public boolean selected = false;


    /**
     * Boxed so that an unsaved entry can have no id.
     */
    public Long id = null;

    // 所属分组的id
    public long collectionId;
    public int state = 1;

    /**
     * Defaults to -1 until a time is set.
     */
    public long lastTime = -1L;// 最后拨打时间

    // 是否已经添加至微信
    public int wechatAdded;

    // 呼叫状态
    public Integer callState = 21;

    // 呼叫时长
    public Integer duration = 0;

    public String others;

    public Contact(Long id, String number, String extral, String name, String infos, int state,
                   long lastTime, int wechatAdded, Integer callState, Integer duration, long collectionId,String others) {
        this.id = id;
        this.number = number;
        this.extral = extral;
        this.name = name;
        this.infos = infos;
        this.state = state;
        this.lastTime = lastTime;
        this.wechatAdded = wechatAdded;
        this.callState = callState;
        this.duration = duration;
        this.collectionId = collectionId;
        this.others = others;
    }

    public Contact() {
    }

    /**
     * Unboxes callState, so it throws NullPointerException if callState was set to null.
     */
    public int getCallState() {
        return this.callState;
    }

    public long getCollectionId() {
        return this.collectionId;
    }

    /**
     * Unboxes duration, so it throws NullPointerException if duration was set to null.
     */
    public int getDuration() {
        return this.duration;
    }

    public String getExtral() {
        return this.extral;
    }

    public Long getId() {
        return this.id;
    }

    public String getInfos() {
        return this.infos;
    }

    /**
     * infos holds a JSON list of Info entries, joined with a full-width "；". For example, entries
     * {title "a", value "1"}, {value ""} and {value "2"} give "a：1；；2", because an empty entry
     * still gets a separator.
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

    public int getState() {
        return this.state;
    }

    public int getWechatAdded() {
        return this.wechatAdded;
    }

    /**
     * The int overload autoboxes, while setCallState(Integer) below also accepts null.
     */
    public void setCallState(int callState) {
        this.callState = callState;
    }

    public void setCollectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    /**
     * The int overload autoboxes, while setDuration(Integer) below also accepts null.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExtral(String extral) {
        this.extral = extral;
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

    public void setState(int state) {
        this.state = state;
    }

    public void setWechatAdded(int wechatAdded) {
        this.wechatAdded = wechatAdded;
    }

    public void setCallState(Integer callState) {
        this.callState = callState;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
