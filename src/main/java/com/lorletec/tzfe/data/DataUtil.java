/*
 * Builds lookup tables from card keys to the text a card shows, with one table per display type:
 * plain numbers, Chinese dynasty names or the letters A to M. Each call builds and returns a new
 * HashMap, so a caller may change its copy without affecting later calls.
 */
package com.lorletec.tzfe.data;

import java.util.HashMap;
import java.util.Map;

public class DataUtil {

    public static final int TYPE_NUMBER = 0;
    public static final int TYPE_DYNASTY = 1;
    public static final int TYPE_CHAR = 2;

    private DataUtil() {
    }

    /**
     * Maps card keys to the text shown on the card for the given display type.
     */
    public static Map<Integer, String> getDataMap(int type) {

        Map<Integer, String> data = new HashMap<>();
        // Keys -1 and 0 are added for every type; 0 maps to empty text, so an empty cell shows no
        // label.
        data.put(-1, "-1");
        data.put(0, "");

        // An unknown type matches no case, so the map holds only the -1 and 0 entries and any
        // other key looks up as null.
        switch (type) {
            case TYPE_NUMBER:
                // Every table uses the thirteen powers of two from 2 to 8192 as keys; for example
                // key 64 shows "64" here and "F" in the letter table.
                data.put(2, "2");
                data.put(4, "4");
                data.put(8, "8");
                data.put(16, "16");
                data.put(32, "32");
                data.put(64, "64");
                data.put(128, "128");
                data.put(256, "256");
                data.put(512, "512");
                data.put(1024, "1024");
                data.put(2048, "2048");
                data.put(4096, "4096");
                data.put(8192,"8192");
                break;
            case TYPE_DYNASTY:
                data.put(2, "夏");
                data.put(4, "商");
                data.put(8, "周");
                data.put(16, "秦");
                data.put(32, "汉");
                data.put(64, "晋");
                data.put(128, "隋");
                data.put(256, "唐");
                data.put(512, "宋");
                data.put(1024, "元");
                data.put(2048, "明");
                data.put(4096, "清");
                data.put(8192, "中国");
                break;
            case TYPE_CHAR:
                data.put(2, "A");
                data.put(4, "B");
                data.put(8, "C");
                data.put(16, "D");
                data.put(32, "E");
                data.put(64, "F");
                data.put(128, "G");
                data.put(256, "H");
                data.put(512, "I");
                data.put(1024, "J");
                data.put(2048, "K");
                data.put(4096, "L");
                data.put(8192, "M");
                break;

        }
        return data;
    }
}
