/*
 * Plain data holder for one goods item: an id and a name, a packaging string, loading and
 * unloading flags, three groups of weight, volume and quantity figures (real, loaded, unloaded),
 * an edit-state flag and an int type. It has only accessors and a toString, so every rule about
 * these values lives in the code that fills and reads the object. Primitive fields start at 0 or
 * false, while the boxed figures and the strings start at null.
 */
package com.valmetra.sitecontrol.main.bean;

import com.valmetra.sitecontrol.base.BaseBean;

public class GoodsBos extends BaseBean {

    /**
     * id  商品id
     * isLoading  <boolean> 是否装卸状态
     */

    private int id;
    /**
     * Backs two accessor pairs, isLoading/setLoading and isIsLoading/setIsLoading. Both pairs read
     * and write this one field, so a change through either pair shows in the other.
     */
    private boolean isLoading;
    /**
     * Same arrangement as isLoading: isUnload/setUnload and isIsUnload/setIsUnload share this
     * field.
     */
    private boolean isUnload;

    /**
     * The nine figures are boxed Integers, so null stands for a value never set. Unboxing one into
     * an int while it is null, as in int w = getRealGoodsWeight(), throws a NullPointerException.
     */
    private Integer realGoodsWeight;
    private Integer realGoodsVolume;
    private Integer realGoodsQuantity;
    private Integer loadGoodsQuantity;
    private Integer loadGoodsVolume;
    private Integer loadGoodsWeight;
    private String goodsPack;
    private Integer unloadGoodsQuantity;
    private Integer unloadGoodsVolume;
    private Integer unloadGoodsWeight;
    private String goodsName;

    /**
     * Held and returned as set. toString leaves it out, as it does goodsPack and type.
     */
    private boolean isEditState;
    /**
     * Starts at 0 until setType is called; what each value means is decided by the code that sets
     * and reads it.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEditState() {
        return isEditState;
    }

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isUnload() {
        return isUnload;
    }

    public void setUnload(boolean unload) {
        isUnload = unload;
    }



    public String getGoodsPack() {
        return goodsPack;
    }

    public void setGoodsPack(String goodsPack) {
        this.goodsPack = goodsPack;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Second getter for the same field that isLoading() reads, so both always return the same
     * value.
     */
    public boolean isIsLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isIsUnload() {
        return isUnload;
    }

    public void setIsUnload(boolean unload) {
        isUnload = unload;
    }

    public Integer getRealGoodsWeight() {
        return realGoodsWeight;
    }

    public void setRealGoodsWeight(Integer realGoodsWeight) {
        this.realGoodsWeight = realGoodsWeight;
    }

    public Integer getRealGoodsVolume() {
        return realGoodsVolume;
    }

    public void setRealGoodsVolume(Integer realGoodsVolume) {
        this.realGoodsVolume = realGoodsVolume;
    }

    public Integer getRealGoodsQuantity() {
        return realGoodsQuantity;
    }

    public void setRealGoodsQuantity(Integer realGoodsQuantity) {
        this.realGoodsQuantity = realGoodsQuantity;
    }

    public Integer getLoadGoodsQuantity() {
        return loadGoodsQuantity;
    }

    public void setLoadGoodsQuantity(Integer loadGoodsQuantity) {
        this.loadGoodsQuantity = loadGoodsQuantity;
    }

    public Integer getLoadGoodsVolume() {
        return loadGoodsVolume;
    }

    public void setLoadGoodsVolume(Integer loadGoodsVolume) {
        this.loadGoodsVolume = loadGoodsVolume;
    }

    public Integer getLoadGoodsWeight() {
        return loadGoodsWeight;
    }

    public void setLoadGoodsWeight(Integer loadGoodsWeight) {
        this.loadGoodsWeight = loadGoodsWeight;
    }



    public Integer getUnloadGoodsQuantity() {
        return unloadGoodsQuantity;
    }

    public void setUnloadGoodsQuantity(Integer unloadGoodsQuantity) {
        this.unloadGoodsQuantity = unloadGoodsQuantity;
    }

    public Integer getUnloadGoodsVolume() {
        return unloadGoodsVolume;
    }

    public void setUnloadGoodsVolume(Integer unloadGoodsVolume) {
        this.unloadGoodsVolume = unloadGoodsVolume;
    }

    public Integer getUnloadGoodsWeight() {
        return unloadGoodsWeight;
    }

    public void setUnloadGoodsWeight(Integer unloadGoodsWeight) {
        this.unloadGoodsWeight = unloadGoodsWeight;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of id, both flags, the nine figures and goodsName, with goodsName
        // in single quotes. Unset figures print as null, e.g. realGoodsWeight=null.
        return "GoodsBos{" +
                "id=" + id +
                ", isLoading=" + isLoading +
                ", isUnload=" + isUnload +
                ", realGoodsWeight=" + realGoodsWeight +
                ", realGoodsVolume=" + realGoodsVolume +
                ", realGoodsQuantity=" + realGoodsQuantity +
                ", loadGoodsQuantity=" + loadGoodsQuantity +
                ", loadGoodsVolume=" + loadGoodsVolume +
                ", loadGoodsWeight=" + loadGoodsWeight +
                ", unloadGoodsQuantity=" + unloadGoodsQuantity +
                ", unloadGoodsVolume=" + unloadGoodsVolume +
                ", unloadGoodsWeight=" + unloadGoodsWeight +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }
}
