/*
 * Turns a list into text of the form {[a],[b]}, using each element's toString, with null elements
 * shown as [null].
 */
package com.telvetec.appsdk.util;

import java.util.List;

/**
 * 转换器
 * <p>
 * 格式化工具类
 * </p>
 */
public final class ListFormatter {
    
    /**
     * 格式化列表
     *
     * @param list
     *            输入列表
     * @return 格式化后的字符串
     */
    public static <T> String formatList(List<T> list) {
        // A null list gives {null}, and an empty list gives {}.
        if (list == null) {
            return "{null}";
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        for (T obj : list) {
            buffer.append("[").append(obj).append("],");
        }
        // 空列表时没有逗号可删
        int lastComma = buffer.lastIndexOf(",");
        if (lastComma >= 0) {
            buffer.deleteCharAt(lastComma);
        }
        
        return buffer.append("}").toString();
    }
}
