/*
 * Holds three int counts named effectiveTot, activeTot and tot. Each reads 0 until set, and no
 * relation among them is enforced, such as one count not exceeding another.
 */
package com.melnenor.app.entity;

public class LevelBean {

    /**
     * effectiveTot : 0层级有效人数
     * activeTot : 0层级活跃人数
     * tot : 0 层级总人数
     */

    private int effectiveTot;
    private int activeTot;
    private int tot;

    public int getEffectiveTot() {
        return effectiveTot;
    }

    public void setEffectiveTot(int effectiveTot) {
        this.effectiveTot = effectiveTot;
    }

    public int getActiveTot() {
        return activeTot;
    }

    public void setActiveTot(int activeTot) {
        this.activeTot = activeTot;
    }

    public int getTot() {
        return tot;
    }

    public void setTot(int tot) {
        this.tot = tot;
    }
}
