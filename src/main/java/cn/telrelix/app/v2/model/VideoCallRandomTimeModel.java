/*
 * Carries call timing settings in seconds: one start time plus minimum and maximum bounds for a
 * first and a last inserted voice or video call. Each value is a nullable Integer behind a plain
 * getter and setter with no checks, so nothing keeps a minimum at or below its maximum.
 */
package cn.telrelix.app.v2.model;

public class VideoCallRandomTimeModel {
    private Integer randomTime;//语音(视频）开始的时间（秒）
    private Integer firstRandomTimeMax;//首插语音（视频）最大时间（秒）
    private Integer firstRandomTimeMin;//首插语音（视频）最小时间（秒）
    private Integer lastRandomTimeMax;//末插语音（视频）最大时间（秒）
    private Integer lastRandomTimeMin;//末插语音（视频）最小时间（秒）
    
    /**
     * Returns null until set, so assigning the result straight to an int throws
     * NullPointerException.
     */
    public Integer getRandomTime() {
        return randomTime;
    }
    
    public void setRandomTime(Integer randomTime) {
        this.randomTime = randomTime;
    }
    
    public Integer getFirstRandomTimeMax() {
        return firstRandomTimeMax;
    }
    
    public void setFirstRandomTimeMax(Integer firstRandomTimeMax) {
        this.firstRandomTimeMax = firstRandomTimeMax;
    }
    
    public Integer getFirstRandomTimeMin() {
        return firstRandomTimeMin;
    }
    
    public void setFirstRandomTimeMin(Integer firstRandomTimeMin) {
        this.firstRandomTimeMin = firstRandomTimeMin;
    }
    
    public Integer getLastRandomTimeMax() {
        return lastRandomTimeMax;
    }
    
    public void setLastRandomTimeMax(Integer lastRandomTimeMax) {
        this.lastRandomTimeMax = lastRandomTimeMax;
    }
    
    public Integer getLastRandomTimeMin() {
        return lastRandomTimeMin;
    }
    
    public void setLastRandomTimeMin(Integer lastRandomTimeMin) {
        this.lastRandomTimeMin = lastRandomTimeMin;
    }
}
