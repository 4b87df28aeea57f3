/*
 * Pairs a card key with a type flag, either TYPE_SUM (0) or TYPE_ORIGN (1).
 */
package com.lorletec.tzfe.bean;

public class SumCardBean {

    public static  final  int TYPE_SUM = 0;
    public static final int TYPE_ORIGN = 1;

    public int cardKey;

    public int type;


    public SumCardBean(int key, int type) {
        this.cardKey = key;
        this.type = type;
    }
}
